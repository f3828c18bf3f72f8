/*
 * Drives sign-in end to end through the real screens: where the splash routes, sign-in success and
 * refusal, and the two ways a signed-in user lands back on the sign-in screen. Each test runs
 * against the server and saved base URL that AppTestBase sets up. It checks both the next activity
 * started and what SharedPreferenceManager holds afterwards. splashRoutesTo is the shared probe:
 * it launches the splash, lets its delay pass and reports the class it opened, or null when it
 * opened none.
 */
package com.soldarel.connect

import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.soldarel.connect.activity.MainActivity
import com.soldarel.connect.activity.authentication.LoginActivity
import com.soldarel.connect.activity.authentication.SplashActivity
import com.soldarel.connect.util.SharedPreferenceManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class AuthTest : AppTestBase() {
    private val app get() = RuntimeEnvironment.getApplication()

    private fun splashRoutesTo(): String? {
        val splash = launch(SplashActivity::class.java)
        // Moves the main looper's clock forward one second, so splash work posted with a delay
        // runs before the wait begins.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000))
        var next: String? = null
        try {
            waitFor(4000) { nextStarted()?.also { next = it.component?.className } != null }
        } catch (e: AssertionError) {
            assertFalse(splash.isFinishing)
        }
        return next
    }

    @Test
    fun splashRoutesToSignInWhenSignedOut() {
        assertEquals(LoginActivity::class.java.name, splashRoutesTo())
    }

    @Test
    fun splashRoutesToDashboardWhenSignedIn() {
        signIn()
        assertEquals(MainActivity::class.java.name, splashRoutesTo())
    }

    @Test
    fun splashAsksForUpdateWhenServerVersionIsNewer() {
        // A server version above the app's makes the splash stop on the update prompt instead of
        // routing, hence the null and the dialog check.
        server.setVersion("2.47")
        assertNull(splashRoutesTo())
        assertEquals(app.getString(R.string.version_check_message), dialogText())
    }

    @Test
    fun splashGoesOnWhenServerGivesNoVersion() {
        // An empty version string must not block the flow; the splash goes on to sign-in just as
        // with no newer version.
        server.setVersion("")
        assertEquals(LoginActivity::class.java.name, splashRoutesTo())
    }

    @Test
    fun signInOpensDashboardWithUserInDrawerHeader() {
        val main = signIn()
        assertTrue(main is MainActivity)
        assertEquals("Asha Verma", main.findViewById<TextView>(R.id.textViewName).text.toString())
        assertEquals(MOBILE, main.findViewById<TextView>(R.id.textViewMobileNumber).text.toString())
        assertTrue(SharedPreferenceManager.getUserLoginFlag(app))
        assertFalse(SharedPreferenceManager.getToken().isNullOrEmpty())
    }

    private fun tryLogin(mobile: String, password: String): LoginActivity {
        val login = launch(LoginActivity::class.java)
        login.findViewById<EditText>(R.id.editTextMobile).setText(mobile)
        login.findViewById<EditText>(R.id.editTextPassword).setText(password)
        login.findViewById<View>(R.id.buttonLogin).performClick()
        return login
    }

    @Test
    fun wrongPasswordIsRefused() {
        tryLogin(MOBILE, "wrong")
        // The refusal comes back from the server asynchronously, so the dialog text is polled
        // rather than read once.
        waitFor { dialogText().contains("Invalid") }
        assertNull(nextStarted())
        assertFalse(SharedPreferenceManager.getUserLoginFlag(app))
    }

    @Test
    fun emptyFieldIsRefusedWithAMessage() {
        tryLogin(MOBILE, "")
        // Empty fields are refused before any request; the message is checked straight after the
        // click, with no waiting.
        assertEquals(app.getString(R.string.login_enter_password), dialogText())
        tryLogin("", PASSWORD)
        assertEquals(app.getString(R.string.login_enter_mobile), dialogText())
        assertNull(nextStarted())
    }

    @Test
    fun logOutReturnsToSignIn() {
        val main = signIn()
        tapDrawerRow(main, "Log Out")
        clickDialog()
        var next: String? = null
        waitFor { nextStarted()?.also { next = it.component?.className } != null }
        assertEquals(LoginActivity::class.java.name, next)
        assertFalse(SharedPreferenceManager.getUserLoginFlag(app))
        assertNull(SharedPreferenceManager.getToken())
    }

    @Test
    fun unauthorizedAnswerReturnsToSignIn() {
        val main = signIn()
        // Replaces the stored token with one the server did not issue; the test expects the answer
        // to the next request alone to finish the dashboard, open sign-in and clear the login
        // flag.
        SharedPreferenceManager.saveToken("expired")
        tapDrawerRow(main, "Log Out")
        clickDialog()
        waitFor { main.isFinishing }
        assertEquals(LoginActivity::class.java.name, nextStarted()?.component?.className)
        assertFalse(SharedPreferenceManager.getUserLoginFlag(app))
    }
}
