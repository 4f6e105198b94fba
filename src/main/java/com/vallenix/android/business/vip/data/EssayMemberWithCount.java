package com.vallenix.android.business.vip.data;

/** Whether the user is an essay member, with the user's essay counts. */
public class EssayMemberWithCount {
    public boolean isMember;
    public UniUser uniUser;

    public static class UniUser {
        public int paperCorrectCount;

        public int getPaperCorrectCount() {
            return paperCorrectCount;
        }
    }
}
