/*
 * Describes one entry title tied to a member type and a module type, and the nested
 * UserMemberEntry wraps the list of such entries.
 */
package com.vallenix.android.module.vip.rights.data;

import com.vallenix.android.common.data.BaseData;

import java.util.List;

public class MemberEntryBanner extends BaseData {

    /**
     * banners stays null when nothing set it, so callers of getBanners must handle null.
     */
    public static class UserMemberEntry extends BaseData {
        public List<MemberEntryBanner> banners;


        public List<MemberEntryBanner> getBanners() {
            return banners;
        }
    }

    // 会员类型
    public int memberType;
    // 会员模块
    public int memberModuleType;
    // 标题
    public String title;

    public int getMemberModuleType() {
        return memberModuleType;
    }

    public int getMemberType() {
        return memberType;
    }

    public String getTitle() {
        return title;
    }
}
