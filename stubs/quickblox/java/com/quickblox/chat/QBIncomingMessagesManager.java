// Stand-in for QuickBlox's QBIncomingMessagesManager: registers and removes listeners with the in-process QBChatServer.
package com.quickblox.chat;

import com.quickblox.chat.listeners.QBChatDialogMessageListener;
import com.quickblox.core.QBChatServer;

public class QBIncomingMessagesManager {
    public void addDialogMessageListener(QBChatDialogMessageListener listener) {
        QBChatServer.addListener(listener);
    }

    public void removeDialogMessageListener(QBChatDialogMessageListener listener) {
        QBChatServer.removeListener(listener);
    }
}
