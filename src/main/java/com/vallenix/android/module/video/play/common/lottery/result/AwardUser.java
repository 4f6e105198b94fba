/*
 * A user whose reported nickname is read from its own public nickName field.
 */
package com.vallenix.android.module.video.play.common.lottery.result;

import com.vallenix.android.business.common.model.User;

public class AwardUser extends User {

    public String nickName;

    @Override
    public String getNickname() {
        return this.nickName;
    }
}
