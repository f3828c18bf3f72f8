/*
 * Application class that runs once per process before any activity. It publishes the application
 * context in a static field, plants a debug log tree, and initialises Firebase from string
 * resources only when no Firebase app exists yet.
 */
package com.soldarel.connect.base

import android.app.Application
import android.content.Context
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.soldarel.connect.R
import timber.log.Timber

class App : Application() {
    override fun onCreate() {
        super.onCreate()
        appContext = applicationContext
        // The treeCount check prevents a second DebugTree if onCreate runs again in one process,
        // which would log every line twice.
        if (Timber.treeCount == 0) Timber.plant(Timber.DebugTree())
        // FirebaseInitProvider normally runs first; where no provider ran (Robolectric), initialise here.
        if (FirebaseApp.getApps(this).isEmpty()) {
            FirebaseApp.initializeApp(
                this, FirebaseOptions.Builder()
                    .setApplicationId(getString(R.string.google_app_id))
                    .setApiKey(getString(R.string.google_api_key))
                    .setGcmSenderId(getString(R.string.gcm_defaultSenderId))
                    .setProjectId(getString(R.string.project_id))
                    .setStorageBucket(getString(R.string.google_storage_bucket))
                    .build()
            )
        }
    }

    companion object {
        /**
         * Null until onCreate runs, so code reading it earlier gets null.
         */
        var appContext: Context? = null
        /**
         * Not assigned in this class; it stays null until other code sets it.
         */
        var remoteConfig: FirebaseRemoteConfig? = null
    }
}
