// Stand-in for the beauty SDK's logger levels (com.faceunity.core.utils).
package com.faceunity.core.utils;

public class FULogger {

    public enum LogLevel {
        OFF
    }
}
