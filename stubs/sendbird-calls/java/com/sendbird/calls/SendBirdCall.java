// Stand-in for SendBird Calls' SendBirdCall: init, authenticate and push-token registration kept in this process.
package com.sendbird.calls;

import android.content.Context;
import com.sendbird.calls.handler.AuthenticateHandler;
import com.sendbird.calls.handler.CompletionHandler;

public final class SendBirdCall {
    private static String appId;
    private static User currentUser;

    private SendBirdCall() {}

    public static boolean init(Context context, String appId) {
        if (appId == null || appId.isEmpty()) return false;
        SendBirdCall.appId = appId;
        return true;
    }

    /**
     * Any non-empty user id is accepted, the access token is ignored, and the handler runs before
     * return; SendBird checks both against its server first.
     */
    public static void authenticate(AuthenticateParams params, AuthenticateHandler handler) {
        String userId = params.getUserId();
        if (appId == null) {
            handler.onResult(null, new SendBirdException("SendBirdCall is not initialized"));
        } else if (userId == null || userId.isEmpty()) {
            handler.onResult(null, new SendBirdException("Invalid user id"));
        } else {
            currentUser = new User(userId);
            handler.onResult(currentUser, null);
        }
    }

    public static User getCurrentUser() {
        return currentUser;
    }

    public static void registerPushToken(String pushToken, boolean unique, CompletionHandler handler) {
        if (currentUser == null) {
            handler.onResult(new SendBirdException("Not authenticated"));
        } else if (pushToken == null || pushToken.isEmpty()) {
            handler.onResult(new SendBirdException("Invalid push token"));
        } else {
            handler.onResult(null);
        }
    }
}
