/*
 * One node of the subject tree: a leaf carries its course set in appItemVO, and a group carries
 * child subjects. isGroup treats a node as a group only when children is non-null and non-empty. A
 * node with an empty children list therefore counts as a leaf, even when appItemVO is null.
 */
package com.vallenix.android.module.course.subject;

import com.vallenix.android.business.common.model.CourseSet;
import com.vallenix.android.common.data.BaseData;

import java.util.List;

/**
 * A subject the user can follow: a course set (appItemVO), or a group of subjects (children).
 */
public class Subject extends BaseData {
    public String name;
    public AppItemVO appItemVO;
    public List<Subject> children;

    public String getName() {
        return name;
    }

    public AppItemVO getAppItemVO() {
        return appItemVO;
    }

    public List<Subject> getChildren() {
        return children;
    }

    /**
     * An empty children list counts the same as a null one.
     */
    public boolean isGroup() {
        return children != null && !children.isEmpty();
    }

    public static class AppItemVO extends BaseData {
        public CourseSet courseSet;
        public String keCourseSet;
        public String icon;

        public CourseSet getCourseSet() {
            return courseSet;
        }

        public String getKeCourseSet() {
            return keCourseSet;
        }

        public String getIcon() {
            return icon;
        }
    }
}
