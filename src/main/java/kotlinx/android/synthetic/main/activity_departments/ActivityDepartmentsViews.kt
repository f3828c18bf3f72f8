// Stand-in for the retired kotlin-android-extensions synthetic views of layout activity_departments.
package kotlinx.android.synthetic.main.activity_departments

import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.soldarel.connect.R
import kotlinx.android.synthetic.Find

/**
 * EditText type gives text and listener members; each property searches the activity's views on
 * every access.
 */
val Activity.editTextSearch get() = Find.view<EditText>(this, R.id.editTextSearch)
/**
 * Plain View here, suitable for click listeners and visibility but not text.
 */
val Activity.textViewRetry get() = Find.view<View>(this, R.id.textViewRetry)
val Activity.recyclerViewDepartments get() = Find.view<RecyclerView>(this, R.id.recyclerViewDepartments)
val Activity.layoutNoInternet get() = Find.view<View>(this, R.id.layoutNoInternet)
val Activity.textViewNoData get() = Find.view<TextView>(this, R.id.textViewNoData)
