package com.vallenix.android.home.dialog;

/**
 * Stand-in for the home screens' marketing popup service API (see unnamed.HomePopupManager): only
 * the names of the pages that ask for a popup.
 */
public interface KeApi {
    class HomePopupRequestType {
        public static final String DISCOVERY_PAGE = "discovery";
    }
}
