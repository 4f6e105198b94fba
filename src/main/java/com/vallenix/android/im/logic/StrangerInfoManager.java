package com.vallenix.android.im.logic;

import java.util.HashMap;
import java.util.Map;

/** Caches the profiles of users who are not the user's friends, by id. */
public class StrangerInfoManager {
    private static final StrangerInfoManager INSTANCE = new StrangerInfoManager();
    private final Map<String, Object> profiles = new HashMap<>();

    public static StrangerInfoManager getInstance() {
        return INSTANCE;
    }

    public void clear() {
        profiles.clear();
    }
}
