package com.selrovik.minimedicinebox.ui.beans;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.selrovik.cymvvm.utils.SPUtil;

/**
 * The signed-in user, as login and getUserInfo return it; kept across restarts.
 */
public class UserInfo {
    private static final String KEY = "user_info";

    public String id;
    public String usertoken;
    public String phone;
    public String nickName;

    /**
     * Stores the user; null clears it.
     */
    public static void saveUserInfo(UserInfo userInfo) {
        SPUtil.put(KEY, userInfo == null ? "" : new Gson().toJson(userInfo));
    }

    public static UserInfo getUserInfo() {
        String json = (String) SPUtil.get(KEY, "");
        return TextUtils.isEmpty(json) ? null : new Gson().fromJson(json, UserInfo.class);
    }
}
