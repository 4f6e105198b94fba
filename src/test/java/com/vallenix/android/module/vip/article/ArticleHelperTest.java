package com.vallenix.android.module.vip.article;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.vallenix.android.module.vip.article.data.ArticleListBean;

import org.junit.Test;

import java.util.Calendar;

import unnamed.JsonUtils;

public class ArticleHelperTest {

    static ArticleListBean issuedDaysAgo(int days, int hour, int minute) {
        Calendar issued = Calendar.getInstance();
        issued.add(Calendar.DATE, -days);
        issued.set(Calendar.HOUR_OF_DAY, hour);
        issued.set(Calendar.MINUTE, minute);
        return JsonUtils.fromJson("{\"articleSummary\":{\"id\":1,\"issueTime\":" + issued.getTimeInMillis() + "}}", ArticleListBean.class);
    }

    /** A non-member may try an article on the one day seven days after its issue, at any hour of it. */
    @Test
    public void aNonMemberTriesOnlyTheArticlesIssuedSevenDaysAgo() {
        assertTrue(ArticleAudioListAdapter.isAuditionAvailable(issuedDaysAgo(7, 0, 1), false));
        assertTrue(ArticleAudioListAdapter.isAuditionAvailable(issuedDaysAgo(7, 23, 59), false));
        assertFalse(ArticleAudioListAdapter.isAuditionAvailable(issuedDaysAgo(6, 12, 0), false));
        assertFalse(ArticleAudioListAdapter.isAuditionAvailable(issuedDaysAgo(8, 12, 0), false));
        // a member reads them all, so no article is a trial
        assertFalse(ArticleAudioListAdapter.isAuditionAvailable(issuedDaysAgo(7, 12, 0), true));
    }
}
