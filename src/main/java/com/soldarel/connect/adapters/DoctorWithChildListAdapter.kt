/*
 * Shows family members as rows with a name, a profile picture and an unread-count badge, and
 * reports taps to the hosting context by position. The context passed in also serves as the click
 * listener and must implement OnListItemClickListener<Int>. Badge counts arrive separately through
 * updateNotificationCount, which swaps in a list of (child id, count) pairs and rebinds every row;
 * onBindViewHolder then matches each child against that list.
 */
package com.soldarel.connect.adapters

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.soldarel.connect.R
import com.soldarel.connect.interfaces.OnListItemClickListener
import com.soldarel.connect.model.dashboard.Children
import com.soldarel.connect.util.AppAndroidUtils

// Flavour this build was made for
private const val APP_TYPE = "clinicAlpha"

class DoctorWithChildListAdapter(
    private val childrenList: List<Children>, private val context: Context
) : RecyclerView.Adapter<ChildViewHolder>() {
    private val onListItemClickListener: OnListItemClickListener<Int>

    init {
        // The cast is unchecked, so a context that does not implement the listener fails with
        // ClassCastException when the adapter is built.
        onListItemClickListener = context as OnListItemClickListener<Int>
    }

    /**
     * Starts empty, so no badge is shown until updateNotificationCount is called.
     */
    private var notificationCountList: java.util.ArrayList<Pair<String, Int>> = java.util.ArrayList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChildViewHolder {
        return ChildViewHolder(
            LayoutInflater.from(context).inflate(R.layout.item_doctor_with_child, parent, false)
        )
    }

    override fun onBindViewHolder(holder: ChildViewHolder, position: Int) {
        holder.textViewChildName.text = childrenList[position].name
        val child_parent = childrenList[position].child_parent

        // A null or empty parent link gives the fixed relation None of above; otherwise the first
        // link's relation is used and any later links are ignored.
        val relation: String = if (child_parent.isNullOrEmpty()) {
            "None of above"
        } else {
            child_parent[0].relation
        }
        var profilePicPlaceholder = -1

        /* Pet-care flavours use a generic placeholder */
        if (APP_TYPE == "vetClinicOne" || APP_TYPE == "vetClinicTwo" || APP_TYPE == "vetClinicThree") {
            profilePicPlaceholder = R.drawable.ic_user_default
        } else {
            // With APP_TYPE set to clinicAlpha, the icon comes from AppAndroidUtils using gender
            // and relation; either branch replaces the -1 start value.
            profilePicPlaceholder =
                AppAndroidUtils.getRandomIconForChild(
                    childrenList[position].gender,
                    relation
                )
        }
        // Only the placeholder-only path applies circleCrop; a remote image loads uncropped and
        // shows the placeholder while loading and on error.
        if (TextUtils.isEmpty(childrenList[position].profile_image)) {
            Glide.with(context).load(profilePicPlaceholder).apply(RequestOptions().circleCrop())
                .into(holder.imageViewChildPic)
        } else {
            Glide.with(context).load(childrenList[position].profile_image).apply(
                RequestOptions().placeholder(profilePicPlaceholder)
                    .error(profilePicPlaceholder)
            ).into(holder.imageViewChildPic)
        }
        // Counts are matched by child id; a child with no matching pair shows no badge.
        holder.tvUnreadCount.visibility = View.GONE
        // Every pair is checked, so with duplicate ids the last match wins: pairs (a, 3) then (a,
        // 0) leave the badge hidden, while (a, 3) alone shows 3.
        if (notificationCountList.isNotEmpty()) {
            for (item in notificationCountList) {
                if (item.first == childrenList[position].id) {
                    if (item.second > 0) {
                        holder.tvUnreadCount.text = "" + item.second
                        holder.tvUnreadCount.visibility = View.VISIBLE
                    } else {
                        holder.tvUnreadCount.visibility = View.GONE
                    }
                }
            }
        }

        holder.itemView.setOnClickListener {
            // Hiding the badge here changes only the view; the count list is unchanged, so the
            // next rebind shows the badge again unless the list has been updated.
            holder.tvUnreadCount.visibility = View.GONE
            onListItemClickListener.onListItemClick(position)
        }
    }

    /**
     * The list is stored by reference rather than copied, and notifyDataSetChanged rebinds all
     * rows so that every badge is recomputed.
     */
    fun updateNotificationCount(list: java.util.ArrayList<Pair<String, Int>>) {
        notificationCountList = list
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return childrenList.size
    }
}
