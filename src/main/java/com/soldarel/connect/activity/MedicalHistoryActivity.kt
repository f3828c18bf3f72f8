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
import com.soldarel.connect.network.ErrorUtils
import com.soldarel.connect.network.RetrofitApiClient
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class MedicalHistoryActivity : BaseActivity() {
    private lateinit var binding: ActivityMedicalHistoryBinding
    private var disposable: Disposable? = null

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
        showLoader()
        val service = RetrofitApiClient.createService(ApiInterface::class.java)
        disposable = service.getPatientRecords(child.id.orEmpty())
            .zipWith(service.getPatientInvoices(child.id.orEmpty())) { records, invoices -> records to invoices }
            .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
            .subscribe({ (records, invoices) ->
                dismissLoader()
                if (records.isSuccessful && invoices.isSuccessful) {
                    showTabs(records.body() ?: GetMedicalHistoryRecords(), invoices.body() ?: GetMedicalHistoryInvoice())
                } else if (records.code() == 401 || invoices.code() == 401) {
                    handleAuthorizationFailed()
                } else {
                    showAPIErrorDialog(ErrorUtils.parseError(if (records.isSuccessful) invoices else records).message)
                }
            }, {
                dismissLoader()
                showServerError()
            })
    }

    private fun showTabs(records: GetMedicalHistoryRecords, invoices: GetMedicalHistoryInvoice) {
        val tabs = TabLayout(this)
        val pager = ViewPager(this)
        pager.id = View.generateViewId()
        pager.adapter = PatientHistoryPagerAdapter(supportFragmentManager, records, invoices, intent.getBooleanExtra("IS_FROM_CHARAK", false))
        binding.containerHistoryFragment.addView(tabs)
        binding.containerHistoryFragment.addView(pager, -1, -1)
        tabs.setupWithViewPager(pager)
        pager.currentItem = intent.getIntExtra("TAB", 0)
    }

    override fun onStop() {
        super.onStop()
        disposable?.dispose()
    }
}
