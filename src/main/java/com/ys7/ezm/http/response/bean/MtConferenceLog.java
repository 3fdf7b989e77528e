/*
 * Records one conference log entry with its conference, title, content and begin time.
 */
package com.ys7.ezm.http.response.bean;

public class MtConferenceLog {

    public String id;
    public MtConference conf;
    public String conf_id;
    public String title;
    public String content;
    public long begin_at;
}
