/*
 * Binds a medicine box serial number to the logged-in account, then makes the first box in the
 * refreshed list the current box and opens MainActivity. The first request's code picks the path.
 * Code 1 chains a box-list request; any other code shows the server message and ends the chain,
 * and code 3 also clears the token and sends the user back to login. The success path also sets up
 * push messaging when the user has agreed to use the app.
 */
package com.selrovik.minimedicinebox.ui.binddevice;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.selrovik.cymvvm.base.BaseViewModel;
import com.selrovik.cymvvm.http.BaseResponse;
import com.selrovik.cymvvm.utils.AppManagerUtil;
import com.selrovik.cymvvm.utils.KLog;
import com.selrovik.cymvvm.utils.SPUtil;
import com.selrovik.cymvvm.utils.ToastUtil;
import com.selrovik.minimedicinebox.R;
import com.selrovik.minimedicinebox.http.HttpClient;
import com.selrovik.minimedicinebox.ui.base.RootApplication;
import com.selrovik.minimedicinebox.ui.beans.MedicineBoxDevice;
import com.selrovik.minimedicinebox.ui.login.LoginActivity;
import com.selrovik.minimedicinebox.ui.main.MainActivity;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.List;

/**
 * 绑定药盒的ViewModel
 */
public class BindMedicineBoxViewModel extends BaseViewModel {

    public BindMedicineBoxViewModel(@NonNull Application application) {
        super(application);
    }


    /**
     * 绑定药盒
     */
    public void bindDevice(String sn) {
        // Guards callers that skip the activity's own empty check. No dialog is shown and no
        // request is made.
        if (TextUtils.isEmpty(sn)) {
            ToastUtil.showToast(mContext.getString(R.string.drug_box_sn_is_null));
            return;
        }
        // Binds the SN, then on code 1 reloads the box list and stores its first entry as the
        // current box before opening MainActivity. The progress dialog is dismissed in both
        // subscribe callbacks, or at once when the bind is refused.
        showProgressDialog();
        MedicineBoxDevice medicineBoxDevice = new MedicineBoxDevice(sn);
        addSubscribe(HttpClient.Builder.getService().bindMedicineBox(RootApplication.getToken(), medicineBoxDevice)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(new Consumer<BaseResponse<String>>() {
                    @Override
                    public void accept(BaseResponse<String> response) throws Throwable {
                        // Any code other than 1 is handled here on the main thread. flatMap then
                        // returns an empty Observable, so the subscribe success lambda never runs
                        // for it.
                        if (response.code != 1) {
                            dismissProgressDialog();
                            ToastUtil.showToast(response.message);
                            // Code 3 clears the token, finishes all tracked activities and opens
                            // LoginActivity.
                            if (response.code == 3) {
                                RootApplication.setToken("");
                                AppManagerUtil.getInstance().finishAllActivity();
                                startActivity(LoginActivity.class);
                            }
                        }
                    }
                })
                .observeOn(Schedulers.io())
                .flatMap(new Function<BaseResponse<String>, ObservableSource<BaseResponse<List<MedicineBoxDevice>>>>() {
                    @Override
                    public ObservableSource<BaseResponse<List<MedicineBoxDevice>>> apply(BaseResponse<String> bindResponse) throws Throwable {
                        // The list request is issued on the io scheduler set just above. It uses
                        // RootApplication.getToken(), the same token the bind call used.
                        if (bindResponse.code == 1) {
                            //绑定成功了再拉一次接口刷新一下数据
                            return HttpClient.Builder.getService().getMedicineBoxList(RootApplication.getToken());
                        }
                        // An empty Observable completes with no item, so the subscribe callbacks
                        // below see neither a response nor an error.
                        return Observable.empty();
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    dismissProgressDialog();
                    if (response == null) {
                        return;
                    }
                    // A list response with a code other than 1 only shows its message. The steps
                    // after this still run and MainActivity still opens, with the current box not
                    // updated.
                    if (response.code == 1) {
                        // An empty or null list leaves the current box as it was. Otherwise the
                        // first entry becomes the current box, e.g. the first of two returned
                        // boxes.
                        if (response.data != null && response.data.size() != 0) {
                            RootApplication.setMedicineBoxDevice(response.data.get(0));
                        }
                    } else {
                        ToastUtil.showToast(response.message);
                    }
                    // Push is set up only when the "is_agree_use" preference is true. An SDK that
                    // has not been set up is initialised with userId; if it has been, the account
                    // is bound only if that has not already succeeded.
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
                    // Passes the in-memory token field back through setToken before entering
                    // MainActivity, as the login flow does.
                    RootApplication.setToken(RootApplication.token);
                    // Closes the activities tracked by AppManagerUtil before MainActivity starts,
                    // so the bind and login screens are not left behind it.
                    AppManagerUtil.getInstance().finishAllActivity();
                    startActivity(MainActivity.class);
                }, throwable -> {
                    // Reached for a failure of either the bind request or the list request. The
                    // dialog is dismissed and a generic bind-error toast is shown.
                    dismissProgressDialog();
                    ToastUtil.showToast(mContext.getString(R.string.bind_box_error));
                    KLog.e("绑定药盒异常：" + throwable);
                }));
    }

}
