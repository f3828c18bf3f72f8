/*
 * Describes one orderable test line with pricing, unit, category and customer discount fields, and
 * can be passed through an Android Parcel. Equality and hashing use only id, so entries with equal
 * ids count as duplicates.
 */
package com.soldarel.connect.model.test

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcel writing and reading from the constructor properties listed here.
 */
@Parcelize
data class OrderTest(
    var id: Int = 0,
    var parent_test_id: Int = 0,
    var qty: Int = 0,
    var buy_price: Float = 0f,
    var mrp: Float = 0f,
    var gst: Float = 0f,
    var discount: Float = 0f,
    var total: Float = 0f,
    var sell_price: Float = 0f,
    var min_unit: String? = null,
    var max_unit: String? = null,
    var unit: String? = null,
    var type: String = "",
    var is_percentage: Boolean = false,
    var laboratory: Boolean = false,
    var radiology: Boolean = false,
    var name: String = "",
    var customer_discount_type: String? = null,
    var customer_amount: Float = 0f,
    var customer_discount: Float = 0f,
    var is_cart: Boolean = true,
    var selected: Boolean = false
) : Parcelable {

    // Two tests are the same when their ids match
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing runtime classes rejects null and other types, so the cast below cannot fail.
        if (javaClass != other?.javaClass) return false
        other as OrderTest
        return id == other.id
    }

    override fun hashCode(): Int {
        // Returning id matches equals: two tests with id 5 but different qty both hash to 5.
        return id
    }

    override fun toString(): String {
        return "OrderTest(id=$id, parent_test_id=$parent_test_id, qty=$qty, buy_price=$buy_price, mrp=$mrp, gst=$gst, discount=$discount, total=$total, sell_price=$sell_price, min_unit=$min_unit, max_unit=$max_unit, unit=$unit, type=$type, is_percentage=$is_percentage, laboratory=$laboratory, radiology=$radiology, name=$name, customer_discount_type=$customer_discount_type, customer_amount=$customer_amount, customer_discount=$customer_discount, is_cart=$is_cart, selected=$selected)"
    }
}
