package com.vallenix.android.truman.common.data;

/** An event of the room. */
public class RoomEvent {
    public LotteryData lotteryData;

    /** A lottery of the room: its id, and its status (0 running, 1 drawn, 2 called off). */
    public static class LotteryData {
        public long activityItemId;
        public int status;
    }
}
