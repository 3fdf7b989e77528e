/*
 * Exposes the meeting server's HTTP endpoints as static calls and runs file uploads for feedback
 * and file records. Every method builds its own MeetingService per call, so the class keeps no
 * state of its own. Session values come only from EzmHelper and MtRetrofit. For files, addFile or
 * addFileAt first registers a file and returns an MtAddFileResponse. uploadByResponse then picks
 * uploadFileInfo or uploadToStorage, and each of those builds its own OkHttp client and reports
 * success as a boolean instead of throwing. submitFeedback chains a feedback request with zipping
 * and the storage upload, and delivers one Boolean.
 */
package com.ys7.ezm.http.api;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.ys7.ezm.application.EzmHelper;
import com.ys7.ezm.constant.MtSets;
import com.ys7.ezm.http.MtRequestInterceptor;
import com.ys7.ezm.http.MtRetrofit;
import com.ys7.ezm.http.NullResponseInterceptor;
import com.ys7.ezm.http.PrintResponseTool;
import com.ys7.ezm.http.YsCallback;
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
import com.ys7.ezm.http.response.bean.MtFileInfoCr;
import com.ys7.ezm.http.response.bean.MtFileToken;
import com.ys7.ezm.http.response.bean.MtGetMemberBean;
import com.ys7.ezm.http.response.bean.MtReg;
import com.ys7.ezm.util.EncryptUtil;
import com.ys7.ezm.util.JSONUtil;
import com.ys7.ezm.util.LG;
import com.ys7.ezm.util.ZipUtil;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Static entry points for the meeting service. Asynchronous calls build a MeetingService from the
 * shared MtRetrofit, run the request on Schedulers.io() and deliver to the callback on the main
 * thread. Methods that return a value execute synchronously on the caller's thread.
 */
public class MeetingApi {

    /**
     * 免密码登录/注册
     * @param account 子账号, 必须
     * @param loginType 登录类型
     * @param password account和password可以组合使用
     */
    public static void login(String account, int loginType, String password, YsCallback<BaseResponse<MtLoginResponseData>> callback) {
        MeetingService meetingService = MtRetrofit.getInstance().create(MeetingService.class);
        // The callback is subscribed directly, so it receives either the decoded BaseResponse or
        // any network or conversion error as onError.
        meetingService.login(account, loginType, password).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(callback);
    }

    /**
     * 获取房间的流媒体服务信息
     * @param roomNo 会议号
     * @param lineId     线路id
     */
    public static void getStreamInfo(String roomNo, String lineId, YsCallback<BaseResponse<MtEnterRoomResponseData>> callback) {
        MeetingService meetingService = MtRetrofit.getInstance().create(MeetingService.class);
        // roomNo and lineId are forwarded unchanged; no check or default is applied here.
        meetingService.getStreamInfo(roomNo, lineId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(callback);
    }

    /**
     * 获取当前账号信息
     */
    public static void getAccount(YsCallback<BaseResponse<MtLoginResponseData>> callback) {
        MeetingService loginService = MtRetrofit.getInstance().create(MeetingService.class);
        loginService.getAccount().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(callback);

    }

    /**
     * 获取存储服务器host
     */
    public static void getImageHost(YsCallback<BaseResponse<MtImageHost>> callback) {
        MeetingService loginService = MtRetrofit.getInstance().create(MeetingService.class);
        loginService.getImageHostUrl().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(callback);
    }

    /**
     * @param state 状态
     */
    public static void setVersionState(int state, YsCallback<BaseResponse> callback) {
        MeetingService loginService = MtRetrofit.getInstance().create(MeetingService.class);
        loginService.setVersionState(state).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(callback);
    }

    /**
     * 是否私有服务器，可以自由注册
     * @param lineId 线路id
     */
    public static void registerServer(String lineId, YsCallback<BaseResponse<MtReg>> callback) {
        MeetingService loginService = MtRetrofit.getInstance().create(MeetingService.class);
        loginService.registerServer(lineId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(callback);
    }

    /**
     * 加入会议
     * @param roomNo  会议号
     * @param password   会议密码
     * @param deviceId     设备号
     * @param uploadId    上传id
     */
    public static void enterRoom(String roomNo, String password, String deviceId, String uploadId, String lineId, YsCallback<BaseResponse<MtEnterRoomResponseData>> callback) {
        MeetingService loginService = MtRetrofit.getInstance().create(MeetingService.class);
        loginService.enterRoom(roomNo, password, deviceId, uploadId, lineId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(callback);
    }

    /**
     * The code goes to exchangeAccessCode with the fixed literal "2", the same value getToken2
     * sends through exchangeAccessCodeCall. The two methods differ only in running asynchronously
     * with a callback versus blocking and returning the token.
     */
    public static void loginWithCode(String code, YsCallback<BaseResponse<MtLoginResponseData>> callback) {
        MeetingService loginService = MtRetrofit.getInstance().create(MeetingService.class);
        loginService.exchangeAccessCode(code, "2").subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(callback);
    }

    /**
     * Blocks the calling thread until the exchange completes, so it cannot run on the Android main
     * thread. Returns null for a null code, an empty reply or an IOException.
     */
    public static String getToken2(String code) {
        // A null code returns before any MeetingService is built, so no request is sent.
        if (code == null) return null;
        try {
            MeetingService loginService = MtRetrofit.getInstance().create(MeetingService.class);
            Call<BaseResponse<MtLoginResponseData>> call = loginService.exchangeAccessCodeCall(code, "2");
            // execute() runs the request on this thread. Retrofit's body() is null for a non-2xx
            // status, and the next line turns that into a null return, as it does for a reply
            // whose data is missing.
            BaseResponse<MtLoginResponseData> response = call.execute().body();
            if (response == null || response.data == null) return null;
            return response.data.token;
        } catch (IOException e) {
            // Only IOException is handled here and turned into a null return; a runtime exception
            // thrown during the call reaches the caller.
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 获取组织信息
     * @param corpId   组织id, 可选, 不传默认返回第一层级下的组织; 传了则返回corpId的子组织
     * @param parentId 组织的父节点, 一般是本组织, 可选
     */
    public static void getOrgList(String corpId, String parentId, YsCallback<BaseResponse<MtListOrgResponseData>> callback) {
        MeetingService loginService = MtRetrofit.getInstance().create(MeetingService.class);
        loginService.listCorporationOrgs(corpId, parentId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(callback);
    }

    /**
     * 获取组织成员列表
     * @param orgId 组织id
     * @param offset 偏移量, 每页20条
     */
    public static void getMemberList(String corpId, String orgId, int offset, YsCallback<BaseResponse<MtListMemberResponseData>> callback) {
        MeetingService loginService = MtRetrofit.getInstance().create(MeetingService.class);
        // The page size is fixed at 20 and the caller supplies offset directly.
        // getMemberListByPage uses the same size but omits orgId.
        loginService.listCorporationMembers(corpId, orgId, offset, 20).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(callback);
    }

    /**
     * 获取组织成员列表
     * @param corpId 公司id
     * @param offset   偏移量, 每页20条
     */
    public static void getMemberListByPage(String corpId, int offset, YsCallback<BaseResponse<MtListMemberResponseData>> callback) {
        MeetingService loginService = MtRetrofit.getInstance().create(MeetingService.class);
        // Calls listAllCorporationMembers, which takes no org filter, with the same fixed page
        // size of 20 as getMemberList.
        loginService.listAllCorporationMembers(corpId, offset, 20).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(callback);
    }

    /**
     * 搜索组织成员
     * @param corpId 公司id, 必须
     * @param orgId 组织id, 可选
     * @param keyword 查询关键字, 可选, 可查手机号, 邮箱, 微信号, 姓名等
     */
    public static void searchMembers(String corpId, String orgId, String keyword, YsCallback<BaseResponse<MtListMemberResponseData>> callback) {
        MeetingService meetingService = MtRetrofit.getInstance().create(MeetingService.class);
        meetingService.searchCorporationMembers(corpId, orgId, keyword).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(callback);
    }

    /**
     * 获取已参与会议列表
     * @param corpId 公司id
     * @param offset     偏移量
     */
    public static void getInvolvedConferences(String corpId, int offset, YsCallback<BaseResponse<MtInvolvedResponseData>> callback) {
        MeetingService tmp = MtRetrofit.getInstance().create(MeetingService.class);
        // Equivalent to getInvolvedConferencesPage with limit 20; both call
        // listInvolvedConferences.
        tmp.listInvolvedConferences(corpId, offset, 20).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(callback);
    }

    /**
     * 获取已参与会议列表
     * @param corpId 公司id
     * @param offset     偏移量
     * @param limit     每页条数
     */
    public static void getInvolvedConferencesPage(String corpId, int offset, int limit, YsCallback<BaseResponse<MtInvolvedResponseData>> callback) {
        MeetingService tmp = MtRetrofit.getInstance().create(MeetingService.class);
        tmp.listInvolvedConferences(corpId, offset, limit).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(callback);
    }

    /**
     * 获取个人会议列表
     * @param corpId 公司id
     * @param offset     偏移量
     */
    public static void getHostedConferences(String corpId, int offset, YsCallback<BaseResponse<MtInvolvedResponseData>> callback) {
        MeetingService tmp = MtRetrofit.getInstance().create(MeetingService.class);
        // Hosted conferences come from listMyConferences, but the reply type is the same
        // MtInvolvedResponseData as the involved lists, so one parser handles both.
        tmp.listMyConferences(corpId, offset, 20).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(callback);
    }



    /**
     * limited is boxed, so callers may pass null. membersJson is forwarded as a prebuilt JSON
     * string, not serialized here.
     */
    public static void createConference(String corpId,
                                        String title,
                                        String content,
                                        int type,
                                        long beginAt,
                                        long duration,
                                        boolean accessPwd,
                                        boolean accessWhitelist,
                                        String password,
                                        Integer limited,
                                        String membersJson,
                                        YsCallback<BaseResponse<MtConference>> callback){
        MeetingService meetingService = MtRetrofit.getInstance().create(MeetingService.class);
        // The 0 before membersJson is always sent as a fixed value; callers cannot set it.
        meetingService.createConference(corpId, title, content, type, beginAt, duration, accessPwd, accessWhitelist, password, limited, 0 ,membersJson).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(callback);
    }

    public static void getConference(String conferenceId, YsCallback<BaseResponse<MtConference>> callback){
        MeetingService meetingService = MtRetrofit.getInstance().create(MeetingService.class);
        meetingService.getConference(conferenceId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(callback);
    }

    /**
     * beginAt, limited and type are boxed and may be null. The argument order differs from
     * createConference: membersJson comes before type, and start is last. Check the order when
     * editing either call.
     */
    public static void updateConference(String confId,
                                          String title,
                                          String content,
                                          Long beginAt,
                                          long duration,
                                          boolean accessPwd,
                                          boolean accessWhitelist,
                                          String password,
                                          Integer limited,
                                          String membersJson,
                                          Integer type,
                                          boolean start,
                                          YsCallback<BaseResponse<MtConference>> callback){
        MeetingService meetingService = MtRetrofit.getInstance().create(MeetingService.class);
        meetingService.updateConference(confId,title,content,beginAt,duration,accessPwd,accessWhitelist,password,limited,membersJson,type,start).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(callback);

    }

    public static void setConferenceMembers(String confId,
                                    String membersJson,
                                    YsCallback<BaseResponse> callback){
        MeetingService meetingService = MtRetrofit.getInstance().create(MeetingService.class);
        // Calls setConferenceMembers with confId and membersJson.
        meetingService.setConferenceMembers(confId, membersJson).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(callback);

    }

    /**
     * Uses getCurrentConferenceMembers, whose list arrives wrapped in MtBaseListData.
     * getMemberBeans instead calls getConferenceMembers and gets a plain ArrayList.
     */
    public static void getConferenceLogAccounts(String roomId, YsCallback<BaseResponse<MtBaseListData<MtConferenceLogAccount>>> callback){
        MeetingService meetingService = MtRetrofit.getInstance().create(MeetingService.class);
        meetingService.getCurrentConferenceMembers(roomId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(callback);

    }

    /**
     * Wraps the caller's callback so the member list can be adjusted before the caller sees it.
     * Errors pass through untouched.
     */
    public static void getMemberBeans(String roomId, final YsCallback<BaseResponse<ArrayList<MtGetMemberBean>>> callback){
        MeetingService meetingService = MtRetrofit.getInstance().create(MeetingService.class);
        // A raw YsCallback is used, so onNext receives Object and the cast below assumes the
        // observable emits a BaseResponse. Because observeOn precedes subscribe, the role
        // adjustment and the forwarded callback both run on the main thread.
        meetingService.getConferenceMembers(roomId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new YsCallback() {
            @Override
            public void onNext(Object o) {
                handleResponse((BaseResponse) o);
            }

            @Override
            public void onError(Throwable throwable) {
                callback.onError(throwable);
            }

            // The list is edited only for a successful reply with non-null data. A failed reply is
            // still delivered through onNext unchanged, so callers must check succeed()
            // themselves.
            public void handleResponse(BaseResponse<ArrayList<MtGetMemberBean>> data) {
                if (data.succeed() && data.data != null) {
                    // The first pass only detects whether any member already has role 2, and stops
                    // at the first match.
                    boolean hasAdmin = false;
                    for (MtGetMemberBean bean : data.data) {
                        if (bean.role == 2) {
                            hasAdmin = true;
                            break;
                        }
                    }
                    //没有管理员时，让第一个角色为1的成员成为管理员
                    if (!hasAdmin) {
                        // The list is changed in place. Example: roles [1, 3, 1] contain no 2, so
                        // the first role-1 member becomes 2, giving [2, 3, 1]. Roles [3, 3] have
                        // no 1 and stay unchanged. Roles [1, 2] are left alone because a 2 already
                        // exists.
                        for (MtGetMemberBean bean: data.data){
                            if(bean.role == 1){
                                bean.role = 2;
                                break;
                            }
                        }
                    }


                }
                // Runs for every reply, adjusted or not, so the caller always gets exactly one
                // onNext per response.
                callback.onNext(data);
            }
        });

    }

    public static void enableMember(String memberId,
                                     int role,
                                     YsCallback<BaseResponse> callback){
        MeetingService meetingService = MtRetrofit.getInstance().create(MeetingService.class);
        // role is sent as given; no range check is made here.
        meetingService.enableMember(memberId, role).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(callback);

    }

    public static void endConference(String roomId,
                                     YsCallback<BaseResponse> callback){
        MeetingService meetingService = MtRetrofit.getInstance().create(MeetingService.class);
        // endConference maps to the service's stopConference endpoint with the room id.
        meetingService.stopConference(roomId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(callback);

    }

    public static void lockRoom(String roomId,
                                     boolean locked,
                                     YsCallback<BaseResponse> callback){
        MeetingService meetingService = MtRetrofit.getInstance().create(MeetingService.class);
        // Calls lockRoom with locked.
        meetingService.lockRoom(roomId, locked).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(callback);

    }

    public static void exitRoom(String roomNo,
                                        YsCallback<BaseResponse> callback){
        MeetingService meetingService = MtRetrofit.getInstance().create(MeetingService.class);
        // Calls exitRoom with roomNo; the callback receives that endpoint's reply.
        meetingService.exitRoom(roomNo).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(callback);

    }

    public static void kickOutMember(String roomId,
                                      String memberId,
                                      boolean reenter,
                                      YsCallback<BaseResponse> callback){
        MeetingService meetingService = MtRetrofit.getInstance().create(MeetingService.class);
        // Calls kickOutMember, passing reenter along with memberId.
        meetingService.kickOutMember(roomId, memberId, reenter).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(callback);

    }


    /**
     * 分页获取当前用户入会日志
     * @param offset     偏移量
     * @param size     每页条数
     * @param callback 回调
     */
    public static void getRoomEnterLogs(int offset, int size, YsCallback<BaseResponse<MtRoomEnterLogsResponseData>> callback) {
        MeetingService meetingService = MtRetrofit.getInstance().create(MeetingService.class);
        // Unlike the member and conference lists, the page size is chosen by the caller instead of
        // fixed at 20.
        meetingService.listMyLogs(offset, size).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(callback);
    }


    public static void deleteMyLog(String logId, YsCallback<BaseResponse> callback) {
        MeetingService meetingService = MtRetrofit.getInstance().create(MeetingService.class);
        // Calls deleteMyLog for the log.
        meetingService.deleteMyLog(logId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(callback);
    }

    /**
     * @param path
     *          要压缩上传的文件或文件夹，为null时不上传
     * @param targetPath
     *          压缩后文件的路径
     */
    public static void submitFeedback(final String feedback, final String path, final String targetPath, final YsCallback<Boolean> callback){
        // The callback receives a single Boolean. It is false when the feedback request is
        // rejected or the upload does not return HTTP 200, and true when the request succeeds with
        // no path or the upload succeeds. submitFeedback always sends the fixed value 2 with the
        // feedback text.
        MeetingService meetingService = MtRetrofit.getInstance().create(MeetingService.class);
        // observeOn(Schedulers.io()) keeps the flatMap, which zips and uploads with blocking
        // calls, off the main thread. The later observeOn moves only the final Boolean to the main
        // thread.
        meetingService.submitFeedback(feedback, 2).subscribeOn(Schedulers.io()).observeOn(Schedulers.io())
                .flatMap(new Function<BaseResponse<MtFileToken>, ObservableSource<Boolean>>() {
                    @Override
                    public ObservableSource<Boolean> apply(BaseResponse<MtFileToken> response) throws Exception {
                        // A reply that did not succeed becomes false through onNext rather than
                        // onError, and no zip or upload is attempted.
                        if(response.succeed()){
                            // With a null path the feedback text alone counts as success, and
                            // targetPath is never used.
                            if(path == null) return Observable.just(true);
                            //压缩文件或文件夹
                            boolean flag = true;
                            // Zipping and uploading run here on Schedulers.io(), not on the main
                            // thread. An exception thrown inside apply reaches callback.onError.
                            ZipUtil.zip(path, targetPath);
                            //上传文件
                            File file = new File(targetPath);
                            // uploadToStorage handles its own exceptions and returns false, so an
                            // upload failure arrives as false. A failure while zipping, or a null
                            // targetPath in new File, throws inside apply instead. response.data
                            // supplies the storage form fields and target URL.
                            flag = uploadToStorage(response.data, file);
                            return Observable.just(flag);
                        }else{
                            return Observable.just(false);
                        }
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback);
}
    /**
     * @param fileName
     *          会议id
     */
    public static MtAddFileResponse addFile(String fileName, String sha256, int size){
        // Same as addFileAt with expireAt 0.
        return addFileAt(fileName, sha256, size, 0L);
    }
    /**
     * The request runs synchronously on the caller's thread. Any exception, including a
     * NullPointerException when body() is null for a non-2xx status, is logged and yields null, so
     * callers must null-check the result before uploadByResponse.
     */
    public static MtAddFileResponse addFileAt(String fileName, String sha256, int size, long expireAt){
        MtAddFileResponse fInfo = null;
        try {
            MeetingService meetingService = MtRetrofit.getInstance().create(MeetingService.class);
            fInfo = meetingService.addFile(fileName, sha256, size, expireAt).execute().body().data;
        }catch (Exception e){
            e.printStackTrace();
        }
        return fInfo;
    }
    /**
     * fRsp must not be null. When fileModel is 1, the fileinfo, finished and fileModel fields are
     * copied into an MtFileInfoCr and sent through uploadFileInfo. Any other value uses fRsp.token
     * with uploadToStorage. Both paths block and return false on failure.
     */
    public static boolean uploadByResponse(MtAddFileResponse fRsp, File file){
        boolean flag = false;
        if (fRsp.fileModel == 1){
            MtFileInfoCr mtFileInfoCr = new MtFileInfoCr();
            mtFileInfoCr.fileinfo = fRsp.fileinfo;
            mtFileInfoCr.finished = fRsp.finished;
            mtFileInfoCr.fileModel = fRsp.fileModel;
            flag = uploadFileInfo(mtFileInfoCr, file);
        } else {
            flag = uploadToStorage(fRsp.token, file);
        }
        return flag;
    }
    /**
     * Posts a multipart form built from the token's fields plus the file to token.url. It blocks
     * the calling thread and returns true only for HTTP 200. Any exception is logged and yields
     * false.
     */
    public static boolean uploadToStorage(MtFileToken token, File file){
        boolean flag = false;
        try {
            // 创建 RequestBody，用于封装构建RequestBody
            MultipartBody.Builder builder = new MultipartBody.Builder()
                    .setType(MultipartBody.FORM)
                    // 设置accessKeyId
                    .addFormDataPart("AWSAccessKeyId", token.AWSAccessKeyId)
                    .addFormDataPart("acl", token.acl)
                    .addFormDataPart("key", token.key)
                    .addFormDataPart("success_action_status", token.success_action_status + "")
                    .addFormDataPart("Policy", token.Policy)
                    .addFormDataPart("Signature", token.Signature);
            // 创建RequestBody，用于封装文件
            RequestBody requestFileBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);

            // 文件部分的partName是file
            builder.addFormDataPart("file", file.getName(), requestFileBody);

            // A new client is built for every upload instead of using the shared MtRetrofit. Its
            // only interceptor is NullResponseInterceptor, and connect and read timeouts are 20
            // seconds each.
            OkHttpClient client = new OkHttpClient.Builder()
                    .addInterceptor(new NullResponseInterceptor())
                    .connectTimeout(20, TimeUnit.SECONDS)
                    .readTimeout(20, TimeUnit.SECONDS)
                    .build();
            // Retrofit.Builder refuses to build without a base URL, so MtSets.getHost() is set
            // even though the request goes to token.url.
            Retrofit retrofit = new Retrofit.Builder()
                    .baseUrl(MtSets.getHost())
                    .client(client)
                    .addConverterFactory(GsonConverterFactory.create(new GsonBuilder().create()))
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build();
            MeetingService meetingService = retrofit.create(MeetingService.class);
            int code = meetingService.uploadFileToUrl(token.url, builder.build().parts()).execute().code();
            // Only exactly 200 counts as success. Another 2xx code such as 201 or 204 yields
            // false.
            flag = code == 200;
        }catch (Exception e){
            e.printStackTrace();
        }
        return flag;
    }
    /**
     * Posts the file plus its MtFileInfoCr as JSON in a "cr" part to the uploadFiles endpoint. A
     * custom interceptor adds app, token and signature headers. The call blocks and returns true
     * only when the HTTP status is 200.
     */
    public static boolean uploadFileInfo(MtFileInfoCr fi, File file){
        boolean flag = false;
        try {
            // This final copy is captured by the anonymous interceptor, which signs the same JSON
            // that is sent as the cr form part.
            final MtFileInfoCr finfo = fi;
            // 创建 RequestBody，用于封装构建RequestBody
            MultipartBody.Builder builder = new MultipartBody.Builder()
                    .setType(MultipartBody.FORM)
                    .addFormDataPart("cr", JSONUtil.toJson(finfo));
            // 创建RequestBody，用于封装文件
            RequestBody requestFileBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);

            // 文件部分的partName是file
            builder.addFormDataPart("file", file.getName(), requestFileBody);

            OkHttpClient client = new OkHttpClient.Builder()
                    .addInterceptor(new Interceptor() {
                        @Override
                        public Response intercept(Chain chain) throws IOException {
                            // Headers are added before proceed, so the signed request is what
                            // reaches the server.
                            Response response = chain.proceed(addSignedHeaders(chain.request()));
                            // 上传成功时用code为200的BaseResponse替换响应内容
                            if (response.code() == 200) {
                                // The original body is closed before being replaced, which
                                // releases it. The replacement keeps the server's content type but
                                // carries only a BaseResponse whose code is "200".
                                MediaType contentType = response.body().contentType();
                                response.body().close();
                                BaseResponse<Object> result = new BaseResponse<>();
                                result.code = "200";
                                String json = new Gson().toJson(result);
                                ResponseBody body = ResponseBody.create(contentType, json);
                                response = response.newBuilder().body(body).build();
                            }
                            return response;
                        }
                        // Builds a copy of the request with Accept, vcs-appid, an optional
                        // vcs-token and, when a body exists, vcs-signature.
                        private Request addSignedHeaders(Request request) {
                            Request.Builder builder = request.newBuilder();
                            builder.addHeader("Accept", "application/json"); //放到header里面。

                            //增加 Header签名
                            builder.addHeader("vcs-appid", EzmHelper.getInstance().getAppId());
                            // vcs-token is added only when EzmHelper holds a non-null token, so an
                            // unauthenticated upload is sent without that header.
                            if (EzmHelper.getInstance().getToken() != null) {
                                builder.addHeader("vcs-token", EzmHelper.getInstance().getToken());
                            }
                            // The signature covers just two entries, appid and the cr JSON, and
                            // not the file bytes. It is skipped entirely when the request has no
                            // body.
                            if(request.body() != null){
                                List<String> params = new ArrayList<>();
                                params.add("appid=" + EzmHelper.getInstance().getAppId());
                                params.add("cr=" + JSONUtil.toJson(finfo));
                                // The entries are sorted with the comparator MtRequestInterceptor
                                // exposes, so the string is built in that comparator's order
                                // rather than insertion order.
                                Collections.sort(params, MtRequestInterceptor.PARAM_COMPARATOR);
                                StringBuilder sb = new StringBuilder();
                                for (String str : params) {
                                    sb.append(str).append("&");
                                }
                                // The list always holds two entries, so the builder is never empty
                                // here. For example, entries appid=x and cr=y in that order build
                                // "appid=x&cr=y&", and removing the last character leaves
                                // "appid=x&cr=y".
                                sb.deleteCharAt(sb.length() - 1);
                                String sign = sb.toString();
                                LG.logInfo("uploadFileLocal签名串:" + sign);
                                // The joined string is signed with HMAC-SHA1 under the app key,
                                // and the hex digest becomes the vcs-signature header.
                                sign = EncryptUtil.hmacSha1Hex(sign, EzmHelper.getInstance().getAppKey());
                                LG.logInfo("uploadFileLocal签名结果:" + sign);
                                builder.addHeader("vcs-signature", sign);
                            }
                            request = builder.build();
                            // Printing the request is best effort: an IOException while printing
                            // is logged and the request is still returned and sent.
                            try {
                                PrintResponseTool.printRequest(request);
                            } catch (IOException e) {
                                e.printStackTrace();
                            }

                            return request;
                        }
                    })
                    .connectTimeout(20, TimeUnit.SECONDS)
                    .readTimeout(20, TimeUnit.SECONDS)
                    .build();
            Retrofit retrofit = new Retrofit.Builder()
                    .baseUrl(MtSets.getHost())
                    .client(client)
                    .addConverterFactory(GsonConverterFactory.create(new GsonBuilder().create()))
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build();
            MeetingService meetingService = retrofit.create(MeetingService.class);
            // flag depends only on the HTTP status. The body substitution in the interceptor
            // changes what is parsed, not the status code.
            int code = meetingService.uploadFiles(builder.build().parts()).execute().code();
            flag = code == 200;
        }catch (Exception e){
            e.printStackTrace();
        }
        return flag;
    }

    /**
     * 房主移交
     */
    public static void setRoomMoveHost(String roomId, String hostMemberId, String newHost, YsCallback<BaseResponse> callback) {
        MeetingService meetingService = MtRetrofit.getInstance().create(MeetingService.class);
        // hostMemberId and newHost are forwarded in that order; no check is made that they differ.
        meetingService.setRoomMoveHost(roomId, hostMemberId, newHost).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(callback);
    }

    public static void recoverHost(String roomId, String hostMemberId, YsCallback<BaseResponse> callback) {
        MeetingService meetingService = MtRetrofit.getInstance().create(MeetingService.class);
        // recoverHost reuses setRoomRecoveryHost with null as its third argument, so no new host
        // id is sent.
        meetingService.setRoomRecoveryHost(roomId, hostMemberId, null).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(callback);
    }

    /**
     * 会议合并
     */
    public static void setRoomUnionHost(String roomId, String sourceId, String targetId, boolean enable, YsCallback<BaseResponse> callback) {
        MeetingService meetingService = MtRetrofit.getInstance().create(MeetingService.class);
        // enable is sent as 1 for true and 0 for false.
        meetingService.setRoomUnionHost(roomId, sourceId, targetId, enable? 1:0).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(callback);
    }

    //获取呼叫信息
    public static void getCallInfo(YsCallback<BaseResponse<MtCallInfo>> callback) {
        MeetingService meetingService = MtRetrofit.getInstance().create(MeetingService.class);
        // Unlike the other asynchronous calls, the result is delivered on Schedulers.io(), not the
        // main thread, so the callback must switch threads before touching views.
        meetingService.getCallInfo().subscribeOn(Schedulers.io()).observeOn(Schedulers.io()).subscribe(callback);

    }
}
