/*
 * Screen that shows the patient-details title through InfoActivity. Its getIntent builds the
 * launch Intent by handing the chosen child and doctor to the inherited intent helper.
 */
package com.soldarel.connect.activity

import android.app.Activity
import com.soldarel.connect.R
import com.soldarel.connect.model.dashboard.ChildDoctor
import com.soldarel.connect.model.dashboard.Children

class PatientDetailsActivity : InfoActivity(R.string.patient_details) {
    companion object {
        fun getIntent(activity: Activity, tab: Int, position: Int, child: Children?, doctor: ChildDoctor) =
            intent<PatientDetailsActivity>(activity, child, doctor)
    }
}
