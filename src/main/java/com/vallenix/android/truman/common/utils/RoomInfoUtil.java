/*
 * Checks whether a user id appears in a list of speakers.
 */
package com.vallenix.android.truman.common.utils;

import com.vallenix.android.truman.common.data.Speaker;

import java.util.List;

public final class RoomInfoUtil {

    private RoomInfoUtil() {
    }

    public static boolean isSpeakerInList(List<Speaker> speakers, int userId) {
        // A null list or null entries never match, so [null, speaker 5] with id 5 gives true.
        if (speakers == null) {
            return false;
        }
        for (Speaker speaker : speakers) {
            if (speaker != null && speaker.getId() == userId) {
                return true;
            }
        }
        return false;
    }
}
