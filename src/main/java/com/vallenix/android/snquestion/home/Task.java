/*
 * Holds one task row as returned in the task list response: title, subtitle, status and end time,
 * with the exercise in payload. The fragment calls isSelectExercise to choose between a route
 * built from tikuPrefix and tikuExerciseId and a route built from userExerciseId, and it compares
 * status against the STATUS constants to pick the exercise or the report.
 */
package com.vallenix.android.snquestion.home;

import com.vallenix.android.common.data.BaseData;

public class Task extends BaseData {
    public long endTime;
    /**
     * Returned by getExercise; when it is null, a tap on the task does nothing.
     */
    public Exercise payload;
    public int status;
    public int taskType;
    public String title;
    public String subTitle;
    public String statusShowName;

    public static class Exercise extends BaseData {
        public static final int TYPE_ANSWER = 1; //答案卡练
        public static final int TYPE_SELECT = 2; //选择题练

        public TikuExercise tikuExercise;
        public long userExerciseId;
        public PointAward pointAward;
        public int sheetSource;

        public PointAward getPointAward() {
            return pointAward;
        }

        public TikuExercise getTikuExercise() {
            return tikuExercise;
        }

        public long getUserExerciseId() {
            return userExerciseId;
        }

        /**
         * Only sheetSource 2 (TYPE_SELECT) counts; 1 or any other value takes the userExerciseId
         * route.
         */
        public boolean isSelectExercise(){
            return sheetSource == TYPE_SELECT;
        }
    }

    public static class TikuExercise extends BaseData{
        public String tikuPrefix;
        public int id;
        public long tikuExerciseId;
        public int tikuCourseId;

        public int getId() {
            return id;
        }

        public int getTikuCourseId() {
            return tikuCourseId;
        }

        public long getTikuExerciseId() {
            return tikuExerciseId;
        }

        public String getTikuPrefix() {
            return tikuPrefix;
        }
    }

    public static class PointAward extends BaseData {
        public int points;
        public boolean hasAwarded;
    }

    /**
     * The list code relies on numeric order: anything below STATUS_FINISHED (10) counts as not
     * finished, so 1, 3 and 5 open the exercise, while 10, 11 and 12 open the report.
     */
    public static final int STATUS_UN_START = 1;
    public static final int STATUS_PROCESSING = 3;
    public static final int STATUS_UN_FINISH = 5;
    public static final int STATUS_FINISHED = 10;
    public static final int STATUS_COMMENTING = 11;
    public static final int STATUS_COMMENTED = 12;

    public long getEndTime() {
        return endTime;
    }

    public Exercise getExercise() {
        return payload;
    }

    public int getStatus() {
        return status;
    }

    public String getStatusShowName() {
        return statusShowName;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public int getTaskType() {
        return taskType;
    }

    public String getTitle() {
        return title;
    }
}
