/*
 * One exam in a union's list, with its id, subject, union id and duration. Duration has no getter
 * and is read directly.
 */
package com.vallenix.android.gwy.mkds.data;

import com.vallenix.android.common.data.BaseData;

public class Jam extends BaseData {
    public int id;
    public String subject;
    public int unionJamId;
    /** The length of the exam in milliseconds. */
    public int duration;

    public int getId() {
        return id;
    }

    public String getSubject() {
        return subject;
    }

    public int getUnionJamId() {
        return unionJamId;
    }
}
