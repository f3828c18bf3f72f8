/*
 * Runs one chat dialog with the QuickBlox SDK. onCreate loads the dialog's past messages over
 * REST, marks them read and registers a listener for live messages; onDestroy removes that
 * listener. Past messages, live ones and the ones this user sends all go through show, which
 * appends to the shared messages list that MessagesAdapter draws. The then helper wraps the SDK's
 * asynchronous performers so each request needs only a success lambda, and errors appear as
 * toasts.
 */
package com.soldarel.connect.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.quickblox.chat.QBChatService
import com.quickblox.chat.QBRestChatService
import com.quickblox.chat.exception.QBChatException
import com.quickblox.chat.listeners.QBChatDialogMessageListener
import com.quickblox.chat.model.QBChatDialog
import com.quickblox.chat.model.QBChatMessage
import com.quickblox.core.QBEntityCallback
import com.quickblox.core.exception.QBResponseException
import com.quickblox.core.request.QBRequestGetBuilder
import com.quickblox.core.server.Performer
import com.soldarel.connect.R
import com.soldarel.connect.base.BaseActivity

/** The messages of the member's dialog with the doctor, oldest first, and a field to send more. */
class MessageActivity : BaseActivity() {

    companion object {
        fun getIntent(activity: Activity, dialog: QBChatDialog): Intent =
            Intent(activity, MessageActivity::class.java).putExtra("dialog", dialog)
    }

    private lateinit var dialog: QBChatDialog
    private val messages = ArrayList<QBChatMessage>()
    /**
     * Read from the chat service when the activity is constructed. It can be null, so the adapter
     * reads it with safe calls.
     */
    private val me = QBChatService.getInstance().user
    private lateinit var list: RecyclerView

    /** Shows the doctor's messages that arrive while the screen is open, and counts them as read. */
    private val listener = object : QBChatDialogMessageListener {
        override fun processMessage(dialogId: String?, message: QBChatMessage?, senderId: Int?) {
            // The listener receives messages for every dialog, so messages for another dialog, and
            // null messages, are dropped.
            if (dialogId != dialog.dialogId || message == null) return
            show(message)
            QBRestChatService.markMessagesAsRead(dialog.dialogId).then {}
        }

        override fun processError(dialogId: String?, e: QBChatException?, message: QBChatMessage?, senderId: Int?) {
            e?.printStackTrace()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_message)
        // Requires a QBChatDialog under "dialog", as getIntent writes it; the cast fails when the
        // extra is missing or of another type.
        dialog = intent.getSerializableExtra("dialog") as QBChatDialog
        setUpActivityToolBar(dialog.name.orEmpty())
        list = findViewById(R.id.recyclerViewMessages)
        list.adapter = MessagesAdapter()
        // Each returned message is appended in the order the result list holds it, and the dialog
        // is marked read only after the history has been added.
        QBRestChatService.getDialogMessages(dialog, QBRequestGetBuilder()).then { history ->
            history?.forEach { show(it) }
            QBRestChatService.markMessagesAsRead(dialog.dialogId).then {}
        }
        // Registered on the shared incoming-messages manager, which outlives this screen. The
        // matching removal in onDestroy stops a closed screen from receiving messages.
        QBChatService.getInstance().incomingMessagesManager.addDialogMessageListener(listener)
        val editText = findViewById<EditText>(R.id.editTextMessage)
        findViewById<Button>(R.id.buttonSend).setOnClickListener {
            val text = editText.text.toString().trim()
            if (text.isEmpty()) return@setOnClickListener
            try {
                // The message that sendMessage returns is added to the list straight away. The
                // field is cleared only when no exception was thrown, so failed text stays for
                // another try.
                show(dialog.sendMessage(text))
                editText.text = null
            } catch (e: QBResponseException) {
                showToast(e.message)
            }
        }
    }

    private fun show(message: QBChatMessage) {
        messages.add(message)
        // Notifying only the inserted index adds one row instead of rebinding them all, and the
        // scroll keeps the newest message in view.
        list.adapter?.notifyItemInserted(messages.size - 1)
        list.scrollToPosition(messages.size - 1)
    }

    /**
     * Turns a Performer into a callback call. Success hands back the possibly null result, and any
     * error is shown as a toast.
     */
    private fun <T> Performer<T>.then(onSuccess: (T?) -> Unit) = performAsync(object : QBEntityCallback<T> {
        override fun onSuccess(result: T?, bundle: Bundle?) = onSuccess(result)
        override fun onError(e: QBResponseException?) = showToast(e?.message)
    })

    override fun onDestroy() {
        QBChatService.getInstance().incomingMessagesManager.removeDialogMessageListener(listener)
        super.onDestroy()
    }

    override fun onBackPressed() {
        super.onBackPressed()
        startBackAnimation(this)
    }

    /** One row per message: who wrote it (the member or the doctor) and its text. */
    private inner class MessagesAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = object : RecyclerView.ViewHolder(
            LayoutInflater.from(parent.context).inflate(android.R.layout.simple_list_item_2, parent, false)
        ) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val message = messages[position]
            // The row is labelled with the user's full name when the sender id matches the
            // logged-in user, and with the dialog's name otherwise.
            holder.itemView.findViewById<TextView>(android.R.id.text1).text =
                if (message.senderId == me?.id) me?.fullName else dialog.name
            holder.itemView.findViewById<TextView>(android.R.id.text2).text = message.body
        }

        override fun getItemCount() = messages.size
    }
}
