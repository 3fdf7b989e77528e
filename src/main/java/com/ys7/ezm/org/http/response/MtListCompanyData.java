/*
 * Parcelable record of one company membership from the company list: the membership ID, role code,
 * company and account IDs, nickname, and the nested account and corporation objects. Parcel data
 * is positional, so writeToParcel and the Parcel constructor must handle the same fields in the
 * same order with the same types. A new field has to be added at the same position in both, or
 * every later field is read wrongly.
 */
package com.ys7.ezm.org.http.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.ys7.ezm.http.response.bean.MtAccount;
import com.ys7.ezm.http.response.bean.MtCorporation;

public class MtListCompanyData implements Parcelable {
    public String id;
    public int role;
    public String corp_id;
    public String account_id;
    public String nickname;
    public MtAccount account;
    public MtCorporation corporation;

    protected MtListCompanyData(Parcel in) {
        id = in.readString();
        role = in.readInt();
        corp_id = in.readString();
        account_id = in.readString();
        nickname = in.readString();
        // The nested type's class loader lets readParcelable find its CREATOR. A null account
        // written by writeParcelable reads back as null.
        account = in.readParcelable(MtAccount.class.getClassLoader());
        corporation = in.readParcelable(MtCorporation.class.getClassLoader());
    }

    public static final Creator<MtListCompanyData> CREATOR = new Creator<MtListCompanyData>() {
        @Override
        public MtListCompanyData createFromParcel(Parcel in) {
            return new MtListCompanyData(in);
        }

        @Override
        public MtListCompanyData[] newArray(int size) {
            return new MtListCompanyData[size];
        }
    };

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeInt(role);
        dest.writeString(corp_id);
        dest.writeString(account_id);
        dest.writeString(nickname);
        dest.writeParcelable(account, flags);
        dest.writeParcelable(corporation, flags);
    }
}
