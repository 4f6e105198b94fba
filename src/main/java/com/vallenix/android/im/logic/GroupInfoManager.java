package com.vallenix.android.im.logic;

import java.util.HashMap;
import java.util.Map;

/** Caches the groups the user is in, by id. */
public class GroupInfoManager {
    private static final GroupInfoManager INSTANCE = new GroupInfoManager();
    private final Map<String, Object> groups = new HashMap<>();

    public static GroupInfoManager getInstance() {
        return INSTANCE;
    }

    public void clear() {
        groups.clear();
    }
}
