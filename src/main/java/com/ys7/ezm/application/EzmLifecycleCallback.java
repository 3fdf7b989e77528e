/*
 * Host-supplied hook for background changes and whether a call is active.
 */
package com.ys7.ezm.application;

public interface EzmLifecycleCallback {

    void onBackground(boolean b);

    boolean isCalling();
}
