// Stand-in for the retired kotlin-android-extensions synthetic views of layout activity_order_medicines_history_details.
package kotlinx.android.synthetic.main.activity_order_medicines_history_details

import android.app.Activity
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.soldarel.connect.R
import kotlinx.android.synthetic.Find

/**
 * Every property runs a fresh findViewById; a missing id gives null.
 */
val Activity.recyclerViewList get() = Find.view<RecyclerView>(this, R.id.recyclerViewList)
val Activity.textViewOrderDate get() = Find.view<TextView>(this, R.id.textViewOrderDate)
val Activity.textViewPharmacyOne get() = Find.view<TextView>(this, R.id.textViewPharmacyOne)
val Activity.textViewPharmacyTwo get() = Find.view<TextView>(this, R.id.textViewPharmacyTwo)
/**
 * The snake-case names stand exactly as the ids they look up.
 */
val Activity.tv_delivery_address get() = Find.view<TextView>(this, R.id.tv_delivery_address)
val Activity.tv_payment_status get() = Find.view<TextView>(this, R.id.tv_payment_status)
/**
 * Typed TextView, so click handling and text go through TextView members.
 */
val Activity.textViewCancelOrder get() = Find.view<TextView>(this, R.id.textViewCancelOrder)
val Activity.textViewItemTotal get() = Find.view<TextView>(this, R.id.textViewItemTotal)
val Activity.textViewDiscount get() = Find.view<TextView>(this, R.id.textViewDiscount)
val Activity.textViewPayableAmount get() = Find.view<TextView>(this, R.id.textViewPayableAmount)
val Activity.textViewOrderSource get() = Find.view<TextView>(this, R.id.textViewOrderSource)
/**
 * LinearLayout type; the view at this id must be a LinearLayout or a subclass.
 */
val Activity.llComment get() = Find.view<LinearLayout>(this, R.id.llComment)
/**
 * Looked up on its own id, not through llComment.
 */
val Activity.textViewOrderComment get() = Find.view<TextView>(this, R.id.textViewOrderComment)
