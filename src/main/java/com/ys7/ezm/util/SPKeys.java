/*
 * String constants, each an upper-case name prefixed with KEY_, collected in one interface so
 * callers refer to a setting by a shared identifier instead of retyping the string. When passed to
 * a single key-value store such as SPUtil's preferences file, each value must be unique, and a key
 * must always be read with the same type it was written with.
 */
package com.ys7.ezm.util;

/**
 * Interface fields are implicitly public static final compile-time constants, so their values are
 * inlined into callers; renaming a value also leaves any data saved under the old string
 * unreadable through it.
 */
public interface SPKeys {

    String savedRoomPwdKey = "KEY_SAVED_ROOM_PWD";
    String savedAccountIdKey = "KEY_SAVED_ACCOUNT_ID";
    String downStreamGapKey = "KEY_DOWN_STREAM_GAP";
    String qualityFixKey = "KEY_QUALITY_FIX";
    String netAdaptKey = "KEY_NET_ADAPT";
    String audioEncodeTypeKey = "KEY_AUDIO_ENCODE_TYPE";
    String isEnableBeautyKey = "KEY_IS_ENABLE_BEAUTY";
    String showHomeNoticeKey = "KEY_SHOW_HOME_NOTICE";
    String showEnvKey = "KEY_SHOW_ENV";
    String lanListenKey = "KEY_LAN_LISTEN";
    String imageHostKey = "KEY_IMAGE_HOST";
    String lineIdKey = "KEY_LINE_ID";
    String deviceIdKey = "KEY_DEVICE_ID";
    String beautyFilterNameKey = "KEY_BEAUTY_FILTER_NAME";
    String beautyFilterIntensityKey = "KEY_BEAUTY_FILTER_INTENSITY";
    String beautyColorIntensityKey = "KEY_BEAUTY_COLOR_INTENSITY";
    String beautyRedIntensityKey = "KEY_BEAUTY_RED_INTENSITY";
    String beautyBlurIntensityKey = "KEY_BEAUTY_BLUR_INTENSITY";
    String beautySelectedKey = "KEY_BEAUTY_SELECTED";
    String audioTestKey = "KEY_AUDIO_TEST";
    String audioTestLogKey = "KEY_AUDIO_TEST_LOG";
    String audioStartKey = "KEY_AUDIO_START";
    String audioEndKey = "KEY_AUDIO_END";
    String mqttLogKey = "KEY_MQTT_LOG";//mqtt log
    String passThroughLogKey = "KEY_PASS_THROUGH_LOG";
    String meetingInfoKey = "KEY_MEETING_INFO";
    /**
     * The stored string ends in _1 while the constant name has no suffix, so use this constant
     * rather than deriving the string from the name.
     */
    String meetingMemberInfoKey = "KEY_MEETING_MEMBER_INFO_1";
    String meetingConfigServerKey = "KEY_MEETING_CONFIG_SERVER";
    String meetingAccountDataKey = "KEY_MEETING_ACCOUNT_DATA";
    String tokenKey = "KEY_TOKEN";
    String joinRecordsAudioKey = "KEY_JOIN_RECORDS_AUDIO";
    String joinRecordsVideoKey = "KEY_JOIN_RECORDS_VIDEO";
    String resolutionWidthKey = "KEY_RESOLUTION_WIDTH";
    String resolutionHeightKey = "KEY_RESOLUTION_HEIGHT";
    String hostDefaultKey = "KEY_HOST_DEFAULT";
    String decodeTypeKey = "KEY_DECODE_TYPE";
    String audioSampleKey = "KEY_AUDIO_SAMPLE";
    String immediateAudioStateKey = "KEY_IMMEDIATE_AUDIO_STATE";
    String immediateVideoStateKey = "KEY_IMMEDIATE_VIDEO_STATE";
    String immediateSoundStateKey = "KEY_IMMEDIATE_SOUND_STATE";
    String isVisitorLoginKey = "KEY_IS_VISITOR_LOGIN";
    String isDebugKey = "KEY_IS_DEBUG";
    String isDebugModeKey = "KEY_IS_DEBUG_MODE";
    String isVoiceStimulationKey = "KEY_IS_VOICE_STIMULATION";
    String isAudioDisplayKey = "KEY_IS_AUDIO_DISPLAY";
    String isMemberToastKey = "KEY_IS_MEMBER_TOAST";
    String loadingDurationKey = "KEY_LOADING_DURATION";
    String delayAdaptationKey = "KEY_DELAY_ADAPTATION";
    String qualityMonitorGapKey = "KEY_QUALITY_MONITOR_GAP";
    String callModeKey = "KEY_CALL_MODE";
    /**
     * Constants are not grouped by type or feature, so check existing entries for a clashing value
     * before adding one.
     */
    String savedRoomIdKey = "KEY_SAVED_ROOM_ID";


}
