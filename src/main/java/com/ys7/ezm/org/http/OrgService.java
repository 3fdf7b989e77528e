/*
 * Retrofit interface for the organization endpoints. Every method is a form-encoded POST whose
 * parameters become named form fields, and each returns an RxJava Observable of BaseResponse.
 * Retrofit generates the implementation, and OrgApi wraps each call with scheduling. The @Field
 * strings form the wire contract: renaming a Java parameter changes nothing, but editing a field
 * name changes the request. Each path begins with a slash, so Retrofit resolves it against the
 * host root of the base URL and drops any path segment that the base URL carries.
 */
package com.ys7.ezm.org.http;

import com.ys7.ezm.http.response.BaseResponse;
import com.ys7.ezm.http.response.MtBaseListData;
import com.ys7.ezm.http.response.MtCheckDismissResponseData;
import com.ys7.ezm.http.response.MtLoginResponseData;
import com.ys7.ezm.http.response.bean.MtCorporation;
import com.ys7.ezm.http.response.bean.MtCorporationAccount;
import com.ys7.ezm.org.http.response.MtCertification;
import com.ys7.ezm.org.http.response.MtListCompanyData;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface OrgService {

    /**
     * offset and limit are the paging fields for the caller's company memberships. Each item pairs
     * the membership with its account and corporation.
     */
    @FormUrlEncoded
    @POST("/vcs/corporation/my-corps")
    Observable<BaseResponse<MtBaseListData<MtListCompanyData>>> listCompanies(@Field("offset") int offset,
                                                                              @Field("limit") int limit);

    /**
     * This path lives under the account prefix, not the corporation prefix, and it answers with
     * login data.
     */
    @FormUrlEncoded
    @POST("/vcs/account/switch-corp")
    Observable<BaseResponse<MtLoginResponseData>> switchCorp(@Field("corp_id") String corpId);

    /**
     * The member to delete is identified by acc_id within corp_id.
     */
    @FormUrlEncoded
    @POST("/vcs/corporation/delete-member")
    Observable<BaseResponse> deleteMember(@Field("corp_id") String corpId,
                                     @Field("acc_id") String accId);

    /**
     * Shares its path with addMemberById; the two differ only in sending acc_name instead of
     * acc_id.
     */
    @FormUrlEncoded
    @POST("/vcs/corporation/add-member")
    Observable<BaseResponse<MtCorporationAccount>> addMemberByName(@Field("corp_id") String corpId,
                                                                 @Field("acc_name") String accountName,
                                                                 @Field("role") int role,
                                                                 @Field("nickname") String nickname);

    /**
     * Retrofit omits a form field whose value is null, so a null String argument leaves that field
     * out. The int fields audit_status and corp_type are always sent.
     */
    @FormUrlEncoded
    @POST("/vcs/corporation/corp/audit/set")
    Observable<BaseResponse<MtCertification>> submitAudit(@Field("corp_id") String corp_id,@Field("corp_name") String corp_name,
                                @Field("card_type") String card_type,
                                @Field("corp_license") String corp_license,@Field("corp_license_name") String corp_license_name,
                                @Field("corp_license_pic") String corp_license_pic,@Field("corp_representative") String corp_representative,
                                @Field("corp_city") String corp_city,@Field("certificate_incumbency") String certificate_incumbency,
                                @Field("audit_status") int audit_status,
                                @Field("corp_type") int corp_type,@Field("corp_address") String corp_address);


    @FormUrlEncoded
    @POST("/vcs/corporation/create")
    Observable<BaseResponse<MtCorporation>> createCorp(@Field("name") String name);

    @FormUrlEncoded
    @POST("/vcs/corporation/update")
    Observable<BaseResponse<MtCorporation>> updateCorp(@Field("corp_id") String corpId,
                                                       @Field("name") String name);

    /**
     * Same endpoint as addMemberByName, but the member is identified by account ID.
     */
    @FormUrlEncoded
    @POST("/vcs/corporation/add-member")
    Observable<BaseResponse<MtCorporationAccount>> addMemberById(@Field("corp_id") String corpId,
                                                                 @Field("acc_id") String accId,
                                                                 @Field("role") int role,
                                                                 @Field("nickname") String nickname);

    /**
     * The corp_id field is all that is needed to look up the stored certification.
     */
    @FormUrlEncoded
    @POST("/vcs/corporation/corp/audit/get")
    Observable<BaseResponse<MtCertification>> getAudit(@Field("corp_id") String corpID
                                 );

    /**
     * A separate path from delete-member, with identical fields.
     */
    @FormUrlEncoded
    @POST("/vcs/corporation/delete-member/by/self")
    Observable<BaseResponse> deleteMemberBySelf(@Field("corp_id") String corpId,
                                     @Field("acc_id") String accId);



    /**
     * Has the same field set as addMemberById but posts to update-member, so the role and nickname
     * replace the stored ones.
     */
    @FormUrlEncoded
    @POST("/vcs/corporation/update-member")
    Observable<BaseResponse<MtCorporationAccount>> updateMember(@Field("corp_id") String corpId,
                                                                @Field("acc_id") String accId,
                                                                @Field("role") int role,
                                                                @Field("nickname") String nickname);

    @FormUrlEncoded
    @POST("/vcs/corporation/delete")
    Observable<BaseResponse<MtCorporation>> deleteCorp(@Field("corp_id") String corpId);

    /**
     * 注销前检查
     * @param corpId 企业Id
     * @return 返回检查结果
     */
    @FormUrlEncoded
    @POST("/vcs/account/check-corp-cancel")
    Observable<BaseResponse<MtCheckDismissResponseData>> checkCorpCancel(@Field("corp_id") String corpId);
}
