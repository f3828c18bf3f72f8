// Stand-in for QuickBlox's QBUsers: user requests against the in-process QBChatServer.
package com.quickblox.users;

import com.quickblox.core.QBChatServer;
import com.quickblox.core.server.Performer;
import com.quickblox.users.model.QBUser;

public final class QBUsers {
    private QBUsers() {}

    public static Performer<QBUser> signUp(QBUser user) {
        return new Performer<>(() -> QBChatServer.signUp(user));
    }

    public static Performer<QBUser> signIn(QBUser user) {
        return new Performer<>(() -> QBChatServer.signIn(user));
    }

    public static Performer<QBUser> getUserByLogin(String login) {
        return new Performer<>(() -> QBChatServer.getUserByLogin(login));
    }
}
