package com.soldarel.connect.base

import androidx.fragment.app.Fragment
import com.soldarel.connect.model.dashboard.Children
import com.soldarel.connect.model.dashboardNotifications.DashboardNotification
import com.soldarel.connect.model.feature.FeatureData

open class BaseFragment : Fragment() {

    /**
     * Does nothing when the host isn't a BaseActivity, so any fragment can call it.
     */
    fun showLoader() {
        (activity as? BaseActivity)?.showLoader()
    }

    fun dismissLoader() {
        (activity as? BaseActivity)?.dismissLoader()
    }

    /**
     * Shared by every fragment and kept for the whole process, so a screen sees whatever another
     * screen loaded last, and an empty list before any load.
     */
    companion object {
        /** The signed-in user's family members, as the home screen last loaded them. */
        var childrenList: ArrayList<Children> = ArrayList()
        /** The members that can be picked: all but the "Empty" add-member entry. */
        val activeMembers get() = childrenList.filter { it.aadhaar_no != "Empty" }
        var featureData: FeatureData? = null
        /** The user's appointments, as the activities screen last loaded them. */
        var appointmentList: ArrayList<DashboardNotification>? = null
    }
}
