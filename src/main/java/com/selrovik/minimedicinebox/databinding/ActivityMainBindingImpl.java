/*
 * Fills the main binding from the layout by id and keeps the RadioGroup in line with the model's
 * index LiveData. Setting the model marks the single dirty flag and requests a rebind. bindViews
 * then observes index in slot 0, the only local field, and checks at most one button.
 */
package com.selrovik.minimedicinebox.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.selrovik.minimedicinebox.BR;
import com.selrovik.minimedicinebox.R;
import com.selrovik.minimedicinebox.ui.main.MainViewModel;

/**
 * Checks the bottom button of the tab that viewModel.index holds.
 */
public class ActivityMainBindingImpl extends ActivityMainBinding {
    /**
     * Slots 1 to 5 match the casts in the private constructor; no id in the table is mapped to
     * slot 0.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.rb_my, 1);
        sViewsWithIds.put(R.id.rb_record, 2);
        sViewsWithIds.put(R.id.rb_remind, 3);
        sViewsWithIds.put(R.id.rg_nav, 4);
        sViewsWithIds.put(R.id.view_pager, 5);
    }

    public ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 gives room for the index LiveData registered in slot 0.
        super(bindingComponent, root, 1, (RadioButton) bindings[1], (RadioButton) bindings[2],
                (RadioButton) bindings[3], (RadioGroup) bindings[4], (ViewPager2) bindings[5]);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.viewModel == variableId) {
            setViewModel((MainViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(MainViewModel viewModel) {
        mViewModel = viewModel;
        notifyPropertyChanged(BR.viewModel);
        rebind();
    }

    @Override
    protected void bindViews() {
        MainViewModel viewModel = mViewModel;
        if (viewModel == null) {
            return;
        }
        // Registering again after a new model moves the observer onto that model's index; updates
        // arrive once a lifecycle owner is set.
        updateLiveDataRegistration(0, viewModel.index);
        Integer index = viewModel.index.getValue();
        // Only the button to check is set: the RadioGroup unchecks the others itself, while
        // unchecking its checked button would report that button as checked again.
        if (index == null) {
            // A null index changes no button.
            return;
        }
        // For example, an index equal to RECORD_TAB_INDEX checks only rbRecord; a value matching
        // none of the three constants leaves every button as it is.
        if (index == MainViewModel.REMIND_TAB_INDEX) {
            CompoundButtonBindingAdapter.setChecked(rbRemind, true);
        } else if (index == MainViewModel.RECORD_TAB_INDEX) {
            CompoundButtonBindingAdapter.setChecked(rbRecord, true);
        } else if (index == MainViewModel.MY_TAB_INDEX) {
            CompoundButtonBindingAdapter.setChecked(rbMy, true);
        }
    }
}
