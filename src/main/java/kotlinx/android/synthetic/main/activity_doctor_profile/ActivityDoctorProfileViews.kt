// Stand-in for the retired kotlin-android-extensions synthetic views of layout activity_doctor_profile.
package kotlinx.android.synthetic.main.activity_doctor_profile

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.recyclerview.widget.RecyclerView
import com.soldarel.connect.R
import de.hdodenhof.circleimageview.CircleImageView
import kotlinx.android.synthetic.Find

/**
 * The view at this id must be a CircleImageView from the circleimageview library for the cast to
 * hold.
 */
val Activity.imageViewProfilePic get() = Find.view<CircleImageView>(this, R.id.imageViewProfilePic)
val Activity.textViewDoctorName get() = Find.view<TextView>(this, R.id.textViewDoctorName)
/**
 * Typed AppCompatButton, so the layout must use that class or a subclass at this id.
 */
val Activity.buttonUnAssignDoctor get() = Find.view<AppCompatButton>(this, R.id.buttonUnAssignDoctor)
/**
 * The four social icons are plain ImageViews, each with its own id and lookup.
 */
val Activity.imageViewLinkedInIcon get() = Find.view<ImageView>(this, R.id.imageViewLinkedInIcon)
val Activity.imageViewFacebookIcon get() = Find.view<ImageView>(this, R.id.imageViewFacebookIcon)
val Activity.imageViewInstagramIcon get() = Find.view<ImageView>(this, R.id.imageViewInstagramIcon)
val Activity.imageViewYoutubeIcon get() = Find.view<ImageView>(this, R.id.imageViewYoutubeIcon)
val Activity.imageViewClinicPicIcon get() = Find.view<ImageView>(this, R.id.imageViewClinicPicIcon)
val Activity.textViewAboutDoctor get() = Find.view<TextView>(this, R.id.textViewAboutDoctor)
val Activity.textViewDoctorInfo get() = Find.view<TextView>(this, R.id.textViewDoctorInfo)
val Activity.textViewSpecialization get() = Find.view<TextView>(this, R.id.textViewSpecialization)
/**
 * Typed View here although the clinic-list package types this id as TextView, so setting text
 * through this one needs a cast.
 */
val Activity.textViewDocDegree get() = Find.view<View>(this, R.id.textViewDocDegree)
val Activity.textViewEducation get() = Find.view<TextView>(this, R.id.textViewEducation)
/**
 * Looked up anew on each access, like every property here.
 */
val Activity.recyclerViewDoctorTrending get() = Find.view<RecyclerView>(this, R.id.recyclerViewDoctorTrending)
/**
 * Plain View, enough for visibility.
 */
val Activity.viewList get() = Find.view<View>(this, R.id.viewList)
