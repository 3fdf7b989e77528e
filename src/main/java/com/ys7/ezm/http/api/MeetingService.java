/*
 * Declares, as a Retrofit interface, the HTTP endpoints of the meeting backend: login and account
 * lookup, corporation members and departments, creating, editing and querying conferences,
 * entering, leaving and locking rooms, host changes, server registration, file upload and
 * feedback. Retrofit builds the implementation from the annotations, so each method is one POST
 * whose form fields or multipart parts come from its parameters. Most methods return an RxJava
 * Observable that sends the request when subscribed. The Call-returning ones are for code that
 * runs the request itself with execute or enqueue. Every reply is parsed into BaseResponse, so
 * callers check succeed() before reading data.
 */
package com.ys7.ezm.http.api;

import com.ys7.ezm.http.response.BaseResponse;
import com.ys7.ezm.http.response.MtBaseListData;
import com.ys7.ezm.http.response.MtCallInfo;
import com.ys7.ezm.http.response.MtEnterRoomResponseData;
import com.ys7.ezm.http.response.MtImageHost;
import com.ys7.ezm.http.response.MtInvolvedResponseData;
import com.ys7.ezm.http.response.MtListMemberResponseData;
import com.ys7.ezm.http.response.MtListOrgResponseData;
import com.ys7.ezm.http.response.MtLoginResponseData;
import com.ys7.ezm.http.response.MtRoomEnterLogsResponseData;
import com.ys7.ezm.http.response.bean.MtAddFileResponse;
import com.ys7.ezm.http.response.bean.MtConference;
import com.ys7.ezm.http.response.bean.MtConferenceLogAccount;
import com.ys7.ezm.http.response.bean.MtFileToken;
import com.ys7.ezm.http.response.bean.MtGetMemberBean;
import com.ys7.ezm.http.response.bean.MtReg;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MultipartBody;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Url;

public interface MeetingService {

    /**
     * 登录
     *
     * @param loginName 登录名
     * @param devType   设备类型
     * @param pwd       password
     * @return
     */
    @FormUrlEncoded
    @POST("/vcs/account/login")
    Observable<BaseResponse<MtLoginResponseData>> login(@Field("loginname") String loginName,
                                                        @Field("dev_type") int devType,
                                                        @Field("password") String pwd);

    /**
     * 获取用户基本信息
     * ys openApi 登录使用
     *
     * @param accessCode  ys openApi 返回的code
     * @param clientToken 设备类型
     * @return
     */
    @FormUrlEncoded
    @POST("/vcs/ys/access")
    Observable<BaseResponse<MtLoginResponseData>> exchangeAccessCode(@Field("code") String accessCode,
                                                                     @Field("dev_type") String clientToken);

    /**
     * Same endpoint and fields as exchangeAccessCode, but returned as a Call that the caller runs
     * itself. A Retrofit Call can be executed only once, so a retry needs clone(). In both
     * variants the second argument, named clientToken, is sent as the dev_type field.
     */
    @FormUrlEncoded
    @POST("/vcs/ys/access")
    Call<BaseResponse<MtLoginResponseData>> exchangeAccessCodeCall(@Field("code") String accessCode,
                                                                   @Field("dev_type") String clientToken);

    /**
     * Has no parameters, so Retrofit sends a POST with an empty body and the request itself names
     * no account; getAccountCall further down hits the same path as a Call.
     */
    @POST("/vcs/account/get")
    Observable<BaseResponse<MtLoginResponseData>> getAccount();


    /**
     * 分页查询
     * 可获取到企业子组织结构
     * 可获取到企业本级员工及所有子组织展开员工
     * 部门 = org_id ,子部门 = pid
     *
     * @param corpId
     * @param pid      org_id
     * @param pageNum  从0开始
     * @param pageSize
     * @return
     */
    @FormUrlEncoded
    @POST("/vcs/corporation/members")
    Observable<BaseResponse<MtListMemberResponseData>> listCorporationMembers(@Field("corp_id") String corpId,
                                                                              @Field("pid") String pid,
                                                                              @Field("offset") int pageNum,
                                                                              @Field("limit") int pageSize);

    /**
     * 分页查询企业成员（不指定部门）
     */
    @FormUrlEncoded
    @POST("/vcs/corporation/members")
    Observable<BaseResponse<MtListMemberResponseData>> listAllCorporationMembers(@Field("corp_id") String corpId,
                                                                                 @Field("offset") int offset,
                                                                                 @Field("limit") int limit);

    /**
     * 根据关键字获取企业人员列表
     *
     * @return
     */
    @FormUrlEncoded
    @POST("/vcs/corporation/search-member")
    Observable<BaseResponse<MtListMemberResponseData>> searchCorporationMembers(@Field("corp_id") String corpId
            , @Field("org_id") String orgId, @Field("search") String accountName);


    /**
     * 设置主持人
     *
     * @param roomId     会议id (room_id)
     * @param sourceId   当前用户id     (account_id)
     * @param targetId   待变更用户id   (account_id)
     * @param targetRole 状态
     * @return
     */
    @FormUrlEncoded
    @POST("/vcs/room/set-room-union-host")
    Observable<BaseResponse> setRoomUnionHost(@Field("room_id") String roomId,
                                              @Field("source_id") String sourceId,
                                              @Field("target_id") String targetId,
                                              @Field("state") int targetRole);

    /**
     * 创建会议
     *
     * @param corpId    组织id
     * @param title     主题
     * @param content   内容
     * @param type      会议类型
     * @param beginAt   开始时间
     * @param duration  时长
     * @param accessPwd 是否开启密码
     * @param accessWl  是否开启白名单
     * @param password  密码
     * @param limited   限制时长
     * @param movehost  自由切换主持人
     * @param members   人员
     * @return
     */
    @FormUrlEncoded
    @POST("/vcs/conference/create")
    Observable<BaseResponse<MtConference>> createConference(@Field("corp_id") String corpId,
                                                            @Field("title") String title,
                                                            @Field("content") String content,
                                                            @Field("type") int type,
                                                            @Field("begin_at") long beginAt,
                                                            @Field("duration") long duration,
                                                            @Field("access_pwd") boolean accessPwd,
                                                            @Field("access_wl") boolean accessWl,
                                                            @Field("password") String password,
                                                            @Field("limited") Integer limited,
                                                            @Field("movehost_state") Integer movehost,
                                                            @Field("members") String members);

    /**
     * 编辑会议
     */
    @FormUrlEncoded
    @POST("/vcs/conference/update")
    Observable<BaseResponse<MtConference>> updateConference(@Field("conf_id") String confId,
                                                            @Field("title") String title,
                                                            @Field("content") String content,
                                                            @Field("begin_at") Long beginAt,
                                                            @Field("duration") long duration,
                                                            @Field("access_pwd") boolean accessPwd,
                                                            @Field("access_wl") boolean accessWl,
                                                            @Field("password") String password,
                                                            @Field("limited") Integer limited,
                                                            @Field("members") String members,
                                                            @Field("type") Integer type,
                                                            @Field("start") boolean start);

    /**
     * 查询会议
     */
    @FormUrlEncoded
    @POST("/vcs/conference/get")
    Observable<BaseResponse<MtConference>> getConference(@Field("conf_id") String confId);

    /**
     * 进入sdk房间
     *
     * @param roomNo   sdk房间号
     * @param password 密码
     * @param devId    设备id
     * @param fileId   文件token
     * @param nowLine  当前线路
     * @return
     */
    @FormUrlEncoded
    @POST("/vcs/room/enter")
    Observable<BaseResponse<MtEnterRoomResponseData>> enterRoom(@Field("room_no") String roomNo,
                                                                @Field("password") String password,
                                                                @Field("device_id") String devId,
                                                                @Field("upload_id") String fileId,
                                                                @Field("line_id") String nowLine);

    /**
     * Removes an account from a room. The confId argument goes out under the room_id field, as in
     * the other /vcs/room methods, so the server reads it as a room id; reenter is sent as true or
     * false.
     */
    @FormUrlEncoded
    @POST("/vcs/room/kickout")
    Observable<BaseResponse> kickOutMember(@Field("room_id") String confId,
                                           @Field("account_id") String accountId,
                                           @Field("reenter") boolean reenter);

    /**
     * 设置白板主持人
     *
     * @param roomId     会议id RoomId
     * @param sourceId   操作权限人id
     * @param targetId   获取权限人id
     * @return
     */
    @FormUrlEncoded
    @POST("/vcs/room/set-room-recovery-host")
    Observable<BaseResponse> setRoomRecoveryHost(@Field("room_id") String roomId,
                                                 @Field("source_id") String sourceId,
                                                 @Field("target_id") String targetId);

    /**
     * 获取流推送地址
     *
     * @param roomNo sdk房间号
     * @param nowLine
     * @return
     */
    @FormUrlEncoded
    @POST("/vcs/server/stream")
    Observable<BaseResponse<MtEnterRoomResponseData>> getStreamInfo(@Field("room_no") String roomNo,
                                                                    @Field("line_id") String nowLine);

    /**
     * Twin of getAccount with the same path and empty body, returned as a Call so it can run with
     * execute() on a worker thread or with enqueue(); registerServerCall below follows the same
     * pattern for registerServer.
     */
    @POST("/vcs/account/get")
    Call<BaseResponse<MtLoginResponseData>> getAccountCall();

    /**
     * 注册到服务器
     *
     * @param nowLine 线路号
     * @return
     */
    @FormUrlEncoded
    @POST("/vcs/server/reg")
    Observable<BaseResponse<MtReg>> registerServer(@Field("line_id") String nowLine);

    /**
     * 注册到服务器
     *
     * @param nowLine 线路号
     * @return
     */
    @FormUrlEncoded
    @POST("/vcs/server/reg")
    Call<BaseResponse<MtReg>> registerServerCall(@Field("line_id") String nowLine);


    /**
     * 按当前线路获取文件访问根地址
     *
     * @return
     */
    @POST("/vcs/account/get-url-by-lineid")
    Observable<BaseResponse<MtImageHost>> getImageHostUrl();

    /**
     * 向已注册的服务请求上传
     *
     * @return
     */
    @FormUrlEncoded
    @POST("/vcs/file/add")
    Call<BaseResponse<MtAddFileResponse>> addFile(@Field("name") String fileName,
                                                  @Field("unique") String identify,
                                                  @Field("size") int size,
                                                  @Field("expire_at") long expireTime);

    /**
     * 文件上传
     *
     * @param fullUrl 上传地址
     * @param parts 文件
     * @return
     */
    @Multipart
    @POST
    Call<BaseResponse> uploadFileToUrl(@Url String fullUrl, @Part List<MultipartBody.Part> parts);

    /**
     * 文件上传
     *
     * @param parts 文件
     * @return
     */
    @Multipart
    @POST("/vcs/file/upload")
    Call<BaseResponse<String>> uploadFiles(@Part List<MultipartBody.Part> parts);


    /**
     * 单文件上传
     */
    @Multipart
    @POST("/vcs/file/upload/es")
    Call<BaseResponse<String>> uploadFile(@Part MultipartBody.Part file);

    /**
     * 提交意见反馈
     *
     * @param content  内容
     * @param deviceId 设备类型
     * @return
     */
    @FormUrlEncoded
    @POST("/vcs/account/feedback")
    Observable<BaseResponse<MtFileToken>> submitFeedback(@Field("content") String content,
                                                         @Field("dev_type") int deviceId);

    /**
     * Pages through the user's conferences for one corporation. offset and limit are sent exactly
     * as given, with no conversion here. The reply reuses MtInvolvedResponseData, the same
     * items-plus-total shape that listInvolvedConferences returns.
     */
    @FormUrlEncoded
    @POST("/vcs/conference/my-confs")
    Observable<BaseResponse<MtInvolvedResponseData>> listMyConferences(@Field("corp_id") String corpId,
                                                                       @Field("offset") int offset,
                                                                       @Field("limit") int limit);

    /**
     * 获取进入日志
     *
     * @param offset 页号
     * @param limit  每页数量
     * @return
     */
    @FormUrlEncoded
    @POST("/vcs/conference/my-logs")
    Observable<BaseResponse<MtRoomEnterLogsResponseData>> listMyLogs(@Field("offset") int offset,
                                                                     @Field("limit") int limit);

    /**
     * Takes the same fields and returns the same response type as listMyConferences, but on the
     * my-involved path, so the path alone tells the two lists apart.
     */
    @FormUrlEncoded
    @POST("/vcs/conference/my-involved")
    Observable<BaseResponse<MtInvolvedResponseData>> listInvolvedConferences(@Field("corp_id") String corpId,
                                                                             @Field("offset") int offset,
                                                                             @Field("limit") int limit);

    /**
     * 设置参会成员状态
     *
     * @param accountId 参会记录账号id
     * @param state     状态
     * @return
     */
    @FormUrlEncoded
    @POST("/vcs/conference/enable-member")
    Observable<BaseResponse> enableMember(@Field("log_acc_id") String accountId,
                                          @Field("state") int state);

    /**
     * 设置主持人
     *
     * @param roomId     room_id
     * @param sourceId   account_id
     * @param targetId   account_id
     * @return
     */
    @FormUrlEncoded
    @POST("/vcs/room/set-room-move-host")
    Observable<BaseResponse> setRoomMoveHost(@Field("room_id") String roomId,
                                             @Field("source_id") String sourceId,
                                             @Field("target_id") String targetId);


    /**
     * 获取企业组织结构
     *
     * @param corpId 企业id
     * @param pid    上级部门id
     * @return
     */
    @FormUrlEncoded
    @POST("/vcs/corporation/list-org")
    Observable<BaseResponse<MtListOrgResponseData>> listCorporationOrgs(@Field("corp_id") String corpId,
                                                                        @Field("pid") String pid);

    /**
     * Has no parameters and returns MtCallInfo, whose isShow flag, call and caller ids, call type,
     * room number and room password come back as one object.
     */
    @POST("/vcs/account/call/show/get")
    Observable<BaseResponse<MtCallInfo>> getCallInfo();

    //获取当前会议被邀请者
    @FormUrlEncoded
    @POST("/vcs/conference/get-members")
    Observable<BaseResponse<ArrayList<MtGetMemberBean>>> getConferenceMembers(@Field("conf_id") String confId);

    //设置被邀请者
    @FormUrlEncoded
    @POST("/vcs/conference/set-members")
    Observable<BaseResponse> setConferenceMembers(@Field("conf_id") String confId,
                                                  @Field("members") String members);

    //获取当前会议参会者
    @FormUrlEncoded
    @POST("/vcs/conference/cur-members")
    Observable<BaseResponse<MtBaseListData<MtConferenceLogAccount>>> getCurrentConferenceMembers(@Field("conf_id") String confId);

    /**
     * 停止会议
     *
     * @param confId 会议id
     * @return
     */
    @FormUrlEncoded
    @POST("/vcs/conference/stop")
    Observable<BaseResponse> stopConference(@Field("conf_id") String confId);

    /**
     * 退出会议
     *
     * @param roomNo 会议室号
     * @return
     */
    @FormUrlEncoded
    @POST("/vcs/room/exit")
    Observable<BaseResponse> exitRoom(@Field("room_no") String roomNo);

    /**
     *
     * @param locked 是否锁定
     * @return
     */
    @FormUrlEncoded
    @POST("/vcs/room/lock")
    Observable<BaseResponse> lockRoom(@Field("room_id") String roomId,
                                      @Field("lock") boolean locked);

    /**
     * 设置版本状态
     * @param state 版本状态
     */
    @FormUrlEncoded
    @POST("/vcs/account/set-version-state")
    Observable<BaseResponse> setVersionState(@Field("version_state") int state);

    /**
     * Deletes a single log entry by the id sent as log_id. The reply is a BaseResponse with no
     * declared data type, so only code and msg carry meaning and succeed() is the check.
     */
    @FormUrlEncoded
    @POST("/vcs/conference/delete-my-log")
    Observable<BaseResponse> deleteMyLog(@Field("log_id") String logId);

}
