/*
 * Shows each ordered medicine as a row with its price, any customer discount and an editable
 * quantity, and reports changes back through the listener. Binding derives the sell price from mrp
 * and the discount fields. The plus and minus buttons change the model's qty in place and signal
 * "is_add" or "is_remove". A confirmed removal dialog drops the item from the list, signals
 * "delete" and redraws every row. The list passed in is changed directly, so the caller's own list
 * loses removed items too.
 */
package com.soldarel.connect.adapters.medicine

import android.app.AlertDialog
import android.graphics.Paint
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.soldarel.connect.R
import com.soldarel.connect.interfaces.OnListItemClickTypeListener
import com.soldarel.connect.model.medicine.OrderMedicine
import com.soldarel.connect.util.AppCommonUtils

class OrderMedicinePreviewAdapter(
    private val itemList: ArrayList<OrderMedicine>, private val listener: OnListItemClickTypeListener<OrderMedicine>
) :
    RecyclerView.Adapter<OrderMedicinePreviewViewHolder>() {
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): OrderMedicinePreviewViewHolder {
        return OrderMedicinePreviewViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.row_order_medicine_preview, parent, false)
        )
    }


    override fun onBindViewHolder(
        holder: OrderMedicinePreviewViewHolder,
        position: Int
    ) {
         val order = itemList[position]
        holder.textViewTestName.text = order.brand_name
        // A discount applies only when a type is set and the amount is above zero; otherwise the
        // mrp itself is shown as the sell price and the discount block is hidden.
        if (!TextUtils.isEmpty(order.customer_discount_type) && order.customer_discount > 0f) {
            holder.textViewMRPPrice.text = "₹ " + AppCommonUtils.roundAndRemoveDecimal(order.mrp)

            val customerDiscount = order.customer_discount
            var mrpSellPrice = 0f
            // The flat check ignores case, but the percent branch below matches only the exact
            // text "Percent". Example: mrp 200 with a flat discount of 15 gives a sell price of
            // 185 and "₹ 15 OFF".
            if (order.customer_discount_type.equals("flat", true)) {
                mrpSellPrice = order.mrp - order.customer_discount
                holder.textViewSellPrice.text = "₹ " + AppCommonUtils.roundAndRemoveDecimal(mrpSellPrice)
                holder.textViewDiscount.text = "₹ " + AppCommonUtils.roundAndRemoveDecimal(customerDiscount) + " OFF"
            } else if (order.customer_discount_type == "Percent") {
                // Example: mrp 200 at 10 percent gives 200 / 100 * 10 = 20 off, a sell price of
                // 180 and "10% OFF".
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
        holder.textViewQuantity.text = order.qty.toString()

        holder.imageViewRemove.setOnClickListener(View.OnClickListener {
            showDeleteAlertDialog(holder, order)
        })

        holder.imageViewAdd.setOnClickListener(View.OnClickListener {
            // The new quantity is parsed back from the shown text, which was set from order.qty,
            // so that text must stay a plain integer.
            val qty = holder.textViewQuantity.text.toString().toInt()+1
            // Taps that would go past available_quantity do nothing and send no callback.
            if (qty <= order.available_quantity) {
                order.qty = qty
                holder.textViewQuantity.text = qty.toString()
                listener.onListItemClick(order, "is_add")
            }
        })

        holder.imageViewRemove.setOnClickListener(View.OnClickListener {
            val qty = holder.textViewQuantity.text.toString().toInt()-1
            // At one the dialog asks first; answering no keeps the item at quantity one.
            if(qty==0){
                showDeleteAlertDialog(holder, order)
            }
            else{
                order.qty = qty
                holder.textViewQuantity.text = qty.toString()
                listener.onListItemClick(order, "is_remove")
            }
        })

        holder.imageViewItemRemove.setOnClickListener(View.OnClickListener {
            showDeleteAlertDialog(holder, order)
        })
     }

    /**
     * Builds a yes/no confirmation in which only the yes button changes any state.
     */
    private fun showDeleteAlertDialog(
        holder: OrderMedicinePreviewViewHolder,
        model: OrderMedicine
    ) {
        val context = holder.itemView.context
        val builder = AlertDialog.Builder(context)
        val alertDialog = builder.create()
        val yesText = context.getString(R.string.yes)
        val noText = context.getString(R.string.no)
        alertDialog.setMessage(context.getString(R.string.hint_are_you_sure_you_want_remove))
        alertDialog.setButton(
            AlertDialog.BUTTON_NEGATIVE,
            noText
        ) { dialog, which -> dialog.dismiss() }
        alertDialog.setButton(
            AlertDialog.BUTTON_POSITIVE,
            yesText
        ) { dialog, which ->
            dialog.dismiss()
            // Removes the first element equal to the model and tells the listener with "delete",
            // then redraws every row because positions after the removed one have shifted.
            itemList.remove(model)
            listener.onListItemClick(model,"delete")
            notifyDataSetChanged()
        }
        alertDialog.show()
    }

    override fun getItemCount(): Int {
        return itemList.size
    }
}
