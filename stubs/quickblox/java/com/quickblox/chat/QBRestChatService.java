// Stand-in for QuickBlox's QBRestChatService: dialog and message requests against the in-process QBChatServer.
package com.quickblox.chat;

import com.quickblox.chat.model.QBChatDialog;
import com.quickblox.chat.model.QBChatMessage;
import com.quickblox.chat.model.QBDialogType;
import com.quickblox.core.QBChatServer;
import com.quickblox.core.request.QBRequestGetBuilder;
import com.quickblox.core.server.Performer;
import java.util.ArrayList;

public final class QBRestChatService {
    private QBRestChatService() {}

    /**
     * The builder is ignored here; QuickBlox applies its filters, sorting and paging.
     */
    public static Performer<ArrayList<QBChatDialog>> getChatDialogs(QBDialogType type, QBRequestGetBuilder builder) {
        return new Performer<>(() -> QBChatServer.getDialogs(type));
    }

    /** Creates the private dialog between the signed-in user and the other occupant, or returns the existing one. */
    public static Performer<QBChatDialog> createChatDialog(QBChatDialog dialog) {
        return new Performer<>(() -> QBChatServer.createDialog(dialog));
    }

    /** The dialog's messages, oldest first; the signed-in user must be in the dialog. */
    public static Performer<ArrayList<QBChatMessage>> getDialogMessages(QBChatDialog dialog, QBRequestGetBuilder builder) {
        return new Performer<>(() -> QBChatServer.getMessages(dialog.getDialogId(), QBChatServer.requireCurrentUser().getId()));
    }

    /** Counts all messages of the dialog as read by the signed-in user. */
    public static Performer<Void> markMessagesAsRead(String dialogId) {
        return new Performer<>(() -> {
            QBChatServer.markRead(dialogId, QBChatServer.requireCurrentUser().getId());
            return null;
        });
    }
}
