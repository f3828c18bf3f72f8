/*
 * Lets the user pick one clinic location from a list built in code and then restarts the app's
 * main screen for that pick. onCreate sets the layout, then getClinicList builds the rows and
 * hands them to a MultiClinicLocationAdapter, with this activity as its click listener. A tap
 * comes back through onListItemClick, which stores the chosen appId in SharedPreferenceManager and
 * starts MainActivity in a fresh task. The cancel handler only goes back, so nothing is stored on
 * that path.
 */
package com.soldarel.connect.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.soldarel.connect.R
import com.soldarel.connect.adapters.MultiClinicLocationAdapter
import com.soldarel.connect.base.BaseActivity
import com.soldarel.connect.interfaces.OnListItemClickListener
import com.soldarel.connect.model.clinic.MultiClinicLocation
import com.soldarel.connect.util.SharedPreferenceManager

/**
 * Implementing OnListItemClickListener lets the adapter report the tapped MultiClinicLocation
 * straight back to this activity.
 */
class MultiClinicLocationActivity : BaseActivity(), OnListItemClickListener<MultiClinicLocation> {
    companion object{
        /**
         * Builds an explicit intent with no extras, because the screen needs no input from its
         * caller; the caller decides when to start it.
         */
        fun getIntent(activity: Activity):Intent{
            return Intent(activity,MultiClinicLocationActivity::class.java)
        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout must be set before setUpDataWithView runs, since that method looks up the
        // RecyclerView by id.
        setContentView(R.layout.activity_multi_clinic_location)
        setUpDataWithView()
    }

    private fun setUpDataWithView() {
        startFwdAnimation(this)
        val mList=getClinicList()
        // The safe call means that if the layout has no view with this id, no adapter is attached
        // and no error is raised; passing this as the second argument is what routes row taps to
        // onListItemClick.
        findViewById<RecyclerView>(R.id.recyclerViewList)?.adapter=MultiClinicLocationAdapter(mList,this)
    }

    // The clinic locations shown depend on the tenant this build was made for
    private fun getClinicList(): ArrayList<MultiClinicLocation> {
        // Rows appear in the adapter in the order they are added below, and a new list is built on
        // every call.
        val mList=ArrayList<MultiClinicLocation>()
        // These branches form one else-if chain, so at most one of them adds entries; if none
        // matches, the list is returned empty and the screen shows no rows.
        if("sampleTenant"=="doctorAlpha"){
            MultiClinicLocation().apply {
                name = "North Block, Example City"
                location ="Sample General Hospital"
                appId = "com.soldarel.connect.doctoralpha"
                mList.add(this)
            }
            MultiClinicLocation().apply {
                name = "South Block, Example City"
                location = "Sample Alpha Clinic"
                appId = "com.soldarel.connect.doctoralpha1"
                mList.add(this)
            }
        }else if("sampleTenant"=="doctorBeta"){
            MultiClinicLocation().apply {
                name = "East Side, Sample Town"
                location ="Sample Care Hospital"
                appId = "com.soldarel.connect.doctorbeta"
                mList.add(this)
            }
            MultiClinicLocation().apply {
                name = "Lakeside, Sample Town"
                location = "Sample Lake Hospital"
                appId = "com.soldarel.connect.doctorbeta1"
                mList.add(this)
            }

            MultiClinicLocation().apply {
                name = "1 Example Lane, Near Central Station, Sample Town."
                location = "Sample Critical Care Hospital"
                appId = "com.soldarel.connect.doctorbeta2"
                // Only these later entries set time, contact and active; every other entry keeps
                // whatever defaults MultiClinicLocation gives those fields.
                time = "-"
                contact = "For appointment – 000 0000 0000"
                active = false
                mList.add(this)
            }
            MultiClinicLocation().apply {
                name = "2 Example Road, Sample District."
                location = "Sample Life Hospital"
                appId = "com.soldarel.connect.doctorbeta3"
                time = "Timing: 10:00 P.M."
                contact = "For appointment – 000 00000000 / 000000000"
                active = false
                mList.add(this)
            }
            MultiClinicLocation().apply {
                name = "Bldg. No. 3, Example Building, Market Road, Sample District."
                location = "Sample Ortho & Physio Clinic"
                appId = "com.soldarel.connect.doctorbeta4"
                time = "Timing: 10:00 A.M. to 11:30 A.M."
                contact = "For appointment – 0000000000 / 0000000000"
                active = false
                mList.add(this)
            }
        }
        else if("sampleTenant"=="doctorGamma"){
            MultiClinicLocation().apply {
                name = "West End, Sample Town"
                location ="Sample Wellness Clinic"
                appId = "com.soldarel.connect.doctorgamma"
                mList.add(this)
            }
            MultiClinicLocation().apply {
                name = "Lakeside, Sample Town"
                location = "Sample Lakeside Hospital"
                appId = "com.soldarel.connect.doctorgamma1"
                mList.add(this)
            }
        }
        else if("sampleTenant"=="clinicDelta"){
            MultiClinicLocation().apply {
                name = "Hill Area, Example Metro"
                location ="Sample Orthopaedic and Spine Centre"
                appId = "com.soldarel.connect.clinicdelta"
                mList.add(this)
            }
            MultiClinicLocation().apply {
                name = "Valley Area, Example Metro"
                location = "Sample Hospital (Orthopaedic Spine Department)"
                appId = "com.soldarel.connect.clinicdelta1"
                mList.add(this)
            }
        }else if("sampleTenant"=="clinicEpsilon"){
            MultiClinicLocation().apply {
                name = "Garden Area, Example Capital"
                location ="Sample Children Hospital (Little Sample Clinic)"
                appId = "com.soldarel.connect.clinic.epsilon.online"
                mList.add(this)
            }
            MultiClinicLocation().apply {
                name = "Sample Town, Example State"
                location = "Sample Epsilon Clinic"
                appId = "com.soldarel.connect.clinic.epsilon.online1"
                mList.add(this)
            }
        }else if("sampleTenant"=="neuroZeta"){
            MultiClinicLocation().apply {
                name = "CENTRAL AREA"
                location ="SAMPLE NEURO CENTRE"
                appId = "com.soldarel.connect.neurozeta"
                mList.add(this)
            }
            MultiClinicLocation().apply {
                name = "WEST AREA"
                location = "SAMPLE NEURO CENTRE"
                appId = "com.soldarel.connect.neurozeta1"
                mList.add(this)
            }
        }
        else if("sampleTenant"=="dentalEta"){

            MultiClinicLocation().apply {
                name = "Near Main Gate, Example Road, Sample Town, Example State - 000001"
                location ="Sample Dental"
                appId = "com.soldarel.connect.dentaleta"
                mList.add(this)
            }
            MultiClinicLocation().apply {
                name = "Example Road, Sample Village, Example State - 000002"
                location ="Sample Dental North"
                appId = "com.soldarel.connect.dentaleta1"
                mList.add(this)
            }
            MultiClinicLocation().apply {
                name = "Opp. Sample Hospital, Near Example Heart Hospital, Example Road, Sample City, Example State - 000003"
                location ="Sample Dental South"
                appId = "com.soldarel.connect.dentaleta2"
                mList.add(this)
            }

            MultiClinicLocation().apply {
                name = "Opp. Sample Bank, Near New Bus Stand, Sample City, Example State - 000004"
                location ="Sample Dental East"
                appId = "com.soldarel.connect.dentaleta3"
                mList.add(this)
            }

        }
        // For example, the doctorBeta branch yields five entries with appIds doctorbeta through
        // doctorbeta4, while the dentalEta branch yields four.
        return mList
    }

    override fun onListItemClick(item: MultiClinicLocation) {
        // The appId is written before MainActivity is started, so the choice is already stored
        // when the new task begins.
        SharedPreferenceManager.setSelectedClinicAppId(this,item.appId)
        Intent(this,MainActivity::class.java).also {
            // Together, CLEAR_TASK and NEW_TASK finish every activity in the current task, this
            // picker included, so Back from MainActivity does not return here.
            it.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(it)
            // The forward animation is applied right after startActivity so that it covers this
            // switch of screens.
            startFwdAnimation(this)
        }
    }
  fun onCancelButtonClick(view: View) {
     // Cancelling just leaves the screen through the normal back handling, and no clinic is saved.
     onBackPressed()
  }


}
