// Stand-in for the beauty SDK's resource names (com.faceunity.ui).
package com.faceunity.ui;

public class FaceConfig {
    /** Asset path of the face beauty bundle. */
    public static final String BEAUTY_BUNDLE = "graphics/face_beautification.bundle";
}
