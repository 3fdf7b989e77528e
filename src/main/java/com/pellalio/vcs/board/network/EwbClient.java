/*
 * Keeps a TCP session with a room server alive from a background loop, reconnecting and sending
 * heartbeats as needed. open() stores the settings and starts the runner thread; each tick, the
 * runner connects, queues an enter request, and starts a receiver thread. The receiver appends
 * socket bytes to a ring buffer, parses complete packets, and hands them to the event listener.
 * Writes run on a single-thread executor, so they keep their submission order and stay off the
 * caller's thread. updateTime is refreshed by received packets and read failures; after sixty
 * seconds without a refresh, the runner drops the link and reconnects.
 */
package com.pellalio.vcs.board.network;

import android.os.SystemClock;

import com.pellalio.vcs.board.DrawConnectCallback;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.Socket;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class EwbClient {

    /**
     * 2 MiB (2,097,152 bytes) of unparsed data at most; a read that would exceed this makes the
     * receiver stop.
     */
    private static final int MAX_SIZE = 1024 * 1024 * 2;

    private RingBuffer buffer = new RingBuffer(MAX_SIZE);

    /**
     * Set by open() and cleared by close(); both loops exit once it is false.
     */
    private volatile boolean active = false;

    /**
     * Set true only by a successful connect(); cleared by close(), by a timeout and by the
     * receiver's finally block, which makes the runner reconnect on its next tick.
     */
    private volatile boolean connected = false;

    private volatile Socket socket;

    private volatile InputStream inStream;

    private volatile OutputStream outStream;

    /**
     * The runner loop continues only while it is the thread stored here, so a second open() makes
     * the older runner exit at its next check.
     */
    private volatile Thread threadRunner;

    private Thread threadReceiver;

    long updateTime = System.currentTimeMillis();

    private EwbClientEvent event;

    public OpenModel openModel;

    /**
     * Created in open() and shut down in close(); after shutdown, send() drops packets.
     */
    private volatile ExecutorService singleThreadExecutor;

    /**
     * Packets received while connectStatus is not 0; it is reset when the receiver exits.
     */
    private int count = 0;

    public void setEvent(EwbClientEvent event) {
        this.event = event;
    }

    public void open(OpenModel openModel) {
        this.openModel = openModel;

        active = true;
        singleThreadExecutor = Executors.newSingleThreadExecutor();
        threadRunner = new Thread(runner);
        threadRunner.start();
    }

    /**
     * Streams are nulled so that send() and the receiver see no stream; the executor is shut down
     * even if closing a stream throws.
     */
    public void close() {
        active = false;
        connected = false;

        try {
            if(inStream != null) {
                inStream.close();
                inStream = null;
            }

            if(outStream != null) {
                outStream.close();
                outStream = null;
            }

            if(socket != null) {
                socket.close();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        if (singleThreadExecutor != null)
            singleThreadExecutor.shutdownNow();
    }

    public void send(Ewb.Command command, byte[] data) {
        send(new Packet(command, data));
    }

    /**
     * Captures the current stream so a later reconnect does not redirect a queued write; with no
     * stream, the packet is silently dropped and write errors are only printed.
     */
    public void send(final Packet packet) {
        final OutputStream out = outStream;
        if(out == null) return;
        if (singleThreadExecutor.isShutdown()) {
            return;
        }
        singleThreadExecutor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    out.write(packet.toByteArray());
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    private Runnable runner = new Runnable() {
        @Override
        public void run() {
            // Counts one-second ticks; a heartbeat goes out when it reaches 10, so about every ten
            // seconds while connected.
            int heartbeatWaitTime = 0;
            while (active && Thread.currentThread() == threadRunner) {
                // update() restarts the sixty-second clock so the fresh connection is not timed
                // out at once.
                if (isTimeout()) {
                    connected = false;
                    update();
                }

                if (!connected) {//是否连接了网络。  未连接网络
                    if (drawConnectCallback != null) {
                        drawConnectCallback.drawConnectEvent(-1);
                        connectStatus = -1;
                    }

                    // enter() always returns true, so the receiver starts whenever connect()
                    // succeeds; the enter request is queued before the receiver starts.
                    if (connect() && enter()) {//连接成功并进入房间后启动接收线程
                        threadReceiver = new Thread(receiver);
                        threadReceiver.start();
                    }
                }else{
                    if(heartbeatWaitTime >= 10){
                        heartbeatWaitTime = 0;
                        heartbeat();//发送心跳包
                    }
                }

                heartbeatWaitTime += 1;

                // A failed connect is retried on the next one-second tick.
                SystemClock.sleep(1000);
            }
        }
    };

    /**
     * Closes the old socket and clears buffered bytes, so partial packets from the old link are
     * never joined with new data; any exception returns false.
     */
    private boolean connect() {
        connected = false;

        try {
            if (inStream != null) {
                inStream.close();
            }

            if (outStream != null) {
                outStream.close();
            }

            if (socket != null) {
                socket.close();
            }

            buffer.clear();//清除数据

            socket = new Socket(openModel.address, openModel.port);
            inStream = socket.getInputStream();
            outStream = socket.getOutputStream();
            connected = true;
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    private boolean enter() {
        Ewb.EnterRequest.Builder builder = Ewb.EnterRequest.newBuilder();
        builder.setRoomId(openModel.roomId);//会议室id
        builder.setUserId(openModel.userId);//用户id
        builder.setPrivileges(openModel.privileges);//设置权限
        builder.setWhRatio(openModel.wh_ratio);
        // The picture URL is sent only when it is non-empty.
        if(openModel.picUrl != null && !openModel.picUrl.isEmpty()) {
            builder.setPicUrl(openModel.picUrl);
        }
        byte[] data = builder.build().toByteArray();

        send(Ewb.Command.CMD_Enter_Request, data);
        return true;
    }

    private boolean heartbeat() {
        Ewb.HeartbeatRequest.Builder builder = Ewb.HeartbeatRequest.newBuilder();
        builder.setRoomId(openModel.roomId);
        builder.setUserId(openModel.userId);

        byte[] data = builder.build().toByteArray();

        send(Ewb.Command.CMD_Heartbeat_Request, data);
        return true;
    }

    private boolean exit() {
        Ewb.ExitRequest.Builder builder = Ewb.ExitRequest.newBuilder();
        builder.setRoomId(openModel.roomId);
        builder.setUserId(openModel.userId);

        byte[] data = builder.build().toByteArray();

        send(Ewb.Command.CMD_Exit_Request, data);
        return true;
    }

    private Runnable receiver = new Runnable() {
        @Override
        public void run() {
            try {
                // Each read takes at most 10 KB; the inner loop then drains every complete packet
                // in the buffer.
                byte[] data = new byte[1024 * 10];
                while (active && connected) {//是否会议室和网络已连接
                    if (inStream == null) break;

                    int size = inStream.read(data);//读取的字节数, -1 表示已到达流的结尾
                    // A result of -1 (end of stream) or 0 ends the loop; the finally block then
                    // clears connected.
                    if (size <= 0) {
                        update();
                        break;
                    }

                    if (buffer == null) break;

                    if (buffer.write(data, 0, size) < 0) {
                        update();
                        break;
                    }

                    while (active && buffer.size() > 0) {
                        // Parse works on a copy of all unread bytes and returns the number
                        // consumed: 0 means incomplete, so it waits for the next read; a negative
                        // value means bad data and ends the receiver. For example, with 1.5
                        // packets buffered, the first is dispatched and removed, then parse
                        // returns 0.
                        byte[] buf = buffer.toByteArray();

                        Packet packet = new Packet();
                        int result = packet.parse(buf, 0, buf.length);

                        if (result == 0) break;
                        if (result < 0) {
                            return;
                        }

                        invokeEvent(packet);

                        buffer.remove(result);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                // Runs on every exit, including the return on bad data.
                count = 0;
                connected = false;
            }
        }
    };

    private void update() {
        updateTime = System.currentTimeMillis();
    }

    private boolean isTimeout() {
        // 60,000 ms since the last update.
        return System.currentTimeMillis() - updateTime >= 1000 * 60;
    }

    DrawConnectCallback drawConnectCallback;

    public void setDrawConnectCallback(DrawConnectCallback drawConnectCallback) {
        this.drawConnectCallback = drawConnectCallback;

    }

    public DrawConnectCallback getDrawConnectCallback() {
        return drawConnectCallback;


    }

    /**
     * Last state reported to the callback: -1 disconnected, 0 connected.
     */
    private int connectStatus = -1;

    /**
     * Runs only with a listener set, which is also the only case where a packet refreshes the
     * timeout. Starting from -1, the first packet makes count 1 and the second makes it 2, which
     * reports 0. The state changes only if a callback is set.
     */
    private void invokeEvent(Packet packet) {
        if (event != null) {
            event.onPacket(packet);
            update();

            if(connectStatus != 0){
                count++;
                if(count >= 2){
                    if (drawConnectCallback != null) {
                        drawConnectCallback.drawConnectEvent(0);
                        connectStatus = 0;
                    }
                }

            }else{
                count = 0;
            }
        }
    }

    /**
     * Settings read by connect(), enter() and heartbeat(); roomId defaults to an empty string.
     */
    public static class OpenModel {
        public String address;/*ip地址*/

        public int port;/*端口号*/

        public String roomId = "";/*房间号*/

        public String userId;/*用户id*/

        public int privileges;/*权限*/

        public float wh_ratio;/*尺寸比例*/

        public String picUrl;/*画图地址*/
    }

}
