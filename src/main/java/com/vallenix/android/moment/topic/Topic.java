/*
 * Holds a topic's id, name, description, read and post counts, and pinned flag. It has getters
 * only, so code cannot change a value once the object is filled.
 */
package com.vallenix.android.moment.topic;

import com.vallenix.android.common.data.BaseData;

/** A discussion topic: its name, description, counts, and whether it is pinned. */
public class Topic extends BaseData {
    private long id;
    private String name;
    private String desc;
    private int readNum;
    private int postNum;
    /**
     * True when the topic is pinned; it is read through getIsStickTop.
     */
    private boolean isStickTop;

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getDesc() {
        return desc;
    }

    public int getReadNum() {
        return readNum;
    }

    public int getPostNum() {
        return postNum;
    }

    public boolean getIsStickTop() {
        return isStickTop;
    }
}
