/*
 * Page of MtVasConc items with total, plus separate conc and last_at values.
 */
package com.ys7.ezm.http.response;

import com.ys7.ezm.http.response.bean.MtVasConc;

import java.util.List;

public class MtVasConcResponseData {
    /**
     * items : []
     * total : 0
     * conc : 0
     * last_at : 0
     */

    public int total;
    public int conc;
    public long last_at;
    public List<MtVasConc> items;
}
