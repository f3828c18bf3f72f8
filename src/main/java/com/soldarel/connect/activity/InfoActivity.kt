/*
 * Base screen for subclasses that supply only a title resource. The companion's intent helper puts
 * one member and an optional doctor into the extras, and onCreate turns them into one line per
 * member plus a doctor line.
 */
package com.soldarel.connect.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import com.soldarel.connect.R
import com.soldarel.connect.base.BaseActivity
import com.soldarel.connect.model.dashboard.ChildDoctor
import com.soldarel.connect.model.dashboard.Children

/** A named screen with no behaviour of its own: its title and the member(s) and doctor its caller hands it. */
open class InfoActivity(private val titleId: Int) : BaseActivity() {

    companion object {
        /**
         * Inline and reified so the caller names the target activity as a type argument, as
         * AddRecordsActivity does. Both extras are written even when they are null.
         */
        inline fun <reified T : Activity> intent(activity: Activity, child: Children?, doctor: ChildDoctor? = null): Intent =
            Intent(activity, T::class.java).putExtra("MODEL", child).putExtra("child_doctor", doctor)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_patient_info)
        setUpActivityToolBar(getString(titleId))
        // A list under MODEL_LIST is used when present. Otherwise the single MODEL member is used,
        // or no member at all when that is missing too.
        val members = intent.getParcelableArrayListExtra<Children>("MODEL_LIST") ?: listOfNotNull(intent.getParcelableExtra<Children>("MODEL"))
        // An absent doctor or an empty doctor name adds no doctor line.
        val doctor = intent.getParcelableExtra<ChildDoctor>("child_doctor")?.doctor_name?.takeIf { it.isNotEmpty() }
        findViewById<TextView>(R.id.textViewDetails).text = (members.map { getString(R.string.patient_member, it.name.orEmpty()) } +
            listOfNotNull(doctor?.let { getString(R.string.patient_doctor, it) })).joinToString("\n")
    }
}
