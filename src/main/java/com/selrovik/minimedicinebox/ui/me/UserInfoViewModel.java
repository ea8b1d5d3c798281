package com.selrovik.minimedicinebox.ui.me;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.selrovik.cymvvm.base.BaseViewModel;
import com.selrovik.cymvvm.http.BaseResponse;
import com.selrovik.cymvvm.utils.KLog;
import com.selrovik.cymvvm.utils.ToastUtil;
import com.selrovik.minimedicinebox.http.HttpClient;
import com.selrovik.minimedicinebox.http.callback.BaseErrorResponseConsumer;
import com.selrovik.minimedicinebox.http.callback.BaseResponseConsumer;
import com.selrovik.minimedicinebox.ui.base.RootApplication;
import com.selrovik.minimedicinebox.ui.beans.UserInfo;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * The signed-in user: the stored one at first, then what getUserInfo fetches.
 */
public class UserInfoViewModel extends BaseViewModel {

    public MutableLiveData<UserInfo> userInfo = new MutableLiveData<>(UserInfo.getUserInfo());

    public UserInfoViewModel(Application application) {
        super(application);
    }

    /**
     * Fetches and stores the current user. The request is not tied to this view model: the splash
     * screen asks for the user as it closes, and the answer must still be stored.
     */
    public void getUserInfo() {
        HttpClient.Builder.getService().getUserInfo(RootApplication.getToken())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResponseConsumer<UserInfo>() {
                    @Override
                    public void acceptSub(BaseResponse<UserInfo> response) {
                        if (response.code == 1 && response.data != null) {
                            UserInfo.saveUserInfo(response.data);
                            userInfo.setValue(response.data);
                        } else {
                            ToastUtil.showToast(response.message);
                        }
                    }
                }, new BaseErrorResponseConsumer() {
                    @Override
                    public void acceptSub(Throwable throwable) {
                        KLog.e("获取用户信息失败：" + throwable);
                    }
                });
    }
}
