/*
 * RxJava success callback for BaseResponse results that catches code 3 before subclasses see it.
 * It shows the server's message, closes all activities through AppManagerUtil, and starts
 * LoginActivity from the application context. Every other code, including error codes, reaches
 * acceptSub unchanged.
 */
package com.selrovik.minimedicinebox.http.callback;

import android.content.Intent;

import com.selrovik.cymvvm.http.BaseResponse;
import com.selrovik.cymvvm.utils.AppManagerUtil;
import com.selrovik.cymvvm.utils.ToastUtil;
import com.selrovik.minimedicinebox.ui.base.RootApplication;
import com.selrovik.minimedicinebox.ui.login.LoginActivity;

import io.reactivex.rxjava3.functions.Consumer;

public abstract class BaseResponseConsumer<T> implements Consumer<BaseResponse<T>> {

    @Override
    public void accept(BaseResponse<T> tBaseResponse) throws Throwable {
        if (tBaseResponse.code == 3) {
            ToastUtil.showToast(tBaseResponse.message);
            AppManagerUtil.getInstance().finishAllActivity();
            Intent intent = new Intent(RootApplication.getContext(), LoginActivity.class);
            // FLAG_ACTIVITY_NEW_TASK is required because the activity is started from an
            // application context rather than from an activity.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            RootApplication.getContext().startActivity(intent);
            // Returning here keeps acceptSub from running for a code 3 response.
            return;
        }
        acceptSub(tBaseResponse);
    }

    public abstract void acceptSub(BaseResponse<T> tBaseResponse) throws Throwable;
}
