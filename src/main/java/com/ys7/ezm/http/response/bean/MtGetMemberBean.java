/*
 * Pairs a member account with a role and a callId, and can travel as a Parcel. ROLE_CREATOR and
 * ROLE_HOST name two of the role values.
 */
package com.ys7.ezm.http.response.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class MtGetMemberBean implements Parcelable {

    public static final int ROLE_CREATOR = 1;
    public static final int ROLE_HOST = 2;

    public MtAccount account;
    public int role;
    public String callId;

    public MtGetMemberBean() {
    }

    /**
     * Leaves callId null; callId is set only by direct assignment or by reading a Parcel.
     */
    public MtGetMemberBean(MtAccount account, int role) {
        this.account = account;
        this.role = role;
    }

    /**
     * Reads account, role and callId in the order writeToParcel writes them; an account written as
     * null reads back as null.
     */
    protected MtGetMemberBean(Parcel in) {
        account = in.readParcelable(MtAccount.class.getClassLoader());
        role = in.readInt();
        callId = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(account, flags);
        dest.writeInt(role);
        dest.writeString(callId);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<MtGetMemberBean> CREATOR = new Creator<MtGetMemberBean>() {
        @Override
        public MtGetMemberBean createFromParcel(Parcel in) {
            return new MtGetMemberBean(in);
        }

        @Override
        public MtGetMemberBean[] newArray(int size) {
            return new MtGetMemberBean[size];
        }
    };
}
