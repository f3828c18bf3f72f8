/*
 * Shows the launch screen, brands it for the current build flavor, and then decides where the user
 * goes next. Firebase Remote Config is set up and fetched in the background, and its result is
 * only logged. One second after setup, a server version check runs if a connection exists. Its
 * result either opens a blocking update dialog or routes the user onward. Routing goes to the
 * dashboard when the stored login flag is set, otherwise to LoginActivity. The pending request is
 * kept in disposableForceUpdate so that onStop can cancel it.
 */
package com.soldarel.connect.activity.authentication

import android.app.AlertDialog
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.soldarel.connect.R
import com.soldarel.connect.activity.BaseUrlActivity
import com.soldarel.connect.activity.MainActivity
import com.soldarel.connect.activity.MultiClinicLocationActivity
import com.soldarel.connect.base.App
import com.soldarel.connect.base.BaseActivity
import com.soldarel.connect.network.ApiInterface
import com.soldarel.connect.network.RetrofitApiClient
import com.soldarel.connect.util.AppAndroidUtils
import com.soldarel.connect.util.AppCommonUtils
import com.soldarel.connect.util.AppConstants
import com.soldarel.connect.util.SharedPreferenceManager
import com.soldarel.connect.util.version.VersionComprator
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfigSettings
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

class SplashActivity : BaseActivity() {

    /**
     * Holds the force-update subscription so onStop can dispose it if the request is still
     * running.
     */
    private var disposableForceUpdate: Disposable? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The layout must be set first, because setUpDataWithView looks up its views with
        // findViewById.
        setContentView(R.layout.activity_splash)

        setUpDataWithView()
    }

    private fun setUpDataWithView() {
        //show poweredBy label
        if ("flavorOrion" == "flavorPrimary") {
            // Each branch compares the build's flavor string with a build name, and each shows
            // exactly one of the "powered by" row and the app-name text.
            findViewById<LinearLayout>(R.id.llPower)?.visibility = View.GONE
            findViewById<TextView>(R.id.textViewAppName)?.visibility = View.VISIBLE
        } else {
            findViewById<LinearLayout>(R.id.llPower)?.visibility = View.VISIBLE
            findViewById<TextView>(R.id.textViewAppName)?.visibility = View.GONE
        }

        // The label reads as the app name, a single space, then this versionName.
        val versionName = packageManager.getPackageInfo(packageName, 0).versionName
        findViewById<TextView>(R.id.textViewAppName).text =
            resources.getString(R.string.app_name) + " " + versionName

        if ("flavorOrion" == "flavorBirch") {
            // Only the listed builds swap the launch image; any other build keeps the image set in
            // the layout.
            findViewById<ImageView>(R.id.splashimage).setImageResource(R.drawable.logo)
        } else if ("flavorOrion" == "flavorCedar") {
            findViewById<ImageView>(R.id.splashimage).setImageResource(R.drawable.arogydham_logo)
        } else if ("flavorOrion" == "flavorDune") {
            findViewById<ImageView>(R.id.splashimage).setImageResource(R.drawable.dhanya_chamber_logo)
        } else if ("flavorOrion" == "flavorEmber") {
            findViewById<ImageView>(R.id.splashimage).setImageResource(R.drawable.oncologist_logo)
        } else if ("flavorOrion" == "flavorFjord") {
            findViewById<ImageView>(R.id.splashimage).setImageResource(R.drawable.midtown_clinic_launch)
        }

        // This runs after the visibility branch above, so for its listed builds it hides llPower
        // again after that branch may have shown it.
        shouldRemoveFromSoldarelLabel()

        //Firebase config settings
        App.remoteConfig = Firebase.remoteConfig

        val configSettings = remoteConfigSettings {
            // Fetched values are served from cache until this many seconds have passed since the
            // last fetch.
            this.minimumFetchIntervalInSeconds = AppConstants.REMOTE_CONFIG_CACHE_TIME_SECONDS
        }

        App.remoteConfig?.setConfigSettingsAsync(configSettings)
        // These values apply until a fetch succeeds, for example on the first launch without a
        // connection.
        App.remoteConfig?.setDefaultsAsync(R.xml.remote_config_defaults)
        // The listener is tied to this activity, and routing does not wait for it, so navigation
        // can happen before the fetch completes.
        App.remoteConfig?.fetchAndActivate()?.addOnCompleteListener(this) {
            if (it.isSuccessful) {
                Timber.e("Fetch and activate succeeded")
            } else {
                Timber.e("Fetch failed")
            }
        }

        // The one-second delay keeps the splash visible before routing; a splash left in the
        // meantime routes nowhere. Without a connection the version check is skipped and the user
        // goes straight on.
        Handler(Looper.getMainLooper()).postDelayed(
            {
                if (isFinishing) return@postDelayed
                if (AppAndroidUtils.isNetWorkAvailableNoMsg()) {
                    checkForceUpdate()
                } else {
                    openNextActivity()
                }
            },
            1000
        )
    }

    /**
     * NEW_TASK with CLEAR_TASK makes BaseUrlActivity the only activity in the task, and finish
     * then closes the splash.
     */
    private fun startBaseUrlActivity() {
        val intentActivity = Intent(this, BaseUrlActivity::class.java)
        intentActivity.addFlags(
            Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        startActivity(intentActivity)

        finish()
    }

    private fun checkForceUpdate() {
        val apiInterface = RetrofitApiClient.createService(ApiInterface::class.java)

        // The request runs on the IO scheduler wherever subscribeOn appears in the chain, and both
        // callbacks run on the main thread so they can touch views and start activities.
        disposableForceUpdate = apiInterface.getForceUpdate()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(
                { response ->
                    if (response.isSuccessful) {
                        // The server version is compared only when it is present; a positive
                        // compare result means the server reports a version above 2.46, and only
                        // then is the update dialog shown. Without a version the app goes on.
                        if (!response.body()?.version.isNullOrEmpty()) {
                            if (VersionComprator().compare(
                                    response.body()?.version,
                                    "2.46"
                                ) > 0
                            ) {
                                // If building or showing the dialog throws, the trace is printed
                                // and no navigation follows from this branch.
                                try {
                                    showVersionUpdateDialog()
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                            } else {
                                openNextActivity()
                            }
                        } else {
                            openNextActivity()
                        }
                    } else {
                        // A non-2xx response shows a snackbar and stays on the splash without
                        // routing.
                        showSnackBar()
                    }
                },
                { error ->
                    AppCommonUtils.logNonFatalException(error, "checkForceUpdate")
                    showServerError()
                })
    }

    private fun showVersionUpdateDialog() {
        // Uses the app's AlertDialogTheme so the dialog matches the app style.
        val builder = AlertDialog.Builder(this, R.style.AlertDialogTheme)
        builder.setTitle(getString(R.string.version_update_title))

        builder.setMessage(getString(R.string.version_check_message))
        // Back presses and outside taps cannot dismiss it, so the user has to pick Update or
        // Cancel.
        builder.setCancelable(false)
        builder.setPositiveButton(getString(R.string.update)) { _, _ ->
            try {
                // Opens the store listing for this exact package id. NEW_TASK,
                // RESET_TASK_IF_NEEDED and CLEAR_TOP launch the store in its own task.
                val viewIntent = Intent(Intent.ACTION_VIEW)
                viewIntent.data =
                    Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)
                viewIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                viewIntent.addFlags(Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED)
                viewIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)

                startActivity(viewIntent)
                finish()
            } catch (e: ActivityNotFoundException) {
            }
        }
        // Cancel closes the splash without routing, so the app cannot continue past an older
        // version.
        builder.setNegativeButton(getString(R.string.cancel)) { dialogInterface, _ ->
            dialogInterface.cancel()
            finish()
        }
        builder.create().show()
    }

    private fun openNextActivity() {
        // A true login flag means a stored session, which goes to the dashboard path; otherwise
        // the user goes to LoginActivity.
        if (SharedPreferenceManager.getUserLoginFlag(this)) {
            openDashboardActivity()
        } else {
            startActivity(Intent(this, LoginActivity::class.java))
        }

        // Finishing in both cases removes the splash, so Back from the next screen does not return
        // here.
        finish()
    }

    private fun openDashboardActivity() {
        // Each listed build opens MultiClinicLocationActivity instead of MainActivity, clears the
        // task, calls startFwdAnimation and returns early so that only one activity starts.
        if ("flavorOrion" == "flavorGlade") {
            val intentActivity = Intent(this, MultiClinicLocationActivity::class.java)
            intentActivity.addFlags(
                Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            startActivity(intentActivity)
            startFwdAnimation(this)
            return
        }
        if ("flavorOrion" == "flavorHarbor") {
            val intentActivity = Intent(this, MultiClinicLocationActivity::class.java)
            intentActivity.addFlags(
                Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            startActivity(intentActivity)
            startFwdAnimation(this)
            return
        }
        if ("flavorOrion" == "flavorInlet") {
            val intentActivity = Intent(this, MultiClinicLocationActivity::class.java)
            intentActivity.addFlags(
                Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            startActivity(intentActivity)
            startFwdAnimation(this)
            return
        }
        if ("flavorOrion" == "flavorJetty") {
            val intentActivity = Intent(this, MultiClinicLocationActivity::class.java)
            intentActivity.addFlags(
                Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            startActivity(intentActivity)
            startFwdAnimation(this)
            return
        }
        if ("flavorOrion" == "flavorKnoll") {
            val intentActivity = Intent(this, MultiClinicLocationActivity::class.java)
            intentActivity.addFlags(
                Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            startActivity(intentActivity)
            startFwdAnimation(this)
            return
        }
        if ("flavorOrion" == "flavorLagoon") {
            val intentActivity = Intent(this, MultiClinicLocationActivity::class.java)
            intentActivity.addFlags(
                Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            startActivity(intentActivity)
            startFwdAnimation(this)
            return
        }
        if ("flavorOrion" == "flavorMesa") {
            val intentActivity = Intent(this, MultiClinicLocationActivity::class.java)
            intentActivity.addFlags(
                Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            startActivity(intentActivity)
            startFwdAnimation(this)
            return
        }

        // Any build not matched above lands here. CLEAR_TASK leaves MainActivity as the root of a
        // new task.
        val intentActivity = Intent(this, MainActivity::class.java)
        intentActivity.addFlags(
            Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        startActivity(intentActivity)
        startFwdAnimation(this)
    }

    override fun onStop() {
        super.onStop()

        // Disposing drops an in-flight version check, so neither callback runs once the activity
        // is stopped.
        disposableForceUpdate?.dispose()
    }

    private fun shouldRemoveFromSoldarelLabel() {
        // True when the flavor string matches any of these eight build names.
        val isAppToBeIgnoredAddSoldarelLabel =
            "flavorOrion" == "flavorNook" || "flavorOrion" == "flavorOasis" ||
                    "flavorOrion" == "flavorPrairie" || "flavorOrion" == "flavorQuarry" ||
                    "flavorOrion" == "flavorRidge" || "flavorOrion" == "flavorSummit" ||
                    "flavorOrion" == "flavorTundra" || "flavorOrion" == "flavorValley"

        // The listed builds and one further build hide the "powered by" label
        if (isAppToBeIgnoredAddSoldarelLabel || "flavorOrion" == "flavorEmber") {
            // A direct lookup without a safe call, so the layout must contain llPower.
            findViewById<LinearLayout>(R.id.llPower).visibility = View.GONE
        }
    }
}
