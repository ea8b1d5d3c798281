/*
 * The view model base holds a context, a progress dialog built lazily on that context, and a
 * container of Rx subscriptions. BaseActivity and BaseFragment replace mContext right after
 * creation, so the dialog and startActivity use the screen and not the application.
 */
package com.selrovik.cymvvm.base;

import android.app.Activity;
import android.app.Application;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;

/**
 * mContext is the screen that owns the view model (the application until a screen sets it). Every
 * subscription added here is disposed when the view model is cleared.
 */
public class BaseViewModel extends AndroidViewModel {

    public Context mContext;
    private final CompositeDisposable mDisposables = new CompositeDisposable();
    /**
     * It is created on the first show and then reused, so it stays tied to the context it had
     * then.
     */
    private ProgressDialog mProgressDialog;

    public BaseViewModel(@NonNull Application application) {
        super(application);
        mContext = application;
    }

    public void addSubscribe(Disposable disposable) {
        mDisposables.add(disposable);
    }

    public void showProgressDialog() {
        // Only an activity that is not finishing can host the dialog, so with the application
        // context the call does nothing.
        if (!(mContext instanceof Activity) || ((Activity) mContext).isFinishing()) {
            return;
        }
        if (mProgressDialog == null) {
            mProgressDialog = new ProgressDialog(mContext);
            mProgressDialog.setCancelable(false);
        }
        mProgressDialog.show();
    }

    public void dismissProgressDialog() {
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
    }

    public void startActivity(Class<?> clz) {
        Intent intent = new Intent(mContext, clz);
        // Starting an activity from a context that is not an activity needs the new-task flag, or
        // Android throws.
        if (!(mContext instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        mContext.startActivity(intent);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // The dialog is closed first, so it does not outlive the screen's view model.
        dismissProgressDialog();
        mDisposables.dispose();
    }
}
