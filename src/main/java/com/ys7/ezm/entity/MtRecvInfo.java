/*
 * Holds receive-side statistics for one link id; two getters format the loss values as absolute
 * numbers.
 */
package com.ys7.ezm.entity;

public class MtRecvInfo {

    public int linkid;
    public int recv;
    public int losf;
    public double lrl;
    public double lrd;
    public int comp;
    public int audio;


    /**
     * Negative values are negated before formatting, e.g. -0.456 gives "0.46" in the default
     * locale.
     */
    public String getLrl() {
        return String.format("%.2f", lrl < 0 ? lrl * -1 : lrl);
    }

    public String getLrd() {
        return String.format("%.2f", lrd < 0 ? lrd * -1 : lrd);
    }
}
