/*
 * Carries what entering a room returns: stream, whiteboard and meeting server addresses, the
 * user's role, session and ids, and nested room, account and conference objects. It implements
 * Parcelable so the whole result can move between Android components. isCreator compares the
 * conference owner, or failing that the account, with the logged-in account.
 */
package com.ys7.ezm.http.response;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.ys7.ezm.application.EzmHelper;
import com.ys7.ezm.http.response.bean.MtAccount;
import com.ys7.ezm.http.response.bean.MtConference;
import com.ys7.ezm.http.response.bean.MtRoom;

/**
 * Description: 初始化SDK参数
 * {@link com.ys7.ezm.http.api.MeetingService#enterRoom(String, String, String, String, String)}
 */
public class MtEnterRoomResponseData implements Parcelable {


    public String stream_host;
    //流服务器端口
    public int stream_port;

    //白板地址
    public String wb_host;
    public String meeting_host;
    public int meeting_port;

    /**
     * 会议角色
     */
    public int role;

    public String session;

    public String sdk_no;
    public String title;

    //文件token
    public String upload_id;

    //会控服务器id
    public String meeting_server_id;

    public MtRoom room;

    public MtAccount account;

    public MtConference conf;

    /**
     * Reads fields in exactly the order and types writeToParcel writes them; a new field must be
     * added at the same position in both, or every later value is read shifted.
     */
    protected MtEnterRoomResponseData(Parcel in) {
        this.stream_host = in.readString();
        this.stream_port = in.readInt();
        this.wb_host = in.readString();
        this.meeting_host = in.readString();
        this.meeting_port = in.readInt();
        this.role = in.readInt();
        this.session = in.readString();
        this.sdk_no = in.readString();
        this.title = in.readString();
        this.upload_id = in.readString();
        this.meeting_server_id = in.readString();
        // Each nested object is read with its own class's loader so the Parcel can find that
        // class's CREATOR.
        this.room = in.readParcelable(MtRoom.class.getClassLoader());
        this.account = in.readParcelable(MtAccount.class.getClassLoader());
        this.conf = in.readParcelable(MtConference.class.getClassLoader());
    }

    /**
     * The conference wins when present: if conf is non-null, only conf.account_id is compared and
     * account is ignored. Otherwise account.id is used, and with neither set the result is false.
     * Example: conf.account_id equal to the current id gives true; a different one gives false
     * even if account.id matches.
     */
    public boolean isCreator() {
        if (conf != null) {
            return TextUtils.equals(conf.account_id, EzmHelper.getInstance().getAccountData().account.id);
        } else {
            if(account != null){
                return TextUtils.equals(account.id, EzmHelper.getInstance().getAccountData().account.id);
            }
        }

        return false;
    }

    /**
     * Required by Parcelable; the framework calls it to rebuild the object through the Parcel
     * constructor.
     */
    public static final Creator<MtEnterRoomResponseData> CREATOR = new Creator<MtEnterRoomResponseData>() {
        @Override
        public MtEnterRoomResponseData createFromParcel(Parcel source) {
            return new MtEnterRoomResponseData(source);
        }

        @Override
        public MtEnterRoomResponseData[] newArray(int size) {
            return new MtEnterRoomResponseData[size];
        }
    };

    @Override public int describeContents() {
        return 0;
    }

    @Override public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.stream_host);
        dest.writeInt(this.stream_port);
        dest.writeString(this.wb_host);
        dest.writeString(this.meeting_host);
        dest.writeInt(this.meeting_port);
        dest.writeInt(this.role);
        dest.writeString(this.session);
        dest.writeString(this.sdk_no);
        dest.writeString(this.title);
        dest.writeString(this.upload_id);
        dest.writeString(this.meeting_server_id);
        dest.writeParcelable(this.room, flags);
        dest.writeParcelable(this.account, flags);
        dest.writeParcelable(this.conf, flags);
    }
}
