/*
 * Screen titled with the select-member string through InfoActivity. Its getIntent stores the
 * family list as a parcelable array list under MODEL_LIST, the same key ServicesDetailsActivity
 * reads.
 */
package com.soldarel.connect.activity

import android.app.Activity
import android.content.Intent
import com.soldarel.connect.R
import com.soldarel.connect.model.dashboard.Children

class SelectChildAddDoctorActivity : InfoActivity(R.string.patient_select_member) {
    companion object {
        fun getIntent(activity: Activity, childList: ArrayList<Children>): Intent =
            Intent(activity, SelectChildAddDoctorActivity::class.java).putParcelableArrayListExtra("MODEL_LIST", childList)
    }
}
