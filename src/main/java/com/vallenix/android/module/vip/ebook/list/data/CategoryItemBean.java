/*
 * Serializable data for one category tab and its sub categories. CatsBean implements Serializable
 * too, because serializing a tab that holds sub categories would otherwise fail with
 * NotSerializableException.
 */
package com.vallenix.android.module.vip.ebook.list.data;

import java.io.Serializable;
import java.util.List;

/** An e-book category tab, the member types that jump to it, and its sub categories. */
public class CategoryItemBean implements Serializable {
    public String title;
    public List<Integer> jumpMemberTypes;
    public List<CatsBean> cats;

    public String getTitle() {
        return title;
    }

    public List<Integer> getJumpMemberTypes() {
        return jumpMemberTypes;
    }

    public List<CatsBean> getCats() {
        return cats;
    }

    public static class CatsBean implements Serializable {
        /**
         * Identifies the sub category.
         */
        public long id;
        public String title;
        /**
         * The member type attached to this sub category.
         */
        public int memberType;

        public long getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public int getMemberType() {
            return memberType;
        }
    }
}
