/*
 * Row model for one conference member, wrapping a Models.Account. The constructor takes the
 * viewer-dependent flags (selected, controllable, locked, speaker, sharing), a user id and a click
 * listener. It copies role, audio and video state, net level, hand-up status and nickname out of
 * the account. Those copies then live apart from the account, and the setters change only this
 * object. MtMemListHolder reads the copies when it binds, but still reads the portrait and
 * terminal type from the wrapped account.
 */
package com.ys7.ezm.ui.adapter.room;

import com.pellalio.vcs.Models;
import com.ys7.ezm.ui.base.YsBaseDto;
import com.ys7.ezm.ui.fragment.MemberListFragment;

public class MtMemListDTO extends YsBaseDto<Models.Account> {
    private boolean selected = false;
    private boolean controllable = false;
    private boolean locked = false;
    private boolean speaker = false;
    private boolean sharing = false;
    private String userId;
    private Models.ConferenceRole role;
    /**
     * MtMemListHolder.onClick calls this listener with the row and its position, so it must be set
     * for any row whose root can be tapped.
     */
    private MemberListFragment.OnMemberItemClickListener clickListener;
    private Models.DeviceState audioState;
    private Models.DeviceState videoState;
    /**
     * Passed straight to the signal icon drawable's setLevel by MtMemListHolder.
     */
    private int netLevel;
    /**
     * Only HUS_LiftTheBan makes MtMemListHolder show the hand icon.
     */
    private Models.HandUpStatus handUpStatus;
    private String nickname;

    /**
     * data must be non-null, because its getters are called here to fill the copied fields.
     */
    public MtMemListDTO(Models.Account data, boolean selected, boolean controllable, boolean locked, boolean speaker, boolean sharing, String userId, MemberListFragment.OnMemberItemClickListener clickListener) {
        super(data);
        this.selected = selected;
        this.controllable = controllable;
        this.locked = locked;
        this.speaker = speaker;
        this.sharing = sharing;
        this.userId = userId;
        this.role = data.getRole();
        this.clickListener = clickListener;
        this.audioState = data.getAudioState();
        this.videoState = data.getVideoState();
        this.netLevel = data.getNetLevel();
        this.handUpStatus = data.getHus();
        this.nickname = data.getNickname();
    }

    public int getNetLevel() {
        return netLevel;
    }

    public void setNetLevel(int netLevel) {
        this.netLevel = netLevel;
    }

    public boolean isSelected() {
        return selected;
    }

    public boolean isLocked() {
        return locked;
    }

    public boolean isSpeaker() {
        return speaker;
    }

    public boolean isControllable() {
        return controllable;
    }

    /**
     * True when the row is controllable or locked, e.g. controllable false and locked true gives
     * true. MtMemListHolder uses the negation as one condition for making a speaker's row
     * tappable.
     */
    public boolean isManageable() {
        return controllable || locked;
    }

    public boolean isUnionHost() {
        return role == Models.ConferenceRole.CR_UnionHost;
    }

    public boolean isHost() {
        return role == Models.ConferenceRole.CR_Host;
    }

    /**
     * Same as isHost() || isUnionHost(); a null role makes all three checks false.
     */
    public boolean isHostOrUnionHost() {
        return role == Models.ConferenceRole.CR_Host || role == Models.ConferenceRole.CR_UnionHost;
    }

    public void setRole(Models.ConferenceRole role) {
        this.role = role;
    }

    public Models.ConferenceRole getRole() {
        return role;
    }

    public void setControllable(boolean controllable) {
        this.controllable = controllable;
    }

    public void setLocked(boolean locked) {
        this.locked = locked;
    }

    public boolean isSharing() {
        return sharing;
    }

    public String getUserId() {
        return userId;
    }

    public Models.DeviceState getAudioState() {
        return audioState;
    }

    public void setAudioState(Models.DeviceState audioState) {
        this.audioState = audioState;
    }

    public Models.DeviceState getVideoState() {
        return videoState;
    }

    public void setVideoState(Models.DeviceState videoState) {
        this.videoState = videoState;
    }

    public void setSharing(boolean sharing) {
        this.sharing = sharing;
    }

    public Models.HandUpStatus getHandUpStatus() {
        return handUpStatus;
    }

    public void setHandUpStatus(Models.HandUpStatus handUpStatus) {
        this.handUpStatus = handUpStatus;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public MemberListFragment.OnMemberItemClickListener getClickListener() {
        return clickListener;
    }
}
