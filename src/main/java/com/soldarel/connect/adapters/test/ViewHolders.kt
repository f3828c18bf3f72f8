/*
 * View holders for lab-test ordering: a catalogue row and a cart preview row. Both cache the same
 * name, sub-name, price, original price, discount and MRP views, so one binding routine can fill
 * either holder's shared fields.
 */
package com.soldarel.connect.adapters.test

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.recyclerview.widget.RecyclerView
import com.soldarel.connect.R

/**
 * The catalogue row has both buttonAdd and buttonRemove as AppCompatButton, while the medicine
 * catalogue row uses add and remove images with a quantity label.
 */
class OrderLabTestViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    val textViewTestName: TextView = view.findViewById(R.id.textViewTestName)
    val textViewTestSubName: TextView = view.findViewById(R.id.textViewTestSubName)
    val textViewPrice: TextView = view.findViewById(R.id.textViewPrice)
    val textViewOriginalPrice: TextView = view.findViewById(R.id.textViewOriginalPrice)
    val textViewDiscount: TextView = view.findViewById(R.id.textViewDiscount)
    val textViewOriginalMRP: TextView = view.findViewById(R.id.textViewOriginalMRP)
    val llDiscount: LinearLayout = view.findViewById(R.id.llDiscount)
    val buttonAdd: AppCompatButton = view.findViewById(R.id.buttonAdd)
    val buttonRemove: AppCompatButton = view.findViewById(R.id.buttonRemove)
}

/**
 * The preview row mirrors the catalogue fields but replaces both buttons with a single
 * imageViewRemove.
 */
class OrderLabTestPreviewViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    val textViewTestName: TextView = view.findViewById(R.id.textViewTestName)
    val textViewTestSubName: TextView = view.findViewById(R.id.textViewTestSubName)
    val textViewPrice: TextView = view.findViewById(R.id.textViewPrice)
    val textViewOriginalPrice: TextView = view.findViewById(R.id.textViewOriginalPrice)
    val textViewDiscount: TextView = view.findViewById(R.id.textViewDiscount)
    val textViewOriginalMRP: TextView = view.findViewById(R.id.textViewOriginalMRP)
    val llDiscount: LinearLayout = view.findViewById(R.id.llDiscount)
    val imageViewRemove: ImageView = view.findViewById(R.id.imageViewRemove)
}
