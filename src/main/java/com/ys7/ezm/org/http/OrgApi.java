/*
 * Each method gets a fresh OrgService from the MtRetrofit singleton, calls the matching endpoint
 * and subscribes the caller's YsCallback to the resulting Observable. Arguments pass through
 * unchanged, except that submitAudit adds a fixed audit status. The methods return void, so the
 * callback passed in is the caller's only handle on the result, the error or the request itself.
 * Nothing here validates arguments, and whatever the server accepts or rejects arrives only
 * through that callback.
 */
package com.ys7.ezm.org.http;

import com.ys7.ezm.http.MtRetrofit;
import com.ys7.ezm.http.YsCallback;
import com.ys7.ezm.http.response.BaseResponse;
import com.ys7.ezm.http.response.MtBaseListData;
import com.ys7.ezm.http.response.MtCheckDismissResponseData;
import com.ys7.ezm.http.response.MtLoginResponseData;
import com.ys7.ezm.http.response.bean.MtCorporation;
import com.ys7.ezm.http.response.bean.MtCorporationAccount;
import com.ys7.ezm.org.http.response.MtCertification;
import com.ys7.ezm.org.http.response.MtListCompanyData;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Static wrappers over OrgService. Each call builds the service from MtRetrofit and subscribes on
 * Schedulers.io(). Results reach the subscriber on the Android main thread, so callbacks can touch
 * views directly.
 */
public class OrgApi {

    /**
     * offset and limit are sent as given, with no bounds check. Paging semantics are left to the
     * server.
     */
    public static void listCompanies(int offset, int limit, YsCallback<BaseResponse<MtBaseListData<MtListCompanyData>>> subscriber) {
        MtRetrofit.getInstance().create(OrgService.class)
                .listCompanies(offset, limit)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    /**
     * Uses the same add-member endpoint as addMemberById, but identifies the person by account
     * name (acc_name) instead of account ID.
     */
    public static void addMemberByName(String corpId, String accountName, int role, String nickname, YsCallback<BaseResponse<MtCorporationAccount>> subscriber) {
        MtRetrofit.getInstance().create(OrgService.class).addMemberByName(corpId, accountName, role, nickname)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    /**
     * Identifies the new member by account ID. The role code and nickname are sent unchanged.
     */
    public static void addMemberById(String corpId, String accountId, int role, String nickname, YsCallback<BaseResponse<MtCorporationAccount>> subscriber) {
        MtRetrofit.getInstance().create(OrgService.class).addMemberById(corpId, accountId, role, nickname)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    /**
     * Sends the full role and nickname for an existing member, so the caller must pass both
     * values, even one that is unchanged.
     */
    public static void updateMember(String corpId, String accountId, int role, String nickname, YsCallback<BaseResponse<MtCorporationAccount>> subscriber) {
        MtRetrofit.getInstance().create(OrgService.class).updateMember(corpId, accountId, role, nickname)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    /**
     * The response is a raw BaseResponse with no typed payload, so the callback sees only the
     * status.
     */
    public static void deleteMember(String corpId, String accountId, YsCallback<BaseResponse> subscriber) {
        MtRetrofit.getInstance().create(OrgService.class).deleteMember(corpId, accountId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    /**
     * Switching companies returns login response data rather than a corporation, so the caller
     * gets the session state for the chosen company.
     */
    public static void switchCorp(String corpId, YsCallback<BaseResponse<MtLoginResponseData>> subscriber) {
        MtRetrofit.getInstance().create(OrgService.class).switchCorp(corpId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    public static void createCorp(String name, YsCallback<BaseResponse<MtCorporation>> subscriber) {
        MtRetrofit.getInstance().create(OrgService.class).createCorp(name)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    /**
     * Arguments are matched to OrgService by position, and most of them are Strings. Swapping two
     * of them still compiles but sends each value under the wrong form field. The audit status is
     * always sent as 0, and the caller cannot set it.
     */
    public static void submitAudit(String corpId,String corpName, String cardType,
                                   String corpLicense,String corpLicenseName, String corpLicensePic, String corpRepresentative, String corpCity, String certificateIncumbency, int corpType,String corpAddress, YsCallback<BaseResponse<MtCertification>> subscriber) {
        MtRetrofit.getInstance().create(OrgService.class)
                .submitAudit(corpId,corpName,cardType,corpLicense,corpLicenseName,corpLicensePic,corpRepresentative,corpCity,certificateIncumbency,0,corpType,corpAddress)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    /**
     * Reads back the certification record that submitAudit stores for the same company ID.
     */
    public static void getAudit(String corpID, YsCallback<BaseResponse<MtCertification>> subscriber) {
        MtRetrofit.getInstance().create(OrgService.class)
                .getAudit(corpID)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    /**
     * Only the company name can be changed through this call.
     */
    public static void updateCorp(String corpID, String name, YsCallback<BaseResponse<MtCorporation>> subscriber) {
        MtRetrofit.getInstance().create(OrgService.class)
                .updateCorp(corpID, name)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    /**
     * Answers with a corporation payload, unlike deleteMember, which returns an untyped response.
     */
    public static void deleteCorp(String corpId, YsCallback<BaseResponse<MtCorporation>> subscriber) {
        MtRetrofit.getInstance().create(OrgService.class)
                .deleteCorp(corpId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    /**
     * Goes to a separate endpoint from deleteMember, though it takes the same two IDs and returns
     * the same untyped response.
     */
    public static void deleteMemberBySelf(String corpId, String accountId, YsCallback<BaseResponse> subscriber) {
        MtRetrofit.getInstance().create(OrgService.class)
                .deleteMemberBySelf(corpId,accountId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    /**
     * Asks the server whether the company may be dissolved, and returns the result for the caller
     * to act on before it calls deleteCorp.
     */
    public static void checkCorpCancel(String corpId, YsCallback<BaseResponse<MtCheckDismissResponseData>> subscriber){
        MtRetrofit.getInstance().create(OrgService.class)
                .checkCorpCancel(corpId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }
}
