package com.vallenix.android.truman.common.data;

/** An event of the room. */
public class RoomEvent {
    public LotteryData lotteryData;

    public static class LotteryData {
        public int status;
    }
}
