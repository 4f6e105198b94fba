/*
 * A user's groupon state as two counts, the participant count and the rest participant count, both
 * read through getters.
 */
package com.vallenix.android.business.ke.data;

import com.vallenix.android.common.data.BaseData;

public class UserGroupon extends BaseData {
    public int participantCount;
    public int restParticipantCount;

    public int getParticipantCount() {
        return participantCount;
    }

    public int getRestParticipantCount() {
        return restParticipantCount;
    }
}
