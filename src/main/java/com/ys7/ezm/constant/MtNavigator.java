/*
 * Shared constants for moving between screens: integer request codes and string keys for intent
 * extras.
 */
package com.ys7.ezm.constant;

public interface MtNavigator {

    /**
     * Request codes 1 to 4, named after the scan, share, contact list and member info requests;
     * keep them distinct so each result can be told apart.
     */
    interface IntentCode {
        int REQUEST_SCAN = 1;
        int REQUEST_SHARE = 2;
        int REQUEST_CONTACT_LIST = 3;
        int REQUEST_MEMBER_INFO = 4;
    }

    /**
     * Each key's value is EXTRA_ plus its constant name. Sender and receiver must use the same
     * constant, and values must stay unique or extras overwrite each other in one intent.
     */
    interface Extras {
        String CONFERENCE = "EXTRA_CONFERENCE";

        String SHARING_ID = "EXTRA_SHARING_ID";

        String IS_AUDIO_MODE = "EXTRA_IS_AUDIO_MODE";

        String AUDIO_MODE = "EXTRA_AUDIO_MODE";

        String IS_CREATOR = "EXTRA_IS_CREATOR";

        String ACCOUNT_LIST = "EXTRA_ACCOUNT_LIST";

        /**
         * Room keys grouped by the ROOM_ prefix: manager role, call targets, nickname, id, video,
         * audio and sound switches, mute mode and management position.
         */
        String ROOM_IS_MANAGER = "EXTRA_ROOM_IS_MANAGER";
        String ROOM_CALL_TARGETS = "EXTRA_ROOM_CALL_TARGETS";
        String ROOM_NICKNAME = "EXTRA_ROOM_NICKNAME";
        String ROOM_ID = "EXTRA_ROOM_ID";
        String ROOM_VIDEO = "EXTRA_ROOM_VIDEO";
        String ROOM_AUDIO = "EXTRA_ROOM_AUDIO";
        String ROOM_SOUND = "EXTRA_ROOM_SOUND";
        String ROOM_MUTE_MODE = "EXTRA_ROOM_MUTE_MODE";
        String ROOM_MANAGE_POSITION = "EXTRA_ROOM_MANAGE_POSITION";

        String ROOM_INFO = "EXTRA_ROOM_INFO";
        String MEMBERS = "EXTRA_MEMBERS";

        String JOIN_ROOM_ID = "EXTRA_JOIN_ROOM_ID";
        String JOIN_NAME = "EXTRA_JOIN_NAME";

        String RESTART = "EXTRA_RESTART";

        String JOIN_NAME_EDITABLE = "EXTRA_JOIN_NAME_EDITABLE";

        String EDITABLE = "EXTRA_EDITABLE";

        /**
         * Keys for call details: nickname, password and call id.
         */
        String CALL_NICKNAME = "EXTRA_CALL_NICKNAME";
        String CALL_PASSWORD = "EXTRA_CALL_PASSWORD";
        String CALL_CALL_ID = "EXTRA_CALL_CALL_ID";

        String SELF_NICKNAME = "EXTRA_SELF_NICKNAME";

        String CALLING_TYPE = "EXTRA_CALLING_TYPE";

        String KICK_OUT = "EXTRA_KICK_OUT";

        String MEETING_END = "EXTRA_MEETING_END";

        String CALL_PORTRAIT = "EXTRA_CALL_PORTRAIT";

//        WebView专属
        String WEB_VIEW_URL = "EXTRA_WEB_VIEW_URL";
        String ROOM_LOCKED = "EXTRA_ROOM_LOCKED";

        String SHOW_HOME_BACK = "EXTRA_SHOW_HOME_BACK";
        String SHOW_HOME_SCAN = "EXTRA_SHOW_HOME_SCAN";

        String WATERMARK_ON = "EXTRA_WATERMARK_ON";

        String ROOM_PASSWORD = "EXTRA_ROOM_PASSWORD";
        String CORP_ID = "EXTRA_CORP_ID";
        String ROOM_STATE = "EXTRA_ROOM_STATE";

        String ROOM_NO = "EXTRA_ROOM_NO";
    }
}
