/*
 * Connection-status listener for a room's MQTT session. Lost connections and control-topic
 * subscription results are only logged. Each completed connection, first or reconnect, resets the
 * room state through RoomPresenterUtil, posted to the room activity's UI thread.
 */
package com.ys7.ezm.ui.presenter;

import com.pellalio.vcs.impl.MqttConnectStatusImpl;
import com.ys7.ezm.util.LG;

/**
 * mqtt连接状态监听实现
 */
public class MqttConnectStatusImplImpl implements MqttConnectStatusImpl {

    private RoomPresenter presenter;

    public MqttConnectStatusImplImpl(RoomPresenter presenter){
        this.presenter = presenter;
    }

    @Override
    public void connectionLost(Throwable cause) {

        LG.logInfo("connectionLost===mqtt断开");

    }

    @Override
    public void connectComplete(boolean reconnect, String serverURI) {

        LG.logInfo("connectComplete===mqtt重新连接了" + "===reconnect:" + reconnect + " serverURI:" + serverURI);

        // The reset goes through the presenter's view, so it is run on the activity's UI thread
        // instead of the thread that delivered the callback.
        presenter.view.getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {

                LG.logError("clearMember====connectComplete");

                RoomPresenterUtil.resetRoomState(presenter);
            }
        });
    }

    @Override
    public void subscribeCtrlTopicFailure() {

        LG.logInfo("subscribeCtrlTopicFailure===订阅会控话题");
    }

    @Override
    public void subscribeCtrlTopicSuccess() {

        LG.logInfo("subscribeCtrlTopicSuccess===订阅会控话题成功");

    }
}
