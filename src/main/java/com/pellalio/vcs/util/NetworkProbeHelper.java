/*
 * Runs an upload/download network probe through a RoomClient and reports averaged results and
 * quality levels to a listener. One of the two init methods must run first: it either borrows an
 * in-meeting client or creates one for a stream address, and it routes the client's probe text to
 * parseInfo. startNetworkTest works out how many 10-unit rounds to run and posts a TESTING
 * message. The handler starts a round when the device is online and retries each second while it
 * is offline. Each "upld::" or "down::" line adds a sample. A "none" line ends a round and either
 * starts the next one or calls complete, which averages the samples, rates them and notifies the
 * listener.
 */
package com.pellalio.vcs.util;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Message;

import com.pellalio.vcs.RoomClient;
import com.pellalio.vcs.VcsServer;
import com.pellalio.vcs.bean.NetInfoBean;
import com.pellalio.vcs.bean.ProbeInfoBean;
import com.pellalio.vcs.impl.NetworkTestImpl;
import com.pellalio.vcs.menu.ProbeNetLevel;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class NetworkProbeHelper {

    /**
     * Counts consecutive offline checks. It is reset when a check finds the device online and when
     * a test starts; the third offline check ends the test.
     */
    private int networkErrorCount = 0;

    private static NetworkProbeHelper instance;
    private Context mContext;
    private RoomClient roomClient;
    private NetworkTestImpl networkTestListener;

    /**
     * Created when the singleton is created, with the Looper of that thread, so the first
     * getInstance call must come from a thread that has a Looper.
     */
    private final MyHandler mHandler = new MyHandler(this);

    /**
     * True only when initWithoutMeeting created the client, which tells release to close it.
     */
    private boolean isWithout = false;
    private final List<ProbeInfoBean> uploadList = new ArrayList<>();
    private final List<ProbeInfoBean> downloadList = new ArrayList<>();
    /**
     * Rounds still to start. startNetworkTest sets it to testTime / 10 by integer division: 30
     * gives 3 and 25 gives 2. Even 5, which gives 0, still runs one round, because the first
     * TESTING message calls setProbe before any "none" line is checked.
     */
    private int testSpeedTimes = 0;
    private int upSpeed;
    private int downSpeed;
    private int mRoomSdkNo;

    private boolean isTesting = false;

    /**
     * The single instance lives for the whole process, so fields carry over between tests until
     * the init methods, startNetworkTest or release reset them.
     */
    public static NetworkProbeHelper getInstance() {
        if (instance == null) {
            synchronized (NetworkProbeHelper.class) {
                if (instance == null) {
                    instance = new NetworkProbeHelper();
                }
            }
        }
        return instance;
    }

    private NetworkProbeHelper() {
    }

    public void setNetworkTestListener(NetworkTestImpl networkTestListener) {
        this.networkTestListener = networkTestListener;
    }

    /**
     * 开会中测试网络
     *
     * @param roomClient 开会中的roomclient
     */
    public void initWithMeeting(Context context, RoomClient roomClient) {
        this.roomClient = roomClient;
        isWithout = false;
        // Unlike initWithoutMeeting, this does not clear the sample lists; startNetworkTest clears
        // them before each test.
        roomClient.setProbeInfoListener(info -> parseInfo(info));
        mContext = context;
    }

    /**
     * 会前网络测试
     *
     * @param activity 界面
     * @param ip       推流地址
     * @param port     端口
     */
    public void initWithoutMeeting(Activity activity, String ip, int port) {
        isWithout = true;
        // This client belongs to the helper and is closed in release because isWithout is true.
        roomClient = new RoomClient(activity, 50505050);
        roomClient.setProbeInfoListener(info -> parseInfo(info));
        roomClient.setStreamAddr(ip, port, "");
        mContext = activity;
        uploadList.clear();
        downloadList.clear();
    }

    private long upRecv;
    private int upMiss;
    private int upLost;
    private long averageUpSpeed;
    private int averageUpDelay;
    private long downRecv;
    private int downMiss;
    private int downLost;
    private long averageDownSpeed;
    private int averageDownDelay;

    /**
     * Counters are totals, while speed and delay are integer averages: delays 10 and 15 give 12.
     * With no samples every value stays 0.
     */
    private void getUploadValue() {
        upRecv = 0L;
        upMiss = 0;
        upLost = 0;
        averageUpSpeed = 0L;
        averageUpDelay = 0;
        for (ProbeInfoBean probeInfo : uploadList) {
            upRecv += probeInfo.recv;
            upMiss += probeInfo.miss;
            upLost += probeInfo.lost;
            averageUpSpeed += probeInfo.speed;
            averageUpDelay += probeInfo.delay;
        }

        if (!uploadList.isEmpty()) {
            averageUpSpeed /= uploadList.size();
            averageUpDelay /= uploadList.size();
        }
    }

    private void getDownloadValue() {
        downRecv = 0;
        downMiss = 0;
        downLost = 0;
        averageDownSpeed = 0L;
        averageDownDelay = 0;
        for (ProbeInfoBean probeInfo : downloadList) {
            downRecv += probeInfo.recv;
            downMiss += probeInfo.miss;
            downLost += probeInfo.lost;
            averageDownSpeed += probeInfo.speed;
            averageDownDelay += probeInfo.delay;
        }

        if (!downloadList.isEmpty()) {
            averageDownSpeed /= downloadList.size();
            averageDownDelay /= downloadList.size();
        }
    }


    /**
     * The isTesting check limits each test to one report. It also means that once stopNetworkTest
     * has run, a late "none" line produces no report.
     */
    private void complete() {
        if (!isTesting) {
            return;
        }
        isTesting = false;
        if (networkTestListener != null) {
            ProbeInfoBean uploadBean;
            ProbeInfoBean downloadBean;
            float upLossRate;
            float downLossRate;

            getUploadValue();
            getDownloadValue();

            uploadBean = new ProbeInfoBean();
            uploadBean.recv = upRecv;
            uploadBean.miss = upMiss;
            uploadBean.lost = upLost;
            uploadBean.speed = averageUpSpeed;
            uploadBean.delay = averageUpDelay;
            // Loss rate is lost / (lost + received): 5 lost and 95 received give 0.05. With
            // nothing counted the rate is 0 rather than a division by zero.
            upLossRate = (upLost + upRecv == 0) ? 0f : (float) upLost / (upLost + upRecv);

            downloadBean = new ProbeInfoBean();
            downloadBean.recv = downRecv;
            downloadBean.miss = downMiss;
            downloadBean.lost = downLost;
            downloadBean.speed = averageDownSpeed;
            downloadBean.delay = averageDownDelay;
            downLossRate = (downLost + downRecv == 0) ? 0f : (float) downLost / (downLost + downRecv);

            NetInfoBean netInfoBean = new NetInfoBean();
            boolean connected = isNetworkConnected();
            // The reported delay is the worse of the two directions.
            netInfoBean.delay = Math.max(averageDownDelay, averageUpDelay);
            netInfoBean.network = connected;
            // The stream counts as reachable only if some sample reported a positive average
            // delay. Otherwise both directions are rated ERROR regardless of loss.
            netInfoBean.streamNetwork = connected && netInfoBean.delay > 0;
            netInfoBean.meetingNetwork = connected && VcsServer.getInstance().isConnectMeetingServer();

            if (netInfoBean.streamNetwork) {
                uploadBean.probeNetLevel = calcNetLevel(averageUpDelay, upLossRate);
                downloadBean.probeNetLevel = calcNetLevel(averageDownDelay, downLossRate);
            } else {
                uploadBean.probeNetLevel = ProbeNetLevel.ERROR;
                downloadBean.probeNetLevel = ProbeNetLevel.ERROR;
            }

            networkTestListener.complete(uploadBean, downloadBean, netInfoBean);
        }
    }

    private static final String DOWNLOAD = "down::";
    private static final String UPLOAD = "upld::";

    /**
     * A line other than "none" must be a 6-character direction prefix followed by exactly five
     * space-separated fields. The first three fields carry a 5-character label and the last two a
     * 6-character label before the number. A line with a different field count, or with a number
     * that fails to parse, is still stored, with the fields not reached left at their defaults.
     */
    private void parseInfo(String info) {
        if (info.equals("none")) {
            // A "none" line marks the end of a round: it starts the next round while rounds
            // remain, otherwise it finishes the test.
            if (testSpeedTimes > 0) {
                setProbe(upSpeed, downSpeed, mRoomSdkNo);
            } else {
                complete();
            }
            return;
        }
        ProbeInfoBean bean = new ProbeInfoBean();
        int length = info.length();
        // Lines shorter than 7 characters carry no fields after the prefix and are dropped.
        if (length < 7) {
            return;
        }
        String msg = info.substring(6);
        String[] values = msg.split(" ");
        if (values.length == 5) {
            try {
                bean.recv = Integer.parseInt(values[0].substring(5));
                bean.miss = Integer.parseInt(values[1].substring(5));
                bean.lost = Integer.parseInt(values[2].substring(5));
                //speed值为每秒的字节数，计算单位为‘KB/S’
                bean.speed = (int) (Long.parseLong(values[3].substring(6)) / 1024);
                bean.delay = Integer.parseInt(values[4].substring(6));
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }

        // Samples whose prefix is neither direction are parsed but not stored.
        if (info.startsWith(UPLOAD)) {
            uploadList.add(bean);

        } else if (info.startsWith(DOWNLOAD)) {
            downloadList.add(bean);
        }
    }

    /**
     * upMaxSize and downMaxSize are passed unchanged to every round. Clearing all pending messages
     * drops any offline retry left over from an earlier test before the first TESTING message is
     * posted.
     */
    public void startNetworkTest(int upMaxSize, int downMaxSize, int testTime, int mRoomSdkNo) {
        testSpeedTimes = testTime / TEST_TIME;
        isTesting = true;
        upSpeed = upMaxSize;
        downSpeed = downMaxSize;
        this.mRoomSdkNo = mRoomSdkNo;
        if (networkTestListener != null) {
            networkTestListener.start();
        }

        uploadList.clear();
        downloadList.clear();
        networkErrorCount = 0;
        mHandler.removeCallbacksAndMessages(null);
        mHandler.sendEmptyMessage(TESTING);
    }

    private static final int TEST_TIME = 10;

    /**
     * Each call asks the client for one TEST_TIME-long probe and uses up one round. With no client
     * the test is only marked stopped and complete is not called, so the listener gets no result.
     */
    private void setProbe(int up, int down, int mRoomSdkNo) {
        if (roomClient != null) {
            roomClient.setProbe(up, down, TEST_TIME, mRoomSdkNo);
            testSpeedTimes--;
        } else {
            testSpeedTimes = 0;
            isTesting = false;
        }
    }

    private static final int TESTING = 10;

    /**
     * 停止网络测速
     */
    public void stopNetworkTest() {
        // Only pending TESTING messages are removed. A probe already running in the client can
        // still send lines, but with no rounds left and isTesting false, the closing "none"
        // reports nothing.
        mHandler.removeMessages(TESTING);

        testSpeedTimes = 0;
        isTesting = false;
    }

    /**
     * 释放
     */
    public void release() {
        // A borrowed in-meeting client is only dropped, not closed, because its owner still uses
        // it.
        if (isWithout && roomClient != null) {
            roomClient.close();
        }
        networkTestListener = null;
        mContext = null;
        roomClient = null;
        uploadList.clear();
        downloadList.clear();
        mHandler.removeCallbacksAndMessages(null);
    }


    private static final int MISS = 1;

    private static final int LOST = 2;

    private static final int SPEED = 3;

    private static final int DELAY = 4;

    private static final int RECV = 0;

    /**
     * 计算网络评级 根据延时和丢包率 取最差的评级
     *
     * @param delay    延时
     * @param lossRate 丢包率
     * @return 网络评级
     */
    private ProbeNetLevel calcNetLevel(int delay, float lossRate) {
        int delayLevel;
        int lossLevel;
        if (delay <= 0) {
            delayLevel = ProbeNetLevel.ERROR.ordinal();
        } else if (delay <= 200) {
            delayLevel = ProbeNetLevel.GOOD.ordinal();
        } else if (delay <= 600) {
            delayLevel = ProbeNetLevel.POOR.ordinal();
        } else if (delay <= 1000) {
            delayLevel = ProbeNetLevel.BAD.ordinal();
        } else {
            delayLevel = ProbeNetLevel.TERRIBLE.ordinal();
        }

        if (0 <= lossRate && lossRate <= 0.03) {
            lossLevel = ProbeNetLevel.GOOD.ordinal();
        } else if (0.03 < lossRate && lossRate <= 0.08) {
            lossLevel = ProbeNetLevel.POOR.ordinal();
        } else if (0.08 < lossRate && lossRate <= 0.15) {
            lossLevel = ProbeNetLevel.BAD.ordinal();
        } else if (lossRate > 0.15) {
            lossLevel = ProbeNetLevel.TERRIBLE.ordinal();
        } else {
            lossLevel = ProbeNetLevel.ERROR.ordinal();
        }
        int max = Math.max(delayLevel, lossLevel);
        switch (max) {
            case 0:
                return ProbeNetLevel.GOOD;
            case 1:
                return ProbeNetLevel.POOR;
            case 2:
                return ProbeNetLevel.BAD;
            case 3:
                return ProbeNetLevel.TERRIBLE;
            case 4:
            default:
                return ProbeNetLevel.ERROR;
        }
    }

    /**
     * 网络是否连接
     *
     * @return true：连接。false：断开
     */
    private boolean isNetworkConnected() {
        // Before init or after release there is no context, so the device counts as disconnected.
        if (mContext != null) {
            ConnectivityManager mConnectivityManager = (ConnectivityManager) mContext.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo mNetworkInfo = mConnectivityManager.getActiveNetworkInfo();
            if (mNetworkInfo != null) {
                return mNetworkInfo.isAvailable();
            }
        }
        return false;
    }

    /**
     * Holds the helper only through a weak reference and does nothing once it has been collected.
     */
    private static class MyHandler extends Handler {
        private final WeakReference<NetworkProbeHelper> helperWeakReference;

        public MyHandler(NetworkProbeHelper helper) {
            helperWeakReference = new WeakReference<>(helper);
        }

        @Override
        public void handleMessage(Message msg) {
            final NetworkProbeHelper helper = helperWeakReference.get();
            if (helper == null) {
                return;
            }
            switch (msg.what) {
                // When the device is offline the check is repeated after one second. The third
                // consecutive offline check, about two seconds after the first, clears the rounds
                // and calls complete, which then reports ERROR levels.
                case TESTING:
                    if (helper.isNetworkConnected()) {
                        helper.networkErrorCount = 0;
                        helper.setProbe(helper.upSpeed, helper.downSpeed, helper.mRoomSdkNo);
                    } else {
                        helper.networkErrorCount++;
                        if (helper.networkErrorCount == 3) {
                            helper.testSpeedTimes = 0;
                            helper.complete();
                            return;
                        }
                        helper.mHandler.sendEmptyMessageDelayed(TESTING, 1000);
                    }
                    break;
                default:
                    break;
            }
        }
    }


}
