/*
 * Lets the user confirm or edit the server base URL before entering the app. onCreate shows the
 * app version, prefills the URL field from SharedPreferenceManager or a built-in default when
 * nothing is stored, and wires the next button. Pressing it stores the field's text as the base
 * URL. openNextActivity then takes the dashboard path through openDashboardActivity when the
 * stored login flag is set, or opens LoginActivity otherwise, and closes this screen.
 */
package com.soldarel.connect.activity

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import com.soldarel.connect.R
import com.soldarel.connect.activity.authentication.LoginActivity
import com.soldarel.connect.base.BaseActivity
import com.soldarel.connect.util.AppAndroidUtils
import com.soldarel.connect.util.SharedPreferenceManager

class BaseUrlActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_base_url)

        // The second argument to getAppVersion is passed as true here; the returned text is shown
        // as is.
        findViewById<TextView>(R.id.appVersionTextView).text = AppAndroidUtils.getAppVersion(this, true)

        // TextUtils.isEmpty is true for both a null and a zero-length value, so a missing or blank
        // saved URL falls back to the default below.
        if (TextUtils.isEmpty(SharedPreferenceManager.getBaseUrl())) {
            findViewById<EditText>(R.id.urlprefix).setText("https://api.healthapp.example")
        } else {
            // getBaseUrl is read a second time here rather than reusing the earlier result, so
            // both reads go to the stored preference.
            findViewById<EditText>(R.id.urlprefix).setText(SharedPreferenceManager.getBaseUrl())
        }

        findViewById<Button>(R.id.nextButton).setOnClickListener {
            // The field's current text is saved exactly as typed, with no trimming, and before any
            // navigation starts.
            SharedPreferenceManager.saveBaseUrl(findViewById<EditText>(R.id.urlprefix).text.toString())
            openNextActivity()
        }

    }

    private fun openNextActivity() {
        // The persisted login flag decides the route, so a user who logged in before goes toward
        // the dashboard instead of LoginActivity.
        if (SharedPreferenceManager.getUserLoginFlag(this)) {
            openDashboardActivity()
        } else {
            startActivity(Intent(this, LoginActivity::class.java))
        }
        // finish removes this screen from the back stack, so pressing Back on the next screen does
        // not return to URL entry.
        finish()
        AppAndroidUtils.startFwdAnimation(this)
    }


    /**
     * Each branch starts its target with FLAG_ACTIVITY_NEW_TASK together with
     * FLAG_ACTIVITY_CLEAR_TASK, which clears the existing task so the started activity becomes the
     * root of its back stack.
     */
    private fun openDashboardActivity() {
        if ("clinicMain" == "clinicOne") {
            val intent = Intent(this, MultiClinicLocationActivity::class.java).apply {
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            }
            startActivity(intent)
            startFwdAnimation(this)
        } else if ("clinicMain" == "clinicTwo") {
            val intent = Intent(this, MultiClinicLocationActivity::class.java).apply {
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            }
            startActivity(intent)
            startFwdAnimation(this)
        } else if ("clinicMain" == "clinicThree") {
            val intent = Intent(this, MultiClinicLocationActivity::class.java).apply {
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            }
            startActivity(intent)
            startFwdAnimation(this)
        } else if ("clinicMain" == "clinicFour") {
            val intent = Intent(this, MultiClinicLocationActivity::class.java).apply {
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            }
            startActivity(intent)
            startFwdAnimation(this)
        } else if ("clinicMain" == "clinicFive") {
            val intent = Intent(this, MultiClinicLocationActivity::class.java).apply {
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            }
            startActivity(intent)
            startFwdAnimation(this)
        } else if ("clinicMain" == "clinicSix") {
            val intent = Intent(this, MultiClinicLocationActivity::class.java).apply {
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            }
            startActivity(intent)
            startFwdAnimation(this)
        } else if ("clinicMain" == "clinicSeven") {
            val intent = Intent(this, MultiClinicLocationActivity::class.java).apply {
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            }
            startActivity(intent)
            startFwdAnimation(this)
        } else {
            // Fallback destination is MainActivity, started with the same task-clearing flags as
            // the MultiClinicLocationActivity branches.
            val intent = Intent(this, MainActivity::class.java).apply {
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            }
            startActivity(intent)
            startFwdAnimation(this)
        }
    }


}
