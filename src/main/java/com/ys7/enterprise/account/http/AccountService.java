/*
 * Declares the account HTTP endpoints as a Retrofit interface, with each method returning a cold
 * RxJava Observable that fires only when subscribed. Methods marked FormUrlEncoded send their
 * Field parameters as an application/x-www-form-urlencoded POST body, using the snake_case names
 * the server expects. AccountApi creates this interface from MtRetrofit and adds the threading.
 * Most replies are parsed into BaseResponse, optionally typed with a payload.
 */
package com.ys7.enterprise.account.http;

import com.ys7.ezm.http.response.BaseResponse;
import com.ys7.ezm.http.response.MtCheckAccResponseData;
import com.ys7.ezm.http.response.MtLoginResponseData;
import com.ys7.ezm.http.response.bean.MtAccount;

import io.reactivex.Observable;

import okhttp3.ResponseBody;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Url;

public interface AccountService {

    /**
     * Each Field name is the exact key in the form body, so renaming a Java parameter is harmless
     * but changing the string breaks the request.
     */
    @FormUrlEncoded
    @POST("/vcs/account/login")
    Observable<BaseResponse<MtLoginResponseData>> login(@Field("loginname") String loginname,
                                                        @Field("dev_type") int devType,
                                                        @Field("password") String password,
                                                        @Field("device_id") String deviceId);

    @FormUrlEncoded
    @POST("/vcs/account/reg-mobile")
    Observable<BaseResponse<MtLoginResponseData>> registerByMobile(@Field("name") String name,
                                                                   @Field("mobile") String mobile,
                                                                   @Field("password") String password,
                                                                   @Field("dev_type") int device_type,
                                                                   @Field("vcode") String vcode);

    @FormUrlEncoded
    @POST("/vcs/account/vcode")
    Observable<BaseResponse> sendVcode(@Field("used_for") int usedFor,
                                       @Field("mobile") String mobile,
                                       @Field("account_name") String accountName);

    @FormUrlEncoded
    @POST("/vcs/account/reset-password")
    Observable<BaseResponse> resetPassword(@Field("name") String name,
                                           @Field("vcode") String vcode,
                                           @Field("new_password") String newPassword);

    @FormUrlEncoded
    @POST("/vcs/account/update")
    Observable<BaseResponse<MtAccount>> updateAccount(@Field("nickname") String nickname,
                                                      @Field("portrait") String portrait,
                                                      @Field("relative_portrait") String relativePortrait);

    /**
     * 游客登录
     *
     * @param mobile  手机号
     * @param vcode   验证码
     */
    @FormUrlEncoded
    @POST("/vcs/account/tourist")
    Observable<BaseResponse<MtLoginResponseData>> touristLogin(@Field("mobile") String mobile,
                                                               @Field("vcode") String vcode,
                                                               @Field("dev_type") int devType);

    /**
     * There is no FormUrlEncoded here because the POST has no fields; Retrofit rejects
     * FormUrlEncoded methods that declare no Field.
     */
    @POST("/vcs/account/delete")
    Observable<BaseResponse> deleteAccount();

    /**
     * Takes the URL at call time and returns the raw ResponseBody without parsing it, so the
     * caller must read and close the body.
     */
    @GET
    Observable<ResponseBody> fetchUrl(@Url String url);

    /**
     * 用户注销账号前检测
     */
    @POST("/vcs/account/check-acc-cancel")
    Observable<BaseResponse<MtCheckAccResponseData>> checkAccCancel();

    /**
     * 校验验证码
     */
    @FormUrlEncoded
    @POST("/vcs/account/check-vcode")
    Observable<BaseResponse> checkVcode(@Field("mobile") String mobile,
                                        @Field("vcode") String vcode,
                                        @Field("used_for") int usedFor);
}
