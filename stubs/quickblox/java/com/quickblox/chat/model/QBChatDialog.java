// Stand-in for QuickBlox's QBChatDialog: a dialog as one user sees it (unread count is that user's).
package com.quickblox.chat.model;

import com.quickblox.core.QBChatServer;
import com.quickblox.core.exception.QBResponseException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class QBChatDialog implements Serializable {
    private String dialogId, name;
    private QBDialogType type = QBDialogType.PRIVATE;
    private List<Integer> occupantsIds = new ArrayList<>();
    private Integer userId, unreadMessageCount = 0;

    public String getDialogId() { return dialogId; }
    public void setDialogId(String dialogId) { this.dialogId = dialogId; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public QBDialogType getType() { return type; }
    public void setType(QBDialogType type) { this.type = type; }
    public List<Integer> getOccupants() { return occupantsIds; }
    public void setOccupantsIds(List<Integer> occupantsIds) { this.occupantsIds = new ArrayList<>(occupantsIds); }
    /** Id of the user who created the dialog. */
    public Integer getUserId() { return userId; }
    public void setUserId(Integer userId) { this.userId = userId; }
    public Integer getUnreadMessageCount() { return unreadMessageCount; }
    public void setUnreadMessageCount(Integer count) { this.unreadMessageCount = count; }

    /** Sends text to this dialog as the signed-in user and returns the stored message. */
    public QBChatMessage sendMessage(String text) throws QBResponseException {
        return QBChatServer.sendMessage(dialogId, QBChatServer.requireCurrentUser().getId(), text);
    }
}
