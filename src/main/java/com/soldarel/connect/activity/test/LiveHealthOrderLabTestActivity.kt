/*
 * Screen titled with the order-lab-test string through InfoActivity. Its getIntent hands the
 * child, which may be null, and the doctor to the inherited intent helper.
 */
package com.soldarel.connect.activity.test

import android.app.Activity
import com.soldarel.connect.R
import com.soldarel.connect.activity.InfoActivity
import com.soldarel.connect.model.dashboard.ChildDoctor
import com.soldarel.connect.model.dashboard.Children

class LiveHealthOrderLabTestActivity : InfoActivity(R.string.patient_order_lab_test) {
    companion object {
        fun getIntent(activity: Activity, child: Children?, doctor: ChildDoctor) = intent<LiveHealthOrderLabTestActivity>(activity, child, doctor)
    }
}
