/*
 * Declares the Retrofit service for the app's backend. Each method binds one relative endpoint
 * path, plus its query parameters or JSON body, to an RxJava Observable that emits a BaseResponse
 * wrapping the typed payload. Callers get an instance from Builder.getService. That method first
 * brings the shared baseHeaders map in line with the session stored through SPUtil, then hands
 * those headers, Constant.BASE_URL and a new TokenInterceptor to the shared factory. Most calls
 * identify the user with a usertoken query parameter; getSmsCode, phoneLogin, getVersion and
 * addMessageBoard send none.
 */
package com.selrovik.minimedicinebox.http;

import android.text.TextUtils;

import com.google.gson.JsonObject;
import com.selrovik.cymvvm.http.BaseResponse;
import com.selrovik.cymvvm.http.BuildRetrofitServiceFactory;
import com.selrovik.cymvvm.utils.SPUtil;
import com.selrovik.minimedicinebox.http.beans.NickNameResBean;
import com.selrovik.minimedicinebox.http.beans.PayResBean;
import com.selrovik.minimedicinebox.http.beans.PhoneLoginRequest;
import com.selrovik.minimedicinebox.http.beans.QiniuTokenBean;
import com.selrovik.minimedicinebox.http.beans.ScanMedicineRes;
import com.selrovik.minimedicinebox.http.beans.VersionResBean;
import com.selrovik.minimedicinebox.ui.base.Constant;
import com.selrovik.minimedicinebox.ui.beans.MedicineBoxDevice;
import com.selrovik.minimedicinebox.ui.beans.NotifyExpireBean;
import com.selrovik.minimedicinebox.ui.beans.NotifyPackageBean;
import com.selrovik.minimedicinebox.ui.beans.RecordInfo;
import com.selrovik.minimedicinebox.ui.beans.RemindMedicineInfo;
import com.selrovik.minimedicinebox.ui.beans.UserInfo;

import io.reactivex.rxjava3.core.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * With Retrofit's RxJava adapter, each returned Observable sends its request only when subscribed,
 * and each new subscription sends it again. Java names do not always match the wire: getRemindList
 * maps to planList, and deleteRemind sends planId under the query name id.
 */
public interface HttpClient {

    String TAG = "HttpClient";

    /**
     * Interface fields are implicitly public, static and final, so every caller shares this one
     * map. The reference cannot change, but its entries can, and getService adds or removes the
     * session entry in place before each build. getService never touches Content-Type, so the JSON
     * content type stays in every header set.
     */
    static Map<String, String> baseHeaders = new HashMap<String, String>() {{
        put("Content-Type", "application/json");
    }};

    /**
     * A class nested in an interface is implicitly public and static, so callers reach the factory
     * method as HttpClient.Builder.getService() without any instance.
     */
    class Builder {
        /**
         * Builds a new service on every call so that a session saved since the last call is sent.
         * The session header follows the stored session: it is removed when the stored one is
         * empty or gone.
         */
        public static HttpClient getService() {
            // containsKey is checked first so that a key which was never written, or has since
            // been deleted, clears any session an earlier call left in the shared map.
            if (SPUtil.containsKey("session")) {
                String session = (String) SPUtil.get("session", "");
                // An empty stored session sends no header, as a missing one does.
                if (!TextUtils.isEmpty(session)) {
                    // put overwrites any previous value, so the map holds only the most recently
                    // stored session.
                    baseHeaders.put("session", session);
                } else {
                    baseHeaders.remove("session");
                }
            } else {
                baseHeaders.remove("session");
            }
            // The headers are passed only after the update above, so the factory receives the
            // session read in this same call.
            return BuildRetrofitServiceFactory.getInstance().create(HttpClient.class, Constant.BASE_URL, baseHeaders, new TokenInterceptor());
        }
    }

    /**
     * 获取短信验证码
     * @param phone
     * @param source 5 android
     * @return
     */
    @GET("smb-msg/msg/msgcode")
    Observable<BaseResponse<String>> getSmsCode(@Query("phone") String phone, @Query("source") int source);

    /**
     * 手机号验证码登录
     * @param phoneLoginRequest
     * @return
     */
    @POST("smb-sys/applogin")
    Observable<BaseResponse<UserInfo>> phoneLogin(@Body PhoneLoginRequest phoneLoginRequest);

    /**
     * 退出登录
     * @param usertoken
     * @return
     */
    @GET("smb-sys/applogout")
    Observable<BaseResponse<String>> logout(@Query("usertoken") String usertoken);

    /**
     * 获取用户信息
     * @param usertoken
     * @return
     */
    @GET("smb-sys/user/getcurrentuserinfo")
    Observable<BaseResponse<UserInfo>> getUserInfo(@Query("usertoken") String usertoken);

    /**
     * 获取头像列表
     * @param usertoken
     * @return
     */
    @GET("smb-sys/user/avatars")
    Observable<BaseResponse<List<String>>> getAvatarList(@Query("usertoken") String usertoken);

    /**
     * 获取昵称列表
     * @param usertoken
     * @return
     */
    @GET("smb-sys/user/nicknames")
    Observable<BaseResponse<NickNameResBean>> getNickNameList(@Query("usertoken") String usertoken);

    /**
     * 根据条形码获取药品信息
     * @param code
     * @param usertoken
     * @return
     */
    @GET("smb-box/medicinebox/scanbarcode")
    Observable<BaseResponse<ScanMedicineRes>> scanbarCode(@Query("usertoken") String usertoken, @Query("code") String code);

    /**
     * 获取七牛云token
     * @param usertoken
     * @return
     */
    @GET("smb-box/param/getQiniuParams")
    Observable<BaseResponse<QiniuTokenBean>> getQiniuToken(@Query("usertoken") String usertoken);

    /**
     * 获取药盒列表
     * @param usertoken
     * @return
     */
    @GET("smb-pillbox/list")
    Observable<BaseResponse<List<MedicineBoxDevice>>> getMedicineBoxList(@Query("usertoken") String usertoken);

    /**
     * 绑定药盒
     * @param usertoken
     * @param medicineBoxDevice
     * @return
     */
    @POST("smb-pillbox/bind")
    Observable<BaseResponse<String>> bindMedicineBox(@Query("usertoken") String usertoken, @Body MedicineBoxDevice medicineBoxDevice);

    /**
     * 解绑
     * @param usertoken
     * @param sn
     * @return
     */
    @GET("smb-pillbox/unbind")
    Observable<BaseResponse<String>> unbindMedicineBox(@Query("usertoken") String usertoken, @Query("sn") String sn);

    /**
     * 更新用户信息
     * @param usertoken
     * @param jsonObject
     * @return
     */
    @POST("smb-sys/user/update")
    Observable<BaseResponse<String>> updateUserInfo(@Query("usertoken") String usertoken, @Body JsonObject jsonObject);

    /**
     * 获取版本信息
     * @return
     */
    @GET("smb-pillbox/version")
    Observable<BaseResponse<VersionResBean>> getVersion();

    /**
     * 获取通知信息
     * @param usertoken
     * @return
     */
    @GET("smb-pillbox/getPackages")
    Observable<BaseResponse<List<NotifyPackageBean>>> getNotifyPackage(@Query("usertoken") String usertoken);

    /**
     * Unlike getNotifyPackage, this returns one NotifyExpireBean rather than a list, and sends
     * only the user's token.
     */
    @GET("smb-pillbox/getExpireDate")
    Observable<BaseResponse<NotifyExpireBean>> getNotifyExpireDate(@Query("usertoken") String usertoken);

    /**
     * type goes out as an integer query value alongside the token, and the reply payload is a bare
     * string rather than a bean.
     */
    @GET("smb-pillbox/getFreeDate?")
    Observable<BaseResponse<String>> getFreeDate(@Query("usertoken") String usertoken, @Query("type") int type);

    /**
     * 获取提醒列表
     * @return
     */
    @GET("smb-pillbox/planList")
    Observable<BaseResponse<List<RemindMedicineInfo>>> getRemindList(@Query("usertoken") String usertoken);

    /**
     * 添加提醒
     * @return
     */
    @POST("smb-pillbox/addPlan")
    Observable<BaseResponse<String>> addRemind(@Query("usertoken") String usertoken, @Body RemindMedicineInfo remindMedicineInfo);

    /**
     * 更新提醒
     * @return
     */
    @POST("smb-pillbox/updatePlan")
    Observable<BaseResponse<String>> updateRemind(@Query("usertoken") String usertoken, @Body RemindMedicineInfo remindMedicineInfo);

    /**
     * 更新提醒状态
     * @return
     */
    @POST("smb-pillbox/updatePlanStatus")
    Observable<BaseResponse<String>> updateRemindStatus(@Query("usertoken") String usertoken, @Body JsonObject jsonObject);

    /**
     * 删除提醒
     * @return
     */
    @GET("smb-pillbox/deletePlan")
    Observable<BaseResponse<String>> deleteRemind(@Query("usertoken") String usertoken, @Query("id") String planId);


    /**
     * orderType, payType and source are all sent as integer query values; the reply's PayResBean
     * carries the order as a single string for the caller.
     */
    @GET("smb-box/pay/getOrder")
    Observable<BaseResponse<PayResBean>> getOrder(@Query("usertoken") String usertoken, @Query("orderType") int orderType, @Query("payType") int payType, @Query("source") int source);

    /**
     * 注销账户
     * @param usertoken
     * @return
     */
    @GET("smb-sys/user/destroy")
    Observable<BaseResponse<String>> cancelAccount(@Query("usertoken") String usertoken);

    /**
     * 获取用药记录
     * @param usertoken
     * @param startPage
     * @param pageSize
     * @return
     */
    @GET("smb-pillbox/planRecords")
    Observable<BaseResponse<List<RecordInfo>>> getRecordList(@Query("usertoken") String usertoken, @Query("startPage") int startPage, @Query("pageSize") int pageSize);

    /**
     * The message text travels as the content query parameter, so Retrofit URL-encodes it; no
     * usertoken is sent with this call.
     */
    @GET("smb-box/medMember/addMessageBoard")
    Observable<BaseResponse<String>> addMessageBoard(@Query("content") String content);

}
