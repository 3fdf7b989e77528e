package com.ys7.ezm.org.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A meeting-room device read from a scanned code, passed to RoomsPreviewActivity. id is the
 * account added to the corporation, sn is shown to the user.
 */
public class RoomsBean implements Parcelable {
    public String id;
    public String type;
    public String sn;
    public String name;

    public RoomsBean(String id, String type, String sn, String name) {
        this.id = id;
        this.type = type;
        this.sn = sn;
        this.name = name;
    }

    /**
     * Read order mirrors writeToParcel.
     */
    protected RoomsBean(Parcel in) {
        id = in.readString();
        type = in.readString();
        sn = in.readString();
        name = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(type);
        dest.writeString(sn);
        dest.writeString(name);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<RoomsBean> CREATOR = new Creator<RoomsBean>() {
        @Override
        public RoomsBean createFromParcel(Parcel in) {
            return new RoomsBean(in);
        }

        @Override
        public RoomsBean[] newArray(int size) {
            return new RoomsBean[size];
        }
    };
}
