/*
 * Turns a list of Children into dashboard tiles, each with a round picture and a short name.
 * onBindViewHolder fills the two views that ViewHolder looks up once per inflated
 * item_dashboard_child. A child whose aadhaar_no is the literal "Empty" becomes an add tile. Any
 * other child gets its profile image or an icon picked from gender and relation. A tap saves the
 * child through SharedPreferenceManager and then passes the position to the listener.
 */
package com.soldarel.connect.adapters

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.soldarel.connect.R
import com.soldarel.connect.interfaces.OnChildListItemClickListener
import com.soldarel.connect.model.dashboard.Children
import com.soldarel.connect.util.AppAndroidUtils
import com.soldarel.connect.util.SharedPreferenceManager
import de.hdodenhof.circleimageview.CircleImageView

/**
 * The list is kept as given and is never changed in this class, so getItemCount and every bind
 * read the same entries.
 */
class DashboardChildListAdapter(
    private val childrenList: List<Children>, private val mListener: OnChildListItemClickListener
) : RecyclerView.Adapter<DashboardChildListAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(
            R.layout.item_dashboard_child, parent, false
        )
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        // The literal "Empty" in aadhaar_no marks an add tile, which shows the add icon on a blue
        // circle and the add label instead of child data.
        if (childrenList[position].aadhaar_no == "Empty") {
            Glide.with(holder.itemView.context).load(R.drawable.icon_add)
                .into(holder.imageViewChildPic)
            holder.imageViewChildPic.setCircleBackgroundColor(
                ContextCompat.getColor(
                    holder.itemView.context, R.color.blue
                )
            )
            holder.textViewChildName.text = holder.itemView.context.getString(R.string.add)
        } else {
            // Without a profile image, the icon depends on gender and on the relation of the first
            // entry in child_parent; a null or empty child_parent list uses "None of above".
            if (TextUtils.isEmpty(childrenList[position].profile_image)) {
                //Getting Icon Based on child Gender And Relation
                var iconRes = R.drawable.ic_user_default
                // The condition compares fixed literals, so as written it always holds and the
                // default icon is always replaced.
                if(!"karlos".equals("geethaAnimalCareHospital") && !"karlos".equals("petExpertz") && !"karlos".equals("petswoof") ){
                    iconRes = if (childrenList[position].child_parent == null ||
                        childrenList[position].child_parent!!.isEmpty()) {
                        AppAndroidUtils.getRandomIconForChild(
                            childrenList[position].gender, "None of above")
                    } else {
                        AppAndroidUtils.getRandomIconForChild(
                            childrenList[position].gender, childrenList[position].child_parent!![0].relation)
                    }
                }


                Glide.with(holder.itemView.context).load(iconRes).into(holder.imageViewChildPic)
            } else {
                // A remote image shows the default user icon while it loads and if loading fails.
                Glide.with(holder.itemView.context).load(childrenList[position].profile_image)
                    .apply(
                        RequestOptions().placeholder(R.drawable.ic_user_default)
                            .error(R.drawable.ic_user_default)
                    ).into(holder.imageViewChildPic)
            }
            // The circle background goes back to transparent because a recycled holder may still
            // carry the blue of an add tile.
            holder.imageViewChildPic.setCircleBackgroundColor(
                ContextCompat.getColor(
                    holder.itemView.context, android.R.color.transparent
                )
            )
            // Only a name of exactly two words is cut to its first word: "A B" shows "A", while "A
            // B C" or "A" shows in full, and a null name shows an empty label.
            val split = if (childrenList[position].name != null) {
                childrenList[position].name!!.split(" ")
            } else {
                listOf()
            }
            holder.textViewChildName.text = if (split.size == 2) {
                split[0]
            } else {
                childrenList[position].name ?: ""
            }
        }
        // Saving the preference first means the listener already sees the new selection; a null
        // name or id is saved as an empty string.
        holder.itemView.setOnClickListener {
            // The tapped child is stored as the selected one.
            SharedPreferenceManager.setSelectedChildName(
                childrenList[position].name ?: "", childrenList[position].id ?: ""
            )
            mListener.onListItemClickListener(position)
        }
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val imageViewChildPic: CircleImageView = view.findViewById(R.id.imageViewChildPic)
        val textViewChildName: TextView = view.findViewById(R.id.textViewChildName)
    }

    override fun getItemCount(): Int = childrenList.size
}
