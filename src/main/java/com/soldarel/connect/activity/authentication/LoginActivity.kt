/*
 * Signs the user in with a mobile number and password. login checks both fields and sends a
 * LoginRequest through BaseActivity.callApi. On success it stores the token, user info and login
 * flag before replacing the whole task with MainActivity.
 */
package com.soldarel.connect.activity.authentication

import android.content.Intent
import android.os.Bundle
import android.widget.Button
import android.widget.EditText
import com.soldarel.connect.R
import com.soldarel.connect.activity.MainActivity
import com.soldarel.connect.base.BaseActivity
import com.soldarel.connect.model.user.Data
import com.soldarel.connect.model.user.LoginRequest
import com.soldarel.connect.network.ApiInterface
import com.soldarel.connect.network.RetrofitApiClient
import com.soldarel.connect.util.SharedPreferenceManager

class LoginActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_login)
        findViewById<Button>(R.id.buttonLogin).setOnClickListener { login() }
    }

    private fun login() {
        val mobile = findViewById<EditText>(R.id.editTextMobile).text.toString().trim()
        val password = findViewById<EditText>(R.id.editTextPassword).text.toString()
        // The mobile is trimmed but the password is taken exactly as typed; each empty field stops
        // the call with its own dialog.
        if (mobile.isEmpty()) return showValidationDialog(getString(R.string.login_enter_mobile))
        if (password.isEmpty()) return showValidationDialog(getString(R.string.login_enter_password))
        callApi(RetrofitApiClient.createService(ApiInterface::class.java).login(LoginRequest(mobile, password))) { body ->
            SharedPreferenceManager.saveToken(body?.token)
            // A missing data block is saved as an empty Data rather than null.
            SharedPreferenceManager.saveUserInfo(this, body?.data ?: Data())
            SharedPreferenceManager.setUserLoginFlag(this, true)
            // NEW_TASK with CLEAR_TASK leaves MainActivity as the only screen, so back cannot
            // return to login.
            startActivity(Intent(this, MainActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
            startFwdAnimation(this)
            finish()
        }
    }
}
