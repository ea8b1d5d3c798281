/*
 * Holds integer message codes grouped by feature in hundreds: reminders 11xx, consultation records
 * 12xx, user info 13xx, nickname and avatar lists 14xx. Every value here is distinct, so a
 * receiver that switches on a code never confuses two of them.
 */
package com.selrovik.cymvvm.bus.rxbus;

public class RxCodeConstants {

    public static final int SPLASH_CODE = 101;
    public static final int TIMER_COUNTDOWN = 1001;  //倒计时 计时码
    public static final int LOGIN_RESULT = 1002;  //登录回调 码

    public static final int UPLOAD_IMG_SUCCESS = 1008;//上传图片成功
    public static final int PAY_RESULT_CODE = 1009;//支付结果

    //提醒
    public static final int GET_REMIND_LIST = 1101;
    public static final int ADD_UPDATE_REMIND = 1102;
    public static final int REMIND_MEDICINE = 1103;

    //问诊记录
    public static final int GET_RECORD_LIST = 1201;

    //用户个人信息
    public static final int GET_USER_INFO = 1301;
    public static final int UPDATE_USER_INFO = 1302;

    public static final int GET_NICKNAME_LIST = 1401;
    public static final int GET_AVATAR_LIST = 1402;


    /**
     * Codes are not kept in numeric order: feedback 1601 is listed before the 15xx version code,
     * so check a new value against every existing one, not just the last.
     */
    public static final int FEEDBACK_SUMBIT = 1601;

    public static final int UPDATE_APP_VERSION = 1501;
}
