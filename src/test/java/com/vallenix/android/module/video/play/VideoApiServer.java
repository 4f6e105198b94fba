package com.vallenix.android.module.video.play;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import unnamed.LocalApiServer;

/** A local server that answers each path of dataByPath with its data in the app's reply form, other paths with none. */
public class VideoApiServer extends LocalApiServer {
    public final Map<String, String> dataByPath;

    public VideoApiServer() throws IOException {
        this(new ConcurrentHashMap<>());
    }

    private VideoApiServer(Map<String, String> dataByPath) throws IOException {
        super(exchange -> data(dataByPath.getOrDefault(exchange.getRequestURI().getPath(), "null")));
        this.dataByPath = dataByPath;
    }
}
