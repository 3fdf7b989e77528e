/*
 * Runs a network speed test and shows its results. initData reads the requested upload and
 * download rates, duration and room number from the intent, then starts the test through the
 * NetworkProbeHelper singleton, first asking the server for stream host and port when getBusy() is
 * 0. The helper reports back through networkTestListener, whose complete callback hides the
 * spinner view and fills the result view; the error paths call complete themselves with null probe
 * results. Back navigation, the retry button and onDestroy all stop the test and release the
 * helper.
 */
package com.ys7.ezm.ui;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pellalio.vcs.bean.NetInfoBean;
import com.pellalio.vcs.bean.ProbeInfoBean;
import com.pellalio.vcs.impl.NetworkTestImpl;
import com.pellalio.vcs.menu.ProbeNetLevel;
import com.pellalio.vcs.util.NetworkProbeHelper;
import com.ys7.ezm.R;
import com.ys7.ezm.R2;
import com.ys7.ezm.application.EzmHelper;
import com.ys7.ezm.application.EzmSDK;
import com.ys7.ezm.http.YsCallback;
import com.ys7.ezm.http.api.MeetingApi;
import com.ys7.ezm.http.response.BaseResponse;
import com.ys7.ezm.http.response.MtEnterRoomResponseData;
import com.ys7.ezm.ui.base.YsBaseActivity;
import com.ys7.ezm.util.ErrorDealer;

public class TestingActivity extends YsBaseActivity {

    /**
     * These keys are shared by start2, which writes the extras, and initData, which reads them
     * back.
     */
    private static final String UP_SPEED_KEY = "KEY_UP_SPEED";
    private static final String DOWN_SPEED_KEY = "KEY_DOWN_SPEED";
    private static final String DURATION_KEY = "KEY_DURATION";
    private static final String ROOM_SDK_NO_KEY = "KEY_ROOM_SDK_NO";
    @BindView(R2.id.tvCost)
    TextView tvCost;
    @BindView(R2.id.tvNetwork)
    TextView tvNetwork;
    @BindView(R2.id.tvCtocDelay)
    TextView tvCtocDelay;
    @BindView(R2.id.tvServer)
    TextView tvServer;
    @BindView(R2.id.tvStream)
    TextView tvStream;
    @BindView(R2.id.llUp)
    View llUp;
    @BindView(R2.id.tvUpSpeed)
    TextView tvUpSpeed;
    @BindView(R2.id.tvUpOut)
    TextView tvUpOut;
    @BindView(R2.id.tvUpTran)
    TextView tvUpTran;
    @BindView(R2.id.tvUpReceive)
    TextView tvUpReceive;
    @BindView(R2.id.tvUpLost)
    TextView tvUpLost;
    @BindView(R2.id.tvUpKbps)
    TextView tvUpKbps;
    @BindView(R2.id.tvUpLostPercent)
    TextView tvUpLostPercent;
    @BindView(R2.id.tvUpDelay)
    TextView tvUpDelay;
    @BindView(R2.id.llStream)
    View llStream;
    @BindView(R2.id.llDown)
    View llDown;
    @BindView(R2.id.tvDownSpeed)
    TextView tvDownSpeed;
    @BindView(R2.id.tvDownOut)
    TextView tvDownOut;
    @BindView(R2.id.tvDownTran)
    TextView tvDownTran;
    @BindView(R2.id.tvDownReceive)
    TextView tvDownReceive;
    @BindView(R2.id.tvDownLost)
    TextView tvDownLost;
    @BindView(R2.id.tvDownKbps)
    TextView tvDownKbps;
    @BindView(R2.id.tvDownLostPercent)
    TextView tvDownLostPercent;
    @BindView(R2.id.tvDownDelay)
    TextView tvDownDelay;
    @BindView(R2.id.viewTesting)
    View viewTesting;
    /**
     * complete hides viewTesting and shows this view, so exactly one of the two is visible once a
     * result arrives.
     */
    @BindView(R2.id.viewResult)
    View viewResult;
    // 上行限速
    private int upSpeed;
    // 下行限速
    private int downSpeed;
    // 测速时长
    private int duration;
    // roomsdk编号
    private int roomSdkNo;

    @Override
    protected int provideLayoutId() {
        return R.layout.ys_mt_activity_testing;
    }

    /**
     * Views must be bound before initData, which hides sections and registers a listener that
     * writes into these fields.
     */
    @Override
    protected void initView() {
        ButterKnife.bind(this);
        // Turns the loading image one full turn every four seconds, for as long as the activity
        // lives.
        ObjectAnimator anim = ObjectAnimator.ofFloat((ImageView) this.findViewById(R.id.pbLoading), "rotation", 0, 359);
        anim.setDuration(4 * 1000);
        anim.setRepeatCount(ObjectAnimator.INFINITE);
        // A null interpolator makes the animator linear, so the rotation keeps a constant speed
        // and shows no pause where each repeat begins.
        anim.setInterpolator(null);
        anim.start();
    }

    @Override
    protected void initData() {
        // A speed of 0 means that direction is not tested. If no duration was passed, it defaults
        // to 10, which complete later shows as the cost.
        upSpeed = getIntent().getIntExtra(UP_SPEED_KEY, 0);
        downSpeed = getIntent().getIntExtra(DOWN_SPEED_KEY, 0);
        duration = getIntent().getIntExtra(DURATION_KEY, 10);
        roomSdkNo = getIntent().getIntExtra(ROOM_SDK_NO_KEY, 0);
        // Hiding the section here matches complete, which skips the up or down block when that
        // speed is 0.
        if (upSpeed == 0) {
            llUp.setVisibility(View.GONE);
        }
        if (downSpeed == 0) {
            llDown.setVisibility(View.GONE);
        }
        // The listener is registered before any start call so that even an immediate completion
        // reaches this activity.
        NetworkProbeHelper.getInstance().setNetworkTestListener(networkTestListener);
        // With getBusy() at 0, the helper first needs the stream host and port from getStreamInfo, so
        // the test starts only after a successful response. Otherwise the test starts right away
        // without calling initWithoutMeeting.
        if (EzmSDK.getBusy() == 0) {
            MeetingApi.getStreamInfo(EzmHelper.getInstance().getAccountData().account.room.no,
                    EzmHelper.getInstance().getLineId(), new YsCallback() {
                        @Override
                        public void onNext(Object o) {
                            handleEnterRoom((BaseResponse<MtEnterRoomResponseData>) o);
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            ErrorDealer.showError(e);
                            // On a failed request no test runs; calling complete directly moves
                            // the screen to results, with "-" shown for each direction that was
                            // requested.
                            networkTestListener.complete(null, null, new NetInfoBean());
                        }

                        private void handleEnterRoom(BaseResponse<MtEnterRoomResponseData> response) {
                            if (response.succeed()) {
                                // The helper is initialised with the host and port from the
                                // response before the test starts, because it needs them for this
                                // mode.
                                NetworkProbeHelper.getInstance().initWithoutMeeting(TestingActivity.this, response
                                        .data.stream_host, response.data.stream_port);
                                NetworkProbeHelper.getInstance().startNetworkTest(upSpeed, downSpeed, duration,
                                        roomSdkNo);
                            } else {
                                // A toast is shown and the result screen is forced. No test is started from this branch.
                                showToast(response.msg);
                                networkTestListener.complete(null, null, new NetInfoBean());
                            }
                        }
                    });
        } else {
            NetworkProbeHelper.getInstance().startNetworkTest(upSpeed, downSpeed, duration, roomSdkNo);
        }
    }

    /**
     * 测速回调
     */
    private NetworkTestImpl networkTestListener = new NetworkTestImpl() {

        @Override
        public void start() {

        }

        // The probe infos may be null on the error paths, in which case each requested direction
        // shows "-" in every cell. item must not be null, since its flags are read without a
        // check.
        @Override
        public void complete(ProbeInfoBean userUpProbeInfo, ProbeInfoBean userDownProbeInfo, NetInfoBean item) {
            viewTesting.setVisibility(View.GONE);
            viewResult.setVisibility(View.VISIBLE);
            // Shows the requested duration, not a measured time.
            tvCost.setText("" + duration);
            // 公网
            if (item.network) {
                // A delay of 0 or less is treated as no measurement and shown as "-".
                tvCtocDelay.setText(item.delay <= 0 ? "-" : "" + item.delay);
                tvNetwork.setText(R.string.ys_mt_test_result_ok);
            } else {
                tvCtocDelay.setText("-");
                tvNetwork.setText(R.string.ys_mt_test_result_notok);
            }
            // 会议
            if (item.meetingNetwork) {
                tvServer.setText(R.string.ys_mt_test_result_ok);
            } else {
                tvServer.setText(R.string.ys_mt_test_result_notok);
            }
            // 流媒体
            if (item.streamNetwork) {
                tvStream.setText(R.string.ys_mt_test_result_ok);
            } else {
                tvStream.setText(R.string.ys_mt_test_result_notok);
            }
            // Integer division truncates: an upSpeed of 2048 shows "2", and 1500 shows "1".
            if (upSpeed != 0) {
                tvUpSpeed.setText(getResources().getString(R.string.ys_mt_test_result_up_rate_format,
                        (upSpeed / 1024) + ""));
            }
            if (downSpeed != 0) {
                tvDownSpeed.setText(getResources().getString(R.string.ys_mt_test_result_down_rate_format,
                        (downSpeed / 1024) + ""));
            }
            // 上行
            if (upSpeed != 0) {
                // A missing result or an ERROR level both fall through to the placeholder branch,
                // which marks the level as not OK in red.
                if (userUpProbeInfo != null && userUpProbeInfo.probeNetLevel != ProbeNetLevel.ERROR) {
                    showNetLevel(userUpProbeInfo.probeNetLevel, tvUpOut);
                    tvUpTran.setText(userUpProbeInfo.recv + "");
                    tvUpReceive.setText(userUpProbeInfo.miss + "");
                    tvUpLost.setText(userUpProbeInfo.lost + "");
                    // The speed is divided by 1024 and shown with two decimals: 3072 gives "3.00".
                    tvUpKbps.setText(String.format("%.2f", userUpProbeInfo.speed * 1.0 / 1024));
                    try {
                        // The value shown is a fraction, not multiplied by 100: lost 5 and recv 95
                        // give 5/100, shown as "0.05".
                        if (userUpProbeInfo.lost == 0) {
                            tvUpLostPercent.setText("0.00");
                        } else {
                            long calc_miss = userUpProbeInfo.lost + userUpProbeInfo.recv;
                            // This check guards the division against a zero or negative total,
                            // showing "0.00" instead.
                            if (calc_miss > 0) {
                                tvUpLostPercent.setText(String.format("%.2f", userUpProbeInfo.lost * 1.0 /
                                        calc_miss));
                            } else {
                                tvUpLostPercent.setText("0.00");
                            }

                        }
                    } catch (Exception e) {
                        // Any failure while formatting leaves "-" in the loss cell, while the
                        // other cells already set stay filled.
                        e.printStackTrace();
                        tvUpLostPercent.setText("-");
                    }

                    tvUpDelay.setText(userUpProbeInfo.delay + "");
                } else {
                    showNetLevel(null, tvUpOut);
                    tvUpTran.setText("-");
                    tvUpReceive.setText("-");
                    tvUpLost.setText("-");
                    tvUpKbps.setText("-");
                    tvUpLostPercent.setText("-");
                    tvUpDelay.setText("-");
                }
            }
            // 下行
            if (downSpeed != 0) {
                // The download block mirrors the upload block, using the download probe info and
                // its fields.
                if (userDownProbeInfo != null && userDownProbeInfo.probeNetLevel != ProbeNetLevel.ERROR) {
                    showNetLevel(userDownProbeInfo.probeNetLevel, tvDownOut);
                    tvDownTran.setText(userDownProbeInfo.recv + "");
                    tvDownReceive.setText(userDownProbeInfo.miss + "");
                    tvDownLost.setText(userDownProbeInfo.lost + "");
                    tvDownKbps.setText(String.format("%.2f", userDownProbeInfo.speed * 1.0 / 1024));
                    try {

                        if (userDownProbeInfo.lost == 0) {
                            tvDownLostPercent.setText("0.00");
                        } else {
                            long calc_miss = userDownProbeInfo.lost + userDownProbeInfo.recv;
                            if (calc_miss > 0) {
                                tvDownLostPercent.setText(String.format("%.2f", userDownProbeInfo.lost * 1.0 /
                                        calc_miss));
                            } else {
                                tvDownLostPercent.setText("0.00");
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        tvDownLostPercent.setText("-");
                    }

                    tvDownDelay.setText(userDownProbeInfo.delay + "");
                } else {
                    showNetLevel(null, tvDownOut);
                    tvDownTran.setText("-");
                    tvDownReceive.setText("-");
                    tvDownLost.setText("-");
                    tvDownKbps.setText("-");
                    tvDownLostPercent.setText("-");
                    tvDownDelay.setText("-");
                }
            }
        }
    };

    /**
     * Packs the test settings under the same keys initData reads. A caller that omits duration
     * still gets 10 from initData's default.
     */
    public static void start2(Context context, int upSpeed, int downSpeed, int duration, int roomSdkNo) {
        Intent intent = new Intent(context, TestingActivity.class);
        intent.putExtra(UP_SPEED_KEY, upSpeed);
        intent.putExtra(DOWN_SPEED_KEY, downSpeed);
        intent.putExtra(DURATION_KEY, duration);
        intent.putExtra(ROOM_SDK_NO_KEY, roomSdkNo);
        context.startActivity(intent);
    }

    /**
     * Only GOOD is shown in green; every other level, and null, is shown in red.
     */
    private void showNetLevel(ProbeNetLevel level, TextView textView) {
        if (level == null) {
            textView.setText(R.string.ys_mt_test_result_notok);
            textView.setTextColor(getResources().getColor(R.color.ezm_red));
            return;
        }
        switch (level) {
            case GOOD:
                textView.setText(R.string.ys_mt_test_result_out_good);
                textView.setTextColor(getResources().getColor(R.color.ezm_green));
                break;
            case POOR:
                textView.setText(R.string.ys_mt_test_result_out_poor);
                textView.setTextColor(getResources().getColor(R.color.ezm_red));
                break;
            case BAD:
                textView.setText(R.string.ys_mt_test_result_out_bad);
                textView.setTextColor(getResources().getColor(R.color.ezm_red));
                break;
            case TERRIBLE:
                textView.setText(R.string.ys_mt_test_result_out_terrible);
                textView.setTextColor(getResources().getColor(R.color.ezm_red));
                break;
            case ERROR:
                textView.setText(R.string.ys_mt_test_result_notok);
                textView.setTextColor(getResources().getColor(R.color.ezm_red));
                break;
            // Any other level leaves the text view unchanged.
            default:
                break;
        }
    }

    /**
     * Retry just goes back, so it also stops the test and releases the helper through
     * onBackPressed.
     */
    @OnClick(R2.id.btnRetry)
    public void onClick() {
        onBackPressed();
    }

    /**
     * Stops and releases the helper before the base class tears down, so no test keeps running for
     * a destroyed activity.
     */
    @Override
    protected void onDestroy() {
        NetworkProbeHelper.getInstance().stopNetworkTest();
        NetworkProbeHelper.getInstance().release();
        super.onDestroy();
    }

    /**
     * When the activity finishes after this method, onDestroy calls stop and release again on the
     * same helper.
     */
    @Override
    public void onBackPressed() {
        // The test is stopped before the helper is released. onDestroy does the same when the
        // activity is closed another way.
        NetworkProbeHelper.getInstance().stopNetworkTest();
        NetworkProbeHelper.getInstance().release();
        super.onBackPressed();
    }
}
