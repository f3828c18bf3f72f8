/*
 * Shows a member's medical history as tabs of records and invoices. onCreate fetches the records
 * and then the invoices, one after the other. Only when both have answered does it build the tab
 * strip and pager in code and add them to the container. The TAB extra picks which tab opens
 * first.
 */
package com.soldarel.connect.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.soldarel.connect.R
import com.soldarel.connect.adapters.PatientHistoryPagerAdapter
import com.soldarel.connect.base.BaseActivity
import com.soldarel.connect.databinding.ActivityMedicalHistoryBinding
import com.soldarel.connect.model.dashboard.Children
import com.soldarel.connect.model.medicalHistory.GetMedicalHistoryInvoice
import com.soldarel.connect.model.medicalHistory.GetMedicalHistoryRecords
import com.soldarel.connect.network.ApiInterface
import com.soldarel.connect.network.RetrofitApiClient

class MedicalHistoryActivity : BaseActivity() {
    private lateinit var binding: ActivityMedicalHistoryBinding

    companion object {
        fun getIntent(activity: Activity, tab: Int, child: Children?): Intent =
            Intent(activity, MedicalHistoryActivity::class.java).putExtra("TAB", tab).putExtra("MODEL", child)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMedicalHistoryBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val child = intent.getParcelableExtra<Children>("MODEL") ?: Children()
        binding.textViewTitle.text = getString(R.string.patient_history_title, child.name.orEmpty())
        binding.textViewChildMobileNo.text = child.child_mobile
        binding.backButton.setOnClickListener { onBackPressed() }
        val service = RetrofitApiClient.createService(ApiInterface::class.java)
        // Nested so the invoice request starts only after the records reply. If either success
        // block does not run, no tabs are built. Null bodies become empty models, so the adapter
        // always receives both.
        callApi(service.getPatientRecords(child.id.orEmpty())) { records ->
            callApi(service.getPatientInvoices(child.id.orEmpty())) { invoices ->
                showTabs(records ?: GetMedicalHistoryRecords(), invoices ?: GetMedicalHistoryInvoice())
            }
        }
    }

    private fun showTabs(records: GetMedicalHistoryRecords, invoices: GetMedicalHistoryInvoice) {
        val tabs = TabLayout(this)
        val pager = ViewPager(this)
        // A fragment-based pager adapter attaches its pages to the pager's view id, so a pager
        // created in code needs an id before it is given one.
        pager.id = View.generateViewId()
        // IS_FROM_CHARAK is not written by getIntent here, so it reads as false unless a caller
        // adds it.
        pager.adapter = PatientHistoryPagerAdapter(supportFragmentManager, records, invoices, intent.getBooleanExtra("IS_FROM_CHARAK", false))
        binding.containerHistoryFragment.addView(tabs)
        // Width and height of -1 are MATCH_PARENT, so the pager fills the container.
        binding.containerHistoryFragment.addView(pager, -1, -1)
        tabs.setupWithViewPager(pager)
        pager.currentItem = intent.getIntExtra("TAB", 0)
    }
}
