// Stand-in for QuickBlox's QBChatMessage: one message of a dialog.
package com.quickblox.chat.model;

public class QBChatMessage {
    private final String dialogId, body;
    private final Integer senderId;

    public QBChatMessage(String dialogId, Integer senderId, String body) {
        this.dialogId = dialogId;
        this.senderId = senderId;
        this.body = body;
    }

    public String getDialogId() { return dialogId; }
    public Integer getSenderId() { return senderId; }
    public String getBody() { return body; }
}
