package com.pellalio.vcs.impl;

/**
 * Raw text of one bandwidth probe report.
 */
public interface ProbeInfoImpl {
    void info(String info);
}
