/*
 * View model for the payment result screen; it adds nothing to BaseViewModel and only passes the
 * Application up.
 */
package com.selrovik.minimedicinebox.wxapi;

import android.app.Application;

import com.selrovik.cymvvm.base.BaseViewModel;

public class PayViewModel extends BaseViewModel {

    public PayViewModel(Application application) {
        super(application);
    }
}
