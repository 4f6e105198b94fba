/*
 * Groups two nested types, ListData and DetailData, which add no fields to BaseData.
 */
package com.vallenix.android.ke.calendar.entity;

import com.vallenix.android.common.data.BaseData;

public class TimetableMergeData extends BaseData {

    public static class ListData extends BaseData {
    }

    public static class DetailData extends BaseData {
    }
}
