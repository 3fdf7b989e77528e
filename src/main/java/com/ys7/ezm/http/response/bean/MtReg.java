/*
 * Holds a server id and MQTT connection details (address, port, and TCP and WebSocket entries),
 * and can travel as a Parcel. enable returns true only when server_id is non-empty, whatever the
 * MQTT fields hold.
 */
package com.ys7.ezm.http.response.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

public class MtReg implements Parcelable {

    public String server_id;
    public String mqtt_address;
    public int mqtt_port;
    public String mqtt_tcp;
    public String mqtt_ws;

    public MtReg() {
    }

    /**
     * A null or empty server_id gives false even when mqtt_address and mqtt_port are set.
     */
    public boolean enable() {
        return !TextUtils.isEmpty(server_id);
    }

    /**
     * Reads the five fields in writeToParcel's order, with the port as an int between the strings.
     */
    protected MtReg(Parcel in) {
        server_id = in.readString();
        mqtt_address = in.readString();
        mqtt_port = in.readInt();
        mqtt_tcp = in.readString();
        mqtt_ws = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(server_id);
        dest.writeString(mqtt_address);
        dest.writeInt(mqtt_port);
        dest.writeString(mqtt_tcp);
        dest.writeString(mqtt_ws);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<MtReg> CREATOR = new Creator<MtReg>() {
        @Override
        public MtReg createFromParcel(Parcel in) {
            return new MtReg(in);
        }

        @Override
        public MtReg[] newArray(int size) {
            return new MtReg[size];
        }
    };
}
