/*
 * Shows appointment time slots and keeps one chosen slot highlighted. Each row shows the slot's
 * start time converted from UTC. A tap records the position, redraws the rows and reports that
 * position to the listener.
 */
package com.soldarel.connect.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.soldarel.connect.R
import com.soldarel.connect.interfaces.OnListItemClickListener
import com.soldarel.connect.model.appointment.Slot
import com.soldarel.connect.util.AppAndroidUtils

class TimeSlotViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    val textViewTimeSlot: TextView = view.findViewById(R.id.textViewTimeSlot)
}

class AppointmentTimeSlotListAdapter(
    private val timeSlotsList: ArrayList<Slot>,
    private val typeOfClinic: String,
    private val listener: OnListItemClickListener<Int>
) : RecyclerView.Adapter<TimeSlotViewHolder>() {
    /**
     * Public so the owner can read the choice; -1 matches no row, so nothing is highlighted at
     * first.
     */
    var lastSelectedPosition = -1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TimeSlotViewHolder {
        return TimeSlotViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.row_time_slot, parent, false))
    }

    override fun onBindViewHolder(holder: TimeSlotViewHolder, position: Int) {
        // Colours and background are set in both states on every bind, so a recycled row never
        // keeps another row's highlight.
        val selected = position == lastSelectedPosition
        holder.textViewTimeSlot.apply {
            text = AppAndroidUtils.getTimeFromUTC(timeSlotsList[position].start_time.orEmpty())
            setBackgroundResource(if (selected) R.drawable.selected_time_slot else R.drawable.rounded_blue_border)
            setTextColor(ContextCompat.getColor(context, if (selected) R.color.white else R.color.blue_text_color))
            // Only the clinic type "ONLINE" gets a video icon on the right; a 0 leaves that side,
            // and the other sides, without a drawable.
            setCompoundDrawablesWithIntrinsicBounds(0, 0, if (typeOfClinic == "ONLINE") R.drawable.ic_videocam_blue_24dp else 0, 0)
        }
        holder.itemView.setOnClickListener {
            // notifyDataSetChanged rebinds every row, so the previously highlighted row loses its
            // colours and this one gains them before the listener runs.
            lastSelectedPosition = position
            notifyDataSetChanged()
            listener.onListItemClick(position)
        }
    }

    override fun getItemCount(): Int = timeSlotsList.size
}
