/*
 * Holds a conc count for a date and hour, with viewHeight and isMax kept for display.
 */
package com.ys7.ezm.http.response.bean;

public class MtCorporationConc {

    public String id;
    public long date;
    public int hour;
    public String dateStr;
    public int conc;

    // UI
    public int viewHeight;
    public boolean isMax = false;

}
