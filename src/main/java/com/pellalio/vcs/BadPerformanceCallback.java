package com.pellalio.vcs;

/**
 * The media engine reports that the device cannot keep up with decoding.
 */
public interface BadPerformanceCallback {
    void onBadPerformance();
}
