/*
 * Holds the me screen's nickname and phone views and the user view model they show. Subclasses
 * decide how a new view model reaches the views; getViewModel only reads the field they set.
 */
package com.selrovik.minimedicinebox.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.selrovik.minimedicinebox.ui.me.UserInfoViewModel;

public abstract class MeFragmentBinding extends LayoutBinding {
    @NonNull
    public final TextView tvNickname;

    @NonNull
    public final TextView tvPhone;

    @Bindable
    protected UserInfoViewModel mViewModel;

    /**
     * The local field count is passed up unchanged, and both views arrive already found by the
     * subclass.
     */
    protected MeFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvNickname,
                                TextView tvPhone) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvNickname = tvNickname;
        this.tvPhone = tvPhone;
    }

    public abstract void setViewModel(@Nullable UserInfoViewModel viewModel);

    @Nullable
    public UserInfoViewModel getViewModel() {
        return mViewModel;
    }
}
