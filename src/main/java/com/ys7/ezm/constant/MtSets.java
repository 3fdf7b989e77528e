/*
 * Keeps the meeting client's settings in one place. A block of constants covers resolutions,
 * sample rates and option values. Static getter and setter pairs follow, and each pair reads or
 * writes one preference through SPUtil under a literal key string. Nothing is cached here, so
 * every getter call goes to SPUtil. A value written by a setter is what the matching getter reads,
 * as long as both spell the key the same way. Each getter passes a second argument with the key:
 * one of the constants here, or a literal such as true, false, null or a number.
 */
package com.ys7.ezm.constant;

import com.ys7.ezm.util.SPUtil;

public class MtSets {
	// 会议分辨率
	public static final int FULL_HD_WIDTH = 1920;
	/**
	 * Widths and heights come in matching pairs: 1920x1080, 1280x720, 640x480 and 320x180. All are
	 * 16:9 except 640x480, which is 4:3. Keep each width with its own height when passing them to
	 * setResolution.
	 */
	public static final int FULL_HD_HEIGHT = 1080;
	public static final int HD_WIDTH = 1280;
	public static final int HD_HEIGHT = 720;
	public static final int VGA_WIDTH = 640;
	public static final int VGA_HEIGHT = 480;
	public static final int SMALL_WIDTH = 320;
	public static final int SMALL_HEIGHT = 180;
	public static final int CHANNEL_MONO = 1;
	/**
	 * In this class it is read only by getDecodeType, as the second argument it hands to SPUtil.
	 */
	public static final int DEFAULT_DECODE_TYPE = 0;
    
	// 采样率
	public static final int SAMPLE_RATE_32K = 32000;
	/**
	 * Of the four rates only SAMPLE_RATE_48K is used in this class, by getAudioSample; 22050 is
	 * exactly half of 44100.
	 */
	public static final int SAMPLE_RATE_48K = 48000;
	public static final int SAMPLE_RATE_44_1K = 44100;
	public static final int SAMPLE_RATE_22_05K = 22050;
	
	/**
	 * The OPTION_ values count up from 0 to 3, and none of the methods in this class reads them.
	 */
	public static final int OPTION_NONE = 0;
	public static final int OPTION_FIRST = 1;
	public static final int OPTION_SECOND = 2;
	public static final int OPTION_THIRD = 3;
	
	/**
	 * FLAG_TRUE_PRIMARY and FLAG_TRUE_SECONDARY both hold true, so code that tests a flag's value
	 * cannot tell which of the two it was given.
	 */
	public static final boolean FLAG_TRUE_PRIMARY = true;
	public static final boolean FLAG_TRUE_SECONDARY = true;
	public static final boolean FLAG_FALSE = false;

	/**
	 * 默认服务器HOST
	 */
	public static final String DEFAULT_HOST_URL = "https://meeting.example/";

	public static final String SHARE_URL = "https://share.example/fvIj";
	/**
	 * The value ends in "=" so a room number is appended straight after it; for room 123 the tail
	 * becomes meet?room_no=123. Nothing in this class joins it to a host.
	 */
	public static final String MEETING_ROOM_PARAM = "meet?room_no=";

	/**
	 * Built fresh on each call from getHost(), so a host stored through setHost changes this URL
	 * too. No slash is inserted, so a stored host must end in "/" as the default does, or the path
	 * runs into the host name.
	 */
	public static String getCertificationUrl() {
		return getHost() + "certification/";
	}
	
	/**
	 * The same key string is written in setHost; renaming it in only one of the two places makes
	 * the getter stop seeing what the setter stored.
	 */
	public static String getHost() {
		return SPUtil.getString2("KEY_HOST_DEFAULT", DEFAULT_HOST_URL);
	}
	public static void setHost(String host) {
		SPUtil.putString("KEY_HOST_DEFAULT", host);
	}
	public static boolean isShowEnv() {
		return SPUtil.getBoolean2("KEY_SHOW_ENV", false);
	}
	public static void setShowEnv(boolean show) {
		SPUtil.putBoolean("KEY_SHOW_ENV", show);
	}
	/**
	 * Width and height live under two separate keys and are read independently; the values passed
	 * to SPUtil here are VGA_WIDTH and VGA_HEIGHT, 640 and 480.
	 */
	public static int getResolutionWidth() {
		return SPUtil.getInt2("KEY_RESOLUTION_WIDTH", VGA_WIDTH);
	}
	public static int getResolutionHeight() {
		return SPUtil.getInt2("KEY_RESOLUTION_HEIGHT", VGA_HEIGHT);
	}
	/**
	 * Writes width, then height, as two separate puts. Going through this method keeps the two
	 * keys a matching pair such as 1280 and 720. Neither value is checked against the constants
	 * above.
	 */
	public static void setResolution(int w, int h) {
		SPUtil.putInt("KEY_RESOLUTION_WIDTH", w);
		SPUtil.putInt("KEY_RESOLUTION_HEIGHT", h);
	}
	
	public static int getDecodeType() {
		return SPUtil.getInt2("KEY_DECODE_TYPE", DEFAULT_DECODE_TYPE);
	}
	public static void setDecodeType(int type) {
		SPUtil.putInt("KEY_DECODE_TYPE", type);
	}
	public static int getAudioSample() {
		return SPUtil.getInt2("KEY_AUDIO_SAMPLE", SAMPLE_RATE_48K);
	}
	/**
	 * Stores any int as given; nothing checks it against the SAMPLE_RATE_ constants.
	 */
	public static void setAudioSample(int value) {
		SPUtil.putInt("KEY_AUDIO_SAMPLE", value);
	}
	
	/**
	 * The three immediate audio, video and sound flags each use their own key, and all three
	 * getters pass true to SPUtil.
	 */
	public static void setImmediateAudioState(boolean value) {
		SPUtil.putBoolean("KEY_IMMEDIATE_AUDIO_STATE", value);
	}
	public static boolean isImmediateAudioState() {
		return SPUtil.getBoolean2("KEY_IMMEDIATE_AUDIO_STATE", true);
	}
	
	public static void setImmediateVideoState(boolean value) {
		SPUtil.putBoolean("KEY_IMMEDIATE_VIDEO_STATE", value);
	}
	public static boolean isImmediateVideoState() {
		return SPUtil.getBoolean2("KEY_IMMEDIATE_VIDEO_STATE", true);
	}
	
	public static void setImmediateSoundState(boolean value) {
		SPUtil.putBoolean("KEY_IMMEDIATE_SOUND_STATE", value);
	}
	public static boolean isImmediateSoundState() {
		return SPUtil.getBoolean2("KEY_IMMEDIATE_SOUND_STATE", true);
	}
	
	public static void setJoinRecordsAudio(boolean value) {
		SPUtil.putBoolean("KEY_JOIN_RECORDS_AUDIO", value);
	}
	public static boolean isJoinRecordsAudio() {
		return SPUtil.getBoolean2("KEY_JOIN_RECORDS_AUDIO", true);
	}
	
	public static void setJoinRecordsVideo(boolean value) {
		SPUtil.putBoolean("KEY_JOIN_RECORDS_VIDEO", value);
	}
	public static boolean isJoinRecordsVideo() {
		return SPUtil.getBoolean2("KEY_JOIN_RECORDS_VIDEO", true);
	}

	/**
	 * The token getter and the account data getter both pass null as the second argument, so
	 * callers should be ready for a null result.
	 */
	public static void setToken(String token) {
		SPUtil.putString("KEY_TOKEN", token);
	}
	public static String getToken() {
		return SPUtil.getString2("KEY_TOKEN", null);
	}

	public static void setMeetingAccountData(String data) {
		SPUtil.putString("KEY_MEETING_ACCOUNT_DATA", data);
	}
	public static String getMeetingAccountData() {
		return SPUtil.getString2("KEY_MEETING_ACCOUNT_DATA", null);
	}
	
	public static void setVisitorLogin(boolean visitor) {
		SPUtil.putBoolean("KEY_IS_VISITOR_LOGIN", visitor);
	}
	public static boolean isVisitorLogin() {
		return SPUtil.getBoolean2("KEY_IS_VISITOR_LOGIN", false);
	}
	
	public static void setDebug(boolean debug) {
		SPUtil.putBoolean("KEY_IS_DEBUG", debug);
	}
	/**
	 * KEY_IS_DEBUG and KEY_IS_DEBUG_MODE are different keys, so setDebug does not change
	 * isDebugMode, and setDebugMode does not change isDebug.
	 */
	public static boolean isDebug() {
		return SPUtil.getBoolean2("KEY_IS_DEBUG", false);
	}
	
	public static void setDebugMode(boolean debug) {
		SPUtil.putBoolean("KEY_IS_DEBUG_MODE", debug);
	}
	public static boolean isDebugMode() {
		return SPUtil.getBoolean2("KEY_IS_DEBUG_MODE", false);
	}

	public static void setVoiceStimulation(boolean stimulate) {
		SPUtil.putBoolean("KEY_IS_VOICE_STIMULATION", stimulate);
	}
	public static boolean isVoiceStimulation() {
		return SPUtil.getBoolean2("KEY_IS_VOICE_STIMULATION", true);
	}

	public static void setAudioDisplay(boolean display) {
		SPUtil.putBoolean("KEY_IS_AUDIO_DISPLAY", display);
	}
	public static boolean isAudioDisplay() {
		return SPUtil.getBoolean2("KEY_IS_AUDIO_DISPLAY", true);
	}

	public static void setMemberToast(boolean toast) {
		SPUtil.putBoolean("KEY_IS_MEMBER_TOAST", toast);
	}
	public static boolean isMemberToast() {
		return SPUtil.getBoolean2("KEY_IS_MEMBER_TOAST", false);
	}

	/**
	 * The int getters from here to getLoadingDuration hand SPUtil the literals 2, 1, 5 and 1000.
	 * No unit or range is checked on write.
	 */
	public static void setDelayAdaptation(int value) {
		SPUtil.putInt("KEY_DELAY_ADAPTATION", value);
	}
	public static int getDelayAdaptation() {
		return SPUtil.getInt2("KEY_DELAY_ADAPTATION", 2);
	}

	public static void setQualityMonitorGap(int value) {
		SPUtil.putInt("KEY_QUALITY_MONITOR_GAP", value);
	}
	public static int getQualityMonitorGap() {
		return SPUtil.getInt2("KEY_QUALITY_MONITOR_GAP", 1);
	}

	public static void setDownStreamGap(int value) {
		SPUtil.putInt("KEY_DOWN_STREAM_GAP", value);
	}
	public static int getDownStreamGap() {
		return SPUtil.getInt2("KEY_DOWN_STREAM_GAP", 5);
	}

	public static void setQualityFix(String value) {
		SPUtil.putString("KEY_QUALITY_FIX", value);
	}
	public static String getQualityFix() {
		return SPUtil.getString2("KEY_QUALITY_FIX", null);
	}

	public static void setMeetingConfigServer(String value) {
		SPUtil.putString("KEY_MEETING_CONFIG_SERVER", value);
	}
	public static String getMeetingConfigServer() {
		return SPUtil.getString2("KEY_MEETING_CONFIG_SERVER", null);
	}

	public static void setLoadingDuration(int duration) {
		SPUtil.putInt("KEY_LOADING_DURATION", duration);
	}
	public static int getLoadingDuration() {
		return SPUtil.getInt2("KEY_LOADING_DURATION", 1000);
	}

	public static void setCallMode(boolean callMode) {
		SPUtil.putBoolean("KEY_CALL_MODE", callMode);
	}
	public static boolean isCallMode() {
		return SPUtil.getBoolean2("KEY_CALL_MODE", false);
	}

	/**
	 * These three keys are written only by saveRoomInfo, and each getter passes null as the second
	 * argument.
	 */
	public static String getSavedRoomId() {
		return SPUtil.getString2("KEY_SAVED_ROOM_ID", null);
	}
	public static String getSavedRoomPwd() {
		return SPUtil.getString2("KEY_SAVED_ROOM_PWD", null);
	}
	public static String getSavedAccountId() {
		return SPUtil.getString2("KEY_SAVED_ACCOUNT_ID", null);
	}
	/**
	 * All three keys are overwritten on every call, so updating only the password still needs the
	 * current room id and account id passed in again.
	 */
	public static void saveRoomInfo(String roomId, String roomPwd, String accountId) {
		SPUtil.putString("KEY_SAVED_ROOM_ID", roomId);
		SPUtil.putString("KEY_SAVED_ROOM_PWD", roomPwd);
		SPUtil.putString("KEY_SAVED_ACCOUNT_ID", accountId);
	}

	public static void setNetAdapt(boolean netAdapt) {
		SPUtil.putBoolean("KEY_NET_ADAPT", netAdapt);
	}
	public static boolean isNetAdapt() {
		return SPUtil.getBoolean2("KEY_NET_ADAPT", true);
	}

	public static void setLanListen(boolean lanListen) {
		SPUtil.putBoolean("KEY_LAN_LISTEN", lanListen);
	}
	public static boolean isLanListen() {
		return SPUtil.getBoolean2("KEY_LAN_LISTEN", false);
	}

	public static void setAudioEncodeType(int type) {
		SPUtil.putInt("KEY_AUDIO_ENCODE_TYPE", type);
	}
	public static int getAudioEncodeType() {
		return SPUtil.getInt2("KEY_AUDIO_ENCODE_TYPE", 0);
	}

	/**
	 * Beauty settings: the enable flag passes true, the filter name passes null, and the
	 * intensities pass 40 for filter, 30 for color, 30 for red and 70 for blur, with 3 for the
	 * selected item. None of the setters clamp their input.
	 */
	public static boolean isEnableBeauty() {
		return SPUtil.getBoolean2("KEY_IS_ENABLE_BEAUTY", true);
	}
	public static void setEnableBeauty(boolean enableBeauty) {
		SPUtil.putBoolean("KEY_IS_ENABLE_BEAUTY", enableBeauty);
	}

	public static boolean isShowHomeNotice() {
		return SPUtil.getBoolean2("KEY_SHOW_HOME_NOTICE", true);
	}
	public static void setShowHomeNotice(boolean show) {
		SPUtil.putBoolean("KEY_SHOW_HOME_NOTICE", show);
	}

	public static void setBeautyFilterName(String name) {
		SPUtil.putString("KEY_BEAUTY_FILTER_NAME", name);
	}
	public static String getBeautyFilterName() {
		return SPUtil.getString2("KEY_BEAUTY_FILTER_NAME", null);
	}
	public static void setBeautyFilterIntensity(int intensity) {
		SPUtil.putInt("KEY_BEAUTY_FILTER_INTENSITY", intensity);
	}
	public static int getBeautyFilterIntensity() {
		return SPUtil.getInt2("KEY_BEAUTY_FILTER_INTENSITY", 40);
	}
	public static void setBeautyColorIntensity(int intensity) {
		SPUtil.putInt("KEY_BEAUTY_COLOR_INTENSITY", intensity);
	}
	public static int getBeautyColorIntensity() {
		return SPUtil.getInt2("KEY_BEAUTY_COLOR_INTENSITY", 30);
	}
	public static void setBeautyRedIntensity(int intensity) {
		SPUtil.putInt("KEY_BEAUTY_RED_INTENSITY", intensity);
	}
	public static int getBeautyRedIntensity() {
		return SPUtil.getInt2("KEY_BEAUTY_RED_INTENSITY", 30);
	}
	public static void setBeautyBlurIntensity(int intensity) {
		SPUtil.putInt("KEY_BEAUTY_BLUR_INTENSITY", intensity);
	}
	public static int getBeautyBlurIntensity() {
		return SPUtil.getInt2("KEY_BEAUTY_BLUR_INTENSITY", 70);
	}
	public static void setBeautySelected(int selected) {
		SPUtil.putInt("KEY_BEAUTY_SELECTED", selected);
	}
	public static int getBeautySelected() {
		return SPUtil.getInt2("KEY_BEAUTY_SELECTED", 3);
	}

	public static void setImageHost(String imageHost) {
		SPUtil.putString("KEY_IMAGE_HOST", imageHost);
	}
	/**
	 * Unlike getHost, nothing here appends a path to the stored image host.
	 */
	public static String getImageHost() {
		return SPUtil.getString2("KEY_IMAGE_HOST", null);
	}
	public static void setLineId(String lineId) {
		SPUtil.putString("KEY_LINE_ID", lineId);
	}
	public static String getLineId() {
		return SPUtil.getString2("KEY_LINE_ID", null);
	}


	public static void setDeviceId(String deviceId) {
		SPUtil.putString("KEY_DEVICE_ID", deviceId);
	}
	public static String getDeviceId() {
		return SPUtil.getString2("KEY_DEVICE_ID", null);
	}

	public static void setAudioTest(boolean audioTest) {
		SPUtil.putBoolean("KEY_AUDIO_TEST", audioTest);
	}
	public static boolean isAudioTest() {
		return SPUtil.getBoolean2("KEY_AUDIO_TEST", true);
	}

	public static void setAudioTestLog(boolean audioTestLog) {
		SPUtil.putBoolean("KEY_AUDIO_TEST_LOG", audioTestLog);
	}
	public static boolean isAudioTestLog() {
		return SPUtil.getBoolean2("KEY_AUDIO_TEST_LOG", false);
	}

	/**
	 * setAudioStart and setAudioEnd store any int as given; their getters pass 500 and 1200 to
	 * SPUtil.
	 */
	public static void setAudioStart(int audioDisplayDelay) {
		SPUtil.putInt("KEY_AUDIO_START", audioDisplayDelay);
	}
	public static int getAudioStart() {
		return SPUtil.getInt2("KEY_AUDIO_START", 500);
	}

	public static void setAudioEnd(int audioChartDelay) {
		SPUtil.putInt("KEY_AUDIO_END", audioChartDelay);
	}
	public static int getAudioEnd() {
		return SPUtil.getInt2("KEY_AUDIO_END", 1200);
	}

	/**
	 * The MQTT and pass-through log flags have separate keys and both getters pass false, so
	 * setting one leaves the other as it was.
	 */
	public static void setMqttLog(boolean mqttLog) {
		SPUtil.putBoolean("KEY_MQTT_LOG", mqttLog);
	}
	public static boolean isMqttLog() {
		return SPUtil.getBoolean2("KEY_MQTT_LOG", false);
	}

	public static void setPassThroughLog(boolean passThroughLog) {
		SPUtil.putBoolean("KEY_PASS_THROUGH_LOG", passThroughLog);
	}
	public static boolean isPassThroughLog() {
		return SPUtil.getBoolean2("KEY_PASS_THROUGH_LOG", false);
	}
}
