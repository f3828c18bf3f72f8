/*
 * Drives a navigation drawer list in which each item builds and binds its own view holder.
 * DrawerAdapter gives every position its own view type, so onCreateViewHolder can ask the item at
 * that position for a holder. A click on a selectable row clears isChecked on all items, sets it
 * on the clicked item, and redraws every row so the tints follow the check state. It then reports
 * the position to the optional listener.
 */
package com.soldarel.connect.menu

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.soldarel.connect.R

abstract class DrawerItem<T : DrawerAdapter.ViewHolder> {
    /**
     * DrawerAdapter writes this on click, and bindViewHolder reads it to choose between normal and
     * selected tints.
     */
    var isChecked = false
    open val isSelectable = true
    abstract fun createViewHolder(parent: ViewGroup): T
    abstract fun bindViewHolder(holder: T)
}

class SimpleItem(private val icon: Drawable?, private val title: String?) : DrawerItem<SimpleItem.Holder>() {
    private var iconTint = 0
    private var textTint = 0
    private var selectedIconTint = 0
    private var selectedTextTint = 0

    /**
     * Each with setter returns the same item, so tints can be chained at construction; a tint that
     * is never set stays 0.
     */
    fun withIconTint(color: Int) = apply { iconTint = color }
    fun withTextTint(color: Int) = apply { textTint = color }
    fun withSelectedIconTint(color: Int) = apply { selectedIconTint = color }
    fun withSelectedTextTint(color: Int) = apply { selectedTextTint = color }

    override fun createViewHolder(parent: ViewGroup) =
        Holder(LayoutInflater.from(parent.context).inflate(R.layout.item_option, parent, false))

    override fun bindViewHolder(holder: Holder) {
        holder.title.text = title
        holder.icon.setImageDrawable(icon)
        holder.title.setTextColor(if (isChecked) selectedTextTint else textTint)
        // setColorFilter with a plain color uses the SRC_ATOP mode, which recolors the icon's
        // opaque pixels.
        holder.icon.setColorFilter(if (isChecked) selectedIconTint else iconTint)
    }

    class Holder(view: View) : DrawerAdapter.ViewHolder(view) {
        val icon: ImageView = view.findViewById(R.id.icon)
        val title: TextView = view.findViewById(R.id.title)
    }
}

class SpaceItem(private val heightDp: Int) : DrawerItem<DrawerAdapter.ViewHolder>() {
    /**
     * Spacers never take a check, so clicks on them do nothing.
     */
    override val isSelectable = false

    override fun createViewHolder(parent: ViewGroup): DrawerAdapter.ViewHolder {
        val view = View(parent.context)
        // Converts dp to pixels using the screen density and truncates the result, so 10 dp at
        // density 2.75 gives 27 pixels.
        view.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
            (heightDp * parent.resources.displayMetrics.density).toInt())
        return DrawerAdapter.ViewHolder(view)
    }

    override fun bindViewHolder(holder: DrawerAdapter.ViewHolder) {}
}

@Suppress("UNCHECKED_CAST")
class DrawerAdapter(private val items: List<DrawerItem<*>>) : RecyclerView.Adapter<DrawerAdapter.ViewHolder>() {
    private var listener: OnItemSelectedListener? = null

    fun setListener(listener: OnItemSelectedListener) {
        this.listener = listener
    }

    /**
     * Using the position as the view type means a holder is only reused at the same position, so
     * it always matches its item's class.
     */
    override fun getItemViewType(position: Int) = position

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = items[viewType].createViewHolder(parent)

    /**
     * The unchecked cast holds because this holder was made by the same item's createViewHolder,
     * chosen through the view type.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        (items[position] as DrawerItem<ViewHolder>).bindViewHolder(holder)
        holder.itemView.setOnClickListener {
            if (items[position].isSelectable) {
                items.forEach { it.isChecked = false }
                items[position].isChecked = true
                // Rebinds every row so that the previously checked row loses its selected tints.
                notifyDataSetChanged()
                listener?.onItemSelected(position)
            }
        }
    }

    override fun getItemCount() = items.size

    open class ViewHolder(view: View) : RecyclerView.ViewHolder(view)

    interface OnItemSelectedListener {
        fun onItemSelected(pos: Int)
    }
}
