/*
 * Network test listener: start() when it begins, complete() with both probe directions and
 * reachability.
 */
package com.pellalio.vcs.impl;

import com.pellalio.vcs.bean.NetInfoBean;
import com.pellalio.vcs.bean.ProbeInfoBean;

public interface NetworkTestImpl {
    void start();

    void complete(ProbeInfoBean upload, ProbeInfoBean download, NetInfoBean netInfo);
}
