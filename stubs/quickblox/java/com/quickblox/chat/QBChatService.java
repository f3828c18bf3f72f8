// Stand-in for QuickBlox's QBChatService: the signed-in chat user, logout and incoming messages.
package com.quickblox.chat;

import android.os.Bundle;
import com.quickblox.core.QBChatServer;
import com.quickblox.core.QBEntityCallback;
import com.quickblox.users.model.QBUser;

public class QBChatService {
    private static final QBChatService INSTANCE = new QBChatService();
    private final QBIncomingMessagesManager incomingMessagesManager = new QBIncomingMessagesManager();

    public static QBChatService getInstance() {
        return INSTANCE;
    }

    public QBIncomingMessagesManager getIncomingMessagesManager() {
        return incomingMessagesManager;
    }

    /** The signed-in chat user, or null. */
    public QBUser getUser() {
        return QBChatServer.getCurrentUser();
    }

    /**
     * This never fails here, while QuickBlox's logout can report onError.
     */
    public void logout(QBEntityCallback<Void> callback) {
        QBChatServer.logout();
        callback.onSuccess(null, new Bundle());
    }
}
