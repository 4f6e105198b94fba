package com.vallenix.android.business.common.model;

import com.vallenix.android.common.data.BaseData;

/**
 * The signed-in user: id, nickname, phone and the chosen quiz (exam subject).
 */
public class User extends BaseData {
    public int id;
    public String nickname;
    public String phone;
    public Quiz quiz;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getNickname() {
        return nickname;
    }

    public String getPhone() {
        return phone;
    }

    public Quiz getQuiz() {
        return quiz;
    }
}
