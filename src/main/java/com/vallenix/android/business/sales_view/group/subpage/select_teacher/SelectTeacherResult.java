package com.vallenix.android.business.sales_view.group.subpage.select_teacher;

import com.vallenix.android.common.data.BaseData;

/** The teacher the user chose for a content. */
public class SelectTeacherResult extends BaseData {
    public long teacherId;
    public String teacherName;
}
