package unnamed;

/** What the chat tabs show of the room: how many are online, and whose messages are shown. */
public interface ChatTabCallback {
    void setOnlineCount(int onlineCount);

    void updateTabLabels(boolean isTeacher);
}
