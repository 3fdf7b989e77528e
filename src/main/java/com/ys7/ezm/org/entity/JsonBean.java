/*
 * Gson fills the private fields by their names. The province name doubles as the text the wheel
 * picker shows, and CityBean holds just a city name.
 */
package com.ys7.ezm.org.entity;

import com.ys7.ezm.ui.widget.picker.wheelview.interfaces.IPickerViewData;

import java.util.List;

/**
 * One province of assets/province.json, parsed by Gson: {"name": .., "cityList": [{"name": ..}]}.
 */
public class JsonBean implements IPickerViewData {
    private String name;
    private List<CityBean> cityList;

    public String getName() {
        return name;
    }

    public List<CityBean> getCityList() {
        return cityList;
    }

    @Override
    public String getPickerViewText() {
        return name;
    }

    public static class CityBean {
        private String name;

        public String getName() {
            return name;
        }
    }
}
