/*
 * Keeps the logged-in user in a single shared instance, backed by RemoteConfig entries under
 * "business.common.pref". getUser loads the stored user lazily and caches it in memory. setUser
 * writes the user to both memory and storage, and for a non-null user it also records the last uid
 * and broadcasts the user's quiz. login, loginWithUid, logout and clearSession build on setUser
 * and send local broadcasts so other parts of the app can react. Login state is derived only from
 * whether a user with an id is present.
 */
package unnamed;

import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.vallenix.android.business.common.exception.NotLoginException;
import com.vallenix.android.business.common.model.User;

public class UserManager extends BaseManager {
    public static UserManager instance;
    public User user;

    public static UserManager getInstance() {
        if (instance != null) {
            return instance;
        }
        // The check repeated inside the lock stops a thread that was waiting on the lock from
        // creating a second instance.
        synchronized (UserManager.class) {
            if (instance != null) {
                return instance;
            }
            return (instance = new UserManager());
        }
    }

    public static boolean isCurrentUser(long uid) {
        // Rejects uids of zero or below first. Without this, uid 0 would match getUserIdOrZero's 0
        // when nobody is logged in.
        if (uid <= 0) {
            return false;
        }
        if (uid == getInstance().getUserIdOrZero()) {
            return true;
        }
        return false;
    }

    public final void clearSession() {
        setUser(null);
        CookieRepository.getInstance().clear();
        WebCookieUtils.clearWebCookies();
    }

    public void clearPassword() {
        setPassword("");
    }

    /**
     * Falls back from nickname to phone, then to the numeric id as text. With no user it returns
     * an empty string.
     */
    public String getDisplayName() {
        User user = getUser();
        if (user == null) {
            return "";
        }
        if (!StringUtils.isEmpty(user.getNickname())) {
            return user.getNickname();
        }
        if (!StringUtils.isEmpty(user.getNickname())) {
            return user.getNickname();
        }
        if (!StringUtils.isEmpty(user.getPhone())) {
            return user.getPhone();
        }
        return "" + user.getId();
    }

    public User getUser() {
        // Reads from storage only while the cached user is null. After a failed or empty read,
        // every call tries again.
        if (user == null) {
            try {
                user = (User) RemoteConfig.getObject("business.common.pref", "login.user", User.class);
            } catch (Exception e) {
                // A load failure is only printed, and the method then returns null, which callers
                // treat as logged out.
                e.printStackTrace();
            }
        }
        return user;
    }

    public Integer getUserId() {
        User user = getUser();
        return user != null ? Integer.valueOf(user.getId()) : null;
    }

    public String getNickname() {
        return (getUser() == null || getUser().getNickname() == null) ? "" : getUser().getNickname();
    }

    public String getAccount() {
        return RemoteConfig.getString("business.common.pref", "user.account", "");
    }

    /**
     * For callers that cannot continue without a user. It throws NotLoginException instead of
     * returning null or 0.
     */
    public int requireUserId() throws NotLoginException {
        Integer userId = getUserId();
        if (userId == null) {
            throw new NotLoginException();
        }
        return userId;
    }

    public int getUserIdOrZero() {
        Integer userId = getUserId();
        return userId == null ? 0 : userId;
    }

    public String getPassword() {
        return RemoteConfig.getString("business.common.pref", "user.password", "");
    }

    /**
     * Returns 0 when there is no user or the user has no quiz.
     */
    public int getQuizId() {
        User user = getUser();
        if (user == null || user.getQuiz() == null) {
            return 0;
        }
        return user.getQuiz().getId();
    }

    /**
     * Asks LoginLauncher directly. This is separate from isLoggedIn, which only checks for a
     * stored user.
     */
    public boolean isLoginStateReady() {
        return LoginLauncher.getInstance().isReady();
    }

    public boolean isLoggedIn() {
        return getUserId() != null;

    }

    public boolean isAnonymous() {
        return !isLoggedIn();
    }

    /**
     * True when there is no user, or when LoginLauncher reports a guest session even though a user
     * is stored.
     */
    public boolean isGuest() {
        return isAnonymous() || LoginLauncher.getInstance().isGuest();
    }

    public void logout() {
        LocalBroadcastManager instance = LocalBroadcastManager.getInstance(FbRuntime.getInstance().getContext());
        Intent intent = new Intent("user.logout");
        // The uid is read before clearSession runs. Afterwards getUserIdOrZero would return 0, so
        // receivers could not tell which user left.
        intent.putExtra("uid", getUserIdOrZero());
        instance.sendBroadcast(intent);
        CookieRepository.getInstance().clear();
        clearSession();
    }

    public final void saveLastUid(int i) {
        RemoteConfig.put("business.common.pref", "login.last.uid", i);
    }

    /**
     * Null is also written to storage, which is how clearSession erases the saved user. A null
     * user skips the last-uid save and the quiz broadcast.
     */
    public void setUser(User user) {
        this.user = user;
        RemoteConfig.put("business.common.pref", "login.user", user);
        if (user != null) {
            saveLastUid(user.getId());
            LocalBroadcastManager instance = LocalBroadcastManager.getInstance(FbRuntime.getInstance().getContext());
            Intent intent = new Intent("quiz.change");
            intent.putExtra("quiz", user.getQuiz());
            instance.sendBroadcast(intent);

        }
    }

    public void login(String account, User user) {
        // LoginLauncher is reset before the new user is stored, and the "action.account.login"
        // broadcast goes out last, so receivers find both the user and the account already saved.
        LoginLauncher.getInstance().reset();
        setUser(user);
        setAccount(account);
        LocalBroadcastManager.getInstance(FbRuntime.getInstance().getContext()).sendBroadcast(new Intent("action.account.login"));
    }

    public void setAccount(String account) {
        RemoteConfig.put("business.common.pref", "user.account", account);
    }

    public void setPassword(String password) {
        RemoteConfig.put("business.common.pref", "user.password", password);
    }

    public void loginWithUid(int uid, String touristToken) {
        // Builds a user that carries only the uid. Nickname, phone and quiz stay unset, so
        // getDisplayName falls back to the id.
        User user = new User();
        user.setId(uid);
        setUser(user);
        // The account is stored as the uid's decimal text. For example, uid 42 stores "42".
        setAccount("" + uid);
        LoginLauncher.getInstance().update(touristToken);
        LocalBroadcastManager.getInstance(FbRuntime.getInstance().getContext()).sendBroadcast(new Intent("action.account.login"));
    }
}
