/*
 * Shows the chosen tests as a preview with price, discount and category, and lets the user drop
 * one after confirming. Each row's remove icon opens a yes/no dialog. On yes, the item is taken
 * out of the adapter's list, reported to the listener with the tag "delete", and the whole list is
 * redrawn.
 */
package com.soldarel.connect.adapters.test

import android.app.AlertDialog
import android.content.Context
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.soldarel.connect.R
import com.soldarel.connect.interfaces.OnListItemClickTypeListener
import com.soldarel.connect.model.test.OrderTest
import com.soldarel.connect.util.AppCommonUtils

class OrderLabTestPreviewAdapter(
    private val itemList: ArrayList<OrderTest>,
    private val listener: OnListItemClickTypeListener<OrderTest>
) : RecyclerView.Adapter<OrderLabTestPreviewViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OrderLabTestPreviewViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.row_order_lab_test_preview, parent, false)
        return OrderLabTestPreviewViewHolder(view)
    }

    override fun onBindViewHolder(holder: OrderLabTestPreviewViewHolder, position: Int) {
        val model = itemList[position]


        holder.textViewTestName.text = model.name
        if(model.laboratory){
            holder.textViewTestSubName.text = "Laboratory"
        }else if(model.radiology){
            holder.textViewTestSubName.text = "Radiology"
        }else holder.textViewTestSubName.text = ""
        // Uses the same price layout as the selection list: the full amount is struck through and
        // the net amount and percentage off are shown. For example, 300 with 60 off gives 240 and
        // "20% OFF". Without a discount, only the amount shows.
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


        // Each bind sets a new click listener, so a recycled row always removes the item it
        // currently shows.
        holder.imageViewRemove.setOnClickListener{
            showDeleteAlertDialog(holder, model)
        }
    }

    /**
     * Builds the dialog from the row's own context. The negative button only closes it.
     */
    private fun showDeleteAlertDialog(holder: OrderLabTestPreviewViewHolder, model: OrderTest) {
        val context: Context = holder.itemView.context
        val alertDialog = AlertDialog.Builder(context).create()
        val positiveButtonTitle: String = context.getString(R.string.yes)
        val negativeButtonTitle: String = context.getString(R.string.no)
        alertDialog.setMessage(context.getString(R.string.hint_are_you_sure_you_want_remove))
        alertDialog.setButton(
            AlertDialog.BUTTON_NEGATIVE, negativeButtonTitle
        ) { dialog, _ -> dialog.dismiss() }
        alertDialog.setButton(
            AlertDialog.BUTTON_POSITIVE, positiveButtonTitle
        ) { dialog, _ ->
            dialog.dismiss()
            // Removal goes by equality and takes the first match. It happens before the listener
            // call, so the listener already sees the list without the item. notifyDataSetChanged
            // then rebinds all rows, since positions have shifted.
            itemList.remove(model)
            listener.onListItemClick(model, "delete")
            notifyDataSetChanged()
        }
        alertDialog.show()
    }

    override fun getItemCount(): Int {
        return itemList.size
    }
}
