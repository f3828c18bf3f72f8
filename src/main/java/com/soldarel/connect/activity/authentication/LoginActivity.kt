package com.soldarel.connect.activity.authentication

import android.content.Intent
import android.os.Bundle
import android.widget.Button
import android.widget.EditText
import com.soldarel.connect.R
import com.soldarel.connect.activity.MainActivity
import com.soldarel.connect.base.BaseActivity
import com.soldarel.connect.model.user.LoginRequest
import com.soldarel.connect.network.ApiInterface
import com.soldarel.connect.network.ErrorUtils
import com.soldarel.connect.network.RetrofitApiClient
import com.soldarel.connect.util.SharedPreferenceManager
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class LoginActivity : BaseActivity() {
    private var disposableLogin: Disposable? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_login)
        findViewById<Button>(R.id.buttonLogin).setOnClickListener { login() }
    }

    private fun login() {
        val mobile = findViewById<EditText>(R.id.editTextMobile).text.toString().trim()
        val password = findViewById<EditText>(R.id.editTextPassword).text.toString()
        if (mobile.isEmpty()) return showValidationDialog(getString(R.string.login_enter_mobile))
        if (password.isEmpty()) return showValidationDialog(getString(R.string.login_enter_password))
        showLoader()
        disposableLogin = RetrofitApiClient.createService(ApiInterface::class.java).login(LoginRequest(mobile, password))
            .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
            .subscribe({ response ->
                dismissLoader()
                val body = response.body()
                if (response.isSuccessful && body?.data != null) {
                    SharedPreferenceManager.saveToken(body.token)
                    SharedPreferenceManager.saveUserInfo(this, body.data!!)
                    SharedPreferenceManager.setUserLoginFlag(this, true)
                    startActivity(Intent(this, MainActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
                    startFwdAnimation(this)
                    finish()
                } else {
                    showAPIErrorDialog(ErrorUtils.parseError(response).message)
                }
            }, {
                dismissLoader()
                showServerError()
            })
    }

    override fun onStop() {
        super.onStop()
        disposableLogin?.dispose()
    }
}
