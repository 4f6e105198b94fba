/*
 * Checks how a resume's conditions become search text and a request map, and how resume majors
 * turn into tags.
 */
package com.vallenix.android.moment.home.zhaokao.data;

import static org.junit.Assert.assertEquals;

import com.vallenix.android.business.moment.bean.ArticleTag;

import org.junit.Test;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class ResumeInfoTest {

    static ArticleTag tag(String name) {
        ArticleTag tag = new ArticleTag();
        tag.setName(name);
        return tag;
    }

    @Test
    public void searchTakesOnlyTheChosenConditionsThatHaveValues() {
        ResumeInfo resume = new ResumeInfo();
        resume.household = Arrays.asList(tag("北京"), tag("朝阳"));
        resume.majors = Collections.emptyList();
        resume.sourceRegion = Collections.singletonList(tag("上海"));

        // Tag names are joined with commas.
        assertEquals("北京,朝阳", resume.getContent(ResumeInfo.ID_HOUSEHOLD));
        // An empty condition gives an empty string.
        assertEquals("", resume.getContent(ResumeInfo.ID_MAJOR));

        Map<String, Object> request = resume.filterType(Arrays.asList(ResumeInfo.ID_HOUSEHOLD, ResumeInfo.ID_MAJOR));
        // Majors, being empty, are left out; only household stays, under the key "2", as its list
        // of names.
        assertEquals(Collections.singletonMap("2", (Object) Arrays.asList("北京", "朝阳")), request);
    }

    @Test
    public void resumeMajorsBecomeTagsOneLevelUp() {
        ResumeInfo resume = new ResumeInfo();
        AssistMajor major = new AssistMajor();
        major.setMajorName("法学");
        major.setMajorCode("0301");
        // A level-3 major is expected back as a level-2 tag with its code kept.
        major.setMajorLevel(3);
        resume.userMajors = Collections.singletonList(major);

        List<ArticleTag> tags = resume.userMajorToMajor();
        assertEquals("0301", tags.get(0).getCode());
        assertEquals(2, tags.get(0).getLevel());
    }
}
