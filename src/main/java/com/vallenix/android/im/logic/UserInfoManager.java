package com.vallenix.android.im.logic;

/**
 * Keeps the user's messaging identity. The messaging service is not part of this build, so the
 * identity is only what the login step saved, and no login ever succeeds against a server.
 */
public class UserInfoManager {
    private static final UserInfoManager INSTANCE = new UserInfoManager();
    private String identifier;
    private String sig;
    private boolean loggedIn;

    public static UserInfoManager getInstance() {
        return INSTANCE;
    }

    public void saveIdentity(String identifier, String sig) {
        this.identifier = identifier;
        this.sig = sig;
    }

    public String getIdentifier() {
        return identifier;
    }

    public String getSig() {
        return sig;
    }

    public void onLoginSuccess() {
        loggedIn = true;
    }

    public boolean isLoggedIn() {
        return loggedIn;
    }

    public void clear() {
        identifier = null;
        sig = null;
        loggedIn = false;
    }
}
