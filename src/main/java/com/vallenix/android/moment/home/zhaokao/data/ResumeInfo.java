package com.vallenix.android.moment.home.zhaokao.data;

import android.text.TextUtils;

import com.vallenix.android.business.moment.bean.ArticleTag;
import com.vallenix.android.common.data.BaseData;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The user's resume as the position assistant reads it. Each resume condition has an id: 2 the
 * household region, 10 the majors, 17 the region of origin.
 */
public class ResumeInfo extends BaseData {
    public static final int ID_HOUSEHOLD = 2;
    public static final int ID_MAJOR = 10;
    public static final int ID_SOURCE_REGION = 17;

    public ArticleTag degree;
    public List<ArticleTag> household;
    public List<ArticleTag> sourceRegion;
    public List<ArticleTag> majors;
    public List<AssistMajor> userMajors;

    /** The chosen values of one condition, comma separated; empty when nothing is chosen. */
    public String getContent(int id) {
        return TextUtils.join(",", names(valuesOf(id)));
    }

    /** The majors of the user's resume as tags, each at its own level. */
    public List<ArticleTag> userMajorToMajor() {
        List<ArticleTag> tags = new ArrayList<>();
        if (userMajors != null) {
            for (AssistMajor major : userMajors) {
                ArticleTag tag = new ArticleTag();
                tag.setName(major.getMajorName());
                tag.setCode(major.getMajorCode());
                tag.setLevel(major.getMajorLevel() - 1);
                tags.add(tag);
            }
        }
        return tags;
    }

    /** The values of the given conditions, keyed by condition id, as a search sends them. */
    public Map<String, Object> filterType(List<Integer> ids) {
        Map<String, Object> request = new HashMap<>();
        for (Integer id : ids) {
            List<ArticleTag> values = valuesOf(id);
            if (values != null && !values.isEmpty()) {
                request.put(String.valueOf(id), names(values));
            }
        }
        return request;
    }

    private List<ArticleTag> valuesOf(int id) {
        switch (id) {
            case ID_HOUSEHOLD:
                return household;
            case ID_MAJOR:
                return majors;
            case ID_SOURCE_REGION:
                return sourceRegion;
            default:
                return null;
        }
    }

    private static List<String> names(List<ArticleTag> tags) {
        List<String> names = new ArrayList<>();
        if (tags != null) {
            for (ArticleTag tag : tags) {
                names.add(tag.getName());
            }
        }
        return names;
    }
}
