/*
 * Loads the user's medicine box list with the saved token and routes to the next screen. With no
 * known device it opens the bind screen; otherwise it requests user info and opens the main
 * screen. The request runs on the io scheduler and its result is handled on the main thread. Both
 * the success and error paths post true on the splash RxBus code so that SplashActivity can
 * finish.
 */
package com.selrovik.minimedicinebox.ui.login;

import android.app.Application;

import com.selrovik.cymvvm.bus.rxbus.RxBus;
import com.selrovik.cymvvm.bus.rxbus.RxCodeConstants;
import com.selrovik.cymvvm.utils.AppManagerUtil;
import com.selrovik.cymvvm.utils.KLog;
import com.selrovik.cymvvm.utils.ToastUtil;
import com.selrovik.minimedicinebox.R;
import com.selrovik.minimedicinebox.http.HttpClient;
import com.selrovik.minimedicinebox.ui.base.RootApplication;
import com.selrovik.minimedicinebox.ui.binddevice.BindMedicineBoxActivity;
import com.selrovik.minimedicinebox.ui.main.MainActivity;
import com.selrovik.minimedicinebox.ui.me.UserInfoViewModel;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class SplashViewModel extends UserInfoViewModel {

    public SplashViewModel(Application application) {
        super(application);
    }

    public void getBindDevice() {
        Disposable subscribe = HttpClient.Builder.getService().getMedicineBoxList(RootApplication.getToken())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                            dismissProgressDialog();
                            // On code 1 all open activities are closed and the first listed box
                            // becomes the current device. A null or empty list leaves any device
                            // RootApplication already holds in place.
                            if (response.code == 1) {
                                AppManagerUtil.getInstance().finishAllActivity();
                                if (response.data != null && response.data.size() != 0)
                                    RootApplication.setMedicineBoxDevice(response.data.get(0));
                            }
                            // This checks the stored device rather than the response, so a non-1
                            // code still reaches the main screen if a device was set earlier.
                            if (RootApplication.getMedicineBoxDevice() == null)//未绑定设备
                                startActivity(BindMedicineBoxActivity.class);
                            else {
                                getUserInfo();
                                startActivity(MainActivity.class);
                            }
                            RxBus.getDefault().post(RxCodeConstants.SPLASH_CODE, true);
                        },
                        t -> {
                            // Any request error shows a toast, writes a log entry and sends the
                            // user to the bind screen.
                            dismissProgressDialog();
                            ToastUtil.showToast(mContext.getString(R.string.get_device_error));
                            KLog.e("获取药盒列表异常：" + t);
                            startActivity(BindMedicineBoxActivity.class);
                            RxBus.getDefault().post(RxCodeConstants.SPLASH_CODE, true);
                        });
        addSubscribe(subscribe);
    }
}
