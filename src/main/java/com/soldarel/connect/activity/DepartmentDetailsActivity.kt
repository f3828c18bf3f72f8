/*
 * Shows one clinic department passed in the launching Intent: its description, a banner image, its
 * doctors and its services sorted by name. onCreate reads the Parcelable extras into the two
 * fields before setUpDataWithView builds the views, so both adapters see data that stays fixed for
 * the life of the screen. A service tap opens a service screen carrying mChildrenList. A doctor
 * tap builds a ChildDoctor and chooses a route by how many entries of BaseFragment.childrenList
 * pass the active filter.
 */
package com.soldarel.connect.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View

import com.soldarel.connect.BuildConfig
import com.soldarel.connect.R
import com.soldarel.connect.adapters.DepartmentDoctorsListAdapter
import com.soldarel.connect.adapters.DepartmentServicesListAdapter
import com.soldarel.connect.base.BaseActivity
import com.soldarel.connect.base.BaseFragment
import com.soldarel.connect.interfaces.OnListItemClickListener
import com.soldarel.connect.interfaces.ServiceItemClickListener
import com.soldarel.connect.model.clinic.ClinicsDepartment
import com.soldarel.connect.model.clinic.ClinicsServices
import com.soldarel.connect.model.dashboard.ChildDoctor
import com.soldarel.connect.model.dashboard.Children
import com.soldarel.connect.model.dashboard.ClinicDoctor
import com.soldarel.connect.util.AppAndroidUtils
import com.soldarel.connect.util.AppImagesUtils

import kotlinx.android.synthetic.main.activity_departments_details.*

class DepartmentDetailsActivity : BaseActivity(), OnListItemClickListener<ClinicDoctor>,
    ServiceItemClickListener {

    private var mClinicsDepartment: ClinicsDepartment = ClinicsDepartment()
    private var mChildrenList: ArrayList<Children> = arrayListOf()

    companion object {
        // Only the department is packed, under the "MODEL" key; onCreate falls back to an empty
        // ClinicsDepartment if that extra is missing.
        fun getIntent(activity: Activity?, item: ClinicsDepartment): Intent {
            val intent = Intent(activity, DepartmentDetailsActivity::class.java)
            intent.putExtra("MODEL", item)
            return intent
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_departments_details)

        // Both reads fall back to empty values, so later code never meets a null model or list.
        mClinicsDepartment = intent.getParcelableExtra("MODEL") ?: ClinicsDepartment()
        mChildrenList = intent?.getParcelableArrayListExtra("MODEL_LIST") ?: arrayListOf()

        setUpDataWithView()
    }

    private fun setUpDataWithView() {
        // One build flavor shows an empty toolbar title and the others show the department name;
        // no title is set at all when that name is null.
        if (BuildConfig.FLAVOR == "angellife") {
            setUpActivityToolBar("")
        } else {
            mClinicsDepartment.department_name?.let {
                setUpActivityToolBar(it)
            }
        }

        textViewDeptDescription?.text = mClinicsDepartment.description
        // The department's own banner_image wins, then the nested department's; with neither, the
        // spinner is hidden and no load starts. E.g. banner_image "" and department.banner_image
        // "x.png" loads "x.png".
        if (mClinicsDepartment.banner_image.isNullOrEmpty()) {
            if (mClinicsDepartment.department?.banner_image.isNullOrEmpty()) {
                progressBar?.visibility = View.GONE
            } else {
                applyImageBanner(mClinicsDepartment.department?.banner_image)
            }
        } else {
            applyImageBanner(mClinicsDepartment.banner_image)
        }

        // A null or empty doctor list hides both its heading and the list rather than showing an
        // empty list.
        if (mClinicsDepartment.doctors.isNullOrEmpty()) {
            textViewDeptDoctors?.visibility = View.GONE
            recyclerViewDoctors?.visibility = View.GONE
        } else {
            val listAdapter = DepartmentDoctorsListAdapter(mClinicsDepartment.doctors ?: arrayListOf(), this)
            recyclerViewDoctors?.adapter = listAdapter
        }

        if (mClinicsDepartment.clinic_services.isNullOrEmpty()) {
            textViewDeptServices?.visibility = View.GONE
            recyclerViewServices?.visibility = View.GONE
        } else {

            // sortedBy returns a new list ordered by service_name, with null names first, and
            // leaves the model's list untouched.
            val listSortedBy = mClinicsDepartment.clinic_services?.sortedBy {
                it.service_name
            }
            val listAdapter = DepartmentServicesListAdapter(listSortedBy ?: arrayListOf(), this)
            recyclerViewServices?.adapter = listAdapter
        }
    }

    private fun applyImageBanner(bannerImage: String?) {
        // The progress bar is made visible here and handed to the image loader together with the
        // image view.
        progressBar?.visibility = View.VISIBLE
        AppImagesUtils.fetchNormalImage(this, imageViewDeptBanner, progressBar, bannerImage ?: "")
    }

    override fun onItemClickListener(clinicsServices: ClinicsServices) {
        startActivity(ServicesDetailsActivity.getIntent(this, clinicsServices, mChildrenList))
        AppAndroidUtils.startFwdAnimation(this)
    }

    override fun onListItemClick(item: ClinicDoctor) {
        try {
            // A null resource makes the id the text "null", because toString is called on a
            // nullable value.
            val doctor = ChildDoctor(
                "",
                item.resource?.id.toString(),
                item.name,
                item.profile_image,
                item.resource?.specialization,
                item.gender,
                item.resource?.education_ary
            )
            val activeChildrenList: ArrayList<Children> = arrayListOf()
            // Children whose aadhaar_no equals the literal "Empty" are left out, and the count
            // left decides the route: none shows an error toast, exactly one goes straight to
            // getDoctorClinicList, and two or more open a picker screen with the filtered list.
            BaseFragment.childrenList.forEach { children ->
                if (children.aadhaar_no!="Empty"){
                    activeChildrenList.add(children)
                }
            }
            if (activeChildrenList.isEmpty()) {
                showToast(getString(R.string.error_no_child))
            } else if (activeChildrenList.size == 1) {
                getDoctorClinicList(doctor, activeChildrenList[0])
            } else {
                startActivity(DoctorWithChildListActivity.getIntent(this, doctor, activeChildrenList))
                AppAndroidUtils.startFwdAnimation(this)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onBackPressed() {
        // The back transition runs after the default back handling.
        super.onBackPressed()
        AppAndroidUtils.startBackAnimation(this)
    }
}
