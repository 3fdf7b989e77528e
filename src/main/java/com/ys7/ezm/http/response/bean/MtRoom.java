/*
 * Describes a room with its numbers, access rules and member limit; it can travel as a Parcel and
 * be cloned and compared. MtConference.clone calls clone, and MtConference.equals calls equals,
 * which looks only at the access settings.
 */
package com.ys7.ezm.http.response.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

public class MtRoom implements Parcelable, Cloneable {

    public String id;
    public String no;    // 房间ID
    public String sdk_no;    // SDK房间ID

    // 准入
    public boolean access_pwd;    // 密码段
    public boolean access_whitelist;   // 白名单

    public String password;  // 准入密码
    public int limited; // 人数上限

    public MtRoom() {
    }

    protected MtRoom(Parcel in) {
        id = in.readString();
        no = in.readString();
        sdk_no = in.readString();
        // Booleans arrive as one byte each, 1 or 0, matching writeToParcel.
        access_pwd = in.readByte() != 0;
        access_whitelist = in.readByte() != 0;
        password = in.readString();
        limited = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(no);
        dest.writeString(sdk_no);
        dest.writeByte((byte) (access_pwd ? 1 : 0));
        dest.writeByte((byte) (access_whitelist ? 1 : 0));
        dest.writeString(password);
        dest.writeInt(limited);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<MtRoom> CREATOR = new Creator<MtRoom>() {
        @Override
        public MtRoom createFromParcel(Parcel in) {
            return new MtRoom(in);
        }

        @Override
        public MtRoom[] newArray(int size) {
            return new MtRoom[size];
        }
    };

    /**
     * A shallow copy is enough here because every field is a String or a primitive.
     */
    @Override
    protected MtRoom clone() throws CloneNotSupportedException {
        return (MtRoom) super.clone();
    }

    /**
     * Ignores id, no, sdk_no and limited. When access_pwd is set, both rooms need access_pwd, the
     * same access_whitelist and equal passwords; otherwise passwords are not compared. Example:
     * two rooms without access_pwd but with different password strings still compare equal.
     */
    public boolean equals(Object obj) {
        if (!(obj instanceof MtRoom)) {
            return false;
        }
        MtRoom another = (MtRoom) obj;
        if (this.access_pwd) {
            return another.access_pwd && another.access_whitelist == this.access_whitelist &&
                    TextUtils.equals(another.password, this.password);
        } else {
            return !another.access_pwd && another.access_whitelist == this.access_whitelist;
        }
    }
}
