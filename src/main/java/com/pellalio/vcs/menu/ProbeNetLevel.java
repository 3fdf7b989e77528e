package com.pellalio.vcs.menu;

/**
 * Network rating of a probe, best first. NetworkProbeHelper relies on this order.
 */
public enum ProbeNetLevel {
    GOOD, POOR, BAD, TERRIBLE, ERROR
}
