/*
 * Shows clinic departments as banner rows sorted by a number at the start of their name, and
 * supports a text filter. filterItemList scans the full list kept in mItemMainList. filterList
 * then replaces itemList, reports the match count to the listener and redraws. Each bind sorts the
 * current itemList, picks a banner URL with a fallback, and passes row taps to the listener.
 */
package com.soldarel.connect.adapters

import android.annotation.SuppressLint
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide

import com.soldarel.connect.R
import com.soldarel.connect.model.clinic.ClinicsDepartment
import com.soldarel.connect.util.AppImagesUtils

class DashboardDepartmentListAdapter(
    private var itemList: List<ClinicsDepartment>,
    private val mListener: DepartmentListener
) : RecyclerView.Adapter<DepartmentViewHolder>() {

    /**
     * Holds the unfiltered list, so each new search starts from every department and not from the
     * previous result.
     */
    private var mItemMainList: List<ClinicsDepartment> = itemList

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DepartmentViewHolder {
        val itemView = LayoutInflater.from(parent.context)
            .inflate(R.layout.row_clinics_departments, parent, false)
        return DepartmentViewHolder(itemView)
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun filterList(filteredNamesList: List<ClinicsDepartment>) {
        this.itemList = filteredNamesList
        mListener.searchResult(itemList.size)
        notifyDataSetChanged()
    }

    /**
     * Matching is a case-insensitive substring test: empty text matches every named department,
     * and a department with a null name never matches.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun filterItemList(text: String) {
        val filteredNamesList: MutableList<ClinicsDepartment> = java.util.ArrayList()
        for (department in mItemMainList) {
            if (department.department_name != null && department.department_name!!.contains(
                    text, ignoreCase = true
                )
            ) {
                filteredNamesList.add(department)
            }
        }
        filterList(filteredNamesList.toList())
    }

    /**
     * Returns the leading digits as a number. "12 Cardio" gives 12, while "Cardio", null, or
     * digits too large for Int give Int.MAX_VALUE, which sorts them last.
     */
    fun extractNumberFromDeptName(name: String?): Int {
        val numberString = name?.takeWhile { it.isDigit() }
        return numberString?.toIntOrNull() ?: Int.MAX_VALUE
    }

    override fun onBindViewHolder(holder: DepartmentViewHolder, position: Int) {

        // The list is sorted again on every bind so that rows follow number order and then name
        // order; the sort keeps the size of itemList, so positions from getItemCount stay in
        // range.
        val items = itemList.sortedWith(
            compareBy({ extractNumberFromDeptName(it.department_name) },
                { it.department_name })
        )

        val department = items[position]

        val bannerUrl = getDepartmentBannerUrl(department)
        // With no banner, the Glide request is cleared so that a recycled row does not keep
        // another department's image.
        if (bannerUrl.isEmpty()) {
            holder.progressBar.visibility = View.GONE
            Glide.with(holder.itemView.context).clear(holder.imageViewDeptBanner)
        } else {
            holder.progressBar.visibility = View.VISIBLE
            AppImagesUtils.fetchNormalImage(
                holder.itemView.context,
                imageViewPic = holder.imageViewDeptBanner,
                progressBarImg = holder.progressBar,
                url = bannerUrl
            )
        }

        // The condition compares fixed literals, so as written it never holds and the department
        // name is always shown.
        if(("karlos" == "ojasVerve" || "karlos" == "lmshc" || "karlos" == "drViperAarogya"
                    || "karlos" == "brightHealthClinic") || "karlos" == "angellife"){
            holder.textViewServiceName.text = ""
            holder.frameBackground.setBackgroundColor(Color.TRANSPARENT)
        }else{
            holder.textViewServiceName.text = department.department_name
        }

        // The click passes the department taken from the sorted list, which can differ from
        // itemList[position].
        holder.itemView.setOnClickListener {
            mListener.openItem(department)
        }
    }

    /**
     * Uses the row's own banner_image first, then the nested department's banner, and returns an
     * empty string when both are null or empty.
     */
    private fun getDepartmentBannerUrl(model: ClinicsDepartment): String {
        return when {
            model.banner_image.isNullOrEmpty() && model.department?.banner_image.isNullOrEmpty() -> ""
            model.banner_image.isNullOrEmpty() -> model.department?.banner_image ?: ""
            else -> model.banner_image ?: ""
        }
    }

    override fun getItemCount(): Int = itemList.size
}
