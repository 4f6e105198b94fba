package com.vallenix.android.network.config;

import android.app.Application;

import com.google.gson.Gson;

import unnamed.AppConfig;
import unnamed.LogConfig;

/**
 * The network's set-up, given once at start (AppBootstrap): which urls are the app's own, the
 * Gson, the request settings, where the app's configuration comes from and who hears of API errors.
 */
public final class NetworkModule {

    public interface UrlFilter {
        boolean isTrusted(String url);
    }

    public interface ConfigLoader {
        AppConfig load();
    }

    public interface ApiErrorListener {
        void onApiError(int infoId, Throwable error);
    }

    public static Application application;
    public static UrlFilter urlFilter;
    public static Gson gson;
    public static LogConfig logConfig;
    public static ConfigLoader configLoader;
    public static ApiErrorListener apiErrorListener;

    private NetworkModule() {
    }

    public static void init(Application app, UrlFilter filter, Gson gson, LogConfig logConfig,
                            ConfigLoader configLoader, ApiErrorListener apiErrorListener) {
        NetworkModule.application = app;
        NetworkModule.urlFilter = filter;
        NetworkModule.gson = gson;
        NetworkModule.logConfig = logConfig;
        NetworkModule.configLoader = configLoader;
        NetworkModule.apiErrorListener = apiErrorListener;
    }
}
