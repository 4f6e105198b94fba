/*
 * Holds one article filter tag as plain fields with getters and setters. It implements Selectable,
 * so a selection list can flip the selected flag on the tag itself and match tags by type and id.
 */
package com.vallenix.android.business.moment.bean;

import com.vallenix.android.common.data.BaseData;

import unnamed.Selectable;

/** A filter tag of articles: region (type 1, level 0 for a province), exam type (type 2) and so on. */
public class ArticleTag extends BaseData implements Selectable {
    private long id;
    private String name;
    private String code;
    private int type;
    private int level;
    private boolean exclusive;
    /**
     * The selection state lives on the tag but is not part of equals, so a selected and an
     * unselected copy of one tag still match.
     */
    private boolean selected;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public boolean isExclusive() {
        return exclusive;
    }

    public void setExclusive(boolean exclusive) {
        this.exclusive = exclusive;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    /** The same tag: the same type and id. */
    @Override
    public boolean equals(Selectable selectable) {
        // Ids are only compared within one type, so a region tag and an exam-type tag that both
        // have id 5 do not match. Any argument that is not an ArticleTag, null included, gives
        // false.
        return selectable instanceof ArticleTag && ((ArticleTag) selectable).type == type
                && ((ArticleTag) selectable).id == id;
    }
}
