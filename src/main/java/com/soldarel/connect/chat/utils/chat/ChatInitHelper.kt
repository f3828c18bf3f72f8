/*
 * Opens a chat between a family member and a doctor, and counts that member's unread messages with
 * the doctor, both through asynchronous chat-service requests. Creating a dialog ends in
 * MessageActivity. Counting reuses the chat user SharedPrefsHelper stored, signs in again with it,
 * then reads the private dialogs.
 */
package com.soldarel.connect.chat.utils.chat

import android.app.Activity
import android.os.Bundle
import android.widget.Toast
import com.quickblox.chat.QBRestChatService
import com.quickblox.chat.model.QBChatDialog
import com.quickblox.chat.model.QBDialogType
import com.quickblox.core.QBEntityCallback
import com.quickblox.core.exception.QBResponseException
import com.quickblox.core.request.QBRequestGetBuilder
import com.quickblox.users.QBUsers
import com.quickblox.users.model.QBUser
import com.soldarel.connect.activity.MessageActivity
import com.soldarel.connect.chat.utils.SharedPrefsHelper
import com.soldarel.connect.model.dashboard.ChildDoctor
import com.soldarel.connect.model.dashboard.Children
import com.soldarel.connect.util.AppAndroidUtils

object ChatInitHelper {
    /** Creates, or reuses, the private dialog between the signed-in member and the doctor, named after the doctor, and opens its messages. */
    fun createDialogForChat(activity: Activity, users: ArrayList<QBUser>, childName: String, doctor: ChildDoctor, child: Children) {
        val dialog = QBChatDialog()
        dialog.type = QBDialogType.PRIVATE
        dialog.name = doctor.doctor_name
        // Every given user becomes an occupant, by chat-service id.
        dialog.setOccupantsIds(users.map { it.id })
        QBRestChatService.createChatDialog(dialog).performAsync(object : QBEntityCallback<QBChatDialog> {
            override fun onSuccess(result: QBChatDialog?, bundle: Bundle?) {
                // Expects a dialog on success; the forward animation runs right after the screen
                // starts.
                activity.startActivity(MessageActivity.getIntent(activity, result!!))
                AppAndroidUtils.startFwdAnimation(activity)
            }

            override fun onError(e: QBResponseException?) {
                // On failure only a short toast with the error's message shows, and no screen
                // opens.
                Toast.makeText(activity, e?.message, Toast.LENGTH_SHORT).show()
            }
        })
    }

    /** Hands back (member id, unread count) for the member whose chat user signed in last, in dialogs with this doctor. */
    fun getPatientUnreadNotificationCount(childrenList: ArrayList<Children>, doctor: ChildDoctor, callback: (ArrayList<Pair<String, Int>>) -> Unit) {
        val user = SharedPrefsHelper.getQbUser() ?: return
        // Picks the first member whose id plus "-P" begins the stored login, so id "42" matches
        // login "42-P-x" but id "4" does not. With no stored user or no match, the callback is
        // never called.
        val child = childrenList.firstOrNull { user.login?.startsWith(it.id + "-P") == true } ?: return
        QBUsers.signIn(user).performAsync(object : QBEntityCallback<QBUser> {
            override fun onSuccess(me: QBUser?, bundle: Bundle?) {
                QBRestChatService.getChatDialogs(QBDialogType.PRIVATE, QBRequestGetBuilder())
                    .performAsync(object : QBEntityCallback<ArrayList<QBChatDialog>> {
                        override fun onSuccess(dialogs: ArrayList<QBChatDialog>?, bundle: Bundle?) {
                            // Keeps dialogs whose name appears inside the doctor's name and whose
                            // userId is the signed-in user's. For doctor "Dr A K", dialogs named
                            // "Dr A" with 2 and 3 unread sum to 5, and a null count adds 0.
                            val count = dialogs.orEmpty().filter { doctor.doctor_name?.contains(it.name.toString()) == true && it.userId == me?.id }
                                .sumOf { it.unreadMessageCount ?: 0 }
                            callback(arrayListOf(child.id.orEmpty() to count))
                        }

                        // A failed request, here or at sign-in, ends silently without calling
                        // back.
                        override fun onError(e: QBResponseException?) {}
                    })
            }

            override fun onError(e: QBResponseException?) {}
        })
    }
}
