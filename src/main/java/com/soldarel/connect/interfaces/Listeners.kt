/*
 * Single-method callback interfaces that adapters use to call back into screens. The type
 * parameter fixes the item passed, and OnListItemClickTypeListener also passes a string alongside
 * the item.
 */
package com.soldarel.connect.interfaces

import com.soldarel.connect.model.clinic.ClinicsServices

interface OnListItemClickListener<T> {
    fun onListItemClick(item: T)
}

interface OnListItemClickTypeListener<T> {
    fun onListItemClick(item: T, string: String)
}

/**
 * Reports a position rather than an item, so the receiver looks up the item in its own list.
 */
interface OnChildListItemClickListener {
    fun onListItemClickListener(position: Int)
}

interface ServiceItemClickListener {
    fun onItemClickListener(clinicsServices: ClinicsServices)
}

interface SimpleCallbackListener<T> {
    fun setData(data: T)
}
