/*
 * Generic page of items with an overall total count.
 */
package com.ys7.ezm.http.response;

import java.util.List;

public class MtBaseListData<E> {

    public List<E> items;

    public int total;
}
