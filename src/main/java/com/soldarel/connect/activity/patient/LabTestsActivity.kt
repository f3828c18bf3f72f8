/*
 * Screen titled with the lab-tests string through InfoActivity. Its getIntent passes only the
 * child, which may be null, to the inherited intent helper.
 */
package com.soldarel.connect.activity.patient

import android.app.Activity
import com.soldarel.connect.R
import com.soldarel.connect.activity.InfoActivity
import com.soldarel.connect.model.dashboard.Children

class LabTestsActivity : InfoActivity(R.string.patient_lab_tests) {
    companion object {
        fun getIntent(activity: Activity, child: Children?) = intent<LabTestsActivity>(activity, child)
    }
}
