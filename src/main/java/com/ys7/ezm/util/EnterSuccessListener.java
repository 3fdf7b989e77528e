/*
 * Callback interface that reports a joined meeting's id and password.
 */
package com.ys7.ezm.util;

public interface EnterSuccessListener {
    void onSuccess(String confId, String confPassword);
}
