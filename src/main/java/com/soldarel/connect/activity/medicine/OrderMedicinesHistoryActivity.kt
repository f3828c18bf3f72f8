/*
 * Loads and shows the medicine order history for the Children passed in the launch intent.
 * onCreate reads that model first, then requests the history through Retrofit and RxJava. The list
 * arrives on the main thread and either fills the RecyclerView through a new adapter or shows the
 * message panel. The Disposable is kept so onStop can drop a pending request, and onRestart loads
 * again when no list has been built yet. Pull to refresh and a details-screen result with tab_type
 * 1 both rerun the same fetch.
 */
package com.soldarel.connect.activity.medicine

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import com.soldarel.connect.R
import com.soldarel.connect.adapters.medicine.OrderMedicinesHistoryAdapter
import com.soldarel.connect.base.BaseActivity
import com.soldarel.connect.interfaces.OnListItemClickListener
import com.soldarel.connect.model.dashboard.Children
import com.soldarel.connect.model.medicine.OrderHistory
import com.soldarel.connect.network.ApiInterface
import com.soldarel.connect.network.ErrorUtils
import com.soldarel.connect.network.RetrofitApiClient
import com.soldarel.connect.util.AppAndroidUtils
import com.soldarel.connect.util.AppConstants
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import kotlinx.android.synthetic.main.activity_order_medicines_history.*

class OrderMedicinesHistoryActivity : BaseActivity(),
    OnListItemClickListener<OrderHistory> {

    // Stays null until a non-empty list has been shown; onRestart uses that null to decide whether
    // to load again.
    private var mAdapter: OrderMedicinesHistoryAdapter? = null
    // Empty placeholder until initToolBar replaces it with the model from the intent.
    private var children: Children = Children()
    private var disposableList: Disposable? = null

    companion object {
        /**
         * The children are stored under the key "MODEL", which initToolBar reads back; a null
         * extra becomes a new Children there.
         */
        fun getIntent(
            activity: Activity,
            children: Children?,
        ): Intent {
            val intent = Intent(activity, OrderMedicinesHistoryActivity::class.java)
            intent.putExtra("MODEL", children)
            return intent
        }
    }

    /**
     * Sets up the toolbar, the views and the listeners.
     *
     * @param savedInstanceState instance for save.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_order_medicines_history)
        // Must run before initDataWithView because it sets children, whose id the request sends.
        initToolBar()
        initDataWithView()
        initListener()
    }

    private fun initDataWithView() {
        // Shows the list area before the request; showErrorLayout hides it again when offline, on
        // failure or on an empty result.
        rlSearch?.visibility = View.VISIBLE
        swipeRefreshLayout?.visibility = View.VISIBLE
        recyclerViewList.visibility = View.VISIBLE
        layoutNoInternet.visibility = View.GONE
        fetchOrderMedicineHistory()
    }

    /**
     * Fetch the order medicines history.
     */
    private fun fetchOrderMedicineHistory() {
        AppAndroidUtils.hideKeyboard(this)
        // When offline no request is made and the panel shows the no-internet text instead.
        if (AppAndroidUtils.isNetWorkAvailableNoMsg()) {
            getOrderMedicineHistory()
        } else {
            showErrorLayout(getString(R.string.no_internet_connection))
        }
    }

    private fun getOrderMedicineHistory() {
        showLoader()
        val service = RetrofitApiClient.createService(ApiInterface::class.java)
        // The subscription is stored so onStop can dispose it if the screen stops while the call
        // is running.
        disposableList = service
            .getPatientOrderMedicineHistory(
                children.id?.toInt()
            )
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe({ response ->
                dismissLoader()
                // A success with a non-empty result builds the list, and a success with a null or
                // empty result shows the no-data text. A 401 goes to handleAuthorizationFailed.
                // Any other code parses the error body and shows its message, or the no-data text
                // when that message is empty.
                return@subscribe if (response.isSuccessful) {
                    if (response.body()?.result.isNullOrEmpty()) {
                        showErrorLayout(getString(R.string.no_data_available))
                    } else {
                        initItemList(response.body()?.result)
                    }
                } else {
                    if (response.code() == 401) {
                        handleAuthorizationFailed()
                    } else {
                        val error =
                            ErrorUtils.parseError(
                                response
                            )
                        if (error.message.isNullOrEmpty()) {
                            showErrorLayout(
                                getString(
                                    R.string.no_data_available
                                )
                            )
                        } else {
                            showErrorLayout(error.message)
                        }
                    }
                }
            }) { _ ->
                dismissLoader()
                // Reached when the call itself throws, for example on a connection or parsing
                // failure, rather than on an HTTP error code.
                showServerError()
            }
    }

    // Each successful load builds a new adapter over the whole list instead of updating the old
    // one.
    private fun initItemList(arrayList: ArrayList<OrderHistory>?) {
        // Stops the spinner that a pull to refresh may have started.
        swipeRefreshLayout?.isRefreshing = false
        if (arrayList.isNullOrEmpty()) {
            showErrorLayout(getString(R.string.no_data_available))
        } else {
            // Recycler View.
            val mDividerItemDecoration =
                DividerItemDecoration(this, DividerItemDecoration.VERTICAL)
            // The !! throws if the divider drawable cannot be loaded.
            mDividerItemDecoration.setDrawable(
                ContextCompat.getDrawable(
                    this,
                    R.drawable.ic_recycler_divider
                )!!
            )
            // The divider is added on the first load only; refreshes reuse it.
            if (recyclerViewList?.itemDecorationCount == 0) recyclerViewList?.addItemDecoration(mDividerItemDecoration)
            mAdapter =
                OrderMedicinesHistoryAdapter(
                    arrayList,
                    this
                )
            recyclerViewList?.adapter = mAdapter
            recyclerViewList?.setHasFixedSize(true)
        }
    }

    // Switches from the list to the message panel by hiding the refresh layout and the list.
    // rlSearch keeps its visibility.
    private fun showErrorLayout(msg: String?) {
        swipeRefreshLayout?.isRefreshing = false
        swipeRefreshLayout?.visibility = View.GONE
        recyclerViewList?.visibility = View.GONE
        layoutNoInternet?.visibility = View.VISIBLE
        textViewNoData?.visibility = View.VISIBLE
        if (msg == getString(R.string.hint_no_lab) &&
            msg == getString(R.string.no_data_available)
        ) {
            textViewRetry?.visibility = View.GONE
        } else {
            textViewRetry?.visibility = View.GONE
        }
        textViewNoData?.text = msg
    }

    private fun initListener() {
        llBack?.setOnClickListener {
            onBackPressed()
        }

        // A pull reruns the same fetch when online; offline it only stops the spinner, so the
        // current list or message stays.
        swipeRefreshLayout?.setOnRefreshListener {
            if (AppAndroidUtils.isNetWorkAvailable()) {
                fetchOrderMedicineHistory()
            } else {
                swipeRefreshLayout?.isRefreshing = false
            }
        }
    }

    override fun onListItemClick(item: OrderHistory) {
        startActivityForResult(
            OrderMedicinesHistoryDetailsActivity.getIntent(
                this, item
            ), AppConstants.INTENT_RESULT
        )
        AppAndroidUtils.startFwdAnimation(this)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // INTENT_RESULT is the request code passed to startActivityForResult in onListItemClick, so
        // only results from the details screen are handled here.
        if (requestCode == AppConstants.INTENT_RESULT) {
            if (data != null) {
                // A missing extra reads as 0, so only an explicit 1 triggers a reload.
                val tabType = data.getIntExtra("tab_type", 0)
                if (tabType == 1) {
                    fetchOrderMedicineHistory()
                }
            }
        }
    }

    private fun initToolBar() {
        children =
            intent?.getParcelableExtra("MODEL") ?: Children()
        val title: TextView? = findViewById(R.id.toolbarTitle)
        title?.text = getString(R.string.order_medicines_history)
    }

    /**
     * Called when the activity has detected the user's press of the back key.
     * Finishes the activity and plays the back animation.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        // Runs after super.onBackPressed has finished the activity, so the exit plays the back
        // transition.
        startBackAnimation(this)
    }

    /**
     * Disposes the pending request and dismisses the loader.
     */
    override fun onStop() {
        super.onStop()
        // A request still in flight when the screen stops is dropped; onRestart loads again.
        disposableList?.dispose()
        dismissLoader()
    }

    override fun onRestart() {
        super.onRestart()
        // Loads again only if no list was ever built, such as when the first request was disposed
        // in onStop or ended in an error or empty result. A list already shown is kept as it is.
        if (mAdapter == null) fetchOrderMedicineHistory()
    }
}
