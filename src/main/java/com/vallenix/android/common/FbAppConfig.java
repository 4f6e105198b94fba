/*
 * Process-wide app settings held in one static instance. Until init runs, the strings are empty,
 * versionCode is 0, debug is false and the server is ONLINE. init overwrites every field at once,
 * and the getters only read them back. Some getters are pairs that return the same field under two
 * names.
 */
package com.vallenix.android.common;

/**
 * The app's identity and build settings, set once by the application at start.
 */
public class FbAppConfig {

    public enum ServerType {
        DEV,
        TEST,
        ONLINE
    }

    /**
     * getInstance and get both return this same object.
     */
    public static final FbAppConfig instance = new FbAppConfig();

    public String appName = "";
    public String appCode = "";
    public String appId = "";
    public String versionName = "";
    public int versionCode;
    public boolean debug;
    /**
     * ONLINE stays the server type until init sets another.
     */
    public ServerType serverType = ServerType.ONLINE;

    public static FbAppConfig getInstance() {
        return instance;
    }

    public static FbAppConfig get() {
        return instance;
    }

    public void init(String appName, String appCode, String appId, String versionName, int versionCode,
                     boolean debug, ServerType serverType) {
        this.appName = appName;
        this.appCode = appCode;
        this.appId = appId;
        this.versionName = versionName;
        this.versionCode = versionCode;
        this.debug = debug;
        this.serverType = serverType;
    }

    public String getAppName() {
        return appName;
    }

    public String getAppCode() {
        return appCode;
    }

    public String getAppId() {
        return appId;
    }

    public String getAppVersion() {
        return versionName;
    }

    public String getVersionName() {
        return versionName;
    }

    public int getAppVersionCode() {
        return versionCode;
    }

    public ServerType getServerType() {
        return serverType;
    }

    public String getServerEnv() {
        // The enum name in lower case, so TEST gives "test" and ONLINE gives "online".
        return serverType.name().toLowerCase();
    }

    public boolean isDebug() {
        return debug;
    }

    public boolean isDebugMode() {
        return debug;
    }

    /**
     * True only for TEST; DEV and ONLINE both give false.
     */
    public boolean isTestMode() {
        return serverType == ServerType.TEST;
    }
}
