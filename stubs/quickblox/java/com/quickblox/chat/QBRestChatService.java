// Stand-in for QuickBlox's QBRestChatService: dialog requests against the in-process QBChatServer.
package com.quickblox.chat;

import com.quickblox.chat.model.QBChatDialog;
import com.quickblox.chat.model.QBDialogType;
import com.quickblox.core.QBChatServer;
import com.quickblox.core.request.QBRequestGetBuilder;
import com.quickblox.core.server.Performer;
import java.util.ArrayList;

public final class QBRestChatService {
    private QBRestChatService() {}

    public static Performer<ArrayList<QBChatDialog>> getChatDialogs(QBDialogType type, QBRequestGetBuilder builder) {
        return new Performer<>(() -> QBChatServer.getDialogs(type));
    }

    /** Creates the private dialog between the signed-in user and the other occupant, or returns the existing one. */
    public static Performer<QBChatDialog> createChatDialog(QBChatDialog dialog) {
        return new Performer<>(() -> QBChatServer.createDialog(dialog));
    }
}
