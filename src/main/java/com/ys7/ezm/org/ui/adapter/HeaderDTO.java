/*
 * Header data: the company name as the wrapped value, plus a count and a label. HeaderHolder shows
 * the name followed by the count in parentheses and does not read the label.
 */
package com.ys7.ezm.org.ui.adapter;

import com.ys7.ezm.ui.base.YsBaseDto;

public class HeaderDTO extends YsBaseDto<String> {

    private int count;
    private String label;

    public HeaderDTO(String companyName, int count, String label) {
        super(companyName);
        this.count = count;
        this.label = label;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }
}
