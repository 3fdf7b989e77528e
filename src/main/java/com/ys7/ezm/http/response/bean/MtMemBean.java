/*
 * A minimal member reference of an id and a role, used in MtConference's member list and sent as a
 * Parcel of one string followed by one int.
 */
package com.ys7.ezm.http.response.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class MtMemBean implements Parcelable {

    public String id;
    public int role;

    public MtMemBean(String id, int role) {
        this.id = id;
        this.role = role;
    }

    public MtMemBean() {
    }

    /**
     * Must match writeToParcel: the id string first, then the role int.
     */
    protected MtMemBean(Parcel in) {
        id = in.readString();
        role = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeInt(role);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<MtMemBean> CREATOR = new Creator<MtMemBean>() {
        @Override
        public MtMemBean createFromParcel(Parcel in) {
            return new MtMemBean(in);
        }

        @Override
        public MtMemBean[] newArray(int size) {
            return new MtMemBean[size];
        }
    };
}
