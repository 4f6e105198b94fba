package com.vallenix.android.business.salecenter.data;

import com.vallenix.android.common.data.BaseData;

import java.util.List;

/** The description of a product: its title tags and its modules, in order. */
public class ProductDescription extends BaseData {
    public List<SaleElementGroup> modules;
    public TitleTags titleTags;
    public boolean showSelect;

    public List<SaleElementGroup> getModules() {
        return modules;
    }

    public void setShowSelect(boolean showSelect) {
        this.showSelect = showSelect;
    }

    public void setTitleTags(TitleTags titleTags) {
        this.titleTags = titleTags;
    }

    /** One module; its type says how it is shown (e.g. 30 with a detail page, 40 and 50 lists). */
    public static class SaleElementGroup extends BaseData {
        public int type;
        public String title;
        public boolean hasDetail;

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setHasDetail(boolean hasDetail) {
            this.hasDetail = hasDetail;
        }
    }

    public static class TitleTags extends BaseData {
        public String title;
        public List<String> tags;
        public boolean highlight;

        public TitleTags(String title, List<String> tags, boolean highlight) {
            this.title = title;
            this.tags = tags;
            this.highlight = highlight;
        }
    }
}
