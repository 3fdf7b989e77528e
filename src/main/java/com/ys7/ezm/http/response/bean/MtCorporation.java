/*
 * Holds a corporation with its logo, audit status and linked account, and can travel between
 * Android components as a Parcel. The Parcel constructor and writeToParcel handle the same seven
 * fields in the same order. The nested MtAccount is written through its own writeToParcel.
 */
package com.ys7.ezm.http.response.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class MtCorporation implements Parcelable {

    public String id;
    public String name;
    public String logo;

    public String account_id;
    public String corp_nickname;
    public int corp_audit_status;
    public MtAccount account;

    public MtCorporation() {
    }

    /**
     * Each field must be read at the same position writeToParcel writes it; otherwise every later
     * value is read from the wrong offset.
     */
    protected MtCorporation(Parcel in) {
        id = in.readString();
        name = in.readString();
        logo = in.readString();
        account_id = in.readString();
        corp_nickname = in.readString();
        corp_audit_status = in.readInt();
        account = in.readParcelable(MtAccount.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(name);
        dest.writeString(logo);
        dest.writeString(account_id);
        dest.writeString(corp_nickname);
        dest.writeInt(corp_audit_status);
        dest.writeParcelable(account, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<MtCorporation> CREATOR = new Creator<MtCorporation>() {
        @Override
        public MtCorporation createFromParcel(Parcel in) {
            return new MtCorporation(in);
        }

        @Override
        public MtCorporation[] newArray(int size) {
            return new MtCorporation[size];
        }
    };
}
