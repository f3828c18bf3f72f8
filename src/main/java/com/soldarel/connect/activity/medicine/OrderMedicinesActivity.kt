/*
 * Medicine catalogue built on OrderCatalogueActivity. It supplies the medicine catalogue call, an
 * OrderMedicinesAdapter that does the filtering and selection, the preview screen used as the
 * cart, and the rule for restoring cart state onto catalogue items. getIntent puts the child under
 * MODEL and the doctor under child_doctor.
 */
package com.soldarel.connect.activity.medicine

import android.app.Activity
import android.content.Intent
import com.soldarel.connect.R
import com.soldarel.connect.activity.OrderCatalogueActivity
import com.soldarel.connect.adapters.medicine.OrderMedicinesAdapter
import com.soldarel.connect.model.dashboard.ChildDoctor
import com.soldarel.connect.model.dashboard.Children
import com.soldarel.connect.model.medicine.OrderMedicine

class OrderMedicinesActivity : OrderCatalogueActivity<OrderMedicine>(R.string.order_medicines) {
    /**
     * Set only when createAdapter runs. Before that, filter does nothing and selectedList returns
     * null.
     */
    private var mAdapter: OrderMedicinesAdapter? = null

    override fun loadCatalogue() {
        callApi(api.getMedicineCatalogue()) { showItems(it?.result ?: ArrayList()) }
    }

    override fun createAdapter(items: ArrayList<OrderMedicine>) = OrderMedicinesAdapter(items, this).also { mAdapter = it }

    override fun filter(text: String) {
        mAdapter?.filterItemList(text)
    }

    override fun selectedList() = mAdapter?.getSelectedList()

    override fun cartIntent(selected: ArrayList<OrderMedicine>) = OrderMedicinesPreviewActivity.getIntent(this, mPatient, mDoctor, selected)

    /**
     * Marks an item selected only when it has a cart match and copies that quantity. Without a
     * match, the item is unselected and its quantity resets to 0.
     */
    override fun restore(item: OrderMedicine, cartItem: OrderMedicine?) {
        item.selected = cartItem != null
        item.qty = cartItem?.qty ?: 0
    }

    companion object {
        fun getIntent(activity: Activity, child: Children?, doctor: ChildDoctor): Intent =
            Intent(activity, OrderMedicinesActivity::class.java).putExtra("MODEL", child).putExtra("child_doctor", doctor)
    }
}
