/*
 * Screen titled with the redeem-credit-points string through InfoActivity. Its getIntent builds
 * the launch Intent by giving the selected child, which may be null, and the doctor to the
 * inherited intent helper.
 */
package com.soldarel.connect.activity.cashback

import android.app.Activity
import com.soldarel.connect.R
import com.soldarel.connect.activity.InfoActivity
import com.soldarel.connect.model.dashboard.ChildDoctor
import com.soldarel.connect.model.dashboard.Children

class RedeemCreditPointActivity : InfoActivity(R.string.patient_redeem_credit_points) {
    companion object {
        fun getIntent(activity: Activity, child: Children?, doctor: ChildDoctor) = intent<RedeemCreditPointActivity>(activity, child, doctor)
    }
}
