package ru.wz.android;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String APPLICATION_ID = "ru.wz.android";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "workzilla";
  public static final int VERSION_CODE = 2000990;
  public static final String VERSION_NAME = "3.78.0 Oort Cloud";
  public static final boolean CRASHLYTICS = true;
  public static final boolean LOGGING = false;
  public static final String RELEASE = "LIVE";
  public static final String fileProvider = "fileProvider";
}
