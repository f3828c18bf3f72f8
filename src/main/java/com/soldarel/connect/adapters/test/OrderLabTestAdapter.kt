/*
 * Lists orderable tests with add and remove buttons, keeps each item's selection on the item
 * object, and lets the list be narrowed by a name search. The constructor list is kept in
 * mItemMainList as the full set, while filterItemList swaps itemList for filtered copies.
 * Selection flags live on the shared objects, so they survive filtering. Button taps change
 * selected and qty on the item and report it to the listener, and getSelectedList gathers every
 * selected item from both lists.
 */
package com.soldarel.connect.adapters.test

import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.soldarel.connect.BuildConfig
import com.soldarel.connect.R
import com.soldarel.connect.interfaces.OnListItemClickListener
import com.soldarel.connect.model.test.OrderTest
import com.soldarel.connect.util.AppCommonUtils

class OrderLabTestAdapter(
    private var itemList: ArrayList<OrderTest>,
    private val listener: OnListItemClickListener<OrderTest>
) : RecyclerView.Adapter<OrderLabTestViewHolder>() {

    /**
     * Holds the unfiltered list. It is the same object that was passed in and is never replaced,
     * so every search starts from every item.
     */
    private var mItemMainList: List<OrderTest> = ArrayList()

    init {
        this.mItemMainList = itemList
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OrderLabTestViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.row_order_lab_test, parent, false)
        return OrderLabTestViewHolder(view)
    }

    /**
     * Starts from the selected items of the full list, then adds any selected item of the current
     * list that is not already present by equality, so each selected item appears once.
     */
    fun getSelectedList(): ArrayList<OrderTest> {
        var list = getSelectedListFromMain()

        itemList.forEach {
            if(it.selected && !list.contains(it)){
                list.add(it)
            }
        }
        return list
    }

    private fun getSelectedListFromMain(): ArrayList<OrderTest> {
        var list = ArrayList<OrderTest>()

        mItemMainList.forEach {
            if(it.selected && !list.contains(it)){
                list.add(it)
            }
        }
        return list
    }

    override fun onBindViewHolder(holder: OrderLabTestViewHolder, position: Int) {
        val model = itemList[position]
        val modelMain = mItemMainList[position]

        holder.textViewTestName.text = model.name

        // With a discount, the full amount is struck through and the net amount is shown beside a
        // percentage. For example, amount 500 with discount 100 gives 400 and 100 / 500 * 100 =
        // "20% OFF".
        if (model.customer_discount > 0f) {
            val amount = model.customer_amount - model.customer_discount
            val percentage = (model.customer_discount / model.customer_amount) * 100

            holder.textViewPrice.text = "₹ ${AppCommonUtils.roundAndRemoveDecimal(model.customer_amount)}"
            holder.textViewOriginalPrice.text = "₹ ${AppCommonUtils.roundAndRemoveDecimal(amount)}"
            holder.textViewDiscount.text = AppCommonUtils.roundAndRemoveDecimal(percentage) +"% OFF"

            holder.textViewPrice.paintFlags =  holder.textViewPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG


            holder.llDiscount.visibility = View.VISIBLE
            holder.textViewOriginalMRP.visibility = View.GONE
        } else {

            holder.textViewOriginalPrice.text = "₹ ${AppCommonUtils.roundAndRemoveDecimal(model.customer_amount)}"
            holder.llDiscount.visibility = View.GONE
            holder.textViewOriginalMRP.visibility = View.VISIBLE
        }

        // Every bound item is tagged "Test". Its qty is reset from selected (1 or 0) on each bind,
        // so it stays in step with the buttons.
        model.type = "Test"
        if(model.laboratory){
            if(BuildConfig.FLAVOR == "clinicFlavorOne") {
                holder.textViewTestSubName.text = "Medicine and Lab test"
            }else{
                holder.textViewTestSubName.text = "Laboratory"
            }
        }else if(model.radiology){
            holder.textViewTestSubName.text = "Radiology"
        }else holder.textViewTestSubName.text = ""

        if(model.selected) {
            model.qty = 1
            holder.buttonAdd.visibility = View.GONE
            holder.buttonRemove.visibility = View.VISIBLE
        }else{
            model.qty = 0
            holder.buttonAdd.visibility = View.VISIBLE
            holder.buttonRemove.visibility = View.GONE
        }

        // The handlers change the bound model directly and hide or show the buttons themselves
        // instead of rebinding the row. The listener receives the changed item.
        holder.buttonAdd.setOnClickListener {
            holder.buttonAdd.visibility = View.GONE
            holder.buttonRemove.visibility = View.VISIBLE
            model.qty = 1
            model.selected = true
            listener.onListItemClick(model)
        }
        holder.buttonRemove.setOnClickListener {
            holder.buttonAdd.visibility = View.VISIBLE
            holder.buttonRemove.visibility = View.GONE
            model.qty = 0
            model.selected = false
            listener.onListItemClick(model)
        }

        if(BuildConfig.FLAVOR == "clinicFlavorTwo"){
            holder.textViewTestSubName.visibility = View.GONE
        }

    }

    private fun filterList(filteredNamesList: ArrayList<OrderTest>) {
        itemList = filteredNamesList
        this.notifyDataSetChanged()
    }

    /**
     * Case-insensitive substring match over the full list. An empty text matches every item and
     * restores the whole list.
     */
    fun filterItemList(text: String) {
        val filteredNamesList: ArrayList<OrderTest> = ArrayList()
        mItemMainList.forEach {
            if(it.name.contains(text, ignoreCase = true)){
                filteredNamesList.add(it)
            }
        }
        filterList(filteredNamesList)
    }

    override fun getItemCount(): Int {
        return itemList.size
    }
}
