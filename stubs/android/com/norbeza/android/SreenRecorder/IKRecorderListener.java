// Stand-in for the media engine SDK's screen recorder end/error listener
// (com.norbeza.android.SreenRecorder).
package com.norbeza.android.SreenRecorder;

public interface IKRecorderListener {
    void IKRecorderOnComplete();

    void IKRecorderOnError(int what, String info);
}
