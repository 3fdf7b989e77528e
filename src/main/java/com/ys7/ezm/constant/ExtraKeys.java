/*
 * String keys for restart, kick-out, meeting-end, file-flush and log-content values; keep each
 * value unique.
 */
package com.ys7.ezm.constant;

public interface ExtraKeys {

    String RESTART_ACTION_KEY = "KET_RESTART_ACTION";

    String KICK_OUT_KEY = "KEY_KICK_OUT";

    String MEETING_END_KEY = "KEY_MEETING_END";

    String FILE_FLUSH_KEY = "KEY_FILE_FLUSH";

    String LOG_CONTENT_KEY = "KEY_LOG_CONTENT";
}
