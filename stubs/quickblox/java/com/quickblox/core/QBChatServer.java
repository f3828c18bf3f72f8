// Stand-in for the QuickBlox chat server: users, private dialogs, messages and unread counts kept in memory in this process.
package com.quickblox.core;

import com.quickblox.chat.listeners.QBChatDialogMessageListener;
import com.quickblox.chat.model.QBChatDialog;
import com.quickblox.chat.model.QBChatMessage;
import com.quickblox.chat.model.QBDialogType;
import com.quickblox.core.exception.QBResponseException;
import com.quickblox.users.model.QBUser;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class QBChatServer {
    private static final class Dialog {
        final QBChatDialog info;
        final Map<Integer, Integer> unread = new HashMap<>();
        final List<QBChatMessage> messages = new ArrayList<>();

        Dialog(QBChatDialog info) {
            this.info = info;
        }
    }

    /**
     * All users, dialogs and messages live in static fields of this one process, so they vanish
     * when it ends and every caller shares them, unlike QuickBlox, which keeps them on its
     * servers.
     */
    private static final Map<String, QBUser> users = new LinkedHashMap<>();
    private static final Map<String, Dialog> dialogs = new LinkedHashMap<>();
    private static final List<QBChatDialogMessageListener> listeners = new ArrayList<>();
    private static QBUser currentUser;
    private static int lastUserId, lastDialogId;

    private QBChatServer() {}

    /** Forgets all users, dialogs, listeners and the signed-in user. */
    public static synchronized void reset() {
        users.clear();
        dialogs.clear();
        listeners.clear();
        currentUser = null;
        lastUserId = 0;
        lastDialogId = 0;
    }

    public static synchronized QBUser signUp(QBUser user) throws QBResponseException {
        String login = user.getLogin();
        if (login == null || login.isEmpty() || users.containsKey(login)) {
            throw new QBResponseException(422, "login has already been taken");
        }
        QBUser stored = copy(user);
        stored.setId(++lastUserId);
        stored.setPassword(user.getPassword());
        users.put(login, stored);
        return copy(stored);
    }

    public static synchronized QBUser signIn(QBUser user) throws QBResponseException {
        QBUser stored = users.get(user.getLogin());
        if (stored == null || stored.getPassword() == null || !stored.getPassword().equals(user.getPassword())) {
            throw new QBResponseException(401, "Unauthorized");
        }
        currentUser = stored;
        return copy(stored);
    }

    public static synchronized QBUser getUserByLogin(String login) throws QBResponseException {
        QBUser stored = users.get(login);
        if (stored == null) throw new QBResponseException(404, "Entity you are looking for was not found.");
        return copy(stored);
    }

    /** The signed-in user, or null. */
    public static synchronized QBUser getCurrentUser() {
        return currentUser == null ? null : copy(currentUser);
    }

    public static synchronized QBUser requireCurrentUser() throws QBResponseException {
        if (currentUser == null) throw new QBResponseException(401, "Unauthorized");
        return copy(currentUser);
    }

    public static synchronized void logout() {
        currentUser = null;
    }

    public static synchronized ArrayList<QBChatDialog> getDialogs(QBDialogType type) throws QBResponseException {
        Integer me = requireCurrentUser().getId();
        ArrayList<QBChatDialog> result = new ArrayList<>();
        for (Dialog d : dialogs.values()) {
            if (d.info.getType() == type && d.info.getOccupants().contains(me)) result.add(view(d, me));
        }
        return result;
    }

    public static synchronized QBChatDialog createDialog(QBChatDialog request) throws QBResponseException {
        Integer me = requireCurrentUser().getId();
        Set<Integer> occupants = new LinkedHashSet<>();
        occupants.add(me);
        occupants.addAll(request.getOccupants());
        for (Dialog d : dialogs.values()) {
            if (new LinkedHashSet<>(d.info.getOccupants()).equals(occupants)) return view(d, me);
        }
        QBChatDialog info = new QBChatDialog();
        info.setDialogId(String.format("%024x", ++lastDialogId));
        info.setName(request.getName());
        info.setType(QBDialogType.PRIVATE);
        info.setOccupantsIds(new ArrayList<>(occupants));
        info.setUserId(me);
        Dialog d = new Dialog(info);
        dialogs.put(info.getDialogId(), d);
        return view(d, me);
    }

    /** Stores a message from senderId, raises the other occupants' unread counts and tells the listeners if the signed-in user is another occupant. */
    public static synchronized QBChatMessage sendMessage(String dialogId, Integer senderId, String text) throws QBResponseException {
        Dialog d = occupied(dialogId, senderId);
        List<Integer> occupants = d.info.getOccupants();
        QBChatMessage message = new QBChatMessage(dialogId, senderId, text);
        d.messages.add(message);
        for (Integer id : occupants) {
            if (!id.equals(senderId)) d.unread.merge(id, 1, Integer::sum);
        }
        // Listeners run synchronously inside this call, and only when this process's signed-in
        // user is a recipient; QuickBlox instead delivers each message later over the recipient's
        // own chat connection.
        if (currentUser != null && occupants.contains(currentUser.getId()) && !currentUser.getId().equals(senderId)) {
            for (QBChatDialogMessageListener l : new ArrayList<>(listeners)) l.processMessage(dialogId, message, senderId);
        }
        return message;
    }

    /** The dialog's messages, oldest first, as occupant userId sees them. */
    public static synchronized ArrayList<QBChatMessage> getMessages(String dialogId, Integer userId) throws QBResponseException {
        return new ArrayList<>(occupied(dialogId, userId).messages);
    }

    /** Counts every message in the dialog as read by occupant userId. */
    public static synchronized void markRead(String dialogId, Integer userId) throws QBResponseException {
        occupied(dialogId, userId).unread.remove(userId);
    }

    public static synchronized void addListener(QBChatDialogMessageListener listener) {
        listeners.add(listener);
    }

    public static synchronized void removeListener(QBChatDialogMessageListener listener) {
        listeners.remove(listener);
    }

    private static Dialog occupied(String dialogId, Integer userId) throws QBResponseException {
        Dialog d = dialogs.get(dialogId);
        if (d == null) throw new QBResponseException(404, "Dialog not found");
        if (!d.info.getOccupants().contains(userId)) throw new QBResponseException(403, "Forbidden");
        return d;
    }

    private static QBChatDialog view(Dialog d, Integer userId) {
        QBChatDialog v = new QBChatDialog();
        v.setDialogId(d.info.getDialogId());
        v.setName(d.info.getName());
        v.setType(d.info.getType());
        v.setOccupantsIds(d.info.getOccupants());
        v.setUserId(d.info.getUserId());
        v.setUnreadMessageCount(d.unread.getOrDefault(userId, 0));
        return v;
    }

    private static QBUser copy(QBUser u) {
        QBUser c = new QBUser();
        c.setId(u.getId());
        c.setLogin(u.getLogin());
        c.setFullName(u.getFullName());
        c.setWebsite(u.getWebsite());
        return c;
    }
}
