/*
 * Extends LectureSummary with one mutable flag, hasRedirectInstructorAfterPaid, false by default.
 */
package com.vallenix.android.snke.my.detail.data

import com.vallenix.android.ke.data.LectureSummary

class SnLecture : LectureSummary() {
    var hasRedirectInstructorAfterPaid = false
}
