/*
 * Describes a conference with its owner account, room and member list, and can travel as a Parcel,
 * be copied and be compared. clone copies the room and rebuilds each member from only its id and
 * role, so the copy's room and members can change without touching the original. equals compares
 * members by id, along with title, content, type, begin_time, duration and room. It ignores the
 * other fields, such as id, state and end_time.
 */
package com.ys7.ezm.http.response.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

public class MtConference implements Parcelable, Cloneable {

    public static final int STATE_ING = 1;
    public static final int STATE_PRE = 2;
    public static final int STATE_END = 3;

    public static final int TYPE_IMMEDIATE = 1;
    public static final int TYPE_RESERVE = 2;
    public static final int TYPE_CALL_SINGLE = 3;
    public static final int TYPE_CALL_GROUP = 4;

    public String id;
    public String title;
    public String content;
    public int type;
    public long begin_time;
    public long end_time;
    public long duration;
    public long add_duration;
    public int state;
    public String account_id;
    public MtAccount account;
    public String corp_id;
    public String room_id;
    public MtRoom room;
    public List<MtMemBean> members;

    public MtConference() {
    }

    /**
     * Reads in writeToParcel's order. members is rebuilt through MtMemBean.CREATOR into a new
     * list, and a null list written by writeTypedList reads back as null.
     */
    protected MtConference(Parcel in) {
        id = in.readString();
        title = in.readString();
        content = in.readString();
        type = in.readInt();
        begin_time = in.readLong();
        end_time = in.readLong();
        duration = in.readLong();
        add_duration = in.readLong();
        state = in.readInt();
        account_id = in.readString();
        account = in.readParcelable(MtAccount.class.getClassLoader());
        corp_id = in.readString();
        room_id = in.readString();
        room = in.readParcelable(MtRoom.class.getClassLoader());
        members = in.createTypedArrayList(MtMemBean.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(title);
        dest.writeString(content);
        dest.writeInt(type);
        dest.writeLong(begin_time);
        dest.writeLong(end_time);
        dest.writeLong(duration);
        dest.writeLong(add_duration);
        dest.writeInt(state);
        dest.writeString(account_id);
        dest.writeParcelable(account, flags);
        dest.writeString(corp_id);
        dest.writeString(room_id);
        dest.writeParcelable(room, flags);
        dest.writeTypedList(members);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<MtConference> CREATOR = new Creator<MtConference>() {
        @Override
        public MtConference createFromParcel(Parcel in) {
            return new MtConference(in);
        }

        @Override
        public MtConference[] newArray(int size) {
            return new MtConference[size];
        }
    };

    @Override
    public MtConference clone() throws CloneNotSupportedException {
        // super.clone gives a shallow copy, so strings, account and other references are still
        // shared with this object.
        MtConference clone = (MtConference) super.clone();
        // The room gets its own copy, so edits to the clone's room leave this one unchanged;
        // MtRoom holds only strings and primitives.
        clone.room = room == null ? null : room.clone();
        // A null members list stays null, as inherited from the shallow copy; otherwise each
        // MtMemBean is rebuilt with just id and role.
        if (members != null) {
            clone.members = new ArrayList<>();
            for (MtMemBean bean : members) {
                MtMemBean newBean = new MtMemBean();
                newBean.id = bean.id;
                newBean.role = bean.role;
                clone.members.add(newBean);
            }
        }
        return clone;
    }

    public boolean equals(Object obj) {
        if (!(obj instanceof MtConference)) {
            return false;
        }
        MtConference another = (MtConference)obj;
        boolean memequals = false;
        // Member lists match when both are null, or when both are non-null, of equal size and with
        // the same id at each index. Order matters, so [a,b] and [b,a] differ, and roles are not
        // compared.
        if (this.members != null || another.members != null) {
            if (this.members != null && another.members != null && this.members.size() == another.members.size()) {
                memequals = true;
                for (int i = 0; i < this.members.size(); ++i) {
                    if (!TextUtils.equals(this.members.get(i).id, another.members.get(i).id)) {
                        memequals = false;
                        break;
                    }
                }
            } else {
                memequals = false;
            }
        } else {
            memequals = true;
        }
        boolean titleequals;
        // Titles match whenever TextUtils.equals holds, which includes both being null.
        if (!TextUtils.equals(this.title, another.title) && (this.title != null || another.title != null)) {
            titleequals = false;
        } else {
            titleequals = true;
        }
        boolean contentequals;
        if (!TextUtils.equals(this.content, another.content) && (this.content != null || another.content != null)) {
            contentequals = false;
        } else {
            contentequals = true;
        }
        // Both rooms must be non-null and equal by MtRoom.equals. A conference with a null room is
        // therefore not equal even to itself.
        return memequals && titleequals && contentequals &&
                this.type == another.type && this.begin_time == another.begin_time &&
                this.duration == another.duration && this.room != null && another.room != null &&
                this.room.equals(another.room);
    }
}
