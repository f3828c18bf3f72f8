/*
 * Shows an about screen with the app version, terms and privacy links that open in
 * CustomViewActivity, and share, feedback and rate actions handed to AppAndroidUtils. The footer
 * changes with the build flavor. getIntent builds the launching Intent. onCreate sets the layout
 * before setUpDataWithView, and that order is required because every view there is found with
 * findViewById. All click handlers and flavor choices are fixed once, at setup.
 */
package com.soldarel.connect.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.soldarel.connect.BuildConfig
import com.soldarel.connect.R
import com.soldarel.connect.base.BaseActivity
import com.soldarel.connect.util.AppAndroidUtils

class AboutUsActivity : BaseActivity() {

    companion object {
        /**
         * Builds an explicit Intent with no extras; starting it is left to the caller.
         */
        fun getIntent(activity: Activity): Intent {
            return Intent(activity, AboutUsActivity::class.java)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_about_us)
        setUpDataWithView()

    }
    private fun setUpDataWithView() {
        setUpActivityToolBar(getString(R.string.hint_about_us))

        // Joins the version label, a space and VERSION_NAME, so a label "X" with name "2.0" shows
        // "X 2.0".
        findViewById<TextView>(R.id.textViewAppVersion)?.text = "${getString(R.string.hint_version)} ${BuildConfig.VERSION_NAME}"

        findViewById<TextView>(R.id.textViewTermsAndConditions)?.setOnClickListener {
            // The flavor string chooses which terms URL resource to load, and any unmatched flavor
            // gets the default URL; each branch plays the forward transition after starting the
            // page.
            if (BuildConfig.FLAVOR == "sihhatClinick") {
                startActivity(CustomViewActivity.getIntent(this, getString(R.string.hint_app_terms_url_sihhat), getString(R.string.hint_terms_amp_conditions)))
                AppAndroidUtils.startFwdAnimation(this)
            }
            else if (BuildConfig.FLAVOR == "spiritualhomeopathy") {
                startActivity(CustomViewActivity.getIntent(this, getString(R.string.hint_app_terms_url_spiritual_homeopathy), getString(R.string.hint_terms_amp_conditions)))
                AppAndroidUtils.startFwdAnimation(this)
            }
            else {
                startActivity(CustomViewActivity.getIntent(this, getString(R.string.hint_app_terms_url), getString(R.string.hint_terms_amp_conditions)))
                AppAndroidUtils.startFwdAnimation(this)
            }

        }
        findViewById<TextView>(R.id.textViewPrivacyPolicy)?.setOnClickListener {

            // Only this flavor has its own privacy URL; every other flavor, including one with its
            // own terms URL above, uses the default privacy page.
            if (BuildConfig.FLAVOR == "spiritualhomeopathy") {
                startActivity(CustomViewActivity.getIntent(this, getString(R.string.hint_app_privacy_policy_spiritual_homeopathy), getString(R.string.hint_privacy_policy)))
                AppAndroidUtils.startFwdAnimation(this)

            }else {
                startActivity(CustomViewActivity.getIntent(this, getString(R.string.hint_app_privacy), getString(R.string.hint_privacy_policy)))
                AppAndroidUtils.startFwdAnimation(this)

            }

        }
        findViewById<TextView>(R.id.textViewShareApp)?.setOnClickListener {
            AppAndroidUtils.shareApp(this)
        }
        findViewById<TextView>(R.id.textViewFeedback)?.setOnClickListener {
            AppAndroidUtils.sendFeedback(this)
        }
        findViewById<TextView>(R.id.textViewRateUs)?.setOnClickListener {
            AppAndroidUtils.rateApp(this)
        }

        // Flavour-specific branding of the footer
        if (BuildConfig.FLAVOR == "soldarelConnect") {
            // Hides the whole footer container for this flavor; the next check hides it for one
            // more.
            findViewById<LinearLayout>(R.id.llPower)?.visibility = View.GONE
        }
        if (BuildConfig.FLAVOR == "spiritualhomeopathy") {
            findViewById<LinearLayout>(R.id.llPower)?.visibility = View.GONE
        }
        if (BuildConfig.FLAVOR == "sihhatClinick") {
            // Keeps the footer visible but swaps its logo drawable.
            findViewById<ImageView>(R.id.imageViewBottomLogo).setImageResource(R.drawable.icon_sihhat_clinic)
        }
    }

    override fun onBackPressed() {
        // super runs first, then startBackAnimation is called with this activity.
        super.onBackPressed()
        startBackAnimation(this)
    }
}
