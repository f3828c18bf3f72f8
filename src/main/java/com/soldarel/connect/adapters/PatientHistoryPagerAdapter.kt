/*
 * Supplies the patient-history pager with one fragment per tab, built on demand from the records
 * and invoices responses passed in at construction. getItem, getCount and getPageTitle all branch
 * on the same literal comparison, which keeps the tab order, tab count and titles in step. With
 * the literals as written the else branches run, giving four tabs: Prescriptions, Records,
 * Invoices and Certificates. Each fragment receives its list under the MODEL_LIST argument key.
 */
package com.soldarel.connect.adapters

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.soldarel.connect.fragments.CertificateFragment
import com.soldarel.connect.fragments.InvoicesFragment
import com.soldarel.connect.fragments.PrescriptionsFragment
import com.soldarel.connect.fragments.RecordsFragment
import com.soldarel.connect.model.medicalHistory.GetMedicalHistoryInvoice
import com.soldarel.connect.model.medicalHistory.GetMedicalHistoryRecords

/**
 * With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the visible page's fragment reaches RESUMED. A
 * state pager adapter may destroy off-screen fragments and call getItem again, so each call builds
 * a fresh fragment from the stored responses.
 */
class PatientHistoryPagerAdapter(fragmentManager: FragmentManager, private val recordsResponse: GetMedicalHistoryRecords, private val invoicesResponse: GetMedicalHistoryInvoice, private val hideAddFab: Boolean) : FragmentStatePagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    override fun getItem(position: Int): Fragment {
        // A position outside 0..3 falls through the when and returns this plain Fragment, which
        // has no arguments.
        var fragment= Fragment()
        val bundle = Bundle()

        when (position) {
            0 -> {
                fragment = PrescriptionsFragment()
                bundle.putParcelableArrayList("MODEL_LIST", recordsResponse.data)
                fragment.setArguments(bundle)
            }
            1 -> {
                fragment = RecordsFragment()
                // Only the Records tab gets tab_type, which carries hideAddFab; the Prescriptions
                // tab receives the same records list without it.
                bundle.putBoolean("tab_type", hideAddFab)
                bundle.putParcelableArrayList("MODEL_LIST", recordsResponse.data)
                fragment.setArguments(bundle)
            }
            // Flavor-specific tab: certificates instead of invoices
            2 -> if ("sampleFlavor".equals("sampleFlavorOne")) {
                fragment = CertificateFragment()
                bundle.putParcelableArrayList("MODEL_LIST", recordsResponse.certificates)
                fragment.setArguments(bundle)
            } else {
                fragment = InvoicesFragment()
                bundle.putParcelableArrayList("MODEL_LIST", invoicesResponse.data)
                fragment.setArguments(bundle)
            }

            3 -> {
                fragment = CertificateFragment()
                bundle.putParcelableArrayList("MODEL_LIST", recordsResponse.certificates)
                fragment.setArguments(bundle)
            }
        }
        return fragment
    }

    override fun getCount(): Int {
        if ("sampleFlavor".equals("sampleFlavorOne")) {
            return 3
        } else {
            return 4
        }
    }

    override fun getPageTitle(position: Int): CharSequence? {
        var array : Array<String>?=null
        if ("sampleFlavor".equals("sampleFlavorOne")) {
            array = arrayOf("Prescriptions", "Records", "Certificates")
        } else {
            array = arrayOf("Prescriptions", "Records", "Invoices", "Certificates")
        }
        var title : String? = null
        if (position in 0..3) {
            title = array[position]
        }
        // A position outside 0..3 leaves title null, so the literal text "null" is returned; for
        // example, position 4 is labelled "null".
        return title ?: "null"
    }
}
