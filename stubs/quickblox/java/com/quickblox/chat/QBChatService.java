// Stand-in for QuickBlox's QBChatService: chat logout and incoming messages.
package com.quickblox.chat;

import android.os.Bundle;
import com.quickblox.core.QBChatServer;
import com.quickblox.core.QBEntityCallback;

public class QBChatService {
    private static final QBChatService INSTANCE = new QBChatService();
    private final QBIncomingMessagesManager incomingMessagesManager = new QBIncomingMessagesManager();

    public static QBChatService getInstance() {
        return INSTANCE;
    }

    public QBIncomingMessagesManager getIncomingMessagesManager() {
        return incomingMessagesManager;
    }

    public void logout(QBEntityCallback<Void> callback) {
        QBChatServer.logout();
        callback.onSuccess(null, new Bundle());
    }
}
