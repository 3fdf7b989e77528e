/*
 * Listens on UDP multicast port 8888 for LAN control commands sent as JSON. The group address
 * comes from a string resource, and the socket is bound to the wlan0 interface. start launches one
 * coroutine loop per generation that receives datagrams and passes each to dispatchAction.
 * dispatchAction parses the JSON into an MtAction and posts an MtLanActionEvent on the default
 * EventBus. The running flag and generation counter, guarded by the object's monitor, let stop end
 * the loop and keep an old loop from reusing or closing a newer socket.
 */
package com.ys7.ezm.util

import com.ys7.ezm.R
import com.ys7.ezm.application.EzmSDK
import com.ys7.ezm.entity.MtAction
import com.ys7.ezm.event.MtLanActionEvent
import java.net.DatagramPacket
import java.net.InetAddress
import java.net.MulticastSocket
import java.net.NetworkInterface
import java.nio.charset.Charset
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.json.JSONObject

object UDPClient {
    @Volatile
    var socket: MulticastSocket? = null;
    @Volatile
    var running: Boolean = false
    val port: Int = 8888
    @Volatile
    private var generation = 0

    /**
     * 启动服务
     */
    @Synchronized
    fun start() {
        // Calling start again while a loop is running does nothing.
        if (running) {
            return
        }
        running = true
        val gen = ++generation
        GlobalScope.launch {
            try {
                val groupAddress = EzmSDK.getContext().resources.getString(R.string.ys_mt_ezm_group_addr);
                LG.logInfo("UDPClient[start service]===$groupAddress:${port}")
                synchronized(this@UDPClient) {
                    // If stop or a newer start happened between launch and this point, this run
                    // ends before touching the socket.
                    if (!running || generation != gen) {
                        return@launch
                    }
                    // A new socket is created only when none is open; an open one is kept.
                    if (socket == null || socket!!.isClosed) {
                        socket = MulticastSocket(port)
                        socket?.reuseAddress = true
                        socket?.networkInterface = NetworkInterface.getByName("wlan0")
                    }
                }
                socket?.joinGroup(InetAddress.getByName(groupAddress))
                while (running && generation == gen) {
                    LG.logInfo("UDPClient[start listen]")
                    // DatagramPacket drops any bytes beyond this 1024-byte buffer, so longer JSON
                    // arrives cut off and fails to parse.
                    val buffer = ByteArray(1024)
                    val packet = DatagramPacket(buffer, buffer.size)
                    // Blocks until a datagram arrives. If stop closes the socket, this throws
                    // instead, which ends the loop through the catch below.
                    socket?.receive(packet)
                    // Only packet.length bytes are decoded, so leftover buffer space does not
                    // become text.
                    val receivedData = String(buffer, 0, packet.length, Charset.forName("UTF-8"))
                    LG.logInfo("UDPClient[receive data]===")
                    dispatchAction(receivedData)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                LG.logInfo("UDPClient[error]${e.message}")
                synchronized(this@UDPClient) {
                    // Only the current generation resets running and closes the socket; an older
                    // run just logs its error.
                    if (generation == gen) {
                        running = false
                        socket?.close()
                    }
                }
            }
        }
    }

    /**
     * 停止服务
     */
    @Synchronized
    fun stop() {
        // Closing first makes a blocked receive throw. generation is left unchanged, so that
        // loop's catch still matches.
        socket?.close();
        running = false
        LG.logInfo("UDPClient[stop service]")
    }

    private fun dispatchAction(receivedData: String) {
        try {
            val jsonObject = JSONObject(receivedData)
            // A missing action key throws here; the error is logged below and nothing is posted.
            val action = jsonObject.getString("action")
            if (action.isBlank()) {
                return
            }
            val mtAction = MtAction()
            mtAction.action = action
            // Each known action reads its own args keys, and a missing key or wrong type drops the
            // whole message. Logout and unknown actions are posted with no args set.
            when (action) {
                "Login" -> {
                    val argsObject = jsonObject.getJSONObject("args")
                    val params = MtAction.Params()
                    params.username = argsObject.getString("username")
                    params.password = argsObject.getString("password")
                    mtAction.args = params
                }

                "JoinRoom" -> {
                    val argsObject = jsonObject.getJSONObject("args")
                    val params = MtAction.Params()
                    params.roomNo = argsObject.getString("roomNo")
                    params.roomPwd = argsObject.getString("roomPwd")
                    mtAction.args = params
                }

                "Logout" -> {

                }

                "SwitchService" -> {
                    val argsObject = jsonObject.getJSONObject("args")
                    val params = MtAction.Params()
                    params.address = argsObject.getString("address")
                    mtAction.args = params
                }

                "Upgrade" -> {
                    val argsObject = jsonObject.getJSONObject("args")
                    val params = MtAction.Params()
                    params.android = argsObject.getString("android")
                    mtAction.args = params
                }

                "SetAudioStatus" -> {
                    val argsObject = jsonObject.getJSONObject("args")
                    val params = MtAction.Params()
                    params.status = argsObject.getInt("status")
                    mtAction.args = params
                }

                "SetVideoStatus" -> {
                    val argsObject = jsonObject.getJSONObject("args")
                    val params = MtAction.Params()
                    params.status = argsObject.getInt("status")
                    mtAction.args = params
                }

                "SetSpeakerStatus" -> {
                    val argsObject = jsonObject.getJSONObject("args")
                    val params = MtAction.Params()
                    params.status = argsObject.getInt("status")
                    mtAction.args = params
                }

                else -> {

                }
            }
            // The event is posted from the listener coroutine's background thread.
            EventBus.getDefault().post(MtLanActionEvent(mtAction))
        } catch (e: Exception) {
            LG.logInfo("UDPClient[findAction error]${e.message}")
        }
    }
}
