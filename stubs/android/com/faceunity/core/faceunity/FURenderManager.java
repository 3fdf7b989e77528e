// Stand-in for the beauty SDK's render manager log switches (com.faceunity.core.faceunity). The
// stand-in SDK writes no log of its own, so the levels have nothing to act on.
package com.faceunity.core.faceunity;

import com.faceunity.core.utils.FULogger;

public class FURenderManager {

    public static void setLogLevel(FULogger.LogLevel level) {
    }

    public static void setCoreLogLevel(FULogger.LogLevel level) {
    }
}
