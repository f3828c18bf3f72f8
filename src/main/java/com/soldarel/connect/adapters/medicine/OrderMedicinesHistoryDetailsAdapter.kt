/*
 * Shows the items of a past order as read-only rows, picking a lab-test or prescription icon and
 * name from each item's type, and its price after any customer discount. onCreateViewHolder
 * inflates a row once for each view holder. onBindViewHolder fills it for each position and gets
 * the net price from getItemTotal.
 */
package com.soldarel.connect.adapters.medicine

import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.soldarel.connect.R
import com.soldarel.connect.model.medicine.OrderMedicine
import com.soldarel.connect.util.AppCommonUtils

class OrderMedicinesHistoryDetailsAdapter(private val itemList: ArrayList<OrderMedicine>) : RecyclerView.Adapter<OrderMedicineHistoryDetailsViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OrderMedicineHistoryDetailsViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.row_order_medicine_history_details, parent, false)
        return OrderMedicineHistoryDetailsViewHolder(view)
    }

    override fun onBindViewHolder(holder: OrderMedicineHistoryDetailsViewHolder, position: Int) {
        val model = itemList[position]

        // A zero quantity is written back to the shared model as 1, so the row and any later
        // reader of the list see at least one unit.
        if(model.qty == 0){
            model.qty = 1
        }

        if((model.type == "Test")){
            holder.imageViewOrderType.setImageResource(R.drawable.ic_lab_test)
            holder.textViewTestName.text = model.name
        }else{
            holder.imageViewOrderType.setImageResource(R.drawable.ic_view_prescription)
            holder.textViewTestName.text = model.brand_name
        }

        // The discount is a flat amount unless its type is exactly "Percent". For example, mrp 200
        // with discount 10 shows 190 when flat, or 200 / 100 * 10 = 20 off, giving 180, as a
        // percent, with the MRP struck through above it.
        if (!model.customer_discount_type.isNullOrEmpty() && model.customer_discount > 0f) {
            var totalDiscount = (model.customer_discount)
            if(model.customer_discount_type == "Percent") {
                totalDiscount = model.mrp / 100 * model.customer_discount
            }
            holder.textViewOriginalPrice.text = "MRP ₹ ${AppCommonUtils.roundAndRemoveDecimal(model.mrp)}"
            holder.textViewPrice.text = "₹ ${AppCommonUtils.roundAndRemoveDecimal(getItemTotal(model, totalDiscount))}"
            holder.textViewOriginalPrice.paintFlags =  holder.textViewOriginalPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            holder.textViewPrice.visibility =  View.VISIBLE
            holder.textViewOriginalPrice.visibility = View.VISIBLE
        }else{
            holder.textViewPrice.text = "₹ ${AppCommonUtils.roundAndRemoveDecimal(model.mrp)}"
            holder.textViewOriginalPrice.visibility = View.GONE
        }

        holder.textViewQuantity.text = "${model.qty}"
    }

    /**
     * Net price for one unit; the quantity is not multiplied in.
     */
    private fun getItemTotal(model: OrderMedicine, totalDiscount : Float): Float {
        return model.mrp - totalDiscount
    }

    override fun getItemCount(): Int {
        return itemList.size
    }
}
