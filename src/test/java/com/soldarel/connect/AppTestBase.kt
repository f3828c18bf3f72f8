package com.soldarel.connect

import android.app.Activity
import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.google.firebase.FirebaseApp
import com.soldarel.connect.activity.authentication.LoginActivity
import com.soldarel.connect.stub.ApiServer
import com.soldarel.connect.util.SharedPreferenceManager
import org.junit.After
import org.junit.Before
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import androidx.recyclerview.widget.RecyclerView

/** Runs the app's own classes against the API stand-in on 127.0.0.1, the way the app is wired at start. */
abstract class AppTestBase {
    lateinit var server: ApiServer

    @Before
    fun startServer() {
        // Every test gets a fresh server, and its address is saved before any screen starts so all
        // requests in the test reach this port.
        server = ApiServer.start()
        SharedPreferenceManager.saveBaseUrl(server.baseUrl())
    }

    @After
    fun stopServer() {
        server.stop()
        // Clears the Firebase instances this test created, so the next test starts without them.
        FirebaseApp.clearInstancesForTest()
    }

    /** Runs the main looper until [done] holds, letting background network calls finish. */
    fun waitFor(timeoutMs: Long = 10000, done: () -> Boolean) {
        // Each round idles the main looper so callbacks posted from background threads run, then
        // rechecks every 20 ms; on timeout it throws AssertionError, which callers may catch.
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            if (System.currentTimeMillis() > end) throw AssertionError("timed out waiting")
            Thread.sleep(20)
        }
    }

    /** The next activity start, leaving out the system's permission prompts. */
    fun nextStarted(): Intent? {
        while (true) {
            // nextStartedActivity removes the intent from the queue, so each start is returned
            // once; null means none is left.
            val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity ?: return null
            if (intent.action != "android.content.pm.action.REQUEST_PERMISSIONS") return intent
        }
    }

    /** Waits for the next activity start and returns its intent. */
    fun awaitStarted(): Intent {
        var intent: Intent? = null
        // The intent is kept before the null check; waitFor throws if nothing starts, so the !!
        // below holds.
        waitFor { nextStarted()?.also { intent = it } != null }
        return intent!!
    }

    /**
     * setup() drives the activity through create, start and resume before it is returned.
     */
    fun <T : Activity> launch(cls: Class<T>, intent: Intent? = null): T =
        Robolectric.buildActivity(cls, intent ?: Intent(RuntimeEnvironment.getApplication(), cls)).setup().get()

    @Suppress("UNCHECKED_CAST")
    fun launch(intent: Intent): Activity = launch(Class.forName(intent.component!!.className) as Class<Activity>, intent)

    /** Signs the seed user in through the sign-in screen and returns the dashboard it opens. */
    fun signIn(): Activity {
        val login = launch(LoginActivity::class.java)
        login.findViewById<EditText>(R.id.editTextMobile).setText(MOBILE)
        login.findViewById<EditText>(R.id.editTextPassword).setText(PASSWORD)
        login.findViewById<View>(R.id.buttonLogin).performClick()
        return launch(awaitStarted())
    }

    /** The dialog shown last, its message, and a tap on one of its buttons. */
    fun latestDialog(): Dialog = ShadowDialog.getLatestDialog()!!

    /**
     * With no message view the safe call yields null and toString() gives "null", not an empty
     * string.
     */
    fun dialogText(): String = latestDialog().findViewById<TextView>(android.R.id.message)?.text.toString()

    fun clickDialog(which: Int = DialogInterface.BUTTON_POSITIVE) {
        // Dialogs of any other type get no click, but the looper is still idled.
        when (val d = latestDialog()) {
            is android.app.AlertDialog -> d.getButton(which).performClick()
            is androidx.appcompat.app.AlertDialog -> d.getButton(which).performClick()
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Taps the drawer row with this title, as a user would after opening the drawer. */
    fun tapDrawerRow(activity: Activity, title: String) {
        val list = activity.findViewById<RecyclerView>(R.id.list)
        // Row positions follow the string array order; a title not in it gives -1 and the !! below
        // fails.
        val position = activity.resources.getStringArray(R.array.ld_activityScreenTitles).indexOf(title)
        list.scrollToPosition(position)
        shadowOf(Looper.getMainLooper()).idle()
        list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    companion object {
        const val MOBILE = "9876543210"
        const val PASSWORD = "secret123"

        /** Every visible text on screen, in layout order. */
        fun visibleTexts(view: View): List<String> = when {
            // Hidden views hide their whole subtree; blank texts are dropped; EditText is a
            // TextView, so typed contents count.
            view.visibility != View.VISIBLE -> emptyList()
            view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
            view is ViewGroup -> (0 until view.childCount).flatMap { visibleTexts(view.getChildAt(it)) }
            else -> emptyList()
        }
    }
}
