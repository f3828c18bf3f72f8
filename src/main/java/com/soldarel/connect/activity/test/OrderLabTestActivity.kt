package com.soldarel.connect.activity.test

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.widget.Button
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.soldarel.connect.R
import com.soldarel.connect.adapters.test.OrderLabTestAdapter
import com.soldarel.connect.base.BaseActivity
import com.soldarel.connect.interfaces.OnListItemClickListener
import com.soldarel.connect.model.dashboard.ChildDoctor
import com.soldarel.connect.model.dashboard.Children
import com.soldarel.connect.model.test.OrderTest
import com.soldarel.connect.network.ApiInterface
import com.soldarel.connect.network.ErrorUtils
import com.soldarel.connect.network.RetrofitApiClient
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class OrderLabTestActivity : BaseActivity(), OnListItemClickListener<OrderTest> {

    private var mPatient = Children()
    private var mDoctor = ChildDoctor()
    private var itemList = ArrayList<OrderTest>()
    private var mAdapter: OrderLabTestAdapter? = null
    private var disposableList: Disposable? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_order_catalogue)
        setUpActivityToolBar(getString(R.string.order_lab_test))
        mPatient = intent?.getParcelableExtra("MODEL") ?: Children()
        mDoctor = intent?.getParcelableExtra("child_doctor") ?: ChildDoctor()
        findViewById<EditText>(R.id.etSearch).addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                mAdapter?.filterItemList(s.toString())
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
        findViewById<Button>(R.id.btnProceed).setOnClickListener {
            val selectedList = mAdapter?.getSelectedList()
            if (selectedList.isNullOrEmpty()) {
                showToast(getString(R.string.order_select_item))
            } else {
                startActivityForResult(OrderLabTestPreviewActivity.getIntent(this, mPatient, mDoctor, selectedList), 1239)
                startFwdAnimation(this)
            }
        }
        getLabTestCatalogue()
    }

    private fun getLabTestCatalogue() {
        showLoader()
        disposableList = RetrofitApiClient.createService(ApiInterface::class.java)
            .getLabTestCatalogue()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe({ response ->
                dismissLoader()
                if (response.isSuccessful) {
                    itemList = response.body()?.result ?: ArrayList()
                    mAdapter = OrderLabTestAdapter(itemList, this)
                    findViewById<RecyclerView>(R.id.recyclerViewList).adapter = mAdapter
                } else if (response.code() == 401) {
                    handleAuthorizationFailed()
                } else {
                    showAPIErrorDialog(ErrorUtils.parseError(response).message)
                }
            }, { _ ->
                dismissLoader()
                showServerError()
            })
    }

    override fun onListItemClick(item: OrderTest) {}

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val cartList = data?.getParcelableArrayListExtra<OrderTest>("MODEL_LIST")
        if (requestCode == 1239 && cartList != null) {
            itemList.forEach { item ->
                val cartItem = cartList.find { it == item }
                item.selected = cartItem != null
                item.qty = cartItem?.qty ?: 0
            }
            mAdapter?.notifyDataSetChanged()
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        startBackAnimation(this)
    }

    override fun onStop() {
        super.onStop()
        disposableList?.dispose()
        dismissLoader()
    }

    companion object {
        fun getIntent(activity: Activity, child: Children?, doctor: ChildDoctor): Intent =
            Intent(activity, OrderLabTestActivity::class.java).apply {
                putExtra("MODEL", child)
                putExtra("child_doctor", doctor)
            }
    }
}
