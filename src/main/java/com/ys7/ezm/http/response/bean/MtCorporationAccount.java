/*
 * Ties an account to a corporation and an org, and adds two UI flags, selected and selectable,
 * that travel through a Parcel with the rest. getCorpNickname reads the corp nickname from the
 * nested account, not from this record's own nickname field.
 */
package com.ys7.ezm.http.response.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class MtCorporationAccount implements Parcelable {

    public String id;
    public String account_id;
    public String corp_id;
    public String org_id;

    public int role;
    public MtAccount account;
    public MtCorporation corporation;
    public String nickname;

    /* UI */
    public boolean selected = false;
    public boolean selectable = true;

    /**
     * Returns "" only when account is null. A non-null account without corp_nickname yields null,
     * unlike MtAccount.getNickname, which falls back to nickname.
     */
    public String getCorpNickname() {
        if (account != null) {
            return account.corp_nickname;
        }

        return "";
    }

    public MtCorporationAccount() {
    }

    /**
     * Reads in the order writeToParcel writes: strings and role first, then both nested
     * Parcelables, then nickname and the two flags.
     */
    protected MtCorporationAccount(Parcel in) {
        id = in.readString();
        account_id = in.readString();
        corp_id = in.readString();
        org_id = in.readString();
        role = in.readInt();
        account = in.readParcelable(MtAccount.class.getClassLoader());
        corporation = in.readParcelable(MtCorporation.class.getClassLoader());
        nickname = in.readString();
        // Each boolean travels as one byte, 1 for true and 0 for false; any non-zero byte reads
        // back as true.
        selected = in.readByte() != 0;
        selectable = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(account_id);
        dest.writeString(corp_id);
        dest.writeString(org_id);
        dest.writeInt(role);
        dest.writeParcelable(account, flags);
        dest.writeParcelable(corporation, flags);
        dest.writeString(nickname);
        dest.writeByte((byte) (selected ? 1 : 0));
        dest.writeByte((byte) (selectable ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<MtCorporationAccount> CREATOR = new Creator<MtCorporationAccount>() {
        @Override
        public MtCorporationAccount createFromParcel(Parcel in) {
            return new MtCorporationAccount(in);
        }

        @Override
        public MtCorporationAccount[] newArray(int size) {
            return new MtCorporationAccount[size];
        }
    };
}
