/*
 * Opens the shared info screen under the add-records title for the member whose id matches childId
 * in BaseFragment.childrenList; when nothing matches, the member extra is null.
 */
package com.soldarel.connect.activity

import android.app.Activity
import com.soldarel.connect.R
import com.soldarel.connect.base.BaseFragment

class AddRecordsActivity : InfoActivity(R.string.patient_add_records) {
    companion object {
        fun getIntent(activity: Activity, childId: String?) =
            intent<AddRecordsActivity>(activity, BaseFragment.childrenList.find { it.id == childId })
    }
}
