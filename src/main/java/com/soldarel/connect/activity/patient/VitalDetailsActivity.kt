/*
 * Lists one member's vital readings as plain text. onCreate takes the member from the MODEL extra
 * and titles the toolbar with the member's name. It then fetches vitals by member id through
 * callApi and writes one line per reading.
 */
package com.soldarel.connect.activity.patient

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.soldarel.connect.R
import com.soldarel.connect.base.BaseActivity
import com.soldarel.connect.databinding.ActivityVitalDetailsBinding
import com.soldarel.connect.model.dashboard.Children
import com.soldarel.connect.network.ApiInterface
import com.soldarel.connect.network.RetrofitApiClient
import com.soldarel.connect.util.AppDateTimeUtils

class VitalDetailsActivity : BaseActivity() {
    companion object {
        fun getIntent(activity: Activity, child: Children?): Intent =
            Intent(activity, VitalDetailsActivity::class.java).putExtra("MODEL", child)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityVitalDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // A missing extra gives an empty Children, and a null id is sent as an empty string.
        val child = intent.getParcelableExtra<Children>("MODEL") ?: Children()
        setUpActivityToolBar(getString(R.string.patient_vitals_title, child.name.orEmpty()))
        // Each reading becomes "name: value unit (date)", with the date as formatted by
        // getInvoiceDate, and lines are joined by newlines. For example, a reading Weight with
        // value 12 and unit kg starts "Weight: 12 kg". A null or empty list yields an empty
        // string, which ifEmpty replaces with the no-data text.
        callApi(RetrofitApiClient.createService(ApiInterface::class.java).getPatientVitals(child.id.orEmpty())) { body ->
            binding.tvAnthropometry.text = body?.data.orEmpty()
                .joinToString("\n") { "${it.name}: ${it.value} ${it.unit.orEmpty()} (${AppDateTimeUtils.getInvoiceDate(it.date)})" }
                .ifEmpty { getString(R.string.patient_no_data) }
        }
    }
}
