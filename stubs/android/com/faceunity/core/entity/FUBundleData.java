// Stand-in for the beauty SDK's bundle reference (com.faceunity.core.entity).
package com.faceunity.core.entity;

public class FUBundleData {
    private final String path;

    public FUBundleData(String path) {
        this.path = path;
    }
}
