/*
 * Page of conference log entries with their total count.
 */
package com.ys7.ezm.http.response;

import com.ys7.ezm.http.response.bean.MtConferenceLog;

import java.util.List;

public class MtRoomEnterLogsResponseData {


    public int total;

    public List<MtConferenceLog> items;
}
