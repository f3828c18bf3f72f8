package com.soldarel.connect.sendbird.utils

import android.content.Context
import com.sendbird.calls.AuthenticateParams
import com.sendbird.calls.SendBirdCall
import com.soldarel.connect.R

object AuthenticationUtils {
    /** Signs the user in to the calls service; the handler gets whether it succeeded. */
    fun authenticate(context: Context, userId: String, accessToken: String, handler: (Boolean) -> Unit) {
        // The calls SDK must be initialised with the app ID before it can authenticate; this runs
        // on every call.
        SendBirdCall.init(context, context.getString(R.string.base_sendbird_app_id))
        // A null user counts as failure even when no error is reported.
        SendBirdCall.authenticate(AuthenticateParams(userId).setAccessToken(accessToken)) { user, e ->
            handler(e == null && user != null)
        }
    }
}
