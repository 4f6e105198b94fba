/*
 * Static helpers that read fields from Tencent IM group info objects. Most values come from the
 * group's custom map, whose byte-array values are decoded as strings with the platform default
 * charset. Privilege, name, content type and display flags are all read from that map by fixed
 * keys, and reportContentType5 builds on isContentType5 to send an analytics event.
 */
package unnamed;

import com.vallenix.android.im.group.data.ImGroupExtraCommon;
import com.tencent.imsdk.TIMUserProfile;
import com.tencent.imsdk.ext.group.TIMGroupDetailInfo;
import com.tencent.imsdk.ext.group.TIMGroupDetailInfoResult;
import com.tencent.imsdk.ext.group.TIMGroupSelfInfo;

/**
 * 腾讯im group Info 拓展快捷调用
 *
 */
public class ImGroupInfos {

    /**
     * Falls back to 2 when the info or its custom map is null, or when UserPrivilege is missing or
     * not an integer. The catch turns both the exception from new String(null) and a
     * NumberFormatException into that default.
     */
    public static int getUserPrivilege(TIMGroupDetailInfo groupInfo) {
        if (groupInfo == null || groupInfo.getCustom() == null) {
            return 2;
        }
        try {
            byte[] byteUserPrivilege = groupInfo.getCustom().get("UserPrivilege");
            return Integer.parseInt(new String(byteUserPrivilege));
        } catch (Exception e) {
            return 2;
        }
    }

    /**
     * Returns an empty string when the info is null or the key has no non-empty value.
     */
    public static String getCustomString(TIMGroupDetailInfo groupInfo, String key) {
        if (groupInfo == null) {
            return "";
        }
        byte[] bytes = groupInfo.getCustom().get(key);
        if (!ArrayUtils.isEmpty(bytes)) {
            return new String(bytes);
        }
        return "";
    }

    /**
     * A TIMGroupDetailInfoResult with a nonzero result code counts as a failed lookup and yields
     * an empty name without reading its custom data.
     */
    public static String getGroupName(TIMGroupDetailInfo groupInfo) {
        if (groupInfo instanceof TIMGroupDetailInfoResult
                && ((TIMGroupDetailInfoResult) groupInfo).getResultCode() != 0) {
            return "";
        }
        return getCustomString(groupInfo, "GroupName");
    }

    /**
     * Picks the first of group name card, profile nickname and profile identifier that is
     * non-empty. The identifier is returned even if it is empty, and an empty string comes back
     * only when there is no name card and the profile is null.
     */
    public static String getDisplayName(TIMGroupSelfInfo selfInfo, TIMUserProfile userProfile) {
        if (selfInfo != null && !StringUtils.isEmpty(selfInfo.getNameCard())) {
            // 名片
            return selfInfo.getNameCard();
        }
        // 昵称
        if (userProfile != null) {
            return !StringUtils.isEmpty(userProfile.getNickName()) ? userProfile.getNickName() : userProfile.getIdentifier();
        }
        return "";
    }

    public static boolean isContentType5(TIMGroupDetailInfo groupInfo) {
        return "5".equals(getCustomString(groupInfo, "ContentType"));
    }

    /**
     * Role codes 300 and 400 both count as admin; any other role, or a null info, does not.
     */
    public static boolean isAdminRole(TIMGroupSelfInfo selfInfo) {
        if (selfInfo == null) {
            return false;
        }
        return selfInfo.getRole() == 300
                || selfInfo.getRole() == 400;
    }

    /**
     * 是否在我的消息中展示
     */
    public static boolean isDisplayInConversations(TIMGroupDetailInfo groupInfo) {
        if (groupInfo == null) {
            return false;
        }
        // A missing or empty Common entry means the group is shown by default.
        byte[] customStr = groupInfo.getCustom().get("Common");
        if (ArrayUtils.isEmpty(customStr)) {
            return true;
        }
        ImGroupExtraCommon extra =
                JsonUtils.fromJson(new String(customStr), ImGroupExtraCommon.class);
        // JSON that parses to null is also treated as shown, so only an explicit false from
        // isDisplayInMyConversations hides the group.
        return extra == null || extra.isDisplayInMyConversations();
    }

    public static void reportContentType5(TIMGroupDetailInfo groupInfo) {
        if (ImGroupInfos.isContentType5(groupInfo)) {
            Analytics.trackEvent("30040201");
        }
    }

}
