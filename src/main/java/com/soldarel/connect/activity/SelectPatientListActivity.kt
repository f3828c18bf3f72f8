/*
 * Lists the user's family members whose aadhaar_no is not "Empty" and, on a tap, opens the screen
 * for the action named by the "type" extra, passing that member and the optional doctor.
 * setUpDataWithView reads the extras, builds the member list from BaseFragment.childrenList and
 * stores it in childrenList, the same list the adapter shows. onListItemClick receives an adapter
 * position, picks the member at that index and switches on type to choose the target activity and
 * request code. After the switch the screen animates and, except for "VACCINE", finishes.
 */
package com.soldarel.connect.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.soldarel.connect.R
import com.soldarel.connect.activity.cashback.RedeemCashbackActivity
import com.soldarel.connect.activity.cashback.RedeemCreditPointActivity
import com.soldarel.connect.activity.medicine.OrderMedicinesActivity
import com.soldarel.connect.activity.medicine.OrderMedicinesHistoryActivity
import com.soldarel.connect.activity.patient.LabTestsActivity
import com.soldarel.connect.activity.patient.VitalDetailsActivity
import com.soldarel.connect.activity.test.LiveHealthOrderLabTestActivity
import com.soldarel.connect.activity.test.OrderLabTestActivity
import com.soldarel.connect.adapters.DoctorWithChildListAdapter
import com.soldarel.connect.base.BaseActivity
import com.soldarel.connect.base.BaseFragment
import com.soldarel.connect.interfaces.OnListItemClickListener
import com.soldarel.connect.model.dashboard.ChildDoctor
import com.soldarel.connect.model.dashboard.Children
import com.soldarel.connect.util.AppAndroidUtils
import com.soldarel.connect.util.AppConstants

class SelectPatientListActivity : BaseActivity(), OnListItemClickListener<Int> {
    private var childrenList: ArrayList<Children>? = ArrayList()
    private var type: String = ""
    /**
     * Request code used for the VITALS, LAB_TEST and VACCINE launches; the other launches use
     * AppConstants.INTENT_RESULT.
     */
    private val reqCodeUpdateScreen = 101
    /**
     * Defaults to an empty ChildDoctor when the caller passes none, so branches that forward
     * mDoctor always have an object.
     */
    private var mDoctor: ChildDoctor = ChildDoctor()

    companion object {
        //this method take parameter that needs to be passed via intent in this activity
        fun getIntent(
            activity: Activity?,
            childrenList: ArrayList<Children>?,
            type: String,
            doctor: ChildDoctor = ChildDoctor()
        ): Intent = Intent(activity, SelectPatientListActivity::class.java).apply {
            // These keys ("MODEL", "type", "child_doctor") must match the ones setUpDataWithView
            // reads.
            putParcelableArrayListExtra("MODEL", childrenList)
            putExtra("type", type)
            putExtra("child_doctor",doctor)
        }
    }

    //this lifecycle used to create any object, variable and Widget here
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_select_patient_list)
        if ("flavorA" == "flavorE" || "flavorA" == "flavorF" || "flavorA" == "flavorG") {
            setUpActivityToolBar(getString(R.string.select_a_pet_member))
        } else {
            setUpActivityToolBar(getString(R.string.select_a_family_member))
        }
        setUpDataWithView()
        checkPermissions()
        checkCallPermissions()
    }

    //setup default data from intent to view
    private fun setUpDataWithView() {
        startFwdAnimation(this)
        childrenList = intent?.getParcelableArrayListExtra("MODEL")
        // A missing type becomes "", which matches no branch in onListItemClick, so a tap only
        // animates and finishes.
        type = intent?.extras?.getString("type") ?: ""
        mDoctor = intent?.getParcelableExtra<ChildDoctor>("child_doctor") ?: ChildDoctor()

        val activeChildrenList = ArrayList<Children>()
        // childrenList now refers to the list filled just below, so the positions the adapter
        // reports index the same members that onListItemClick reads.
        childrenList = activeChildrenList
        BaseFragment.childrenList.forEach {
            // A null aadhaar_no becomes "" and is kept; only the exact value "Empty" is left out.
            if ((it.aadhaar_no ?: "") != "Empty") {
                activeChildrenList.add(it)
            }
        }

        // With no remaining member, the list is hidden and the no-family-member message is shown
        // without a Retry button.
        if (activeChildrenList.isEmpty()) {
            findViewById<RecyclerView>(R.id.recyclerViewChildrenList).visibility = View.GONE
            findViewById<View>(R.id.layoutNoInternet).visibility = View.VISIBLE
            findViewById<TextView>(R.id.textViewNoData)?.visibility = View.VISIBLE
            findViewById<TextView>(R.id.textViewRetry)?.visibility = View.GONE
            findViewById<TextView>(R.id.textViewNoData)?.text = getString(R.string.hint_no_family_member_found)
        } else {
            findViewById<RecyclerView>(R.id.recyclerViewChildrenList).layoutManager = LinearLayoutManager(this)
            // The adapter gets this activity as its OnListItemClickListener<Int>, so a tap arrives
            // at onListItemClick as a row position.
            val mAdapter = DoctorWithChildListAdapter(activeChildrenList, this)
            findViewById<RecyclerView>(R.id.recyclerViewChildrenList).adapter = mAdapter
            findViewById<RecyclerView>(R.id.recyclerViewChildrenList).visibility = View.VISIBLE
            findViewById<View>(R.id.layoutNoInternet).visibility = View.GONE
        }
    }

    override fun onListItemClick(item: Int) {
        // Each branch looks up the tapped member by position; only the branches that pass mDoctor
        // also hand on the doctor.
        when (type) {
            "UPLOAD_RECORD" -> startActivityForResult(AddRecordsActivity.getIntent(this, childrenList?.get(item)?.id),
                    AppConstants.INTENT_RESULT)
            "VITALS" -> startActivityForResult(VitalDetailsActivity.getIntent(this, childrenList?.get(item)), reqCodeUpdateScreen)
            "ORDER_MEDICINE" -> startActivityForResult(OrderMedicinesActivity.getIntent(this, childrenList?.get(item),mDoctor),
                    AppConstants.INTENT_RESULT)
            "patient_cashback" -> startActivityForResult(RedeemCashbackActivity.getIntent(this, childrenList?.get(item),mDoctor),
                    AppConstants.INTENT_RESULT)
            "ORDER_LAB_TEST" -> if("flavorA" == "flavorI"){
                startActivityForResult(LiveHealthOrderLabTestActivity.getIntent(this, childrenList?.get(item),mDoctor),
                    AppConstants.INTENT_RESULT)
            }else{
                startActivityForResult(OrderLabTestActivity.getIntent(this, childrenList?.get(item),mDoctor),
                    AppConstants.INTENT_RESULT)
            }
            "LAB_TEST" -> if("flavorA" == "flavorH"){
                startActivityForResult(PatientDetailsActivity.getIntent(this,0,0, childrenList?.get(item),mDoctor),
                    reqCodeUpdateScreen)
            }else {
                startActivityForResult(LabTestsActivity.getIntent(this, childrenList?.get(item)),
                    reqCodeUpdateScreen)
            }
            "VACCINE" ->
                if(AppAndroidUtils.getTotalMonthsFromUTCdate(childrenList?.get(item)?.dob) < 12*18) {//younger than 18 years
                    val intent = MedicalHistoryActivity.getIntent(this, 2, childrenList?.get(item))
                    // Adds the boolean extra IS_FROM_CHARAK set to true to the history intent
                    // before launch.
                    intent.putExtra("IS_FROM_CHARAK", true)
                    startActivityForResult(intent, reqCodeUpdateScreen)
                    // This branch finishes on its own because the later finish is skipped for
                    // "VACCINE"; in the popup case the screen stays open so another member can be
                    // chosen.
                    finish()
                }else{
                    AppAndroidUtils.messagePopUpDialog(this,"",getString(R.string.hint_patient_age_above_18))
                }
            "ORDER_MEDICINE_HISTORY" -> startActivityForResult(OrderMedicinesHistoryActivity.getIntent(this, childrenList?.get(item)),
                    AppConstants.INTENT_RESULT)
            "credit_points" -> startActivityForResult(RedeemCreditPointActivity.getIntent(this, childrenList?.get(item),mDoctor),
                    AppConstants.INTENT_RESULT)
            "ADD_DOCMEDX_DOCTOR" -> addDocmedxDoctor(childrenList?.get(item),mDoctor)
        }
        // The forward transition runs after every branch, including the popup case and an
        // unmatched type.
        AppAndroidUtils.startFwdAnimation(this)
        // Every type other than "VACCINE" closes this screen after starting its target, so results
        // for AppConstants.INTENT_RESULT and reqCodeUpdateScreen are not handled here.
        if (type != "VACCINE")
            finish()
    }

    override fun onBackPressed() {
        super.onBackPressed()
        startBackAnimation(this)
    }
}
