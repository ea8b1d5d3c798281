/*
 * A phone-number login screen with an SMS verification code. It checks the number format before
 * requesting a code and starts a 60-second countdown. Through RxBus it listens for countdown
 * ticks, which drive the code button's text and enabled state in LoginViewModel, and for login
 * results, which show a red inline tip for a wrong code. Login needs the policy checkbox ticked.
 * Tapping the agreement or privacy text opens WebViewActivity with the matching title and address.
 */
package com.selrovik.minimedicinebox.ui.login;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import com.selrovik.cymvvm.base.BaseActivity;
import com.selrovik.cymvvm.bus.rxbus.RxBus;
import com.selrovik.cymvvm.bus.rxbus.RxCodeConstants;
import com.selrovik.cymvvm.other.TimerCount;
import com.selrovik.cymvvm.utils.StringUtils;
import com.selrovik.cymvvm.utils.ToastUtil;
import com.selrovik.cymvvm.utils.statusutils.StatusBarUtil;
import com.selrovik.cymvvm.views.ClickTextView;
import com.selrovik.minimedicinebox.R;
import com.selrovik.minimedicinebox.databinding.ActivityLoginBinding;
import com.selrovik.minimedicinebox.ui.WebViewActivity;
import com.selrovik.minimedicinebox.ui.base.Constant;
import com.selrovik.minimedicinebox.ui.beans.rxbusbeans.RxBusLoginBean;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.Disposable;

/**
 * login
 */
public class LoginActivity extends BaseActivity<ActivityLoginBinding, LoginViewModel> {
    private static final String TAG = "LoginActivity";

    /**
     * Created on the first code request and reused afterwards. It is cancelled and released in
     * onDestroy.
     */
    private TimerCount mTimerCount;

    @Override
    public void initStatusBar() {
        super.initStatusBar();
        StatusBarUtil.setIconTextMode(this, false);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    public void initData() {
        mBinding.setViewModel(mViewModel);

        //设置指定文字的颜色和点击事件
        String tags[] = new String[]{getString(R.string.agree_str), getString(R.string.policy_str)};
        // Colours the agreement and policy phrases inside the tip text and makes them clickable.
        // The span listener tells them apart by these same strings.
        mBinding.tvPolicy.setSpecifiedTextsColor(getString(R.string.policy_str_tip),
                R.color.text_green_color, tags);
        mBinding.tvPolicy.setOnClickSpanListener(mOnClickSpanListener);
    }

    @Override
    public void initRxBus() {
        super.initRxBus();
        //注册短信验证码的倒计时事件
        Disposable countDownDisposable = RxBus.getDefault()
                .toObservable(RxCodeConstants.TIMER_COUNTDOWN, Long.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(lTimer -> {
                    // lTimer is the remaining time in milliseconds. Zero restores the "get code"
                    // label and enables the button. Otherwise, for example, 45000 shows 45 seconds
                    // and keeps the button disabled.
                    if (lTimer == 0) {
                        mViewModel.codeText.setValue(getString(R.string.get_sms_code));
                        mViewModel.codeBtnClick.setValue(true);
                    } else {
                        mViewModel.codeText.setValue(getString(R.string.s_after_again_get_str, String.valueOf(lTimer / 1000)));
                        mViewModel.codeBtnClick.setValue(false);
                    }
                });

        //注册登录返回事件
        Disposable loginBeanDisposable = RxBus.getDefault()
                .toObservable(RxCodeConstants.LOGIN_RESULT, RxBusLoginBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(res -> {
                    // Only a failed login with code 4 (wrong SMS code) gets the red tip. Other
                    // failures are shown as toasts by LoginViewModel.
                    if (!res.isSuccess && res.code == 4) {
                        //短信验证码错误
                        toastRedTip(getString(R.string.code_error_str));
                    }
                });
        // Both bus subscriptions are handed to the view model's addSubscribe, the same mechanism
        // its network requests use.
        mViewModel.addSubscribe(countDownDisposable);
        mViewModel.addSubscribe(loginBeanDisposable);
    }

    @Override
    public void setListener() {
        super.setListener();
        mBinding.tvCode.setOnClickListener(view -> {
            // An invalid number shows the red tip and starts neither the countdown nor the
            // request.
            if (!StringUtils.isMobile(mViewModel.phone.getValue())) {
                toastRedTip(getString(R.string.phone_error));
                return;
            }
            if (mTimerCount == null) {
                mTimerCount = new TimerCount(60000L, 1000);
            }
            // The countdown starts before the code request and runs whether or not the send
            // succeeds.
            mTimerCount.start();
            mViewModel.getSmsCode(mViewModel.phone.getValue());
        });

        mBinding.tvLogin.setOnClickListener(view -> {
            // Login is refused until the policy checkbox is ticked. Field checks then happen in
            // LoginViewModel.verifyData.
            if (!mBinding.checkbox.isChecked()) {
                ToastUtil.showToast(getString(R.string.agree_policy_tip));
                return;
            }
            //开始登陆
            mViewModel.phoneLogin();
        });
    }

    /**
     * 弹出错误提示，2秒后隐藏
     */
    private void toastRedTip(String tip) {
        // Each call posts its own hide after 2000 ms without cancelling earlier ones. A tip shown
        // at 1.5 s is therefore hidden at 2 s by the first call's runnable.
        mBinding.tvRedTip.setText(tip);
        mBinding.tvRedTip.setVisibility(View.VISIBLE);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                mBinding.tvRedTip.setVisibility(View.GONE);
            }
        }, 2000);
    }

    //点击协议或隐私政策文字时打开对应网页
    ClickTextView.OnClickSpanListener mOnClickSpanListener = tag -> {
        Bundle data = new Bundle();
        // Tags are matched against the same string resources passed to setSpecifiedTextsColor. A
        // tag matching neither opens WebViewActivity with an empty Bundle.
        if (tag.equals(getString(R.string.agree_str))) {
            data.putString("title", getString(R.string.agreement_str));
            data.putString("path_url", Constant.User_Agreement_URL);
        } else if (tag.equals(getString(R.string.policy_str))) {
            data.putString("title", getString(R.string.priv_policy_str));
            data.putString("path_url", Constant.Privacy_Policy_URL);
        }
        startActivity(WebViewActivity.class, data);
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops further ticks from this screen's timer after it is gone.
        if (mTimerCount != null) {
            mTimerCount.cancel();
            mTimerCount = null;
        }
    }
}
