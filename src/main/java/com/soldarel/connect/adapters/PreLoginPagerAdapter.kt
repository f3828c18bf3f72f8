/*
 * Shows the pre-login slides in a ViewPager, one inflated row_pre_login view per PreLogin item.
 * instantiateItem inflates, fills and attaches the view, then returns that same view as the page
 * key. That is why isViewFromObject compares by equality and destroyItem casts the key back to
 * View to remove it.
 */
package com.soldarel.connect.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.viewpager.widget.PagerAdapter
import com.soldarel.connect.R
import com.soldarel.connect.model.other.PreLogin

class PreLoginPagerAdapter : PagerAdapter {
    private val list: List<PreLogin>


    constructor(list: List<PreLogin>) {
        this.list = list
    }

    override fun isViewFromObject(view: View, any: Any): Boolean {
        return view == any
    }

    override fun getCount(): Int {
        return list.size
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val layoutInflater = LayoutInflater.from(container.context)
        val view:View = layoutInflater.inflate(R.layout.row_pre_login, container, false)
        val preLogin = list[position]
        val relativeLayout = view.findViewById<RelativeLayout>(R.id.relativeLayout)
        val imageViewImage = view.findViewById<ImageView>(R.id.imageViewImage)
        val textViewDescription = view.findViewById<TextView>(R.id.textViewDescription)
        val textViewTitle = view.findViewById<TextView>(R.id.textViewTitle)
        // A null or empty title hides the title view with GONE, so the slide shows only the image
        // and description with no blank gap.
        if (preLogin.title == null || preLogin.title.length == 0) {
            textViewTitle.visibility = View.GONE
        } else {
            textViewTitle.text = preLogin.title
            textViewTitle.visibility = View.VISIBLE
        }
        imageViewImage.background = preLogin.drawable
        textViewDescription.text = preLogin.description
        container.addView(view)
        return view
    }

    override fun destroyItem(parent: ViewGroup, position: Int, any: Any) {
        val view = any as View
        parent.removeView(view)
    }

    override fun getItemPosition(`object`: Any): Int {
        // POSITION_NONE makes the pager destroy and re-create every page on notifyDataSetChanged
        // instead of keeping the existing views.
        return PagerAdapter.POSITION_NONE
    }
}
