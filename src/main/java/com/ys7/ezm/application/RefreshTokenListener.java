/*
 * Hands a refreshed token back to the SDK.
 */
package com.ys7.ezm.application;

public interface RefreshTokenListener {

    void onRefreshTokenResult(String token);
}
