/*
 * Runs the last step of account deletion: it shows the account's mobile number, asks the server to
 * send a verification code to it, and runs a resend countdown. The confirm button checks that a
 * code was entered and opens a confirmation dialog. Accepting the dialog leads to deleteAccount,
 * which verifies the code, then logoutAccount, which calls the deletion endpoint, then the SDK
 * logout listener. countdownDisposable is the only state shared between startCountdown and
 * cancelCountdown. It is disposed on back press and on destroy so the timer stops updating views.
 */
package com.ys7.enterprise.account.ui

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.text.TextUtils
import com.ys7.enterprise.account.R
import com.ys7.enterprise.account.databinding.YsActivityLogOffConfirmBinding
import com.ys7.enterprise.account.http.AccountApi
import com.ys7.ezm.application.EzmHelper
import com.ys7.ezm.application.EzmSDK
import com.ys7.ezm.http.YsCallback
import com.ys7.ezm.http.response.BaseResponse
import com.ys7.ezm.ui.base.YsBaseActivity
import com.ys7.ezm.ui.widget.EZDialog
import com.ys7.ezm.util.ErrorDealer
import com.ys7.ezm.util.UIUtil
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

class LogOffConfirmActivity : YsBaseActivity() {

    companion object {
        fun launch(context: Context) {
            context.startActivity(
                Intent(context, LogOffConfirmActivity::class.java)
            )
        }
    }

    private lateinit var binding: YsActivityLogOffConfirmBinding
    /**
     * Subscription of the running countdown, set in onSubscribe and reset to null by
     * cancelCountdown; null means no countdown is running.
     */
    private var countdownDisposable: Disposable? = null

    override fun preOnCreate() {
        super.preOnCreate()
        // Every view used below comes from this binding; it is lateinit, so no view may be touched
        // before this assignment.
        binding = YsActivityLogOffConfirmBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun initView() {
        binding.tvMobile.text = EzmHelper.getInstance().accountData.account.mobile
        binding.tvSendCode.setOnClickListener {
            sendVerificationCode()
        }
        // Only emptiness is checked here; the server judges whether the code is correct, in
        // deleteAccount.
        binding.btnConfirm.setOnClickListener {
            //验证码非空验证
            if (TextUtils.isEmpty(binding.tvCode.text)) {
                UIUtil.showShortToast(getString(R.string.ys_input_code))
            } else {
                showDeleteDialog()
            }
        }
    }

    override fun initData() {

    }




    private fun showDeleteDialog() {
        EZDialog.Builder(this)
            .setTitle(R.string.ys_delete_title)
            .setMessage(R.string.ys_delete_msg)
            .setNeutralButton(
                R.string.ys_delete_btn_no,
                null
            )
            .setPositiveButton(
                R.string.ys_delete_btn_yes,
                DialogInterface.OnClickListener { _, _ ->
                    showWaitingDialog()
                    // The code is read when the positive button is pressed, so edits made while
                    // the dialog is open are included; the waiting dialog is dismissed in
                    // deleteAccount's callbacks.
                    deleteAccount(binding.tvCode.text.toString())
                })
            .show()

    }

    private fun setResendEnabled(enabled: Boolean) {
        binding.tvSendCode.isEnabled = enabled
    }

    private fun showCountdownText(text: String) {
        binding.tvSendCode.text = text
    }

    /**
     * With timeSpans = 60, intervalRange emits 1 through 60, the first at once and then one per
     * second, so the label reads 59s down to 0s; completion then re-enables resending.
     */
    private fun startCountdown(timeSpans: Int) {
        // Stops any earlier timer first, so two countdowns never write the same label.
        cancelCountdown()
        setResendEnabled(false)
        val observable =
            Observable.intervalRange(
                (1).toLong(), timeSpans.toLong(),
                0, 1, TimeUnit.SECONDS //不延迟，每间隔1秒发射一次
            )

        // The timer runs on the io scheduler, but emissions are moved to the main thread because
        // doOnNext and doOnComplete change views.
        observable
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext {
                showCountdownText(
                    String.format("%ds", timeSpans - it)
                )
            }
            .doOnComplete {
                setResendEnabled(true)
                showCountdownText(getString(R.string.ys_log_off_code_reload))
            }
            .subscribe(object : YsCallback<Any>() {
                override fun onSubscribe(d: Disposable) {
                    // The disposable is kept so cancelCountdown can stop the timer; onNext stays
                    // empty because the label work is done in doOnNext.
                    countdownDisposable = d
                }

                override fun onNext(o: Any) {

                }
            })
    }

    private fun cancelCountdown() {
        countdownDisposable?.dispose()
        countdownDisposable = null
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // The countdown is also stopped here, in case the activity finishes before it completes.
        cancelCountdown()
    }

    override fun onDestroy() {
        // Disposing before super.onDestroy keeps the timer from updating the views of a destroyed
        // activity.
        cancelCountdown()
        super.onDestroy()
    }


    private fun sendVerificationCode() {

        // The mobile number is passed twice to sendVcode; on success a 60-second countdown
        // disables resending, on failure or error the resend label is restored and the button
        // enabled.
        val mobile = EzmHelper.getInstance().accountData.account.mobile
        // The same 4 is passed to checkVcode in deleteAccount.
        AccountApi.sendVcode(
            4,
            mobile,
            mobile,
            object : YsCallback<BaseResponse<*>>() {
                override fun onNext(baseResponse: BaseResponse<*>) {
                    dismissWaitingDialog()
                    if (baseResponse.succeed()) {
                        startCountdown(60)
                    } else {
                        showToast(baseResponse.msg)
                        showCountdownText(getString(R.string.ys_resend_code_enable))
                        setResendEnabled(true)
                    }
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    dismissWaitingDialog()
                    ErrorDealer.showError(e)
                    showCountdownText(getString(R.string.ys_resend_code_enable))
                    setResendEnabled(true)
                }
            }
        )
    }

    private fun deleteAccount(code: String) {

        // The entered code is checked against the same mobile number; only a successful check goes
        // on to logoutAccount, and a failure only shows the server message.
        val mobile = EzmHelper.getInstance().accountData.account.mobile
        AccountApi.checkVcode(
            mobile,
            code,
            4,
            object : YsCallback<BaseResponse<*>>() {
                override fun onNext(baseResponse: BaseResponse<*>) {
                    dismissWaitingDialog()
                    if (baseResponse.succeed()) {
                        logoutAccount()
                    } else {
                        showToast(baseResponse.msg)
                    }
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    dismissWaitingDialog()
                    ErrorDealer.showError(e)
                }
            }
        )
    }

    private fun logoutAccount() {
        // Deletion runs only after the code check; on success control passes to the SDK logout
        // listener, otherwise the message or error is shown and the user stays on this screen.
        AccountApi.deleteAccount(
            object : YsCallback<BaseResponse<*>>() {
                override fun onNext(baseResponse: BaseResponse<*>) {
                    if (baseResponse.succeed()) {
                        EzmSDK.getEzmListener().logout()
                    } else {
                        showToast(baseResponse.msg)
                    }
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    ErrorDealer.showError(e)
                }
            }
        )
    }

    /**
     * Returns 0 because the content view is set from the binding in preOnCreate.
     */
    override fun provideLayoutId(): Int = 0
}
