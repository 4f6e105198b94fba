package com.vallenix.android.ke;

import java.io.IOException;
import java.util.Map;

import unnamed.LocalApiServer;

/** A local server that answers each path with its data in the app's reply form, other paths with none. */
public class KeApiServer extends LocalApiServer {

    public KeApiServer(Map<String, String> dataByPath) throws IOException {
        super(exchange -> data(dataByPath.getOrDefault(exchange.getRequestURI().getPath(), "null")));
    }
}
