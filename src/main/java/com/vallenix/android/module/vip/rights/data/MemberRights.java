/*
 * Gathers a member's configuration, state, quotas, promotional banners and module list, and
 * getRights merges banners and modules into one display list. The list is built on the first call
 * and reused afterwards, so later changes to banners or modules do not show up in it.
 */
package com.vallenix.android.module.vip.rights.data;

import com.vallenix.android.business.vip.data.UserMemberState;
import com.vallenix.android.common.data.BaseData;
import com.vallenix.android.module.vip.data.MemberConfig;

import java.util.LinkedList;
import java.util.List;

import unnamed.CollectionUtils;

public class MemberRights extends BaseData {

    public static class Quota extends BaseData {
        public long expireTime;
        public int quota;

        public long getExpireTime() {
            return expireTime;
        }

        public int getQuota() {
            return quota;
        }

    }

    public MemberConfig memberConfig;
    public UserMemberState userMember;
    public List<Quota> userQuotas;
    public List<Rights.Banner> banners;
    public List<Rights> modules;
    /**
     * Cache filled by getRights; null means it has not been built yet.
     */
    private List<Rights> rights;

    public List<Rights> getRights() {
        if (rights == null) {
            rights = new LinkedList<>();
            // When banners exist they are wrapped in a single Discounts entry placed first, ahead
            // of every module. That entry is added without calling isValid.
            if (CollectionUtils.isNotEmpty(banners)) {
                Rights.Discounts d = new Rights.Discounts();
                d.setBanners(banners);
                d.setMemberTypeName(memberConfig.getTitle());
                rights.add(d);
            }
            // Each module gets the config title as its type name before isValid runs, and modules
            // that fail are dropped. A null modules list adds nothing, so with no banners either
            // the result is an empty list.
            for (Rights r : modules != null ? modules : new LinkedList<Rights>()) {
                r.setMemberTypeName(memberConfig.getTitle());
                if (r.isValid()) {
                    rights.add(r);
                }
            }
        }
        return rights;
    }

    public MemberConfig getMemberConfig() {
        return memberConfig;
    }

    public UserMemberState getUserMember() {
        return userMember;
    }

    public List<Quota> getUserQuotas() {
        return userQuotas;
    }
}
