/*
 * Shows a consent dialog that must be answered with a button. Agreeing records consent in the
 * stored user info, and disagreeing closes the host screen.
 */
package com.soldarel.connect.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.soldarel.connect.R
import com.soldarel.connect.util.SharedPreferenceManager

class ConsentFragment : DialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_consent, container, false)
        view.findViewById<View>(R.id.buttonAgree).setOnClickListener {
            // Reads the stored user info, sets consent_form_agree, and writes it back before the
            // dialog closes.
            SharedPreferenceManager.saveUserInfo(
                context, SharedPreferenceManager.getUserInfo(context).apply { consent_form_agree = true }
            )
            dismiss()
        }
        view.findViewById<View>(R.id.buttonDisagree).setOnClickListener {
            dismiss()
            // Finishes the host activity as well, so declining leaves that screen.
            activity?.finish()
        }
        return view
    }

    companion object {
        fun display(fragmentManager: FragmentManager, doctorId: String?) {
            // The dialog is not cancelable, so back presses and outside taps cannot close it
            // without an answer.
            ConsentFragment().apply { isCancelable = false }.show(fragmentManager, "ConsentFragment")
        }
    }
}
