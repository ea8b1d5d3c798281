/*
 * Decides where the app goes on launch. On first run it shows a privacy dialog whose linked
 * phrases open the agreement or policy pages in WebViewActivity. Agreeing stores the
 * "is_agree_use" flag and starts push setup; declining shows a notice dialog, and both paths then
 * call doNextPage. With a saved token the screen hands off to SplashViewModel.getBindDevice and
 * stays open until the view model posts true on the splash RxBus code, which finishes it.
 */
package com.selrovik.minimedicinebox.ui.login;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;

import com.selrovik.cymvvm.base.BaseActivity;
import com.selrovik.cymvvm.bus.rxbus.RxBus;
import com.selrovik.cymvvm.bus.rxbus.RxCodeConstants;
import com.selrovik.cymvvm.utils.SPUtil;
import com.selrovik.cymvvm.views.ClickTextView;
import com.selrovik.cymvvm.views.dialogs.ConfirmDialog;
import com.selrovik.minimedicinebox.R;
import com.selrovik.minimedicinebox.databinding.ActivitySplashBinding;
import com.selrovik.minimedicinebox.ui.WebViewActivity;
import com.selrovik.minimedicinebox.ui.base.Constant;
import com.selrovik.minimedicinebox.ui.base.RootApplication;
import com.selrovik.minimedicinebox.ui.views.dialog.KnowDialog;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.Disposable;

public class SplashActivity extends BaseActivity<ActivitySplashBinding, SplashViewModel> {


    private KnowDialog mKnowDialog;
    private ConfirmDialog mPolicyDialog;

    @Override
    public int getLayoutId() {
        return R.layout.activity_splash;
    }

    @Override
    public void initData() {
        showPolicyDialog();
    }

    private void showPolicyDialog() {
        String[] agreePrivacy = new String[]{getString(R.string.agree_str), getString(R.string.policy_str)};
        // Only the agree button stores this flag, so a user who declines sees the dialog again on
        // the next launch.
        boolean isAgree = (boolean) SPUtil.get("is_agree_use", false);
        if (!isAgree) {
            mPolicyDialog = new ConfirmDialog(this, getString(R.string.privacy_title_str),
                    getString(R.string.provicy_word_dec), R.color.text_main_color, R.color.text_green_color);
            mPolicyDialog.setAtsNames(agreePrivacy, mOnClickSpanListener);
            mPolicyDialog.setNegativeButton(getString(R.string.pause_no_use));
            mPolicyDialog.setPositiveButton(getString(R.string.agree));
            mPolicyDialog.setOnClickConfirmListener(s -> {
                SPUtil.put("is_agree_use", true);
                RootApplication.initTPush(null);
                doNextPage();
            });
            // Declining still moves on through the notice dialog, but it neither saves consent nor
            // starts push setup.
            mPolicyDialog.setCancelListener(s -> showDescDialog());
            mPolicyDialog.show();
        } else {
            RootApplication.initTPush(null);
            doNextPage();
        }
    }

    /**
     * Maps the tapped phrase back to its page by comparing it with the same strings passed to
     * setAtsNames. Any other text opens WebViewActivity with an empty bundle.
     */
    ClickTextView.OnClickSpanListener mOnClickSpanListener = tagStr -> {
        Bundle bundle = new Bundle();
        if (tagStr.equals(getString(R.string.agree_str))) {
            bundle.putString("title", getString(R.string.agreement_str));
            bundle.putString("path_url", Constant.User_Agreement_URL);
        } else if (tagStr.equals(getString(R.string.policy_str))) {
            bundle.putString("title", getString(R.string.priv_policy_str));
            bundle.putString("path_url", Constant.Privacy_Policy_URL);
        }
        startActivity(WebViewActivity.class, bundle);
    };

    @Override
    public void initRxBus() {
        super.initRxBus();
        Disposable subscribe = RxBus.getDefault().toObservable(RxCodeConstants.SPLASH_CODE, Boolean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(isBind -> {
                    // Only true finishes the screen, and SplashViewModel posts it after it has
                    // already started the next page.
                    if (isBind)
                        finish();
                });
        mViewModel.addSubscribe(subscribe);
    }

    private void showDescDialog() {
        // Closes an earlier notice dialog before the reference is replaced, so two are never left
        // open at once.
        if (mKnowDialog != null && mKnowDialog.isShowing()) {
            mKnowDialog.dismiss();
        }
        mKnowDialog = new KnowDialog(this, getString(R.string.tip_no_use_notify));
        mKnowDialog.setOnClickConfirmListener(s -> doNextPage());
        mKnowDialog.show();
    }

    private void doNextPage() {
        String token = RootApplication.getToken();
        if (!TextUtils.isEmpty(token)) {
            // The splash is not finished here; it waits for the splash RxBus event that the view
            // model sends.
            new Handler().postDelayed(() -> {
                mViewModel.getBindDevice();
            }, 500);
        } else {
            // Without a token the user must log in, so login opens after one second and the splash
            // finishes itself.
            new Handler().postDelayed(() -> {
                startActivity(LoginActivity.class);
                finish();
            }, 1000);
        }
    }
}
