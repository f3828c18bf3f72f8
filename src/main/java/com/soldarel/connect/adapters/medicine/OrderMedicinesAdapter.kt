/*
 * Lists orderable medicines with a search filter, letting the user add an item and then raise or
 * lower its quantity within available stock. Two lists are kept: mItemMainList holds the full list
 * given at construction, while itemList is what is shown and is swapped for a filtered copy by
 * filterItemList. Selection lives on the models themselves (selected and qty), so it survives
 * filtering, and getSelectedList gathers selected items from both lists. Add, plus and minus taps
 * update the model in place and then call the listener with it.
 */
package com.soldarel.connect.adapters.medicine

import android.graphics.Paint
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.soldarel.connect.R
import com.soldarel.connect.interfaces.OnListItemClickListener
import com.soldarel.connect.model.medicine.OrderMedicine
import com.soldarel.connect.util.AppCommonUtils

class OrderMedicinesAdapter(
    private var itemList: ArrayList<OrderMedicine>, private val listener: OnListItemClickListener<OrderMedicine>
) :
    RecyclerView.Adapter<OrderMedicinesViewHolder>() {
    /**
     * Holds the same list object given at construction, not a copy, and is the base that every
     * search filters from.
     */
    private  var mItemMainList: List<OrderMedicine> = ArrayList()
    init {
        mItemMainList = itemList
    }
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): OrderMedicinesViewHolder {
        return OrderMedicinesViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.row_order_medicine, parent, false)
        )
    }

    /**
     * Starts from the selected items of the full list and appends any selected visible item not
     * yet present; contains uses equality, so two equal models count once.
     */
    fun getSelectedList(): ArrayList<OrderMedicine> {
        val selectedList = getSelectedListFromMain()
        for (m in itemList) {
            if (m.selected) {
                if (!selectedList.contains(m)) {
                     selectedList.add(m)
                }
            }
        }
        return selectedList
    }

    private fun getSelectedListFromMain(): ArrayList<OrderMedicine> {
        val finalList = ArrayList<OrderMedicine>()
        for (m in mItemMainList) {
            if (m.selected) {
                if (!finalList.contains(m)) {
                    finalList.add(m)
                }
            }
        }
        return finalList
    }

    override fun onBindViewHolder(
        holder: OrderMedicinesViewHolder,
        position: Int
    ) {
        val order = itemList[position]
        holder.textViewTestName.text = order.brand_name
         if (!TextUtils.isEmpty(order.customer_discount_type) && order.customer_discount > 0f) {
            holder.textViewMRPPrice.text = "₹ " + AppCommonUtils.roundAndRemoveDecimal(order.mrp)

            val customerDiscount = order.customer_discount
            var mrpSellPrice = 0f
            if (order.customer_discount_type.equals("flat", true)) {
                mrpSellPrice = order.mrp - order.customer_discount
                holder.textViewSellPrice.text = "₹ " + AppCommonUtils.roundAndRemoveDecimal(mrpSellPrice)
                holder.textViewDiscount.text = "₹ " + AppCommonUtils.roundAndRemoveDecimal(customerDiscount) + " OFF"
            } else if (order.customer_discount_type == "Percent") {
                val percentDiscountPrice =
                    order.mrp / 100 * order.customer_discount
                mrpSellPrice = order.mrp - percentDiscountPrice
                holder.textViewSellPrice.text =
                    "₹ " + AppCommonUtils.roundAndRemoveDecimal(mrpSellPrice)
                holder.textViewDiscount.text = AppCommonUtils.roundAndRemoveDecimal(customerDiscount) + "% OFF"
            }
            holder.textViewMRPPrice.paintFlags =
                holder.textViewMRPPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            holder.llDiscount.visibility = View.VISIBLE
            holder.textViewSellPriceLabel.visibility = View.GONE
        } else {
            holder.textViewSellPrice.text = "₹ " + AppCommonUtils.roundAndRemoveDecimal(order.mrp)
            holder.llDiscount.visibility = View.GONE
            holder.textViewSellPriceLabel.visibility = View.VISIBLE
        }

        // Binding stamps each model with the type "Drugs" before it can reach the listener.
        order.type = "Drugs"
        // Stock of zero or less shows "Out of Stock" and hides the add button; the selected check
        // below may still hide or show it again.
        if (order.available_quantity <= 0) {
            holder.textViewMessage.text ="Out of Stock"
            holder.textViewMessage.visibility = View.VISIBLE
            holder.buttonAdd.visibility = View.GONE
        } else {
            holder.textViewMessage.visibility = View.GONE
            holder.buttonAdd.visibility = View.VISIBLE
        }

        // A selected item shows its quantity controls instead of the add button; an unselected one
        // shows the add button only when in stock.
        if (order.selected) {
            holder.textViewQuantity.text = order.qty.toString()
            holder.buttonAdd.visibility = View.GONE
            holder.llQuantity.visibility = View.VISIBLE
        } else {
            if (order.available_quantity > 0) holder.buttonAdd.visibility = View.VISIBLE
            holder.llQuantity.visibility = View.GONE
        }

        // The first add starts the quantity at one and marks the item selected, so later binds and
        // getSelectedList see it.
        holder.buttonAdd.setOnClickListener(View.OnClickListener {
            order.qty = 1
            holder.buttonAdd.visibility = View.GONE
            holder.llQuantity.visibility = View.VISIBLE
            order.selected = true
            listener.onListItemClick(order)
        })

        // Out-of-stock items ignore the tap; in stock, the count rises only up to
        // available_quantity, yet the listener is called on every tap, even when the count is
        // already at the limit.
        holder.imageViewAdd.setOnClickListener(View.OnClickListener {
            if (order.available_quantity > 0) {
                val qty = holder.textViewQuantity.text.toString().toInt() + 1
                if (qty <= order.available_quantity) {
                    order.qty = qty
                    holder.textViewQuantity.text = qty.toString()
                }
                listener.onListItemClick(order)
            }
        })

        holder.imageViewRemove.setOnClickListener(View.OnClickListener {
            val qty = holder.textViewQuantity.text.toString().toInt() - 1
            order.qty = qty
            // At zero the item is deselected with qty left at zero, and the quantity controls give
            // way to the add button again.
            if (qty == 0) {
                order.selected = false
                holder.buttonAdd.visibility = View.VISIBLE
                holder.llQuantity.visibility = View.GONE
            } else {
                holder.textViewQuantity.text = qty.toString()
            }
            listener.onListItemClick(order)
        })
    }
    private fun filterList(filteredNamesList: ArrayList<OrderMedicine>) {
        itemList = filteredNamesList
        notifyDataSetChanged()
    }

    /**
     * Matches name as a case-insensitive substring across the full list, so an empty query
     * restores every item; the result replaces itemList and the whole view is redrawn.
     */
    fun filterItemList(text: String) {
        val filteredList = ArrayList<OrderMedicine>()
        for (item in mItemMainList) {
            if (item.name.toString()
                    .contains(text, true)
            ) {
                filteredList.add(item)
            }
        }
        filterList(filteredList)
    }

    override fun getItemCount(): Int {
        return itemList.size
    }
}
