// Stand-in for the retired kotlin-android-extensions synthetic views of layout activity_appointment_time_slot.
package kotlinx.android.synthetic.main.activity_appointment_time_slot

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.soldarel.connect.R
import kotlinx.android.synthetic.Find

/**
 * Each property calls Find.view, which runs findViewById on every access and casts the result
 * unchecked. Nothing is cached, and the result is null before setContentView or when the current
 * layout lacks the id.
 */
val Activity.recyclerViewTimeSlots get() = Find.view<RecyclerView>(this, R.id.recyclerViewTimeSlots)
val Activity.textViewDoctorsName get() = Find.view<TextView>(this, R.id.textViewDoctorsName)
val Activity.textViewDoctorSpecialist get() = Find.view<TextView>(this, R.id.textViewDoctorSpecialist)
val Activity.textViewDoctorInfo get() = Find.view<TextView>(this, R.id.textViewDoctorInfo)
/**
 * Typed TextView, so callers get TextView members only, and the view at that id must be a TextView
 * or a subclass such as Button.
 */
val Activity.buttonNext get() = Find.view<TextView>(this, R.id.buttonNext)
val Activity.imageViewDocPic get() = Find.view<ImageView>(this, R.id.imageViewDocPic)
val Activity.textViewDate get() = Find.view<TextView>(this, R.id.textViewDate)
val Activity.textViewTime get() = Find.view<TextView>(this, R.id.textViewTime)
/**
 * The seven day labels from textViewMon to textViewSun, textViewWes included, each look up their
 * own id.
 */
val Activity.textViewMon get() = Find.view<TextView>(this, R.id.textViewMon)
val Activity.textViewTue get() = Find.view<TextView>(this, R.id.textViewTue)
val Activity.textViewWes get() = Find.view<TextView>(this, R.id.textViewWes)
val Activity.textViewThu get() = Find.view<TextView>(this, R.id.textViewThu)
val Activity.textViewFri get() = Find.view<TextView>(this, R.id.textViewFri)
val Activity.textViewSat get() = Find.view<TextView>(this, R.id.textViewSat)
val Activity.textViewSun get() = Find.view<TextView>(this, R.id.textViewSun)
/**
 * Typed plain View, so only View members such as visibility are reachable without a cast.
 */
val Activity.llWeekDays get() = Find.view<View>(this, R.id.llWeekDays)
val Activity.textViewNoData get() = Find.view<TextView>(this, R.id.textViewNoData)
/**
 * The same property name exists in other layout packages; the import decides which one a caller
 * uses.
 */
val Activity.layoutNoInternet get() = Find.view<View>(this, R.id.layoutNoInternet)
val Activity.textViewErrorClinicStatus get() = Find.view<TextView>(this, R.id.textViewErrorClinicStatus)
val Activity.textViewSlotLabel get() = Find.view<TextView>(this, R.id.textViewSlotLabel)
val Activity.buttonAvailableNextSlot get() = Find.view<TextView>(this, R.id.buttonAvailableNextSlot)
val Activity.textViewMoreSlot get() = Find.view<TextView>(this, R.id.textViewMoreSlot)
/**
 * Both arrows are typed View, enough for toggling visibility or rotation.
 */
val Activity.iconArrowUp get() = Find.view<View>(this, R.id.iconArrowUp)
val Activity.iconArrowDown get() = Find.view<View>(this, R.id.iconArrowDown)
