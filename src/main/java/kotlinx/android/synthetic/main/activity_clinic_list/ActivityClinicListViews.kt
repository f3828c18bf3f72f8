// Stand-in for the retired kotlin-android-extensions synthetic views of layout activity_clinic_list.
package kotlinx.android.synthetic.main.activity_clinic_list

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.soldarel.connect.R
import kotlinx.android.synthetic.Find

/**
 * These three are typed plain View, so setting text through them needs a cast; each access repeats
 * the lookup.
 */
val Activity.tvClinicInfo get() = Find.view<View>(this, R.id.tvClinicInfo)
val Activity.tvClinicInfoHeadlines get() = Find.view<View>(this, R.id.tvClinicInfoHeadlines)
val Activity.textViewClinicNote get() = Find.view<View>(this, R.id.textViewClinicNote)
/**
 * textViewDoctorName and imageViewDocPic are also declared in other layout packages; the imported
 * package decides which declaration applies.
 */
val Activity.textViewDoctorName get() = Find.view<TextView>(this, R.id.textViewDoctorName)
val Activity.textViewLabel get() = Find.view<TextView>(this, R.id.textViewLabel)
val Activity.textViewDocType get() = Find.view<TextView>(this, R.id.textViewDocType)
/**
 * Typed TextView here, while the doctor-profile package types the same id as View.
 */
val Activity.textViewDocDegree get() = Find.view<TextView>(this, R.id.textViewDocDegree)
val Activity.doctorLayout get() = Find.view<View>(this, R.id.doctorLayout)
/**
 * The view at this id must be a LinearLayout or a subclass for the cast to hold.
 */
val Activity.llDoctorCard get() = Find.view<LinearLayout>(this, R.id.llDoctorCard)
val Activity.imageViewBanner get() = Find.view<ImageView>(this, R.id.imageViewBanner)
val Activity.imageViewDocPic get() = Find.view<ImageView>(this, R.id.imageViewDocPic)
val Activity.recyclerViewClinicList get() = Find.view<RecyclerView>(this, R.id.recyclerViewClinicList)
