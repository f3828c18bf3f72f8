/*
 * Signs a chat user in asynchronously. Once the server accepts the user, it stores that user
 * through SharedPrefsHelper and passes the outcome on to the caller's callback.
 */
package com.soldarel.connect.chat.utils.chat

import android.os.Bundle
import com.quickblox.core.QBEntityCallback
import com.quickblox.core.exception.QBResponseException
import com.quickblox.users.QBUsers
import com.quickblox.users.model.QBUser
import com.soldarel.connect.chat.utils.SharedPrefsHelper

object ChatHelper {
    /** Signs the user in to the chat service and keeps them for later sign-ins. */
    fun loginToChat(user: QBUser, callback: QBEntityCallback<Void>) {
        QBUsers.signIn(user).performAsync(object : QBEntityCallback<QBUser> {
            override fun onSuccess(result: QBUser?, bundle: Bundle?) {
                // Stores the argument rather than the server's result, so getQbUser later returns
                // exactly what was signed in with.
                SharedPrefsHelper.saveQbUser(user)
                callback.onSuccess(null, bundle)
            }

            override fun onError(e: QBResponseException?) = callback.onError(e)
        })
    }
}
