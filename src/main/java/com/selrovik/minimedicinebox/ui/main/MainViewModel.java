/*
 * Holds MainActivity's selected tab as LiveData starting at 0, with constants naming positions 0
 * to 2 in the order the fragments are added.
 */
package com.selrovik.minimedicinebox.ui.main;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.selrovik.minimedicinebox.ui.me.UserInfoViewModel;

public class MainViewModel extends UserInfoViewModel {

    public static final int REMIND_TAB_INDEX = 0;
    public static final int RECORD_TAB_INDEX = 1;
    public static final int MY_TAB_INDEX = 2;
    public MutableLiveData<Integer> index = new MutableLiveData<>(0);

    public MainViewModel(Application application) {
        super(application);
    }
}
