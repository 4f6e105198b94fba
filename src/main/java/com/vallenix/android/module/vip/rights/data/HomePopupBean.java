/*
 * Holds a popup record whose body is kept as raw JSON until a caller asks for it in typed form.
 * popType tells which shape the body has, and the caller then picks the matching accessor:
 * getMemberExpireContent or getTeacherEncourage. Each accessor re-parses popContentPayload into
 * its nested class on every call, and nothing is cached.
 */
package com.vallenix.android.module.vip.rights.data;

import com.vallenix.android.common.data.BaseData;
import com.google.gson.JsonElement;

import java.util.List;

import unnamed.JsonUtils;

public class HomePopupBean extends BaseData {

    public static final int TYPE_MEMBER_EXPIRED = 1;

    public static final int TYPE_TEACHER_ENCOURAGE = 2;

    // 弹窗类型，取值见 TYPE_MEMBER_EXPIRED、TYPE_TEACHER_ENCOURAGE
    public int popType;

    /**
     * Stored as an untyped JSON tree so one field can carry either content shape; getData converts
     * it on demand.
     */
    public JsonElement popContentPayload;

    public int getPopType() {
        return popType;
    }

    /**
     * Turns the tree back into a string and parses it into clazz, returning null when no payload
     * was set. Calling the accessor that does not match popType still parses, just into the wrong
     * shape.
     */
    private <T> T getData(Class<T> clazz) {
        if (popContentPayload == null) {
            return null;
        }
        return JsonUtils.fromJson(popContentPayload.toString(), clazz);
    }

    public MemberExpireContent getMemberExpireContent() {
        return getData(MemberExpireContent.class);
    }

    public TeacherEncourage getTeacherEncourage() {
        return getData(TeacherEncourage.class);
    }

    public static class MemberExpireContent extends BaseData {
        // 会员将在多少天后到期
        public int expiringDay;
        // 即将到期的会员类型
        public List<Integer> expiringMemberTypes;
        public int memberSaleCenterId;

        public int getExpiringDay() {
            return expiringDay;
        }

        public List<Integer> getExpiringMemberTypes() {
            return expiringMemberTypes;
        }

        public int getMemberSaleCenterId() {
            return memberSaleCenterId;
        }

        public void setExpiringDay(int expiringDay) {
            this.expiringDay = expiringDay;
        }

        public void setExpiringMemberTypes(List<Integer> expiringMemberTypes) {
            this.expiringMemberTypes = expiringMemberTypes;
        }

        public void setMemberSaleCenterId(int memberSaleCenterId) {
            this.memberSaleCenterId = memberSaleCenterId;
        }
    }

    public static class TeacherEncourage extends BaseData {
        public int activityId;
    }

}
