/*
 * Wraps a list of RecvBean entries, one per link, each with an int linkid, an int lrl and a double
 * lrd.
 */
package com.pellalio.vcs.bean;

import java.util.List;

/**
 * Receive statistics per link.
 */
public class RecvInfoBean {
    /**
     * Null until setRecvinfo runs; the getter returns the stored list, not a copy.
     */
    private List<RecvBean> recvinfo;

    public List<RecvBean> getRecvinfo() {
        return recvinfo;
    }

    public void setRecvinfo(List<RecvBean> recvinfo) {
        this.recvinfo = recvinfo;
    }

    /**
     * Static nested class, so instances are created without an enclosing RecvInfoBean.
     */
    public static class RecvBean {
        private int linkid;
        private int lrl;
        private double lrd;

        public int getLinkid() {
            return linkid;
        }

        public void setLinkid(int linkid) {
            this.linkid = linkid;
        }

        public int getLrl() {
            return lrl;
        }

        public void setLrl(int lrl) {
            this.lrl = lrl;
        }

        public double getLrd() {
            return lrd;
        }

        public void setLrd(double lrd) {
            this.lrd = lrd;
        }
    }
}
