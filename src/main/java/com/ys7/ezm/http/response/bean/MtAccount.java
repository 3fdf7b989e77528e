/*
 * Holds one account record and lets it travel between Android components as a Parcel. getNickname
 * and getPortrait turn the raw fields into display strings that are never null. The Parcel
 * constructor reads the fields back in exactly the sequence writeToParcel writes them.
 */
package com.ys7.ezm.http.response.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.ys7.ezm.application.EzmHelper;

public class MtAccount implements Parcelable {

    public String id;
    public String name;
    public String nickname;
    public int type;
    public String portrait;
    public String relative_portrait;
    public String mobile;
    public String serial_no;
    public long created_at;
    public long updated_at;
    public int state;
    public int version_state;
    public int corp_role;
    public int cert_status;
    public MtRoom room;
    public String room_id;

    public String corp_nickname;

    public MtAccount() {
    }

    /**
     * Prefers corp_nickname when it is non-empty and otherwise falls back to nickname; a null
     * result becomes an empty string. Example: corp_nickname "" and nickname "A" give "A".
     */
    public String getNickname() {
        String cropName;
        if (TextUtils.isEmpty(corp_nickname)) {
            cropName = nickname;
        } else {
            cropName = corp_nickname;
        }

        return cropName == null ? "" : cropName;
    }

    /**
     * Sets corp_nickname, the value getNickname checks first.
     */
    public void setCropNickname(String nickname) {
        this.corp_nickname = nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setPortrait(String portrait) {
        this.portrait = portrait;
    }

    /**
     * When both relative_portrait and the EzmHelper image host are non-empty, returns host + "/" +
     * relative_portrait; otherwise returns portrait, or "" if that is null. Example: host "h" and
     * relative_portrait "p.png" give "h/p.png".
     */
    public String getPortrait() {
        if (!TextUtils.isEmpty(relative_portrait) && !TextUtils.isEmpty(EzmHelper.getInstance().getImageHost())) {
            return EzmHelper.getInstance().getImageHost() + "/" + relative_portrait;
        }
        return portrait == null ? "" : portrait;
    }

    /**
     * Must read in writeToParcel's order. room_id and corp_nickname come before room here, so a
     * field added or moved in one method must be moved the same way in the other.
     */
    protected MtAccount(Parcel in) {
        id = in.readString();
        name = in.readString();
        nickname = in.readString();
        type = in.readInt();
        portrait = in.readString();
        relative_portrait = in.readString();
        mobile = in.readString();
        serial_no = in.readString();
        created_at = in.readLong();
        updated_at = in.readLong();
        state = in.readInt();
        version_state = in.readInt();
        corp_role = in.readInt();
        cert_status = in.readInt();
        room_id = in.readString();
        corp_nickname = in.readString();
        room = in.readParcelable(MtRoom.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(name);
        dest.writeString(nickname);
        dest.writeInt(type);
        dest.writeString(portrait);
        dest.writeString(relative_portrait);
        dest.writeString(mobile);
        dest.writeString(serial_no);
        dest.writeLong(created_at);
        dest.writeLong(updated_at);
        dest.writeInt(state);
        dest.writeInt(version_state);
        dest.writeInt(corp_role);
        dest.writeInt(cert_status);
        dest.writeString(room_id);
        dest.writeString(corp_nickname);
        dest.writeParcelable(room, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android uses this to rebuild accounts from a Parcel; createFromParcel hands off to the
     * protected Parcel constructor.
     */
    public static final Creator<MtAccount> CREATOR = new Creator<MtAccount>() {
        @Override
        public MtAccount createFromParcel(Parcel in) {
            return new MtAccount(in);
        }

        @Override
        public MtAccount[] newArray(int size) {
            return new MtAccount[size];
        }
    };
}
