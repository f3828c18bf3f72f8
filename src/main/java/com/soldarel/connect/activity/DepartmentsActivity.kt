/*
 * Lists the clinic's departments fetched from the server, sorted by name, with a search box that
 * filters them inside the adapter. onCreate titles the toolbar by build flavor.
 * fetchDepartmentsList then checks connectivity and makes the Retrofit/RxJava request, whose
 * result either builds a DashboardDepartmentListAdapter or fills a shared error layout with a
 * message and an optional retry link. The adapter reports each filter outcome back through
 * searchResult, which switches between the list and a no-result message. The request's Disposable
 * is kept so onStop can cancel it.
 */
package com.soldarel.connect.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View

import com.soldarel.connect.BuildConfig
import com.soldarel.connect.R
import com.soldarel.connect.adapters.DashboardDepartmentListAdapter
import com.soldarel.connect.adapters.DepartmentListener
import com.soldarel.connect.base.BaseActivity
import com.soldarel.connect.model.clinic.ClinicsDepartment
import com.soldarel.connect.network.ApiInterface
import com.soldarel.connect.network.ErrorUtils
import com.soldarel.connect.network.RetrofitApiClient
import com.soldarel.connect.util.AppAndroidUtils

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import kotlinx.android.synthetic.main.activity_departments.*

class DepartmentsActivity : BaseActivity(), DepartmentListener {

    // Stays null until a non-empty department list arrives; onRestart uses that null to decide
    // whether to fetch again.
    private var mAdapter: DashboardDepartmentListAdapter? = null
    private var disposableGetDepartmentList: Disposable? = null

    companion object {
        fun getIntent(activity: Activity?): Intent {
            return Intent(activity, DepartmentsActivity::class.java)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_departments)

        // One flavor uses the branches string, three use the locations string, and all others use
        // the departments string.
        if (BuildConfig.FLAVOR == "petswoof") {
            setUpActivityToolBar(getString(R.string.branches))
        } else if (BuildConfig.FLAVOR == "vijethaHospital" || BuildConfig.FLAVOR == "ishaKidsClinicRajeshKhanna" || BuildConfig.FLAVOR == "lmshc") {
            setUpActivityToolBar(getString(R.string.hint_locations))
        } else {
            setUpActivityToolBar(getString(R.string.hint_departments))
        }

        fetchDepartmentsList()
        setUpViewListener()
    }

    private fun setUpViewListener() {
        editTextSearch?.addTextChangedListener(object : TextWatcher {
            // Every text change, including clearing the box, refilters the adapter; before any
            // list loads, mAdapter is null and nothing happens.
            override fun afterTextChanged(s: Editable?) {
                callSearchDepartment(s.toString())
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

        })
        textViewRetry?.setOnClickListener {
            fetchDepartmentsList()
        }
    }

    private fun callSearchDepartment(searchString: String) {
        mAdapter?.filterItemList(searchString)
    }

    private fun fetchDepartmentsList() {
        // Retry also comes through here, so the keyboard is hidden first; without a connection no
        // request is made and the no-internet message shows with retry visible.
        AppAndroidUtils.hideKeyboard(this)
        if (AppAndroidUtils.isNetWorkAvailableNoMsg()) {
            getClinicsDepartmentsList()
        } else {
            showErrorLayout(getString(R.string.no_internet_connection))
        }
    }

    private fun getClinicsDepartmentsList() {
        // Clearing the box fires afterTextChanged with an empty query, so a filter left from a
        // previous list is dropped before the reload.
        editTextSearch?.setText("")
        showLoader()
        val apiService = RetrofitApiClient.createService(ApiInterface::class.java)
        // The request runs on the io scheduler and its result is delivered on the main thread,
        // where the views are touched.
        disposableGetDepartmentList = apiService.getClinicDepartmentsList(getString(R.string.app_id))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(
                { response ->
                    dismissLoader()
                    if (response.isSuccessful) {
                        setUpDataWithView(response.body()?.clinic_departments)
                    } else if (response.code() == 401) {
                        handleAuthorizationFailed()
                    } else {
                        val error = ErrorUtils.parseError(response)
                        if (!error.message.isNullOrEmpty()) {
                            showErrorLayout(error.message)
                        } else {
                            showErrorLayout(getString(R.string.hint_clinic_departments_coming_soon))
                        }
                    }
                },
                { error ->
                    dismissLoader()
                    // Network or conversion errors raised by the stream end up here, after the
                    // loader is dismissed.
                    showServerError()
                }
            )
    }

    private fun setUpDataWithView(departmentList: List<ClinicsDepartment>?) {
        // A null or empty list also hides the search box, since there is nothing to filter.
        if (departmentList.isNullOrEmpty()) {
            showErrorLayout(getString(R.string.hint_no_clinic_departments))
            editTextSearch?.visibility = View.GONE
        } else {
            // Departments are sorted by department_name, with null names placed first.
            val sortedDepartmentList = departmentList.sortedBy { it.department_name }
            mAdapter = DashboardDepartmentListAdapter(
                sortedDepartmentList,
                this
            )
            recyclerViewDepartments?.adapter = mAdapter
            recyclerViewDepartments?.visibility = View.VISIBLE
            layoutNoInternet?.visibility = View.GONE
            editTextSearch?.visibility = View.VISIBLE
        }
    }

    private fun showErrorLayout(message: String?) {
        recyclerViewDepartments?.visibility = View.GONE
        layoutNoInternet?.visibility = View.VISIBLE
        textViewNoData?.visibility = View.VISIBLE

        // Messages are compared by their text, so retry is hidden only when the message equals the
        // coming-soon or no-result string. For example, the no-internet message keeps retry
        // visible.
        if (message == getString(R.string.hint_clinic_departments_coming_soon) || message == getString(
                R.string.hint_no_result_found
            )
        ) {
            textViewRetry?.visibility = View.GONE
        } else {
            textViewRetry?.visibility = View.VISIBLE
        }

        textViewNoData?.text = message
    }

    private fun hideErrorLayout() {
        // Called when a search finds matches, this brings the list back after a no-result message.
        recyclerViewDepartments?.visibility = View.VISIBLE
        layoutNoInternet?.visibility = View.GONE
        textViewNoData?.visibility = View.GONE
    }

    override fun openItem(data: ClinicsDepartment) {
        startActivity(DepartmentDetailsActivity.getIntent(this, data))
        AppAndroidUtils.startFwdAnimation(this)
    }

    // count is the number of items left after the adapter's filter; zero replaces the list with
    // the no-result message, which hides retry.
    override fun searchResult(count: Int) {
        if (count > 0) {
            hideErrorLayout()
        } else {
            showErrorLayout(getString(R.string.hint_no_result_found))
        }
    }

    override fun onStop() {
        super.onStop()
        dismissLoader()
        // Disposing cancels an in-flight request, so its callbacks cannot touch the views after
        // the screen stops.
        disposableGetDepartmentList?.dispose()
    }

    // A list that a stop cut off is fetched again on return.
    override fun onRestart() {
        super.onRestart()
        if (mAdapter == null) fetchDepartmentsList()
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // The back transition runs after the default back handling, as on the details screen.
        startBackAnimation(this)
    }

}
