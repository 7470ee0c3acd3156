/*
 * Parsed answer of the login request; data.user_id holds the id of the logged-in user.
 */
package com.valnotor.pricebrand.network.responseEntity;

import com.valnotor.pricebrand.entity.BaseTaskEntity;

/**
 * 登录返回信息
 */
public class LoginEntity extends BaseTaskEntity {

    public UserInfo data;

    public static class UserInfo {
        public String user_id;
    }
}
