/*
 * Exercises the doctor chat opened from a clinic page's ask-query link. It covers the message
 * screen, reuse of one private dialog, the unavailable state when the doctor has no chat user, and
 * unread badges on the clinic page and the member list. Each test resets QBChatServer, registers
 * the doctor's chat user when needed and reaches a clinic page by tapping rows by their text. It
 * then sends messages as the doctor through QBChatServer and inspects what it stored. The tall
 * screen qualifier lets more list rows be laid out at once, since rows are found among a
 * RecyclerView's child views.
 */
package com.soldarel.connect

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.quickblox.chat.model.QBDialogType
import com.quickblox.core.QBChatServer
import com.quickblox.users.QBUsers
import com.quickblox.users.model.QBUser
import com.soldarel.connect.activity.DoctorWithClinicListActivity
import com.soldarel.connect.activity.MessageActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp")
class ChatTest : AppTestBase() {
    @Before
    fun resetChat() {
        // Reset before each test, so dialogs and users from an earlier test don't change the
        // dialog counts asserted below.
        QBChatServer.reset()
        shadowOf(RuntimeEnvironment.getApplication())
            .grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO, Manifest.permission.MODIFY_AUDIO_SETTINGS)
    }

    private fun tapRow(list: RecyclerView, text: String) {
        // Rows are matched by any visible text containing the given string, not by position, and
        // only among laid-out children; the wait covers lists still loading.
        waitFor { (0 until list.childCount).any { visibleTexts(list.getChildAt(it)).any { t -> t.contains(text) } } }
        (0 until list.childCount).map { list.getChildAt(it) }.first { visibleTexts(it).any { t -> t.contains(text) } }.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The doctor's chat user, signed up as the doctor's own app does. */
    private fun registerDoctor(id: String): QBUser =
        QBUsers.signUp(QBUser().apply { login = "$id-D"; password = "doctor-secret"; fullName = "Doctor $id" }).perform()

    /** Home -> Aarav's doctor card -> the doctor's first clinic: the intent of the clinic page. */
    private fun clinicPage(doctor: String): Intent {
        // signIn returns the dashboard, whose doctor list shows the first member's doctors.
        tapRow(signIn().findViewById(R.id.recyclerViewList), doctor)
        tapRow(launch(awaitStarted()).findViewById(R.id.recyclerViewClinicList), "Karlos Clinic")
        return awaitStarted()
    }

    /**
     * The resumed fragment is the clinic page on screen.
     */
    private fun page(activity: Activity): View =
        (activity as FragmentActivity).supportFragmentManager.fragments.first { it.isResumed }.requireView()

    /**
     * Returns the ask-query view after tapping it, so callers can also read its text and enabled
     * state.
     */
    private fun askQuery(screen: Intent): TextView =
        page(launch(screen)).findViewById<TextView>(R.id.textViewAskQuery).apply { performClick() }

    /**
     * Each row becomes its visible texts, e.g. the sender's name followed by the message body.
     */
    private fun rows(list: RecyclerView): List<List<String>> {
        shadowOf(Looper.getMainLooper()).idle()
        return (0 until list.childCount).map { visibleTexts(list.getChildAt(it)) }
    }

    @Test
    fun askQueryOpensTheMessageScreenWithTheDoctorAndReusesTheDialog() {
        val doctor = registerDoctor("101")
        val screen = clinicPage("Rohan Mehta")
        askQuery(screen)
        val chat = launch(awaitStarted())
        assertEquals("Rohan Mehta", chat.findViewById<TextView>(R.id.toolbarTitle).text.toString())
        val send = chat.findViewById<View>(R.id.buttonSend)
        val field = chat.findViewById<EditText>(R.id.editTextMessage)
        // A blank message must send nothing: the dialog's message list for the doctor stays empty.
        field.setText("  ")
        send.performClick()
        // Opening the message screen has already created the private dialog, so it can be read
        // before anything is sent.
        val dialogId = QBChatServer.getDialogs(QBDialogType.PRIVATE)[0].dialogId
        assertTrue(QBChatServer.getMessages(dialogId, doctor.id).isEmpty())
        field.setText("Fever since morning")
        send.performClick()
        // A sent message clears the input field.
        assertEquals("", field.text.toString())
        assertEquals(listOf("Fever since morning"), QBChatServer.getMessages(dialogId, doctor.id).map { it.body })
        // A reply sent as the doctor must appear in the open screen after the patient's own
        // message, each row showing the sender's name and the text.
        QBChatServer.sendMessage(dialogId, doctor.id, "Please come in today.")
        val talk = listOf(listOf("Aarav Verma", "Fever since morning"), listOf("Rohan Mehta", "Please come in today."))
        assertEquals(talk, rows(chat.findViewById(R.id.recyclerViewMessages)))

        // Asking again opens the same conversation: the history is shown and no second dialog is
        // created.
        askQuery(screen)
        assertEquals(talk, rows(launch(awaitStarted()).findViewById(R.id.recyclerViewMessages)))
        val dialogs = QBChatServer.getDialogs(QBDialogType.PRIVATE)
        assertEquals(1, dialogs.size)
        // The patient's chat login is the member id 201 with a -P suffix; the occupants are that
        // user and the doctor, in that order.
        assertEquals(listOf(QBChatServer.getUserByLogin("201-P").id, doctor.id), dialogs[0].occupants)
    }

    @Test
    fun clinicPageStopsListeningForMessagesOnceLeft() {
        val doctor = registerDoctor("101")
        val screen = clinicPage("Rohan Mehta")
        askQuery(screen)
        awaitStarted()
        val dialogId = QBChatServer.getDialogs(QBDialogType.PRIVATE)[0].dialogId
        // Runs the clinic page through its full lifecycle to destruction; the message sent
        // afterwards reaches no live screen, and the test passes as long as delivering it raises
        // nothing.
        Robolectric.buildActivity(DoctorWithClinicListActivity::class.java, screen).setup().pause().resume().pause().stop().destroy()
        QBChatServer.sendMessage(dialogId, doctor.id, "Is the fever down?")
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun askQueryWithoutTheDoctorsChatUserSaysUnavailable() {
        // No chat user was registered for this doctor, so the link is disabled with an unavailable
        // text. The patient's chat user still exists with the member's name, and no dialog is
        // made.
        val ask = askQuery(clinicPage("Priya Nair"))
        assertEquals("Doctor is unavailable for chat", ask.text.toString())
        assertFalse(ask.isEnabled)
        assertEquals("Aarav Verma", QBChatServer.getUserByLogin("201-P").fullName)
        assertTrue(QBChatServer.getDialogs(QBDialogType.PRIVATE).isEmpty())
    }

    @Test
    fun doctorsRepliesShowAsUnreadBadges() {
        val doctor = registerDoctor("101")
        val main = signIn()
        waitFor { main.findViewById<RecyclerView>(R.id.recyclerViewList).adapter != null }
        // The departments route: department, then doctor, then member, then clinic, each tapped by
        // its text.
        main.findViewById<View>(R.id.navigation_departments).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        tapRow(main.findViewById(R.id.recyclerViewList), "Pediatrics")
        tapRow(launch(awaitStarted()).findViewById(R.id.recyclerViewDoctors), "Rohan Mehta")
        val members = awaitStarted()
        tapRow(launch(members).findViewById(R.id.recyclerViewChildrenList), "Aarav Verma")
        tapRow(launch(awaitStarted()).findViewById(R.id.recyclerViewClinicList), "Karlos Clinic")
        val screen = awaitStarted()
        askQuery(screen)
        awaitStarted()
        val dialogId = QBChatServer.getDialogs(QBDialogType.PRIVATE)[0].dialogId
        QBChatServer.sendMessage(dialogId, doctor.id, "Please bring the reports.")

        // A freshly launched clinic page counts the one unread reply, and the badge updates live
        // when another reply arrives.
        val badge = page(launch(screen)).findViewById<TextView>(R.id.tvUnreadCount)
        assertEquals(View.VISIBLE, badge.visibility)
        assertEquals("1", badge.text.toString())
        QBChatServer.sendMessage(dialogId, doctor.id, "And the vaccination card.")
        assertEquals("2", badge.text.toString())

        // The member list shows the unread count beside the member who has the conversation, and
        // nothing beside the other member.
        assertEquals(listOf(listOf("Aarav Verma", "2"), listOf("Meera Verma")), rows(launch(members).findViewById(R.id.recyclerViewChildrenList)))

        askQuery(screen)
        // Opening and closing the message screen marks the replies read, which hides the badge on
        // both screens; a later reply starts the count again at 1.
        Robolectric.buildActivity(MessageActivity::class.java, awaitStarted()).setup().pause().stop().destroy()
        assertEquals(View.GONE, page(launch(screen)).findViewById<TextView>(R.id.tvUnreadCount).visibility)
        assertEquals(listOf(listOf("Aarav Verma"), listOf("Meera Verma")), rows(launch(members).findViewById(R.id.recyclerViewChildrenList)))
        QBChatServer.sendMessage(dialogId, doctor.id, "Any fever today?")
        assertEquals("1", page(launch(screen)).findViewById<TextView>(R.id.tvUnreadCount).text.toString())
    }
}
