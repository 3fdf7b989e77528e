/*
 * Plays one raw audio resource at a time through a single lazily created MediaPlayer. playVoice
 * starts playback only when no player exists. stopVoice stops and releases the player and clears
 * the field, which lets the next playVoice create a fresh one.
 */
package com.ys7.ezm.util;

import android.content.Context;
import android.media.MediaPlayer;

public class MediaPlayerUtil {
    private MediaPlayer mediaPlayer;

    /**
     * 提示音，播放本地音频
     */
    public void playVoice(Context context, int resId, boolean isLooping) {
        // Any failure is caught and logged, including a null player from MediaPlayer.create.
        try {
            // While a player exists, later calls are ignored even with a different resId or
            // looping flag, until stopVoice runs.
            if (mediaPlayer == null) {
                mediaPlayer = MediaPlayer.create(context, resId);
                // 监听错误事件
                mediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                    @Override
                    public boolean onError(MediaPlayer mp, int what, int extra) {
                        LG.logError("onError===what:" + what + " extra:" + extra);
                        // Returning false leaves the error unhandled, so MediaPlayer goes on to
                        // its completion handling.
                        return false;
                    }
                });

                mediaPlayer.start();
                mediaPlayer.setLooping(isLooping);
            }
        } catch (Throwable throwable) {
            LG.logInfo("playVoiceLocal===播放器设置声音失败");
            throwable.printStackTrace();
        }
    }

    public void stopVoice() {
        if (mediaPlayer != null) {
            try {
                if (mediaPlayer.isPlaying()) {
                    mediaPlayer.stop();
                }
                // Release runs whether or not playback was active, and the field is then cleared
                // so a released player is never reused.
                mediaPlayer.release();
                mediaPlayer = null;
            } catch (Throwable throwable) {
                LG.logInfo("stopPlayVoice===播放器设置声音失败");
                throwable.printStackTrace();
            }
        }
    }
}
