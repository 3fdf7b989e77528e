package com.pellalio.vcs;

import com.pellalio.vcs.bean.AudioStatusBean;

import java.util.List;

/**
 * Audio levels of the received streams, and whether the local user is speaking.
 */
public interface AudioStatusCallback {
    void onAudioStatus(List<AudioStatusBean> audioStatus);

    void onSpeechStatus(boolean speaking);
}
