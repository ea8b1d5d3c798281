/*
 * Abstract binding holding three radio buttons, their RadioGroup and a ViewPager2, found by id and
 * set once in the constructor, plus the MainViewModel variable whose setter the subclass supplies.
 */
package com.selrovik.minimedicinebox.databinding;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.viewpager2.widget.ViewPager2;

import com.selrovik.minimedicinebox.ui.main.MainViewModel;

public abstract class ActivityMainBinding extends LayoutBinding {
    @NonNull
    public final RadioButton rbMy;

    @NonNull
    public final RadioButton rbRecord;

    @NonNull
    public final RadioButton rbRemind;

    @NonNull
    public final RadioGroup rgNav;

    @NonNull
    public final ViewPager2 viewPager;

    /**
     * Changed through setViewModel, which announces it with notifyPropertyChanged(BR.viewModel).
     */
    @Bindable
    protected MainViewModel mViewModel;

    protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount, RadioButton rbMy,
                                  RadioButton rbRecord, RadioButton rbRemind, RadioGroup rgNav, ViewPager2 viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rbMy = rbMy;
        this.rbRecord = rbRecord;
        this.rbRemind = rbRemind;
        this.rgNav = rgNav;
        this.viewPager = viewPager;
    }

    /**
     * Accepts null; the subclass then leaves the buttons' checked state untouched.
     */
    public abstract void setViewModel(@Nullable MainViewModel viewModel);

    @Nullable
    public MainViewModel getViewModel() {
        return mViewModel;
    }
}
