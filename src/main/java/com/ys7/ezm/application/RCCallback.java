/*
 * Delivers call information once the request completes.
 */
package com.ys7.ezm.application;

import com.ys7.ezm.http.response.MtCallInfo;

public interface RCCallback {

    void onResult(MtCallInfo mtCallInfo);
}
