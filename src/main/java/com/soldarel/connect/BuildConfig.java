package com.soldarel.connect;

/** What the Android Gradle plugin would generate for the "karlos" flavour. */
public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String APPLICATION_ID = "com.soldarel.connect";
    public static final String BUILD_TYPE = "release";
    public static final String FLAVOR = "karlos";
    public static final int VERSION_CODE = 246;
    public static final String VERSION_NAME = "2.46";
    public static final String BASE_URL = "https://api.healthapp.example";
    public static final String Soldarel = "https://api.healthapp.example";
    public static final String app_name = "karlos";
    public static final String elementTypeName = "karlos";
    public static final String folder_name = "karlos";
}
