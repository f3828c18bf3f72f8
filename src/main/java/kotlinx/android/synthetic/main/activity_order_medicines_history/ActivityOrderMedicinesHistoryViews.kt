// Stand-in for the retired kotlin-android-extensions synthetic views of layout activity_order_medicines_history.
package kotlinx.android.synthetic.main.activity_order_medicines_history

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.soldarel.connect.R
import kotlinx.android.synthetic.Find

/**
 * Plain View, enough for visibility and clicks.
 */
val Activity.rlSearch get() = Find.view<View>(this, R.id.rlSearch)
/**
 * SwipeRefreshLayout type makes the refresh listener and the refreshing state reachable.
 */
val Activity.swipeRefreshLayout get() = Find.view<SwipeRefreshLayout>(this, R.id.swipeRefreshLayout)
/**
 * The details package also declares recyclerViewList for the same id and type; the import decides
 * which one is used.
 */
val Activity.recyclerViewList get() = Find.view<RecyclerView>(this, R.id.recyclerViewList)
val Activity.layoutNoInternet get() = Find.view<View>(this, R.id.layoutNoInternet)
val Activity.textViewNoData get() = Find.view<TextView>(this, R.id.textViewNoData)
val Activity.textViewRetry get() = Find.view<View>(this, R.id.textViewRetry)
val Activity.llBack get() = Find.view<View>(this, R.id.llBack)
