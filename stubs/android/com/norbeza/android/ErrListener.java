// Stand-in for the media engine SDK's encode error listener (com.norbeza.android).
package com.norbeza.android;

public interface ErrListener {
    void OnErrCb(int code, String info);
}
