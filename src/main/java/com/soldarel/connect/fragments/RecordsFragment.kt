/*
 * Shows records of type "Record". Unless the "tab_type" argument is true, it also shows an add
 * button that opens AddRecordsActivity for the member carried in the host activity's intent.
 */
package com.soldarel.connect.fragments

import android.os.Bundle
import android.view.View
import com.soldarel.connect.R
import com.soldarel.connect.activity.AddRecordsActivity
import com.soldarel.connect.model.dashboard.Children

class RecordsFragment : HistoryListFragment("Record") {
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        if (arguments?.getBoolean("tab_type") == true) return
        view.findViewById<View>(R.id.buttonAddRecord).apply {
            visibility = View.VISIBLE
            setOnClickListener {
                // The member id comes from the "MODEL" extra on the host activity's intent and is
                // null when that extra is absent.
                startActivity(AddRecordsActivity.getIntent(requireActivity(), requireActivity().intent.getParcelableExtra<Children>("MODEL")?.id))
            }
        }
    }
}
