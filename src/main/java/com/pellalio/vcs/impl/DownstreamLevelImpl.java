package com.pellalio.vcs.impl;

public interface DownstreamLevelImpl {
    void onDownstreamLevel(int level);

    /**
     * Average loss rate of the received streams.
     */
    void onAverageLrd(float lrd);
}
