/*
 * Holds the login form state and runs the SMS-code and phone-login requests. Login is two chained
 * calls: a successful login stores the token and user id in RootApplication and then fetches the
 * user's box list with the returned token. An empty list sends the user to
 * BindMedicineBoxActivity. Otherwise push is set up when the user has agreed to use the app,
 * earlier activities are closed, the first box becomes current and MainActivity opens. A wrong
 * code (4) is reported to LoginActivity over RxBus instead of as a toast.
 */
package com.selrovik.minimedicinebox.ui.login;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.selrovik.cymvvm.base.BaseViewModel;
import com.selrovik.cymvvm.bus.rxbus.RxBus;
import com.selrovik.cymvvm.bus.rxbus.RxCodeConstants;
import com.selrovik.cymvvm.http.BaseResponse;
import com.selrovik.cymvvm.utils.AppManagerUtil;
import com.selrovik.cymvvm.utils.KLog;
import com.selrovik.cymvvm.utils.SPUtil;
import com.selrovik.cymvvm.utils.ToastUtil;
import com.selrovik.minimedicinebox.R;
import com.selrovik.minimedicinebox.http.HttpClient;
import com.selrovik.minimedicinebox.http.beans.PhoneLoginRequest;
import com.selrovik.minimedicinebox.ui.base.RootApplication;
import com.selrovik.minimedicinebox.ui.beans.MedicineBoxDevice;
import com.selrovik.minimedicinebox.ui.beans.UserInfo;
import com.selrovik.minimedicinebox.ui.beans.rxbusbeans.RxBusLoginBean;
import com.selrovik.minimedicinebox.ui.binddevice.BindMedicineBoxActivity;
import com.selrovik.minimedicinebox.ui.main.MainActivity;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.List;

public class LoginViewModel extends BaseViewModel {
    //手机号
    public MutableLiveData<String> phone = new MutableLiveData<>();
    /**
     * Filled by the layout through two-way data binding, like phone. Both are read by verifyData
     * and phoneLogin.
     */
    public MutableLiveData<String> smsCode = new MutableLiveData<>();
    //check
    public MutableLiveData<Boolean> isCheck = new MutableLiveData<>(false);
    //短信验证码文字和点击状态
    public MutableLiveData<String> codeText = new MutableLiveData<>("");
    /**
     * Enabled state of the get-code button, updated by LoginActivity from the countdown ticks.
     */
    public MutableLiveData<Boolean> codeBtnClick = new MutableLiveData<>(true);

    public LoginViewModel(@NonNull Application application) {
        super(application);
        // The field starts as an empty string and gets its label here, from the application
        // context.
        codeText.setValue(RootApplication.getContext().getString(R.string.get_sms_code));
    }

    /**
     * 获取验证码
     *
     * @param phone 手机号
     */
    public void getSmsCode(String phone) {
        // An empty number is stopped here. LoginActivity checks the format before calling.
        if (TextUtils.isEmpty(phone)) {
            ToastUtil.showToast(mContext.getString(R.string.please_input_phone));
            return;
        }
        // This request is not passed to addSubscribe. Success and failure are both reported only
        // as toasts.
        HttpClient.Builder.getService().getSmsCode(phone, 5)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(stringBaseResponse -> {
                    if (stringBaseResponse.code == 1) {
                        ToastUtil.showToast(mContext.getString(R.string.sms_code_send_success));
                    } else {
                        KLog.e(stringBaseResponse.message);
                        ToastUtil.showToast(mContext.getString(R.string.sms_code_send_fail));
                    }
                }, throwable -> {
                    ToastUtil.showToast(mContext.getString(R.string.sms_code_send_fail));
                    KLog.e("验证码发送失败：" + throwable.getMessage());
                });
    }

    /**
     * 手机验证码登陆
     */
    public void phoneLogin() {
        // Returns before any dialog is shown, so no dismiss is needed on this path.
        if (!verifyData()) {
            return;
        }
        showProgressDialog();
        PhoneLoginRequest request = new PhoneLoginRequest(smsCode.getValue(), phone.getValue());
        addSubscribe(HttpClient.Builder.getService().phoneLogin(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(loginResponse -> {
                    // The token and user id are kept in RootApplication's static fields. They are
                    // used later for push setup and the setToken call on the success path.
                    if (loginResponse.code == 1) {
                        //登陆成功
                        RootApplication.token = loginResponse.data.usertoken;
                        RootApplication.userId = loginResponse.data.id;
                    } else {
                        // The chain ends here with no list request, so the dialog is dismissed now.
                        dismissProgressDialog();
                        RootApplication.userId = null;
                        // Code 4 goes over RxBus so LoginActivity can show its red inline tip.
                        // Every other code is toasted with the server message.
                        if (loginResponse.code == 4) {
                            //短信验证码错误，特殊处理
                            RxBus.getDefault().post(RxCodeConstants.LOGIN_RESULT, new RxBusLoginBean(false, 4));
                        } else {
                            ToastUtil.showToast(loginResponse.message);
                        }
                    }
                })
                .observeOn(Schedulers.io())
                .flatMap(new Function<BaseResponse<UserInfo>, Observable<BaseResponse<List<MedicineBoxDevice>>>>() {
                    @Override
                    public Observable<BaseResponse<List<MedicineBoxDevice>>> apply(BaseResponse<UserInfo> loginResponse) throws Throwable {
                        // Uses the token from the login response itself, since the token has not
                        // yet been passed to RootApplication.setToken at this point.
                        if (loginResponse.code == 1) {
                            //登陆成功，开始获取药盒列表，获取到药盒列表才是真正意义上的登陆成功
                            return HttpClient.Builder.getService().getMedicineBoxList(loginResponse.data.usertoken);
                        }
                        // An empty Observable skips both subscribe callbacks, which is why the
                        // failure branch above already dismissed the dialog.
                        return Observable.empty();
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(listBaseResponse -> {
                    dismissProgressDialog();
                    if (listBaseResponse == null) {
                        return;
                    }
                    // With an empty list, the bind screen opens without setToken, push setup or
                    // closing activities. BindMedicineBoxViewModel does those steps once a box is
                    // bound.
                    if (listBaseResponse.code == 1) {
                        if (listBaseResponse.data == null || listBaseResponse.data.size() == 0) {
                            //可以正常登陆了，但是该用户没有绑定过药盒，列表为空
                            startActivity(BindMedicineBoxActivity.class);
                        } else {
                            if((Boolean) SPUtil.get("is_agree_use", false)) {
                                // 初始化信鸽sdk
                                if(!RootApplication.isInitTpushSuccess) {
                                    RootApplication.initTPush(RootApplication.userId);
                                }else {
                                    // 绑定信鸽账户
                                    if(!RootApplication.isBindTpushAccountSuccess) {
                                        RootApplication.doBindTpushAccount(RootApplication.userId);
                                    }
                                }
                            }
                            // The token is stored through setToken and tracked activities are
                            // closed before the first box is set as current and MainActivity
                            // opens.
                            RootApplication.setToken(RootApplication.token);
                            AppManagerUtil.getInstance().finishAllActivity();
                            RootApplication.setMedicineBoxDevice(listBaseResponse.data.get(0));
                            startActivity(MainActivity.class);
                        }
                    } else {
                        ToastUtil.showToast(listBaseResponse.message);
                    }
                }, throwable -> {
                    dismissProgressDialog();
                    KLog.e("手机登录失败：" + throwable);
                    ToastUtil.showToast(mContext.getString(R.string.phone_login_fail));
                }));
    }

    /**
     * 验证
     */
    private boolean verifyData() {
        // Checks the phone first and then the code, so only the first missing field gets a toast.
        if (TextUtils.isEmpty(phone.getValue())) {
            ToastUtil.showToast(mContext.getString(R.string.please_input_phone));
            return false;
        } else if (TextUtils.isEmpty(smsCode.getValue())) {
            ToastUtil.showToast(mContext.getString(R.string.please_input_sms_code));
            return false;
        }
        return true;
    }

}
