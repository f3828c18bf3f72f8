// Stand-in for the retired kotlin-android-extensions synthetic views of layout activity_departments_details.
package kotlinx.android.synthetic.main.activity_departments_details

import android.app.Activity
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.soldarel.connect.R
import kotlinx.android.synthetic.Find

/**
 * Each property looks the view up again on every access; none of them cache.
 */
val Activity.textViewDeptDescription get() = Find.view<TextView>(this, R.id.textViewDeptDescription)
/**
 * progressBar is a common name, so the imported package decides which declaration applies.
 */
val Activity.progressBar get() = Find.view<ProgressBar>(this, R.id.progressBar)
val Activity.imageViewDeptBanner get() = Find.view<ImageView>(this, R.id.imageViewDeptBanner)
val Activity.textViewDeptDoctors get() = Find.view<TextView>(this, R.id.textViewDeptDoctors)
/**
 * The doctor and service lists use separate RecyclerView ids, each found on its own.
 */
val Activity.recyclerViewDoctors get() = Find.view<RecyclerView>(this, R.id.recyclerViewDoctors)
val Activity.textViewDeptServices get() = Find.view<TextView>(this, R.id.textViewDeptServices)
val Activity.recyclerViewServices get() = Find.view<RecyclerView>(this, R.id.recyclerViewServices)
