/*
 * Edits a parent's postal address. The fields are prefilled from the ParentAddress passed as
 * MODEL. Save checks the fields, sends them to the server for the resource_id extra, and hands the
 * saved address back to the caller as an activity result. Callers should launch it through
 * getIntent so both extras are written and read under the same keys.
 */
package com.soldarel.connect.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.Button
import android.widget.EditText
import com.soldarel.connect.R
import com.soldarel.connect.base.BaseActivity
import com.soldarel.connect.model.patient.ParentAddress
import com.soldarel.connect.network.ApiInterface
import com.soldarel.connect.network.RetrofitApiClient

class AddressActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_address)
        setUpActivityToolBar(getString(R.string.order_address))
        // A missing extra, or a missing intent, falls back to an empty ParentAddress, so the
        // fields start blank instead of the screen failing.
        val address: ParentAddress = intent?.getParcelableExtra("MODEL") ?: ParentAddress()
        findViewById<EditText>(R.id.etLine1).setText(address.line1)
        findViewById<EditText>(R.id.etLine2).setText(address.line2)
        findViewById<EditText>(R.id.etCity).setText(address.city)
        findViewById<EditText>(R.id.etState).setText(address.state)
        findViewById<EditText>(R.id.etPincode).setText(address.pincode)
        findViewById<Button>(R.id.btnSave).setOnClickListener { saveAddress() }
    }

    /**
     * Reads a field trimmed of surrounding whitespace, so a field holding only spaces counts as
     * empty in the check in saveAddress.
     */
    private fun text(id: Int) = findViewById<EditText>(id).text.toString().trim()

    private fun saveAddress() {
        val address = ParentAddress(
            line1 = text(R.id.etLine1), line2 = text(R.id.etLine2), city = text(R.id.etCity),
            state = text(R.id.etState), pincode = text(R.id.etPincode)
        )
        if (address.line1.isNullOrEmpty() || address.city.isNullOrEmpty() || address.pincode.isNullOrEmpty()) {
            showToast(getString(R.string.order_address_required))
            return
        }
        // resource_id reads as 0 when absent. The result prefers the address echoed back in the
        // response and otherwise uses the one just built, so on success the caller always receives
        // a MODEL extra.
        callApi(RetrofitApiClient.createService(ApiInterface::class.java).updateParentAddress(intent.getIntExtra("resource_id", 0), address)) { body ->
            setResult(RESULT_OK, Intent().putExtra("MODEL", body?.data?.parent?.address ?: address))
            finish()
            startBackAnimation(this)
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        startBackAnimation(this)
    }

    companion object {
        fun getIntent(activity: Activity, resourceId: Int?, patientId: Int?, address: ParentAddress): Intent =
            Intent(activity, AddressActivity::class.java).apply {
                // A null resourceId is stored as 0, which matches the default used when it is read
                // back.
                putExtra("resource_id", resourceId ?: 0)
                putExtra("MODEL", address)
            }
    }
}
