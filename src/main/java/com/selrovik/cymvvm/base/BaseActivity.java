/*
 * The screen base owns a binding and a view model, both typed by its subclass. onCreate registers
 * the screen with AppManagerUtil before it binds, and onDestroy removes it, so the registry holds
 * each screen between those two calls. The view model is found by reflection from the generic
 * declaration and gets the activity as its context before any hook runs, so the hooks can use
 * mBinding and mViewModel.
 */
package com.selrovik.cymvvm.base;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.selrovik.cymvvm.utils.AppManagerUtil;

import java.lang.reflect.ParameterizedType;

/**
 * Base of every screen: binds getLayoutId() with DataBindingUtil, creates the view model from the
 * second type argument, then runs initStatusBar, initData, initRxBus and setListener in that order.
 */
public abstract class BaseActivity<V extends ViewDataBinding, VM extends BaseViewModel> extends AppCompatActivity {

    /**
     * It is null until onCreate has bound the layout.
     */
    protected V mBinding;
    protected VM mViewModel;

    public abstract int getLayoutId();

    public abstract void initData();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppManagerUtil.getInstance().addActivity(this);
        mBinding = DataBindingUtil.setContentView(this, getLayoutId());
        mBinding.setLifecycleOwner(this);
        mViewModel = createViewModel(this, getClass());
        // This replaces the application context the view model began with, so its dialogs and
        // startActivity run on this screen.
        mViewModel.mContext = this;
        initStatusBar();
        initData();
        initRxBus();
        setListener();
    }

    /**
     * The view model class is the second type argument of the nearest generic superclass.
     */
    @SuppressWarnings("unchecked")
    static <VM extends BaseViewModel> VM createViewModel(androidx.lifecycle.ViewModelStoreOwner owner, Class<?> type) {
        // The loop climbs past subclasses that are not generic. For example, a class that extends
        // FooActivity, where FooActivity extends BaseActivity<ABinding, AVM>, stops at
        // FooActivity.
        while (!(type.getGenericSuperclass() instanceof ParameterizedType)) {
            type = type.getSuperclass();
        }
        ParameterizedType superType = (ParameterizedType) type.getGenericSuperclass();
        // Index 1 is VM, and index 0 is the binding. ViewModelProvider hands back the instance
        // this owner already holds, if there is one.
        return (VM) new ViewModelProvider(owner).get((Class<VM>) superType.getActualTypeArguments()[1]);
    }

    public void initStatusBar() {
    }

    public void initRxBus() {
    }

    public void setListener() {
    }

    public void startActivity(Class<?> clz) {
        startActivity(clz, null);
    }

    public void startActivity(Class<?> clz, Bundle bundle) {
        Intent intent = new Intent(this, clz);
        // Extras are copied only when a bundle is given, and null starts the screen plainly.
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        AppManagerUtil.getInstance().removeActivity(this);
    }
}
