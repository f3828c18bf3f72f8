/*
 * Binds family members into rows that show a name, an optional relation label and a profile
 * picture, and gives each row two tap targets. A tap on the row reports the member with the type
 * string doctor, while a tap on textViewBarcode reports it with patient, both through one
 * OnListItemClickTypeListener. The relation comes from the first parent link, and the vet flavours
 * hide that label and use a generic picture.
 */
package com.soldarel.connect.adapters

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.soldarel.connect.R
import com.soldarel.connect.interfaces.OnListItemClickTypeListener
import com.soldarel.connect.model.dashboard.Children
import com.soldarel.connect.util.AppAndroidUtils

// Flavour this build was made for
private const val APP_TYPE = "clinicAlpha"

class MyFamilyAdapter(
    private val childrenList: List<Children>,
    private val mListener: OnListItemClickTypeListener<Children>
) : RecyclerView.Adapter<MyFamilyViewHolder>() {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): MyFamilyViewHolder {
        return MyFamilyViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.row_my_family, parent, false)
        )
    }

    override fun onBindViewHolder(
        holder: MyFamilyViewHolder,
        position: Int
    ) {
        holder.textViewChildName.text =
            childrenList[position].name
        val child_parent = childrenList[position].child_parent
        // Relation text is set only when a parent link exists; otherwise it stays empty.
        holder.textViewRelation.text = ""
        if (!child_parent.isNullOrEmpty()) {
            val relation = child_parent[0].relation
            // Vet flavours hide the label and the others show it, but visibility is set only when
            // a parent link exists.
            if (APP_TYPE == "vetClinicOne" || APP_TYPE == "vetClinicTwo" || APP_TYPE == "vetClinicThree") {
                holder.textViewRelation.visibility = View.GONE
            } else {
                holder.textViewRelation.visibility = View.VISIBLE
            }

            // The placeholder relation is not shown, so the label stays empty in that case.
            if (relation != "None of above") {
                // For the relation Mother the label reads " (Mother) ", with the surrounding
                // spaces kept.
                holder.textViewRelation.text = " ($relation) "
            }
        }
        var profilePicPlaceholder = -1

        /* Pet-care flavours use a generic placeholder */
        if (APP_TYPE == "vetClinicOne"
            || APP_TYPE == "vetClinicTwo" ||
            APP_TYPE == "vetClinicThree"
        ) {
            profilePicPlaceholder = R.drawable.ic_user_default
        } else {
            // A missing parent link falls back to None of above, the same rule
            // DoctorWithChildListAdapter uses, so both adapters ask AppAndroidUtils for icons the
            // same way.
            profilePicPlaceholder = if (child_parent.isNullOrEmpty()) {
                AppAndroidUtils.getRandomIconForChild(
                    childrenList[position].gender,
                    "None of above"
                )
            } else {
                AppAndroidUtils.getRandomIconForChild(
                    childrenList[position].gender,
                    child_parent[0].relation
                )
            }
        }

        // An empty image path shows the circle-cropped placeholder; a real path loads uncropped,
        // with the placeholder shown during loading and on failure.
        if (TextUtils.isEmpty(childrenList[position].profile_image)) {
            Glide.with(holder.itemView.context).load(profilePicPlaceholder)
                .apply(RequestOptions().circleCrop())
                .into(holder.imageViewChildPic)
        } else {
            Glide.with(holder.itemView.context)
                .load(childrenList[position].profile_image).apply(
                    RequestOptions().placeholder(
                        profilePicPlaceholder
                    ).error(profilePicPlaceholder)
                )
                .into(holder.imageViewChildPic)
        }

        // childrenList[position] is read when the tap happens, using the position captured at bind
        // time.
        holder.itemView.setOnClickListener {
            mListener.onListItemClick(
                childrenList[position],
                "doctor"
            )
        }

        // textViewBarcode has its own listener, so its taps are reported only with the patient
        // type and never also as doctor.
        holder.textViewBarcode.setOnClickListener {
            mListener.onListItemClick(
                childrenList[position],
                "patient"
            )
        }
    }

    override fun getItemCount(): Int {
        return childrenList.size
    }
}
