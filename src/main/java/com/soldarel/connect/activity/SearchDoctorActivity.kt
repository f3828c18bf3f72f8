/*
 * Shows a searchable list of doctors handed over by intent and, when one is tapped, sends the user
 * on to pick or confirm a child for that doctor. getIntent packs an origin tag, the doctor list
 * and the children list as extras, and onCreate reads the two lists back before wiring the screen.
 * Typed text goes to the adapter's filterItemList. The adapter gets this activity as its
 * SearchDoctorListener, so its openItem and searchResult callbacks land here. The text watcher is
 * attached before mAdapter exists, so text changes before updateRecyclerView runs are dropped by
 * the null-checked call.
 */
package com.soldarel.connect.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.soldarel.connect.R
import com.soldarel.connect.adapters.SearchDoctorListAdapter
import com.soldarel.connect.adapters.SearchDoctorListener
import com.soldarel.connect.base.BaseActivity
import com.soldarel.connect.model.dashboard.ChildDoctor
import com.soldarel.connect.model.dashboard.Children
import com.soldarel.connect.util.AppAndroidUtils

@Suppress("DEPRECATION")
class SearchDoctorActivity : BaseActivity(), SearchDoctorListener {

    /**
     * Stays null until updateRecyclerView runs, so filterDoctorList does nothing before then.
     */
    private var mAdapter: SearchDoctorListAdapter? = null
    private var doctorList = ArrayList<ChildDoctor>()
    private var from: String? = null
    private var childrenList = ArrayList<Children>()

    companion object {
        //this method take parameter that needs to be passed via intent in this activity
        fun getIntent(
                activity: Activity?,
                from: String,
                doctorList: ArrayList<ChildDoctor>,
                childrenList: ArrayList<Children>
        ): Intent =  Intent(activity, SearchDoctorActivity::class.java).apply {
            putExtra("from", from)
            // The keys "MODEL" and "MODEL_LIST" must match the ones onCreate reads, or the lists
            // arrive empty.
            putParcelableArrayListExtra("MODEL", doctorList)
            putParcelableArrayListExtra("MODEL_LIST", childrenList)
        }
    }

    //this lifecycle used to create any object, variable and Widget here
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_search_doctor)

        setUpActivityToolBar(getString(R.string.search_doctor))

        // A missing extra falls back to an empty list, so the adapter always gets a non-null list
        // and simply shows no rows.
        doctorList = intent.getParcelableArrayListExtra("MODEL") ?: ArrayList()
        childrenList = intent.getParcelableArrayListExtra("MODEL_LIST") ?: ArrayList()

        setUpDataWithView()

        updateRecyclerView()
    }



    /**
     * Setting the text to "" fires afterTextChanged, which runs the filter again with an empty
     * string.
     */
    private fun clearSearchData() {
        findViewById<EditText>(R.id.editTextSearchDoctor)?.setText("")
    }

    /*
     * This method filters the doctor list as the search text changes
     */
    private fun setUpDataWithView() {
        findViewById<EditText>(R.id.editTextSearchDoctor)?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                filterDoctorList(s.toString())
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })
    }


    /**
     * This method filters the RecyclerView items by the search text
     */
    private fun filterDoctorList(searchString: String) {
        mAdapter?.filterItemList(searchString)
    }

    /**
     * This method is to update RecyclerView
     */
    private fun updateRecyclerView() {
        findViewById<RecyclerView>(R.id.recyclerViewAddDoctor)?.layoutManager = LinearLayoutManager(this)
        // Passing this as the listener is what routes row taps to openItem and match counts to
        // searchResult.
        mAdapter = SearchDoctorListAdapter(doctorList, this)
        findViewById<RecyclerView>(R.id.recyclerViewAddDoctor)?.adapter = mAdapter
    }

    /**
     * This method is to open respective item from RecyclerView
     */
    override fun openItem(data: ChildDoctor) {

        if("flavorA" == "flavorB" && from == "ADD_DOCMEDX_DOCTOR"){
            openPatientListActivity("ADD_DOCMEDX_DOCTOR",data)
        }
        else if("flavorA" == "flavorC" && from == "ADD_NIRMAL_KIDS_DOCTOR"){
            openPatientListActivity("ADD_NIRMAL_KIDS_DOCTOR",data)
        }
        else {
            val finalChildList: ArrayList<Children> = ArrayList() //drop children whose aadhaar_no is "Empty"
            // Only an aadhaar_no exactly equal to "Empty" is dropped; a null value is kept. For
            // example, children with "Empty", "1234" and null leave two in finalChildList.
            childrenList.forEach {
                if (it.aadhaar_no != "Empty") {
                    finalChildList.add(it)
                }
            }

            // A doctor with a null or blank name opens SelectChildAddDoctorActivity with the
            // filtered children instead of linking this doctor.
            if(data.doctor_name.isNullOrEmpty()){
                startActivity(SelectChildAddDoctorActivity.getIntent(this,finalChildList))
                AppAndroidUtils.startFwdAnimation(this)
            }
            else if("flavorA" == "flavorD"){
                // With no eligible child this branch shows a toast and starts nothing.
                if (finalChildList.isEmpty()){
                    showToast(getString(R.string.error_no_child))
                }else if (finalChildList.size == 1) {
                    getDoctorClinicList(data, finalChildList[0])
                } else {
                    startActivity(
                            DoctorWithChildListActivity.getIntent(
                                    this,
                                    data,
                                    finalChildList
                            )
                    )
                    AppAndroidUtils.startFwdAnimation(this)
                }

            }
            else {
                //open child list for selection
                if (finalChildList.size == 1) {
                    getDoctorClinicList(data, finalChildList[0])
                } else {
                    startActivity(
                            DoctorWithChildListActivity.getIntent(
                                    this,
                                    data,
                                    finalChildList
                            )
                    )
                    AppAndroidUtils.startFwdAnimation(this)
                }
            }
            // Clearing the field refilters with "", so the full list shows when the user comes
            // back.
            clearSearchData()
        }
    }

    //search result listener
    override fun searchResult(count: Int) {
        // A count of zero or less swaps the list for the no-result message; any positive count
        // restores the list.
        if(count<=0){
            showErrorLayout(getString(R.string.hint_no_result_found))
        }else{
            hideErrorLayout()
        }
    }

    /**
     * This method is to hide recycler view and show the error message
     */
    private fun showErrorLayout(message: String) {
        findViewById<RecyclerView>(R.id.recyclerViewAddDoctor)?.visibility = View.GONE
        findViewById<View>(R.id.layoutNoInternet)?.visibility = View.VISIBLE
        findViewById<TextView>(R.id.textViewNoData)?.visibility = View.VISIBLE
        // Retry is hidden for the two informational messages and shown for any other message.
        if (message == getString(R.string.hint_clinic_departments_coming_soon)
                || message == getString(R.string.hint_no_result_found)) {
            findViewById<TextView>(R.id.textViewRetry)?.visibility = View.GONE
        } else {
            findViewById<TextView>(R.id.textViewRetry)?.visibility = View.VISIBLE
        }
        findViewById<TextView>(R.id.textViewNoData)?.text = message
    }

    private fun hideErrorLayout() {
        findViewById<RecyclerView>(R.id.recyclerViewAddDoctor)?.visibility = View.VISIBLE
        findViewById<View>(R.id.layoutNoInternet)?.visibility = View.GONE
        findViewById<TextView>(R.id.textViewNoData)?.visibility = View.GONE
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // The back transition is applied after super.onBackPressed has finished the activity.
        startBackAnimation(this)
    }
}
