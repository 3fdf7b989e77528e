/*
 * Holds one call participant's account id, nickname, portrait and call id, and lets Android pass
 * it between components through a Parcel. writeToParcel writes the four strings in a fixed order,
 * and the Parcel constructor reads them back in that same order. Any new field must be added at
 * the same position in both.
 */
package com.ys7.ezm.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class MtCallTarget implements Parcelable {
    private String accountId;
    private String nickname;
    private String portrait;
    private String callId;

    /**
     * Leaves callId null; setCallId can supply it later.
     */
    public MtCallTarget(String accountId, String nickname, String portrait) {
        this.accountId = accountId;
        this.nickname = nickname;
        this.portrait = portrait;
    }

    public MtCallTarget() {
    }

    protected MtCallTarget(Parcel in) {
        accountId = in.readString();
        nickname = in.readString();
        portrait = in.readString();
        callId = in.readString();
    }

    /**
     * Parcelable needs this to rebuild single instances and arrays from a Parcel.
     */
    public static final Creator<MtCallTarget> CREATOR = new Creator<MtCallTarget>() {
        @Override
        public MtCallTarget createFromParcel(Parcel in) {
            return new MtCallTarget(in);
        }

        @Override
        public MtCallTarget[] newArray(int size) {
            return new MtCallTarget[size];
        }
    };

    public String getAccountId() {
        return accountId;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    /**
     * Turns a null nickname into the empty string so callers can skip a null check; getPortrait
     * does the same, but getAccountId and getCallId can return null.
     */
    public String getNickname() {
        return nickname == null ? "" : nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getPortrait() {
        return portrait == null ? "" : portrait;
    }

    public void setPortrait(String portrait) {
        this.portrait = portrait;
    }

    public String getCallId() {
        return callId;
    }

    public void setCallId(String callId) {
        this.callId = callId;
    }


    @Override
    public int describeContents() {
        // Returns 0 because the parcel carries only strings and no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(accountId);
        dest.writeString(nickname);
        dest.writeString(portrait);
        dest.writeString(callId);
    }
}
