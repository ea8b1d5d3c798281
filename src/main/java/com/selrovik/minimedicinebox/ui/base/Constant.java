package com.selrovik.minimedicinebox.ui.base;

/**
 * Where the backend is. The default is the backend stand-in on this machine, at the port that the
 * system property "backend.port" gives (8089 when unset).
 */
public class Constant {

    public static String BASE_URL = "http://localhost:" + System.getProperty("backend.port", "8089") + "/";

    /**
     * 用户协议
     */
    public static String User_Agreement_URL = BASE_URL + "agreement.html";

    /**
     * 隐私政策
     */
    public static String Privacy_Policy_URL = BASE_URL + "privacy.html";
}
