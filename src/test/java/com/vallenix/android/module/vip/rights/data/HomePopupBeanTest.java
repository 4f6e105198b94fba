package com.vallenix.android.module.vip.rights.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

import unnamed.JsonUtils;

public class HomePopupBeanTest {

    @Test
    public void aMemberExpiredPopupCarriesWhenAndWhichMembersExpire() {
        HomePopupBean popup = JsonUtils.fromJson("{\"popType\":1,\"popContentPayload\":"
                + "{\"expiringDay\":3,\"expiringMemberTypes\":[7,9],\"memberSaleCenterId\":12}}", HomePopupBean.class);

        assertEquals(HomePopupBean.TYPE_MEMBER_EXPIRED, popup.getPopType());
        HomePopupBean.MemberExpireContent content = popup.getMemberExpireContent();
        assertEquals(3, content.expiringDay);
        assertEquals(Integer.valueOf(9), content.expiringMemberTypes.get(1));
        assertEquals(12, content.memberSaleCenterId);
    }

    @Test
    public void aPopupWithoutPayloadHasNoContent() {
        HomePopupBean popup = JsonUtils.fromJson("{\"popType\":2}", HomePopupBean.class);

        assertNull(popup.getTeacherEncourage());
        assertNull(popup.getMemberExpireContent());
    }
}
