// Stand-in for the beauty SDK's face beauty settings (com.faceunity.core.model.facebeauty): the
// bundle, filter and skin intensities, and named parameters for the fixed values the app sets. The
// stand-in renderer never applies them (beauty is off), so they are only kept.
package com.faceunity.core.model.facebeauty;

import com.faceunity.core.entity.FUBundleData;

import java.util.HashMap;
import java.util.Map;

public class FaceBeauty {
    private final FUBundleData bundle;
    private final Map<String, Double> parameters = new HashMap<>();
    private String filterName;
    private double filterIntensity;
    private double blurIntensity;
    private double colorIntensity;
    private double redIntensity;

    public FaceBeauty(FUBundleData bundle) {
        this.bundle = bundle;
    }

    public void setFilterName(String filterName) {
        this.filterName = filterName;
    }

    public void setFilterIntensity(double intensity) {
        filterIntensity = intensity;
    }

    public void setBlurIntensity(double intensity) {
        blurIntensity = intensity;
    }

    public void setColorIntensity(double intensity) {
        colorIntensity = intensity;
    }

    public void setRedIntensity(double intensity) {
        redIntensity = intensity;
    }

    public void setParameter(String name, double value) {
        parameters.put(name, value);
    }
}
