/*
 * Keeps the meeting SDK's session in one lazily created singleton: the token, the account and
 * registration data, the line id, the image host and the device id. Each value is cached in a
 * field and persisted through MtSets. load() makes sure account data exists, fetching it when the
 * stored token differs from the field or nothing is cached, and then runs a NextListener
 * continuation. The public entry points use that continuation to open meeting screens or create
 * conferences. startVcsServer drives a login, registration and connect chain and wires MQTT
 * message listeners into EventBus posts and incoming-call screens.
 */
package com.ys7.ezm.application;

import android.app.Activity;
import android.content.Context;
import android.provider.Settings;
import android.text.TextUtils;

import com.pellalio.vcs.Models;
import com.pellalio.vcs.Register;
import com.pellalio.vcs.VcsServer;
import com.pellalio.vcs.impl.MqttConnectActionImpl;
import com.pellalio.vcs.impl.MqttRegisterConnectStatusImpl;
import com.pellalio.vcs.util.MessageManager;
import com.ys7.ezm.R;
import com.ys7.ezm.constant.MtSets;
import com.ys7.ezm.entity.MtCallTarget;
import com.ys7.ezm.event.MtOnWaitingBroadcast;
import com.ys7.ezm.event.MtOnWaitingUpdate;
import com.ys7.ezm.http.MtHttpException;
import com.ys7.ezm.http.MtRetrofit;
import com.ys7.ezm.http.YsCallback;
import com.ys7.ezm.http.api.MeetingApi;
import com.ys7.ezm.http.api.MeetingService;
import com.ys7.ezm.http.response.BaseResponse;
import com.ys7.ezm.http.response.MtCallInfo;
import com.ys7.ezm.http.response.MtImageHost;
import com.ys7.ezm.http.response.MtLoginResponseData;
import com.ys7.ezm.http.response.bean.MtConference;
import com.ys7.ezm.http.response.bean.MtCorporation;
import com.ys7.ezm.http.response.bean.MtMemBean;
import com.ys7.ezm.http.response.bean.MtReg;
import com.ys7.ezm.http.response.bean.MtRoom;
import com.ys7.ezm.ui.CallInActivity;
import com.ys7.ezm.ui.ImmediateActivity;
import com.ys7.ezm.ui.JoinMeetingActivity;
import com.ys7.ezm.util.EnterRoomUtil;
import com.ys7.ezm.util.JSONUtil;
import com.ys7.ezm.util.LG;
import com.ys7.ezm.util.UIUtil;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.eclipse.paho.client.mqttv3.IMqttToken;
import org.greenrobot.eventbus.EventBus;

/**
 * Every public instance call goes through getInstance(), so all callers share the cached token,
 * account data and server-started flag.
 */
public class EzmHelper {
    /**
     * Error codes that this class passes to EzmCallback.onError. Paths that relay a failed server
     * response pass baseResponse.code unchanged, so callers can also receive codes outside this
     * set.
     */
    public static final String ERROR_FETCH_ACCOUNT = "1000";
    public static final String ERROR_HTTP_EXPIRE = "1001";
    public static final String ERROR_CALL_FAIL = "1002";
    //房间中
    public static final String ERROR_IN_MEETING = "1003";
    public static final String ERROR_CREATE = "1004";
    public static final String ERROR_END_MEETING = "1005";
    //被呼叫中
    public static final String ERROR_IN_CALLED = "1006";
    //网络错误
    public static final String ERROR_NETWORK = "1007";


    /**
     * volatile is required by the double-checked locking in getInstance(), so no other thread can
     * see a partly built instance.
     */
    private static volatile EzmHelper instance;
    private MtLoginResponseData mtAccountData;
    private String appKey;
    private String appId;
    private String token;
    private String lineId;
    private String imageHost;
    private String deviceId;

    /**
     * Set only just before the connect thread is launched and cleared by stopVcsServer. While it
     * is true, startVcsServer returns at once, so repeated calls cannot open a second connection.
     */
    private boolean hasVcsServerStarted = false;

    /**
     * Building the singleton already tries to start the server, so the first getInstance() call
     * can start network requests when a token is stored.
     */
    private EzmHelper() {
        startVcsServer();
    }

    /**
     * Double-checked locking: the unsynchronized null check keeps later calls lock-free, and the
     * second check inside the lock stops two racing threads from each building an instance.
     */
    public static EzmHelper getInstance() {
        if (instance == null) {
            synchronized (EzmHelper.class) {
                if (instance == null) {
                    instance = new EzmHelper();
                }
            }
        }
        return instance;
    }

    /**
     * Loaded from MtSets only once, on first read. Later reads return the field, which setLineId
     * keeps equal to the stored value.
     */
    public String getLineId() {
        if (lineId == null) {
            lineId = MtSets.getLineId();
        }
        return lineId;
    }

    /**
     * A value equal to the current one (TextUtils.equals treats two nulls as equal) does nothing.
     * A new value is stored and, if the server was running, causes a full stop and
     * re-registration.
     */
    public void setLineId(String lineId) {
        if (!TextUtils.equals(lineId, this.lineId)) {
            this.lineId = lineId;
            MtSets.setLineId(lineId);
            // If the server never started, only the new id is saved, and the next startVcsServer
            // registers with it.
            if (hasVcsServerStarted) {
                LG.logInfo("stopVcsServer===setLineId");
                stopVcsServer();

                MtLoginResponseData loginResponseData = getAccountData();
                // Dropping reg makes the following startVcsServer take the registerServer
                // branch, so registration is redone for the new line instead of reusing the old
                // one.
                loginResponseData.reg = null;

                startVcsServer();
            }
        }

    }

    /**
     * The flag is cleared before the stop call, so startVcsServer can run again even when stop
     * throws; any such exception is swallowed.
     */
    public void stopVcsServer() {
        hasVcsServerStarted = false;
        try {
            VcsServer.getInstance().stop();
        } catch (Exception e) {
        }
    }

    /**
     * Re-entrant start-up that each async callback calls again until the third pass connects.
     * Every pass first passes the guard below, so a chain stops as soon as the server is marked
     * started, the token is cleared or the app goes to the background.
     */
    public void startVcsServer() {
        LG.logInfo("startVcsServer===1");
        // getToken() falls back to the stored token, so a token persisted by an earlier run is
        // enough to proceed.
        if (hasVcsServerStarted || TextUtils.isEmpty(getToken()) || EzmSDK.isOnBackground()) {
            return;
        }
        final MtLoginResponseData loginResponseData = getAccountData();
        // Start-up is a chain of three passes. The first pass logs in anonymously, the second
        // fetches the registration, and the third connects. Each successful request that yields
        // usable data calls startVcsServer again. A failure only logs and stops the chain, with
        // no retry.
        if (!loginResponseData.available()) {
            LG.logInfo("startVcsServer===login info not available");
            MeetingApi.getAccount(new YsCallback<BaseResponse<MtLoginResponseData>>() {
                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    LG.logInfo("startVcsServer===getAccount===onError:" + e.getMessage());
                }

                @Override
                public void onNext(BaseResponse<MtLoginResponseData> baseResponse) {
                    if (baseResponse.succeed()) {
                        LG.logInfo("startVcsServer===getAccount===succeed");
                        setMtAccountData(baseResponse.data);
                        startVcsServer();
                    } else {
                        LG.logInfo("startVcsServer===getAccount===onFail===code:" + baseResponse.code + " msg:" + baseResponse.msg);
                    }
                }
            });
        } else if (loginResponseData.reg == null || !loginResponseData.reg.enable()) {
            LG.logInfo("startVcsServer===reg not enable");
            // This passes getLineId(), so a line id not yet loaded is read from storage.
            MeetingApi.registerServer(getLineId(), new YsCallback<BaseResponse<MtReg>>() {
                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    LG.logInfo("startVcsServer===getServerReg===onError:" + e.getMessage());
                }

                @Override
                public void onNext(BaseResponse<MtReg> baseResponse) {
                    if (baseResponse.succeed()) {
                        LG.logInfo("startVcsServer===getServerReg===succeed");
                        // The new registration is placed on the same account object, and
                        // setMtAccountData persists it. setMtAccountData keeps the older reg only
                        // when the new one is missing or disabled.
                        loginResponseData.reg = baseResponse.data;
                        setMtAccountData(loginResponseData);
                        // The chain goes on only with a usable registration. A disabled one would
                        // lead straight back into this branch and loop on requests.
                        if (loginResponseData.reg != null && loginResponseData.reg.enable()) {
                            startVcsServer();
                        }
                    } else {
                        LG.logInfo("startVcsServer===getServerReg===onFail===code:" + baseResponse.code + " msg:" + baseResponse.msg);
                    }
                }
            });
        } else {
            // The image host is read from storage first. The fetch below runs alongside the
            // connect and is not awaited, so getImageHost() may return null until it completes.
            imageHost = MtSets.getImageHost();
            LG.logInfo("imageHost===" + imageHost);
            if (TextUtils.isEmpty(imageHost)) {
                MeetingApi.getImageHost(new YsCallback<BaseResponse<MtImageHost>>() {
                    @Override
                    public void onNext(BaseResponse<MtImageHost> baseResponse) {
                        if (baseResponse.succeed() && baseResponse.data != null) {
                            LG.logInfo("setImageHost===" + baseResponse.data.file_host);
                            MtSets.setImageHost(baseResponse.data.file_host);
                            imageHost = baseResponse.data.file_host;
                        } else {
                            LG.logInfo("getImageHost===error===" + baseResponse.msg);
                            // A failed fetch clears both the stored and the cached host, so the
                            // next start pass asks the server again.
                            MtSets.setImageHost(null);
                            imageHost = null;
                        }
                    }
                });
            }

            // reg was checked as enabled to reach this branch. The null checks only give defaults:
            // an empty address, which blocks the connect below, and port 0.
            final String addr = loginResponseData.reg != null ? loginResponseData.reg.mqtt_address : "";
            final int port = loginResponseData.reg != null ? loginResponseData.reg.mqtt_port : 0;
            final String serverId = loginResponseData.reg != null ? loginResponseData.reg.server_id : "";
            // Both the MQTT address and the account id are needed, because the account id is the
            // client identity passed to VcsServer.start. If either is empty, nothing is connected
            // and the flag stays false.
            if (!TextUtils.isEmpty(addr) && !TextUtils.isEmpty(loginResponseData.account.id)) {
                // Set before the thread starts, so a call arriving while the connect is under way
                // returns early instead of starting a second one.
                hasVcsServerStarted = true;
                // The connect runs on its own thread, so the caller, often a main-thread HTTP
                // callback, is not blocked. The listeners below are attached on the caller's
                // thread and may be in place before start runs.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            LG.logInfo("account===nickname:" + loginResponseData.account.getNickname()
                                    + "\nportrait:" + loginResponseData.account.portrait
                                    + "\nrelative_portrait:" + loginResponseData.account.relative_portrait
                                    + "\ngetPortrait:" + loginResponseData.account.getPortrait()
                                    + "\nid:" + loginResponseData.account.id
                            );
                            LG.logInfo("startVcsServer===success===addr:" + addr + " port:" + port);
                            // getToken() is read when the thread runs, so a token replaced after
                            // scheduling is the one used. Connect and subscribe results are only
                            // logged.
                            VcsServer.getInstance().start(loginResponseData.account.id, getToken(), port, addr, serverId, new MqttConnectActionImpl() {
                                @Override
                                public void onSubscribeTopicFailure(Throwable err) {
                                    LG.logInfo("mqtt init===onSubscribeTopicFailure===" + (err == null ? "" : err.getMessage()));
                                }

                                @Override
                                public void onSuccess() {
                                    LG.logInfo("mqtt init===onSuccess===");
                                }

                                @Override
                                public void onFailure(IMqttToken token, Throwable err) {
                                    LG.logInfo("mqtt init===onFailure===" + (err == null ? "" : err.getMessage()));
                                }
                            });

                            // Runs after start returns on the same thread, passing the nickname,
                            // name and portrait URL from the cached account.
                            VcsServer.getInstance().setUserInfo(loginResponseData.account.id, loginResponseData.account.name, loginResponseData.account.nickname, loginResponseData.account.getPortrait());
                        } catch (Exception e) {
                            LG.logInfo("startVcsServer===failed:" + e.getMessage());
                        }
                    }
                }).start();

                // Connection-status callbacks are only logged, and a lost connection does not
                // reset hasVcsServerStarted.
                VcsServer.getInstance().setConnectStatusListener(new MqttRegisterConnectStatusImpl() {
                    @Override
                    public void onConnectionLost(Throwable err) {
                        if (err != null) {
                            LG.logInfo("mqtt status===onConnectionLost===" + err.getMessage());
                            err.printStackTrace();
                        } else {
                            LG.logInfo("mqtt status===onConnectionLost===null");
                        }
                    }

                    @Override
                    public void onConnectComplete(boolean isReconnect, String serverURI) {
                        LG.logInfo("mqtt status===onConnectComplete===reconnect:" + isReconnect + " serverURI:" + serverURI);
                    }

                    @Override
                    public void onHeartBeat(boolean isSuccess, int heartErrorTimes) {
                        LG.logInfo("mqtt status===onHeartBeat===success:" + isSuccess + " heartErrorTimes:" + heartErrorTimes);
                    }
                });

                // Of the server notifications, only the waiting-room broadcast and update are
                // forwarded, wrapped as EventBus events. The meeting-begin and invite callbacks
                // are empty.
                VcsServer.getInstance().setVcsMsgListener(new VcsServer.VcsMsgListener() {
                    @Override
                    public void meetingBegin(Register.MeetingBeginNotify waitingAccount) {

                    }

                    @Override
                    public void inviteNotification(String confId, String confName, String inviteId, String inviterName, String inviterPortrait, String confPin, String chairmanPwd) {

                    }

                    @Override
                    public void inviteConfirmNotification(String confId, String join, Models.InviteResponse inviteResponse) {

                    }

                    // Subscribers of MtOnWaitingBroadcast receive the WaitingAccount object as
                    // delivered, without copying.
                    @Override
                    public void waitingBroadcast(Register.WaitingAccount waitingAccount) {
                        EventBus.getDefault().post(new MtOnWaitingBroadcast(waitingAccount));
                    }

                    @Override
                    public void waitingUpdate(Register.WaitingAccount waitingAccount) {
                        EventBus.getDefault().post(new MtOnWaitingUpdate(waitingAccount));
                    }
                });

                // Treats each arriving instant message as an incoming-call notice and opens the
                // called screen through openCalledPage, which passes through load() first.
                MessageManager.getInstance().addMessageCallback(new MessageManager.MessageArrivedListener() {
                    @Override
                    public void messageArrived(Models.ImBody body) {
                        try {
                            LG.logInfo("messageArrived===" + body.getMessage());
                            // The payload is expected to be five comma-separated "key:value"
                            // fields in a fixed order (room, nickname, portrait, device type, call
                            // id). Any other field count is ignored.
                            String[] split = body.getMessage().split(",");
                            if (split.length == 5) {
                                // The room field must have a value: a field without a colon makes
                                // [1] throw, and the catch below logs and drops the message.
                                String roomNo = split[0].split(":")[1];
                                // The other fields become null when they have no value, because
                                // Java's split drops trailing empty strings. For
                                // "x:101,x:Ann,x:,x:0,x:c9" this gives room "101", nickname "Ann",
                                // portrait null (since "x:" splits to one element), device type
                                // "0" and call id "c9".
                                String nickname = split[1].split(":").length == 2 ? split[1].split(":")[1] : null;
                                String portrait = split[2].split(":").length == 2 ? split[2].split(":")[1] : null;
                                String deviceType = split[3].split(":").length == 2 ? split[3].split(":")[1] : null;
                                String callId = split[4].split(":").length == 2 ? split[4].split(":")[1] : null;
                                // A device type of "0" maps to callType 2, and any other value,
                                // null included, maps to 1. With no password, the result callback
                                // is discarded.
                                openCalledPage(roomNo, callId, nickname, portrait, null, "0".equals(deviceType) ? 2 : 1, new EzmCallback() {
                                    @Override
                                    public void onError(String errorCode, String errorMsg) {

                                    }

                                    @Override
                                    public void onSuccess(MtConference conference, ArrayList<MtCallTarget> mtCallTargets) {

                                    }
                                });
                            }
                        } catch (Exception e) {
                            LG.logInfo("messageArrived===Exception:" + e.getMessage());
                        }
                    }
                });
            }
        }
    }

    public String getImageHost() {
        return imageHost;
    }

    /**
     * Never returns null: a missing entry, a parse failure or a null parse result all give
     * MtLoginResponseData.empty(). The result is cached, so storage is read only once until the
     * field is replaced.
     */
    public MtLoginResponseData getAccountData() {
        if (mtAccountData == null) {
            try {
                String mtAccountDataStored = MtSets.getMeetingAccountData();
                if (!TextUtils.isEmpty(mtAccountDataStored)) {
                    mtAccountData = JSONUtil.fromJson(mtAccountDataStored, MtLoginResponseData.class);
                }
                if (mtAccountData == null) {
                    mtAccountData = MtLoginResponseData.empty();
                }
            } catch (Exception e) {
                mtAccountData = MtLoginResponseData.empty();
            }
        }
        return mtAccountData;
    }

    /**
     * Persists account data as JSON and makes it the cached copy. A null argument logs the user
     * out of the cached state by storing an empty account and clearing the stored JSON.
     */
    public void setMtAccountData(MtLoginResponseData data) {
        if (data != null) {
            // A default corporation keeps later reads of corp.id, as in createSingleCall and
            // createImmediateMeeting, from reaching a null corp.
            if (data.corp == null) {
                data.corp = new MtCorporation();
            }
            // Responses that lack a usable registration keep the previous one. This lets
            // getAccount results that come without reg (startVcsServer's first pass) keep a
            // registration obtained earlier.
            if (data.reg == null || !data.reg.enable()) {
                data.reg = getAccountData().reg;
            }
            mtAccountData = data;
            // The token travels inside the account data. A null token here makes setToken call
            // setMtAccountData(null), so the JSON saved below is then the empty account rather
            // than data.
            setToken(mtAccountData.token);
            String json = JSONUtil.toJson(mtAccountData);
            MtSets.setMeetingAccountData(json);

            // the stored data contains the token, so it is not logged
            LG.logInfo("setMtAccountData===saved");
        } else {
            LG.logInfo("setMtAccountData===null");
            mtAccountData = MtLoginResponseData.empty();
            MtSets.setMeetingAccountData(null);
        }
    }

    /**
     * True only when userId matches the logged-in account's id. It is false before any account
     * data has been cached in the field.
     */
    public boolean isManager(String userId) {
        return mtAccountData != null && TextUtils.equals(userId, mtAccountData.account.id);
    }


    /**
     * An empty field, null or "", is refilled from storage on every call. This also picks up a
     * token stored while the field was cleared.
     */
    public String getToken() {
        if (TextUtils.isEmpty(token)) {
            token = MtSets.getToken();
        }
        return token;
    }

    /**
     * The token is logged only as "***" or "null". A null token also clears the account data,
     * stops the server and removes the stored image host, which is the logout path.
     */
    public void setToken(String token) {

        LG.logInfo("setToken===" + (token == null ? "null" : "***"));

        this.token = token;
        MtSets.setToken(token);
        if (token == null) {
            setMtAccountData(null);
            LG.logInfo("stopVcsServer===setToken null");
            stopVcsServer();
            MtSets.setImageHost(null);
        }
    }

    public String getAppKey() {
        return appKey;
    }

    public void setAppKey(String appKey) {
        this.appKey = appKey;
    }

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    /**
     * Sets only the in-memory token, without persisting. load() then sees the field differ from
     * MtSets' token and fetches the account, and setMtAccountData stores the token from the
     * returned data.
     */
    protected EzmHelper with(String token) {
        this.token = token;
        return this;
    }

    /**
     * Fetches the account and the line's registration in parallel and merges them. On success, it
     * persists the result, restarts the server and runs listener. On a 401 failure, it asks the
     * host app for a new token and retries.
     */
    private void fetchAccount(final EzmCallback callback, final NextListener listener) {

        // Each request runs on the io scheduler. zip waits for both before combining them, and the
        // results are delivered on the Android main thread.
        Observable.zip(
                MtRetrofit.getInstance().create(MeetingService.class).getAccount().subscribeOn(Schedulers.io()),
                MtRetrofit.getInstance().create(MeetingService.class).registerServer(getLineId()).subscribeOn(Schedulers.io()),
                new BiFunction<BaseResponse<MtLoginResponseData>, BaseResponse<MtReg>, MtLoginResponseData>() {
                    @Override
                    public MtLoginResponseData apply(BaseResponse<MtLoginResponseData> baseResponse, BaseResponse<MtReg> mtRegBaseResponse) throws MtHttpException {
                        // When both responses failed, the account response's code and message are
                        // reported. The MtHttpException thrown here arrives in the error Consumer
                        // below.
                        if (!baseResponse.succeed() || !mtRegBaseResponse.succeed()) {
                            if (!baseResponse.succeed()) {
                                throw new MtHttpException(baseResponse.code, baseResponse.msg);
                            } else {
                                throw new MtHttpException(mtRegBaseResponse.code, mtRegBaseResponse.msg);
                            }
                        } else {
                            MtLoginResponseData data = baseResponse.data;
                            // The registration is attached to the account data, so
                            // setMtAccountData keeps it as long as it is enabled.
                            data.reg = mtRegBaseResponse.data;
                            return data;
                        }
                    }
                }
        ).observeOn(AndroidSchedulers.mainThread()).
                subscribe(new Consumer<MtLoginResponseData>() {
                              @Override
                              public void accept(MtLoginResponseData mtLoginResponseData) {
                                  // The restart is needed even if the server was running, because
                                  // the token or registration may have changed. stopVcsServer
                                  // clears the flag so startVcsServer can connect again.
                                  if (mtLoginResponseData != null) {
                                      LG.logInfo("startVcsServer===fetchAccount===success");
                                      setMtAccountData(mtLoginResponseData);
                                      LG.logInfo("stopVcsServer===fetchAccount");
                                      stopVcsServer();
                                      startVcsServer();
                                  }
                                  // listener.next() runs only on this success path. Every failure
                                  // path reports through callback.onError instead, and the
                                  // continuation never runs.
                                  listener.next();
                              }
                          },
                        new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) {
                                if (throwable instanceof MtHttpException) {
                                    MtHttpException e = (MtHttpException) throwable;
                                    // Only HTTP code "401" triggers the refresh; any other server
                                    // code is reported as ERROR_HTTP_EXPIRE with the server's
                                    // message.
                                    if (TextUtils.equals("401", e.getErrorCode())) {
                                        EzmSDK.getEzmListener().onTokenExpired(new RefreshTokenListener() {
                                            @Override
                                            public void onRefreshTokenResult(String newToken) {
                                                // A non-empty new token is stored and the whole
                                                // fetch is retried with the same callback and
                                                // listener. There is no retry limit, so each further
                                                // 401 asks for another token.
                                                if (!TextUtils.isEmpty(newToken)) {
                                                    setToken(newToken);
                                                    LG.logInfo("fetchAccount===onTokenExpired");
                                                    fetchAccount(callback, listener);
                                                } else {
                                                    callback.onError(ERROR_HTTP_EXPIRE, EzmSDK.getContext().getResources().getString(R.string.ezm_login_failed_token_error));
                                                    EzmSDK.getEzmListener().logout();
                                                }
                                            }
                                        });
                                    } else {
                                        // Non-401 server failures reuse ERROR_HTTP_EXPIRE, and the
                                        // caller tells them apart by errorMsg.
                                        callback.onError(ERROR_HTTP_EXPIRE, e.getErrorMsg());
                                    }
                                } else {
                                    // Errors that are not server responses, such as network or
                                    // parse exceptions, are reported as ERROR_FETCH_ACCOUNT with
                                    // the exception's message.
                                    callback.onError(ERROR_FETCH_ACCOUNT, throwable.getMessage());
                                }

                            }
                        }
                );


    }

    /**
     * Gate in front of every user-facing action. It runs listener at once with the cached account,
     * or only after fetchAccount succeeds.
     */
    private void load(final EzmCallback callback, final NextListener listener) {
        // A mismatch means the token was set in memory through with() and not yet confirmed, so
        // the account is refetched for it. TextUtils.equals treats two nulls as a match.
        if (!TextUtils.equals(MtSets.getToken(), token)) {
            LG.logInfo("load===token changed===fetchAccount");
            fetchAccount(callback, listener);
        } else {
            // Unlike getAccountData(), a missing or unreadable stored entry leaves the field null
            // here, so the check below goes on to a fetch instead of using an empty account.
            if (mtAccountData == null) {
                try {
                    String mtAccountDataStored = MtSets.getMeetingAccountData();
                    if (!TextUtils.isEmpty(mtAccountDataStored)) {
                        mtAccountData = JSONUtil.fromJson(mtAccountDataStored, MtLoginResponseData.class);
                    }
                } catch (Exception e) {
                }
            }
            if (mtAccountData == null) {
                LG.logInfo("load===mtAccountData null===fetchAccount");
                fetchAccount(callback, listener);
            } else {
                LG.logInfo("load===next");
                // startVcsServer returns early if the server is already running, so calling it on
                // every action only starts a connection after a stop or an earlier failure.
                startVcsServer();
                listener.next();
            }
        }
    }

    ///////////////////////////////////////////////////////////////////////////
    // interface
    ///////////////////////////////////////////////////////////////////////////

    /**
     * 通过token刷新token
     */
    public boolean onRefreshTokenSync(String token) {
        // Blocking variant of the token refresh: execute() runs both requests on the calling
        // thread and waits for each. An empty token returns false without touching state, and any
        // exception, including a missing body, returns false.
        if (TextUtils.isEmpty(token)) {
            return false;
        }

        LG.logInfo("onRefreshTokenSync===");

        try {
            LG.logInfo("startVcsServer===onRefreshTokenSync");
            // The token is stored before the requests, so MtRetrofit can use it. If a request then
            // fails, the new token stays set while the old account data remains.
            setToken(token);
            MtLoginResponseData data = MtRetrofit.getInstance().create(MeetingService.class).getAccountCall().execute().body().data;
            data.reg = MtRetrofit.getInstance().create(MeetingService.class).registerServerCall(getLineId()).execute().body().data;
            setMtAccountData(data);
            LG.logInfo("stopVcsServer===onRefreshTokenSync");
            stopVcsServer();
            startVcsServer();
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 进入会议
     */
    public void openRoomPage(final Activity currentActivity,
                             final String confPin,
                             final String nickname,
                             final String password,
                             final Boolean bAudio,
                             final Boolean bVideo,
                             final Boolean bSpeaker,
                             final EzmCallback callback) {
        // Uses overrideCallback false.
        openRoomPage(currentActivity, confPin, nickname, password, bAudio, bVideo, bSpeaker, false, callback);
    }

    /**
     * Refuses to join while the SDK reports a busy state. Busy values 1 and 3 give
     * ERROR_IN_MEETING, and 2 gives ERROR_IN_CALLED. Each shows a toast, and the callback is
     * optional here.
     */
    public void openRoomPage(final Activity currentActivity,
                             final String confPin,
                             final String nickname,
                             final String password,
                             final Boolean bAudio,
                             final Boolean bVideo,
                             final Boolean bSpeaker,
                             final Boolean overrideCallback,
                             final EzmCallback callback) {
        LG.logInfo("openRoomPage===isBusy:" + EzmSDK.getBusy() + " roomNo:" + confPin + " nickname:" + nickname + " isAudioOn:" + bAudio + " isVideoOn:" + bVideo + " isSoundOn:" + bSpeaker + " overrideCallback:" + overrideCallback);
        int busy = EzmSDK.getBusy();
        if (busy == 1 || busy == 3) {
            UIUtil.showShortToastResId(R.string.ys_mt_meeting_in_toast);
            if (callback != null) {
                callback.onError(ERROR_IN_MEETING, EzmSDK.getContext().getResources().getString(R.string.ys_mt_meeting_in_toast));
            }
            return;
        } else if (busy == 2) {
            UIUtil.showShortToastResId(R.string.ys_mt_meeting_in_called);
            if (callback != null) {
                callback.onError(ERROR_IN_CALLED, EzmSDK.getContext().getResources().getString(R.string.ys_mt_meeting_in_called));
            }
            return;
        }

        // The join happens only after load() confirms account data. The join itself, with its
        // result reporting, is left to EnterRoomUtil.joinRoom.
        load(callback, new NextListener() {
            @Override
            public void next() {
                EnterRoomUtil.joinRoom(currentActivity, confPin, password, nickname, bAudio, bVideo, bSpeaker, null, overrideCallback, callback);
            }
        });
    }

    /**
     * 创建单呼通话
     */
    public void createSingleCall(final MtCallTarget callTarget, final EzmCallback callback) {

        // Creates a conference of type 3 with begin time 0 and duration 3600, titled by formatting
        // the host app's username into ys_mt_meeting_title_format. Its one target gets a fresh
        // call id before onSuccess.
        load(callback, new NextListener() {
            @Override
            public void next() {
                MeetingApi.createConference(getInstance().getAccountData().corp.id,
                        EzmSDK.getContext().getResources().getString(R.string.ys_mt_meeting_title_format, EzmSDK.getEzmListener().requestUsername()),
                        null,
                        3,
                        0L,
                        3600L,
                        false,
                        false,
                        null,
                        null,
                        null,
                        new YsCallback<BaseResponse<MtConference>>() {
                            @Override
                            public void onError(Throwable e) {
                                callback.onError(ERROR_CALL_FAIL, e.getMessage());
                            }

                            @Override
                            public void onNext(BaseResponse<MtConference> baseResponse) {
                                if (baseResponse.succeed()) {
                                    ArrayList<MtCallTarget> callTargets = new ArrayList<>();
                                    // A random UUID without hyphens:
                                    // "123e4567-e89b-12d3-a456-426614174000" becomes
                                    // "123e4567e89b12d3a456426614174000", 32 hex characters. The
                                    // caller's MtCallTarget is changed in place.
                                    callTarget.setCallId(UUID.randomUUID().toString().replaceAll("-", ""));
                                    callTargets.add(callTarget);
                                    callback.onSuccess(baseResponse.data, callTargets);
                                } else {
                                    callback.onError(baseResponse.code, baseResponse.msg);
                                }
                            }
                        });
            }
        });
    }

    /**
     * 邀请对方进行通话
     */
    public void invokeSingleCall(final Activity currentActivity,
                                 final MtConference conference,
                                 final ArrayList<MtCallTarget> callTargets,
                                 final boolean isOpenCamera,
                                 final EzmCallback callback) {
        // Joins the created conference's room with audio and speaker on, the camera as requested,
        // and no password or nickname. The targets are handed to joinRoom, while only the first
        // one is logged.
        if (callTargets != null && callTargets.size() > 0) {
            MtCallTarget mtCallTarget = callTargets.get(0);
            LG.logInfo("invokeSingleCall===nickname:" + mtCallTarget.getNickname() + " callId:" + mtCallTarget.getCallId());
        }
        EnterRoomUtil.joinRoom(currentActivity, conference.room.no, null, null, true, isOpenCamera, true, callTargets, null, callback);
    }

    /**
     * 创建多方通话
     */
    public void createGroupCall(final ArrayList<MtCallTarget> callTargets,
                                final EzmCallback callback) {

        // Same as createSingleCall but with conference type 4. The title is built through
        // String.format, which gives the same text as getString with arguments.
        load(callback, new NextListener() {
            @Override
            public void next() {
                MeetingApi.createConference(getInstance().getAccountData().corp.id,
                        String.format(EzmSDK.getContext().getResources()
                                .getString(R.string.ys_mt_meeting_title_format)
                                , EzmSDK.getEzmListener().requestUsername()),
                        null,
                        4,
                        0L,
                        3600L,
                        false,
                        false,
                        null,
                        null,
                        null,
                        new YsCallback<BaseResponse<MtConference>>() {
                            @Override
                            public void onError(Throwable e) {
                                callback.onError(ERROR_CALL_FAIL, e.getMessage());
                            }

                            @Override
                            public void onNext(BaseResponse<MtConference> baseResponse) {

                                if (baseResponse.succeed()) {
                                    // Every target gets its own call id. A null or empty list is
                                    // passed to onSuccess unchanged.
                                    if (callTargets != null && callTargets.size() > 0) {
                                        for (MtCallTarget callTarget : callTargets) {
                                            callTarget.setCallId(UUID.randomUUID().toString().replaceAll("-", ""));
                                        }
                                    }
                                    callback.onSuccess(baseResponse.data, callTargets);
                                } else {
                                    callback.onError(baseResponse.code, baseResponse.msg);
                                }
                            }
                        });
            }
        });
    }

    /**
     * 邀请对方进行通话
     */
    public void invokeGroupCall(final Activity currentActivity,
                                final MtConference conference,
                                final ArrayList<MtCallTarget> callTargets,
                                Boolean isSwitchAudio,
                                Boolean isSwitchVideo,
                                final EzmCallback callback) {
        // Unlike invokeSingleCall, audio and video come from the caller, while the speaker is
        // always on. Null Boolean values are passed on to joinRoom as they are.
        if (callTargets != null) {
            LG.logInfo("invokeGroupCall===size:" + callTargets.size());
        }
        EnterRoomUtil.joinRoom(currentActivity, conference.room.no, null, null, isSwitchAudio, isSwitchVideo, true, callTargets, null, callback);
    }

    /**
     * On success the callback receives the conference object that was passed in, not server data.
     * Request errors map to ERROR_END_MEETING, and server failures map to their own code.
     */
    public void endMeeting(final MtConference conference, final EzmCallback callback) {
        MeetingApi.endConference(conference.id, new YsCallback<BaseResponse>() {
            @Override
            public void onError(Throwable e) {
                callback.onError(ERROR_END_MEETING, e.getMessage());
            }

            @Override
            public void onNext(BaseResponse baseResponse) {
                if (baseResponse.succeed()) {
                    callback.onSuccess(conference, null);
                } else {
                    callback.onError(baseResponse.code, baseResponse.msg);
                }
            }
        });
    }

    /**
     * Launches the incoming-call screen from the SDK's application context, not an Activity, once
     * load() succeeds. A launch exception becomes ERROR_CALL_FAIL.
     */
    public void openCalledPage(final String confPin,
                               final String callId,
                               final String nickname,
                               final String portrait,
                               final String password,
                               final int callType,
                               final EzmCallback callback) {

        load(callback, new NextListener() {
            @Override
            public void next() {
                try {
                    CallInActivity.launchIncomingCall(EzmSDK.getContext(), confPin, callId, nickname, portrait, password, callType);
                    callback.onSuccess(null, null);
                } catch (Exception e) {
                    callback.onError(ERROR_CALL_FAIL, e.getMessage());
                }
            }
        });
    }

    /**
     * Opens the join screen after load(). onSuccess is sent right after the start call, without
     * waiting for the user to join.
     */
    public void openJoinPage(final Activity currentActivity, final String roomId, final boolean isNameEditable, final String name, final EzmCallback callback) {
        LG.logInfo("openJoinPage===roomId:" + roomId + " isNameEditable:" + isNameEditable + " name:" + name);
        load(callback, new NextListener() {
            @Override
            public void next() {
                JoinMeetingActivity.startMeeting(currentActivity, roomId, isNameEditable, name);
                callback.onSuccess(null, null);
            }
        });
    }

    /**
     * Same pattern as openJoinPage for the immediate-meeting screen. The callback must be
     * non-null, since next() calls it directly.
     */
    public void openImmediatePage(final Activity currentActivity, final EzmCallback callback) {
        LG.logInfo("openImmediatePage===");
        load(callback, new NextListener() {
            @Override
            public void next() {
                ImmediateActivity.start(currentActivity);
                callback.onSuccess(null, null);
            }
        });
    }

    /**
     * Creates a meeting of type 1 and then enters it through openRoomPage with the server-assigned
     * room number and password. An empty or null title fails at once with ERROR_CREATE, before any
     * request.
     */
    public void createImmediateMeeting(final Activity currentActivity,
                                       final String title,
                                       final String content,
                                       final Long duration,
                                       final Integer password,
                                       final Boolean accessWhiteList,
                                       final List<MtMemBean> members,
                                       final String nickname,
                                       final Boolean bAudio,
                                       final Boolean bVideo,
                                       final Boolean bSpeaker,
                                       final EzmCallback callback) {
        LG.logInfo("createImmediateMeeting===");
        if (TextUtils.isEmpty(title)) {
            callback.onError(ERROR_CREATE, "title cannot be null");
            return;
        }

        load(callback, new NextListener() {
            @Override
            public void next() {
                final MtConference mtConference = new MtConference();
                // corp.id is read after load(), so it comes from the freshly confirmed account.
                // setMtAccountData gives corp a default, so the field is never null.
                mtConference.corp_id = getInstance().getAccountData().corp.id;
                mtConference.title = title;
                mtConference.content = content;
                mtConference.type = 1;
                // Duration defaults to 3600 when null. A password of 1234 becomes "1234" with
                // access_pwd true, and a null password leaves access_pwd false and password null.
                mtConference.duration = duration == null ? 3600L : duration;
                mtConference.room = new MtRoom();
                mtConference.room.access_pwd = password != null;
                mtConference.room.password = password == null ? null : password.toString();
                // Boolean.TRUE.equals maps a null accessWhiteList to false rather than throwing on
                // unboxing.
                mtConference.room.access_whitelist = Boolean.TRUE.equals(accessWhiteList);
                mtConference.members = members;

                MeetingApi.createConference(mtConference.corp_id, mtConference.title, mtConference.content,
                        mtConference.type, mtConference.begin_time, mtConference.duration, mtConference.room.access_pwd,
                        mtConference.room.access_whitelist, mtConference.room.password, null, JSONUtil.toJson(mtConference.members),
                        new YsCallback<BaseResponse<MtConference>>() {
                            @Override
                            public void onError(Throwable e) {
                                callback.onError(ERROR_CREATE, e.getMessage());
                            }

                            @Override
                            public void onNext(final BaseResponse<MtConference> baseResponse) {
                                if (baseResponse.succeed()) {
                                    // openRoomPage runs its busy check and load() again. The host
                                    // app's onImmediateMeetingCreated fires only if entering the
                                    // room succeeds, and on a join failure the meeting stays
                                    // created while the caller gets the join error.
                                    openRoomPage(currentActivity, baseResponse.data.room.no, nickname, baseResponse.data.room.password, bAudio, bVideo, bSpeaker, new EzmCallback() {
                                        @Override
                                        public void onError(String errorCode, String errorMsg) {
                                            callback.onError(errorCode, errorMsg);
                                        }

                                        @Override
                                        public void onSuccess(MtConference data, ArrayList<MtCallTarget> extra) {
                                            EzmSDK.getEzmListener().onImmediateMeetingCreated(baseResponse.data);
                                            callback.onSuccess(data, extra);
                                        }
                                    });
                                } else {
                                    // Server failures here report ERROR_CREATE with the server's
                                    // message instead of the server's own code, unlike
                                    // createSingleCall.
                                    callback.onError(ERROR_CREATE, baseResponse.msg);
                                }
                            }

                        });
            }
        });
    }

    /**
     * Static because it needs no session state. The callback gets the call info only when the
     * request succeeds and isShow is true, and null in every other case. With a null callback
     * nothing is reported.
     */
    public static void queryRecentCallAsync(final RCCallback callback) {
        MeetingApi.getCallInfo(new YsCallback<BaseResponse<MtCallInfo>>() {
            @Override
            public void onError(Throwable e) {
                if (callback != null) {
                    LG.logInfo("queryRecentCall===onError===" + e.getMessage());
                    callback.onResult(null);
                }
            }

            @Override
            public void onNext(BaseResponse<MtCallInfo> baseResponse) {
                if (baseResponse.succeed() && callback != null) {
                    LG.logInfo("queryRecentCall===" + JSONUtil.toJson(baseResponse.data));
                    if (baseResponse.data.isShow) {
                        callback.onResult(baseResponse.data);
                    } else {
                        callback.onResult(null);
                    }
                } else if (!baseResponse.succeed() && callback != null) {
                    LG.logInfo("queryRecentCall===null");
                    callback.onResult(null);
                }
            }
        });
    }

    /**
     * Resolved in three steps: the cached field, then MtSets, then the platform ANDROID_ID, which
     * is persisted. An empty stored value counts as missing, so the platform value replaces it.
     */
    public String getDeviceId() {
        if (deviceId == null) {
            if (TextUtils.isEmpty(deviceId = MtSets.getDeviceId())) {
                deviceId = getAndroidDeviceID(EzmSDK.getContext());
                MtSets.setDeviceId(deviceId);
            }
        }
        return deviceId;
    }

    /**
     * Reads Settings.Secure.ANDROID_ID through the given context's content resolver. The value is
     * logged at debug level.
     */
    private static String getAndroidDeviceID(Context context) {
        String deviceIdAndroid = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        LG.logDebug("getDeviceID===" + deviceIdAndroid);
        return deviceIdAndroid;
    }

    /**
     * Continuation that load() runs only after account data is confirmed, either cached or freshly
     * fetched. On fetch failure it is never run.
     */
    interface NextListener {
        void next();
    }

}
