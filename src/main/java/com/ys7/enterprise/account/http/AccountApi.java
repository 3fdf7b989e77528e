/*
 * Wraps each account endpoint of AccountService in a static call that the UI can fire and forget.
 * Every method builds the service from the shared MtRetrofit instance, then subscribes on the IO
 * scheduler so the request leaves the main thread. Results are delivered on the Android main
 * thread, so the YsCallback can touch views directly. Callers supply only form values and a
 * callback, and the Observable itself is never returned.
 */
package com.ys7.enterprise.account.http;

import com.ys7.ezm.http.MtRetrofit;
import com.ys7.ezm.http.YsCallback;
import com.ys7.ezm.http.response.BaseResponse;
import com.ys7.ezm.http.response.MtCheckAccResponseData;
import com.ys7.ezm.http.response.MtLoginResponseData;
import com.ys7.ezm.http.response.bean.MtAccount;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class AccountApi {

    /**
     * Passes the caller's devType straight through; the other login-style calls in this class
     * hard-code the value.
     */
    public static void login(String loginname, int devType, String password, String deviceId, YsCallback<BaseResponse<MtLoginResponseData>> callback) {
        MtRetrofit.getInstance().create(AccountService.class)
                .login(loginname, devType, password, deviceId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback);
    }

    /**
     * Sends a fixed dev_type of 2, so callers cannot choose the device type for mobile
     * registration.
     */
    public static void registerByMobile(String name, String mobile, String password, String vcode, YsCallback<BaseResponse<MtLoginResponseData>> callback) {
        MtRetrofit.getInstance().create(AccountService.class)
                .registerByMobile(name, mobile, password, 2, vcode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback);
    }

    /**
     * The callback gets an untyped BaseResponse, since the reply carries only a status and no
     * payload.
     */
    public static void sendVcode(int usedFor, String mobile, String accountName, YsCallback<BaseResponse> callback) {
        MtRetrofit.getInstance().create(AccountService.class)
                .sendVcode(usedFor, mobile, accountName)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback);
    }

    /**
     * Reuses the vcode obtained through sendVcode; this method does not check the code itself
     * before sending.
     */
    public static void resetPassword(String name, String vcode, String newPassword, YsCallback<BaseResponse> callback) {
        MtRetrofit.getInstance().create(AccountService.class)
                .resetPassword(name, vcode, newPassword)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback);
    }

    /**
     * Both the full portrait and the relative portrait are forwarded as given, and the updated
     * account comes back in the response.
     */
    public static void updateAccount(String nickname, String portrait, String relativePortrait, YsCallback<BaseResponse<MtAccount>> callback) {
        MtRetrofit.getInstance().create(AccountService.class)
                .updateAccount(nickname, portrait, relativePortrait)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback);
    }

    /**
     * 游客登录
     *
     * @param mobile   手机号
     * @param vcode    验证码
     */
    public static void touristLogin(String mobile, String vcode, YsCallback<BaseResponse<MtLoginResponseData>> callback) {
        // Like registerByMobile, this sends the fixed dev_type 2 in the third form field.
        MtRetrofit.getInstance().create(AccountService.class)
                .touristLogin(mobile, vcode, 2)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback);
    }

    /**
     * Takes no arguments, so the account to delete is decided by whatever session state the HTTP
     * client carries.
     */
    public static void deleteAccount(YsCallback<BaseResponse> callback) {
        MtRetrofit.getInstance().create(AccountService.class).deleteAccount()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback);
    }

    /**
     * 用户注销账号前检测
     */
    public static void checkAccCancel(YsCallback<BaseResponse<MtCheckAccResponseData>> callback) {
        // Reports in MtCheckAccResponseData whether the account may be cancelled, before
        // deleteAccount is called.
        MtRetrofit.getInstance().create(AccountService.class)
                .checkAccCancel()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback);
    }


    /**
     * 校验验证码
     */
    public static void checkVcode(String mobile, String vcode, int usedFor, YsCallback<BaseResponse> callback) {
        // The argument order is mobile, vcode, usedFor, while sendVcode takes usedFor first; take
        // care when passing the same values to both.
        MtRetrofit.getInstance().create(AccountService.class)
                .checkVcode(mobile, vcode, usedFor)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback);
    }
}
