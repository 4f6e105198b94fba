/*
 * Builds the web addresses for the agreement, privacy, documentation and popup-config pages, and
 * keeps them as static strings that the rest of the app reads through getters. Each address is a
 * base URL from LogConstants, then a fixed path, then "?app=" and the name from FbAppConfig. All
 * of this is evaluated once, when the class is first initialized, so FbAppConfig must be able to
 * return the app name by the time any member is first touched. Five of the addresses have setters
 * that replace the stored string. The two popup-config addresses have no setter.
 */
package unnamed;

import com.vallenix.android.common.FbAppConfig;

final public class AgreementUrls {
    /**
     * The fields are public and not final, so a setter or a direct assignment changes what every
     * later getter call returns. A later change to the LogConstants base URLs does not update a
     * string that has already been built.
     */
    public static String userAgreementUrl = LogConstants.agreementBaseUrl + "/vallenix-user-agreement/index.html?app=" +
            FbAppConfig.getInstance().getAppName();
    public static String privacyUrl = LogConstants.agreementBaseUrl + "/vallenix-privacy/index.html?app=" +
            FbAppConfig.getInstance().getAppName();
    public static String useStandardUrl = LogConstants.documentBaseUrl +
            "/depot/vallenix-documentation/use-standard.html?app=" +
            FbAppConfig.getInstance().getAppName();
    public static String sdkUrl = LogConstants.documentBaseUrl +
            "/depot/vallenix-documentation/sdk.html?app=" +
            FbAppConfig.getInstance().getAppName();
    public static String informationUrl = LogConstants.documentBaseUrl +
            "/depot/vallenix-documentation/information.html?app=" +
            FbAppConfig.getInstance().getAppName();
    public static String privacySmallUrl = LogConstants.documentBaseUrl +
            "/depot/vallenix-privacy-small/index.html?app=" +
            FbAppConfig.getInstance().getAppName();
    /**
     * Uses configBaseUrl, while the documentation pages above use documentBaseUrl, so the two
     * groups can point to different hosts.
     */
    public static String popupConfigUrl = LogConstants.configBaseUrl +
            "/fpr/popup-window-config/vallenix?app=" +
            FbAppConfig.getInstance().getAppName();
    public static String popupConfigHomeUrl = LogConstants.configBaseUrl +
            "/fpr/popup-window-config/vallenix-home?app=" +
            FbAppConfig.getInstance().getAppName();

    /**
     * Returns the current field value: either the default built at class load or the last value
     * given to the matching setter.
     */
    public static final String getUserAgreementUrl() {
        return userAgreementUrl;
    }

    public static final String getPopupConfigUrl() {
        return popupConfigUrl;
    }

    public static final String getInformationUrl() {
        return informationUrl;
    }

    public static final String getUseStandardUrl() {
        return useStandardUrl;
    }

    public static final String getSdkUrl() {
        return sdkUrl;
    }

    public static final String getPopupConfigHomeUrl() {
        return popupConfigHomeUrl;
    }

    public static final String getPrivacyUrl() {
        return privacyUrl;
    }

    public static final String getPrivacySmallUrl() {
        return privacySmallUrl;
    }

    /**
     * Stores the url exactly as given, with no "?app=" suffix added and no null check.
     */
    public static final void setUserAgreementUrl(String url) {
        userAgreementUrl = url;
    }

    public static final void setUseStandardUrl(String url) {
        useStandardUrl = url;
    }

    public static final void setSdkUrl(String url) {
        sdkUrl = url;
    }

    public static final void setPrivacyUrl(String url) {
        privacyUrl = url;
    }

    public static final void setPrivacySmallUrl(String url) {
        privacySmallUrl = url;
    }
}
