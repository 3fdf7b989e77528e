package com.pellalio.vcs.bean;

import com.pellalio.vcs.menu.ProbeNetLevel;

/**
 * One direction of a bandwidth probe. speed is in KB/s, delay in ms.
 */
public class ProbeInfoBean {
    public long recv;
    public int miss;
    public int lost;
    public long speed;
    public int delay;
    public ProbeNetLevel probeNetLevel;
}
