/*
 * View holders for the medicine order screens: the catalogue row, the cart preview row, the order
 * history row and the history detail row. Each one caches its views once. Typing decides what an
 * adapter can do without a cast: fields typed as View offer only visibility and clicks.
 */
package com.soldarel.connect.adapters.medicine

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.recyclerview.widget.RecyclerView
import com.soldarel.connect.R

/**
 * The preview row carries two separate removal views, imageViewRemove and imageViewItemRemove,
 * next to imageViewAdd, so each can get its own click handler.
 */
class OrderMedicinePreviewViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    val textViewTestName: TextView = view.findViewById(R.id.textViewTestName)
    val textViewMRPPrice: TextView = view.findViewById(R.id.textViewMRPPrice)
    val textViewSellPrice: TextView = view.findViewById(R.id.textViewSellPrice)
    val textViewDiscount: TextView = view.findViewById(R.id.textViewDiscount)
    val textViewSellPriceLabel: TextView = view.findViewById(R.id.textViewSellPriceLabel)
    val textViewQuantity: TextView = view.findViewById(R.id.textViewQuantity)
    /**
     * These four are typed as View, giving adapters only visibility and click access.
     */
    val llDiscount: View = view.findViewById(R.id.llDiscount)
    val imageViewRemove: View = view.findViewById(R.id.imageViewRemove)
    val imageViewAdd: View = view.findViewById(R.id.imageViewAdd)
    val imageViewItemRemove: View = view.findViewById(R.id.imageViewItemRemove)
}

/**
 * Unlike the preview row, the catalogue row has buttonAdd, a message label and the llQuantity
 * container, and its add and remove controls are typed as ImageView.
 */
class OrderMedicinesViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    val textViewTestName: TextView = view.findViewById(R.id.textViewTestName)
    val textViewMRPPrice: TextView = view.findViewById(R.id.textViewMRPPrice)
    val textViewSellPrice: TextView = view.findViewById(R.id.textViewSellPrice)
    val textViewDiscount: TextView = view.findViewById(R.id.textViewDiscount)
    val textViewSellPriceLabel: TextView = view.findViewById(R.id.textViewSellPriceLabel)
    val textViewMessage: TextView = view.findViewById(R.id.textViewMessage)
    val textViewQuantity: TextView = view.findViewById(R.id.textViewQuantity)
    val llDiscount: LinearLayout = view.findViewById(R.id.llDiscount)
    val llQuantity: LinearLayout = view.findViewById(R.id.llQuantity)
    val buttonAdd: AppCompatButton = view.findViewById(R.id.buttonAdd)
    val imageViewAdd: ImageView = view.findViewById(R.id.imageViewAdd)
    val imageViewRemove: ImageView = view.findViewById(R.id.imageViewRemove)
}

class OrderMedicinesHistoryViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    val imageViewOrderType: ImageView = view.findViewById(R.id.imageViewOrderType)
    val textViewItemName: TextView = view.findViewById(R.id.textViewItemName)
    val textViewOrderStatus: TextView = view.findViewById(R.id.textViewOrderStatus)
    val textViewTotal: TextView = view.findViewById(R.id.textViewTotal)
}

class OrderMedicineHistoryDetailsViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    /**
     * The property name differs from its ID. imageViewOrderType here is found by
     * R.id.imageViewType, while the history row uses R.id.imageViewOrderType.
     */
    val imageViewOrderType: ImageView = view.findViewById(R.id.imageViewType)
    val textViewTestName: TextView = view.findViewById(R.id.textViewTestName)
    val textViewOriginalPrice: TextView = view.findViewById(R.id.textViewOriginalPrice)
    val textViewPrice: TextView = view.findViewById(R.id.textViewPrice)
    val textViewQuantity: TextView = view.findViewById(R.id.textViewQuantity)
}
