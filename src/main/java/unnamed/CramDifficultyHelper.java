/*
 * Maps difficulty types 1–3 to Chinese labels and builds display and mode-title text from them. It
 * also chooses each template item's current difficulty. refreshDifficulties reads a stored type
 * per item from RemoteConfig namespace "host.member.cram.pref", under a key built from the item
 * id. It uses that type when it still matches an entry with status 1, and otherwise falls back to
 * the last entry with status 1. saveDifficultyPref writes that stored type, and
 * applyStoredDifficulties runs the refresh over a whole response. The remaining helpers build
 * router requests for the exercise and pay pages.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;
import android.content.Context;

import com.vallenix.android.module.vip.cram.data.CramItemBean;
import com.vallenix.android.network.form.BaseForm;

import java.util.List;
import java.util.Locale;

/**
 * 背题难度辅助工具类
 */
public class CramDifficultyHelper {

    /**
     * Public, mutable, shared static map filled once by the block below; keys 1, 2 and 3 are the
     * only labelled types.
     */
    public static final Map<Integer, String> difficultyNames = new HashMap<>();

    static {
        difficultyNames.put(1, "简单");
        difficultyNames.put(2, "正常");
        difficultyNames.put(3, "困难");
    }

    /**
     * 获取题目等级文本
     */
    public static String getDifficultyLabel(int level) {
        // HashMap.get returns null for any level without an entry, for example 0 or 4.
        return difficultyNames.get(level);
    }

    /**
     * 获取之前的难度解锁规则
     */
    public static String getPreviousUnlockDesc(List<CramItemBean.DifficultyBean> list) {
        // An empty list yields an empty description instead of an index error.
        if (CollectionUtils.isEmpty(list)) return "";
        CramItemBean.DifficultyBean last = list.get(list.size() - 1);
        // When the final entry already has status 1, there is no earlier unlock rule to show.
        if (last.getStatus() == 1) {
            return "";
        }
        // Walks backward from the second-to-last entry and returns the nearest one with status 1.
        // For statuses [1, 1, 0], it returns the unlock description of the entry at index 1.
        for (int i = list.size() - 2; i >= 0; i--) {
            CramItemBean.DifficultyBean bean = list.get(i);
            if (bean.getStatus() == 1) {
                return bean.getUnLockDesc();
            }
        }
        return "";
    }


    /**
     * Never returns null: a null bean gives an empty builder. A bean of type 2 with status 0 gives
     * "正常（未解锁）". An unknown type contributes no label.
     */
    public static StringBuilder buildDifficultyText(CramItemBean.DifficultyBean bean) {
        StringBuilder sb = new StringBuilder();
        if (bean == null) {
            return sb;
        }
        sb.append(difficultyNames.getOrDefault(bean.getType(), ""));
        if (bean.getStatus() == 0) {
            sb.append("（未解锁）");
        }
        return sb;
    }

    // modeType 为 0 时是挑战模式，其余为极速模式
    public static StringBuilder buildModeTitle(int modeType, int difficultyType) {
        StringBuilder sb = new StringBuilder();
        if (modeType == 0) {
            sb.append("挑战模式-");
        } else {
            sb.append("极速模式-");
        }
        // For example, buildModeTitle(1, 3) produces "极速模式-困难", and an unlabelled difficulty
        // leaves just the prefix with its dash.
        sb.append(difficultyNames.getOrDefault(difficultyType, ""));
        return sb;
    }

    public static void saveDifficultyPref(CramItemBean.TemplateItemBean bean, CramItemBean.DifficultyBean selected) {
        // Null arguments are ignored silently and nothing is stored.
        if (bean == null || selected == null) return;

        String prefKey = buildPrefKey(bean);
        // Stores only the selected type number, not the bean, so refreshDifficulties can later
        // match it by type against fresh data.
        RemoteConfig.putInt("host.member.cram.pref", prefKey, selected.getType());
    }

    /**
     * 启动做题
     *
     * @param prefix 课程前缀
     * @param form   练习 form 表单
     */
    public static void startExercise(Context context, String prefix, BaseForm form, String title, String subTitle, int modeType) {
        RouteRequest.Builder builder = new RouteRequest.Builder();
        // The prefix is inserted into the path; prefix "abc" gives "/abc/exercise/create".
        builder.setPath(String.format(Locale.CHINESE, "/%s/exercise/create", prefix));
        builder.addParam("createForm", form);
        // Every exercise started here has forceCountDown set to 1.
        builder.addParam("forceCountDown", 1);
        // A modeType of 1 logs event 10013306 under a "point" key. Any other value logs 10013308
        // under a "type" key. Both events carry the title and subtitle.
        if (1 == modeType) {
            Analytics.logEvent(10013306L, "point", title, "level", subTitle);
        } else {
            Analytics.logEvent(10013308L, "type", title, "level", subTitle);
        }
        // Navigation happens after the analytics event is logged.
        Router.getInstance().navigate(context, builder.build());
    }

    public static void openPayPage(Context context, String tiCourse, String payFbSource) {
        RouteRequest.Builder builder = new RouteRequest.Builder();
        // Sends the course and source values as the tiCourse and fb_source parameters of the
        // /member/pay route.
        builder.setPath("/member/pay");
        builder.addParam("tiCourse", tiCourse);
        builder.addParam("fb_source", payFbSource);
        RouteRequest routeRequest = builder.build();
        Router.getInstance().navigate(context, routeRequest);
    }

    /**
     * 给默认难度选项
     */
    public static void applyDefaultDifficulty(CramItemBean.TemplateItemBean bean) {
        // A null bean, or one with no difficulty of status 1, leaves the current selection
        // untouched.
        if (bean == null) {
            return;
        }
        CramItemBean.DifficultyBean lastUnlockedDifficulty = findLastUnlockedDifficulty(bean);
        if (lastUnlockedDifficulty == null) {
            return;
        }
        bean.setLocalCurrentDifficultyBean(lastUnlockedDifficulty);
    }

    public static void refreshDifficulties(List<CramItemBean.TemplateItemBean> items) {
        if (CollectionUtils.isEmpty(items)) return;
        for (CramItemBean.TemplateItemBean templateItemBean : items) {
            // Null items and items with no difficulties are skipped and keep whatever selection
            // they had.
            if (templateItemBean == null || CollectionUtils.isEmpty(templateItemBean.getDifficultys())) {
                continue;
            }
            String prefKey = buildPrefKey(templateItemBean);
            // With no stored preference, the item gets the last difficulty with status 1.
            if (!RemoteConfig.contains("host.member.cram.pref", prefKey)) {
                applyDefaultDifficulty(templateItemBean);
                continue;
            }
            // The fallback 0 matches none of the labelled types and is only used if the key
            // vanishes between the two calls.
            int storedType = RemoteConfig.getInt("host.member.cram.pref", prefKey, 0);
            // The stored type counts only if it still has status 1. A type that is now locked or
            // gone falls back to the default selection.
            CramItemBean.DifficultyBean storedBean = findUnlockedDifficultyByType(templateItemBean, storedType);
            if (storedBean != null) {
                templateItemBean.setLocalCurrentDifficultyBean(storedBean);
            } else {
                applyDefaultDifficulty(templateItemBean);
            }
        }
    }

    /**
     * Mutates the given response in place and returns that same object; null or empty input is
     * returned unchanged.
     */
    public static CramItemBean applyStoredDifficulties(CramItemBean rsp) {
        if (rsp == null || CollectionUtils.isEmpty(rsp.getDailyModels())) {
            return rsp;
        }
        for (CramItemBean.DailyModel dailyModel : rsp.getDailyModels()) {
            List<CramItemBean.TemplateBean> templateBeans = dailyModel.getTemplates();
            // Daily models without templates are skipped; null templates inside a list are skipped
            // too.
            if (templateBeans == null) {
                continue;
            }
            for (CramItemBean.TemplateBean templateBean : templateBeans) {
                if (templateBean != null) {
                    refreshDifficulties(templateBean.getTemplateItems());
                }
            }
        }
        return rsp;
    }

    /**
     * Combines a fixed prefix with the item id; id 42 gives
     * "key_member_cram_home_template_difficulty_42". A null bean gives an empty key.
     */
    public static String buildPrefKey(CramItemBean.TemplateItemBean bean) {
        if (bean == null) return "";
        return "key_member_cram_home_template_difficulty_" + bean.getId();
    }

    /**
     * Returns the first non-null entry that has the requested type and status 1, or null when none
     * matches.
     */
    public static CramItemBean.DifficultyBean findUnlockedDifficultyByType(CramItemBean.TemplateItemBean itemBean, int difficultyType) {
        if (itemBean == null || CollectionUtils.isEmpty(itemBean.getDifficultys())) {
            return null;
        }
        for (CramItemBean.DifficultyBean difficultyBean : itemBean.getDifficultys()) {
            if (difficultyBean != null && difficultyBean.getType() == difficultyType && 1 == difficultyBean.getStatus()) {
                return difficultyBean;
            }
        }
        return null;
    }

    public static CramItemBean.DifficultyBean findLastUnlockedDifficulty(CramItemBean.TemplateItemBean itemBean) {
        if (itemBean == null || CollectionUtils.isEmpty(itemBean.getDifficultys())) {
            return null;
        }
        List<CramItemBean.DifficultyBean> difficultys = itemBean.getDifficultys();
        // Scans from the end, so it returns the highest-indexed entry with status 1; null entries
        // are skipped.
        for (int i = difficultys.size() - 1; i >= 0; i--) {
            CramItemBean.DifficultyBean bean = difficultys.get(i);
            if (bean == null) continue;
            if (1 == bean.getStatus()) {
                return bean;
            }
        }
        return null;
    }

}
