package com.vallenix.android.module.vip.course.data;

import com.vallenix.android.business.ke.data.Episode;

import java.io.Serializable;
import java.util.List;

/**
 * An episode of a member lecture, with whether this user may watch it (qualified) or try it
 * (hasAudition); one who may do neither is shown privilegePopInfo and the member types that
 * open it.
 */
public class MemberEpisode {
    public Episode episodeDetail;
    public boolean qualified;
    public boolean hasAudition;
    public PrivilegePopInfo privilegePopInfo;
    public List<Integer> validMemberTypes;

    public Episode getEpisodeDetail() {
        return episodeDetail;
    }

    public boolean isQualified() {
        return qualified;
    }

    public boolean isHasAudition() {
        return hasAudition;
    }

    public PrivilegePopInfo getPrivilegePopInfo() {
        return privilegePopInfo;
    }

    public List<Integer> getValidMemberTypes() {
        return validMemberTypes;
    }

    /** What a user who lacks the membership is told. */
    public static class PrivilegePopInfo implements Serializable {
        public String title;
        public String desc;
    }
}
