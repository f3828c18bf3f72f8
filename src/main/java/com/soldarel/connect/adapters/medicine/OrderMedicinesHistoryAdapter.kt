/*
 * Shows past orders, one row per order, labelling each by its first item and reporting clicks on
 * rows that have items. An order with no items is shown as still being prepared and is not
 * clickable. Otherwise the first item's type picks the icon and which name field is shown, and the
 * row also gets a delivery status and the final total.
 */
package com.soldarel.connect.adapters.medicine

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.soldarel.connect.R
import com.soldarel.connect.interfaces.OnListItemClickListener
import com.soldarel.connect.model.medicine.OrderHistory
import com.soldarel.connect.util.AppCommonUtils

class OrderMedicinesHistoryAdapter(
    private val itemList: ArrayList<OrderHistory>, private val listener: OnListItemClickListener<OrderHistory>
) :
    RecyclerView.Adapter<OrderMedicinesHistoryViewHolder>() {
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): OrderMedicinesHistoryViewHolder {
        return OrderMedicinesHistoryViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.row_order_medicine_history, parent, false)
        )
    }

    override fun onBindViewHolder(
        holder: OrderMedicinesHistoryViewHolder,
        position: Int
    ) {
        val order = itemList[position]
        if (order.items.isNullOrEmpty()){
            holder.textViewItemName.text = "We're preparing your order!"
            holder.textViewOrderStatus.text = "Please hold on while we ensure everything is perfect for you."
            holder.imageViewOrderType.setImageResource(R.drawable.ic_view_prescription)
            holder.textViewTotal.text = ""
            // Clearing the click listener matters because a recycled row may still hold one from
            // an earlier order.
            holder.itemView.setOnClickListener(null)
        } else{
            val firstItem = order.items?.get(0)
            firstItem?.let {
                val itemCount: Int = order.items?.size?: 0
                // "Test" items use the lab icon and name, "Drugs" items use brand_name, and any
                // other type falls back to name with the prescription icon. Example: three items
                // starting with a drug whose brand_name is Paracetamol read "Paracetamol + 2
                // Items".
                if(it.type == "Test"){
                    holder.imageViewOrderType.setImageResource(R.drawable.ic_lab_test)
                    if(order.items?.size == 1){
                        holder.textViewItemName.text = it.name
                    } else holder.textViewItemName.text = "${it.name} + ${itemCount-1} Items"
                } else if(it.type == "Drugs"){
                    holder.imageViewOrderType.setImageResource(R.drawable.ic_view_prescription)
                    if(order.items?.size == 1){
                        holder.textViewItemName.text = it.brand_name
                    } else holder.textViewItemName.text = "${it.brand_name} + ${itemCount-1} Items"
                } else{
                    holder.imageViewOrderType.setImageResource(R.drawable.ic_view_prescription)
                    if(order.items?.size == 1){
                        holder.textViewItemName.text = it.name
                    } else holder.textViewItemName.text = "${it.name} + ${itemCount-1} Items"
                }
            }

            // Status depends only on whether report_status is set: null or empty reads "Not
            // Delivered", and any other value reads "Delivered".
            if (order.report_status.isNullOrEmpty()) {
                holder.textViewOrderStatus.text = "Not Delivered"
            } else {
                holder.textViewOrderStatus.text = "Delivered"
            }
            holder.textViewTotal.text = "₹ " + AppCommonUtils.roundAndRemoveDecimal(order.final_amount)

            // Only rows with items get a click listener, and it passes the whole order.
            holder.itemView.setOnClickListener {
                listener.onListItemClick(order)
            }
        }
    }



    override fun getItemCount(): Int {
        return itemList.size
    }

}
