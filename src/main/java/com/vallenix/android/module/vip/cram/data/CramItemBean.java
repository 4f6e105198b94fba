package com.vallenix.android.module.vip.cram.data;

import java.util.List;

/**
 * The daily cram page: its daily models, each a list of templates, each a list of template items
 * with the difficulties the user may pick. The local* values are the client's own choices.
 */
public class CramItemBean {
    public List<DailyModel> dailyModels;

    public List<DailyModel> getDailyModels() {
        return dailyModels;
    }

    public static class DailyModel {
        public List<TemplateBean> templates;

        public List<TemplateBean> getTemplates() {
            return templates;
        }
    }

    public static class TemplateBean {
        public List<TemplateItemBean> templateItems;

        public List<TemplateItemBean> getTemplateItems() {
            return templateItems;
        }
    }

    public static class TemplateItemBean {
        public long id;
        public List<DifficultyBean> difficultys;
        public transient DifficultyBean localCurrentDifficultyBean;

        public long getId() {
            return id;
        }

        public List<DifficultyBean> getDifficultys() {
            return difficultys;
        }

        public void setLocalCurrentDifficultyBean(DifficultyBean bean) {
            this.localCurrentDifficultyBean = bean;
        }
    }

    /** One difficulty: its type, 1 when unlocked and 0 when locked, and how it unlocks. */
    public static class DifficultyBean {
        public int type;
        public int status;
        public String unLockDesc;
        public transient boolean localIsChosen;

        public int getType() {
            return type;
        }

        public int getStatus() {
            return status;
        }

        public String getUnLockDesc() {
            return unLockDesc;
        }

        public boolean isLocalIsChosen() {
            return localIsChosen;
        }

        public void setLocalIsChosen(boolean chosen) {
            this.localIsChosen = chosen;
        }
    }

    public static class QuizsBean {
        public long id;
        public String name;
        public transient boolean localSelected;

        public long getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public boolean isLocalSelected() {
            return localSelected;
        }

        public void setLocalSelected(boolean selected) {
            this.localSelected = selected;
        }
    }
}
