/*
 * Backs a list of Children with an ArrayAdapter, showing each child's name and mobile number. The
 * logged-in user's data is read once from SharedPreferenceManager at construction and serves as
 * the fallback mobile. Tapping a row passes the child and the type string given at construction to
 * GetChildNameDataCallback.itemSelected.
 */
package com.soldarel.connect.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import com.soldarel.connect.R
import com.soldarel.connect.model.dashboard.Children
import com.soldarel.connect.model.user.Data
import com.soldarel.connect.util.SharedPreferenceManager

class SearchPatientAdapter(private val mContext: Context, resource: Int, private val list: List<Children>, private val getChildNameDataCallback: GetChildNameDataCallback, private val type: String) : ArrayAdapter<Children>(mContext, resource, list) {
    private var userData = Data()

    init {
        userData = SharedPreferenceManager.getUserInfo(mContext)
    }


    override fun getCount(): Int {
        return list.size
    }

    override fun getItem(position: Int): Children? {
        return list[position]
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        var convert = convertView
        val holder: ViewHolder
        // A null convertView means a new row, so it is inflated and its two TextViews are cached
        // in a ViewHolder tag. A recycled row reuses the cached holder and skips findViewById.
        if (convert == null) {
            convert = LayoutInflater.from(context).inflate(R.layout.row_search_patient, null)
            holder = ViewHolder()
            holder.textViewName = convert.findViewById<TextView>(R.id.textViewName)
            holder.textViewMobile = convert.findViewById<TextView>(R.id.textViewMobile)
            convert.tag = holder
        } else {
            holder = convert.tag as ViewHolder
        }
        val patient = getItem(position)
        holder.textViewName?.text = patient?.name

        // A child with no mobile of its own shows the logged-in user's mobile instead.
        if (patient?.child_mobile.isNullOrEmpty()){
            holder.textViewMobile?.text = userData.mobile
        }else{
            holder.textViewMobile?.text = patient?.child_mobile
        }
        // The listener is set again on every bind, so a recycled row reports the child now at its
        // position.
        convert?.setOnClickListener {
            getChildNameDataCallback.itemSelected(patient, type)
        }
        return convert!!
    }

    class ViewHolder {
        var textViewMobile: TextView? = null
        var textViewName: TextView? = null
    }

    interface GetChildNameDataCallback {
        fun itemSelected(patient: Children?, type: String)
    }
}
