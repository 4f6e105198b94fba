package com.vallenix.android.moment.home.zhaokao.filter;

import com.vallenix.android.common.data.BaseData;

import java.util.List;

/** A page request of a filtered list: offset, count and the chosen tag groups. */
public class FilterRequest extends BaseData {
    private int offset;
    private int num;
    private List<ArticleTagArg> tags;

    public void setOffset(int offset) {
        this.offset = offset;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public void setTags(List<ArticleTagArg> tags) {
        this.tags = tags;
    }

    /** The chosen tag ids of one tag type. */
    public static class ArticleTagArg extends BaseData {
        private int type;
        private List<Long> ids;

        public void setType(int type) {
            this.type = type;
        }

        public List<Long> getIds() {
            return ids;
        }

        public void setIds(List<Long> ids) {
            this.ids = ids;
        }
    }
}
