/*
 * Shows parcelable items from the "MODEL_LIST" argument as title-and-date rows in a vertical
 * layout, and shows an empty-state text when no item is left. The optional type keeps only records
 * whose type matches while ignoring case. Subclasses change the row text by overriding row.
 */
package com.soldarel.connect.fragments

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.soldarel.connect.R
import com.soldarel.connect.model.medicalHistory.MedicalRecord
import com.soldarel.connect.util.AppDateTimeUtils

open class HistoryListFragment(private val type: String? = null) : Fragment() {

    /**
     * The default row casts each item to MedicalRecord, so a subclass that holds another item type
     * has to override it.
     */
    open fun row(item: Parcelable): Pair<String?, String?> = (item as MedicalRecord).run { title to date }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_patient_history, container, false).apply {
            val list = findViewById<LinearLayout>(R.id.llHistoryList)
            val items = arguments?.getParcelableArrayList<Parcelable>("MODEL_LIST").orEmpty()
                .filter { type == null || (it as MedicalRecord).type.equals(type, true) }
            items.forEach {
                val (title, date) = row(it)
                list.addView(inflater.inflate(R.layout.row_patient_history, list, false).apply {
                    findViewById<TextView>(R.id.textViewRowTitle).text = title
                    findViewById<TextView>(R.id.textViewRowDate).text = AppDateTimeUtils.getInvoiceDate(date)
                })
            }
            // Missing arguments give an empty list, so the empty text also shows in that case.
            if (items.isEmpty()) findViewById<View>(R.id.textViewEmpty).visibility = View.VISIBLE
        }
}
