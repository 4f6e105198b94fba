package com.vallenix.android.business.sales_view.group.subpage.calendar;

import com.vallenix.android.common.data.BaseData;

import java.util.List;

/** The syllabus of a lecture: its phases. */
public class Syllabus extends BaseData {
    public List<Phase> phases;

    public static class Phase extends BaseData {
        public long id;
        public String name;
    }
}
