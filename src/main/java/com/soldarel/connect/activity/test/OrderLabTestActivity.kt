/*
 * Lab-test catalogue built on OrderCatalogueActivity. It supplies the lab-test catalogue call, an
 * OrderLabTestAdapter that does the filtering and selection, the lab-test preview screen used as
 * the cart, and the rule for restoring cart state. getIntent uses the same MODEL and child_doctor
 * keys as the medicine catalogue.
 */
package com.soldarel.connect.activity.test

import android.app.Activity
import android.content.Intent
import com.soldarel.connect.R
import com.soldarel.connect.activity.OrderCatalogueActivity
import com.soldarel.connect.adapters.test.OrderLabTestAdapter
import com.soldarel.connect.model.dashboard.ChildDoctor
import com.soldarel.connect.model.dashboard.Children
import com.soldarel.connect.model.test.OrderTest

class OrderLabTestActivity : OrderCatalogueActivity<OrderTest>(R.string.order_lab_test) {
    /**
     * Assigned inside createAdapter. Until then, filter is a no-op and selectedList yields null.
     */
    private var mAdapter: OrderLabTestAdapter? = null

    override fun loadCatalogue() {
        callApi(api.getLabTestCatalogue()) { showItems(it?.result ?: ArrayList()) }
    }

    override fun createAdapter(items: ArrayList<OrderTest>) = OrderLabTestAdapter(items, this).also { mAdapter = it }

    override fun filter(text: String) {
        mAdapter?.filterItemList(text)
    }

    override fun selectedList() = mAdapter?.getSelectedList()

    override fun cartIntent(selected: ArrayList<OrderTest>) = OrderLabTestPreviewActivity.getIntent(this, mPatient, mDoctor, selected)

    /**
     * Selection follows whether a matching cart item exists, and quantity is copied from it or
     * reset to 0.
     */
    override fun restore(item: OrderTest, cartItem: OrderTest?) {
        item.selected = cartItem != null
        item.qty = cartItem?.qty ?: 0
    }

    companion object {
        fun getIntent(activity: Activity, child: Children?, doctor: ChildDoctor): Intent =
            Intent(activity, OrderLabTestActivity::class.java).putExtra("MODEL", child).putExtra("child_doctor", doctor)
    }
}
