package com.ys7.ezm;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.ys7.ezm";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = -1;
  public static final String VERSION_NAME = "";
  public static final String VERSION_DESCRIPTION = "当前版本V1.1.6-se(1.1.65-2-17)";
}
