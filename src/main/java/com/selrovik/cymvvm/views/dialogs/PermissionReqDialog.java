/*
 * Builds its whole view in the constructor from the same dialog_confirm layout. It hides the title
 * and fills in the message and the button labels. PermissionX reads the two buttons and the
 * permission list back through the overrides and wires up the clicks itself.
 */
package com.selrovik.cymvvm.views.dialogs;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.permissionx.guolindev.dialog.RationaleDialog;
import com.selrovik.cymvvm.R;
import com.selrovik.cymvvm.databinding.DialogConfirmBinding;

import java.util.List;

/**
 * PermissionX's explanation dialog, in the look of ConfirmDialog: PermissionX asks again (or opens
 * the settings) from the positive button and gives up from the negative one.
 */
public class PermissionReqDialog extends RationaleDialog {

    private final DialogConfirmBinding mBinding;
    private final List<String> mPermissions;

    public PermissionReqDialog(Context context, List<String> permissions, String negativeButton, String positiveButton, String message) {
        super(context);
        mPermissions = permissions;
        // No lifecycle owner or variables are set, because the layout binds none.
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_confirm, null, false);
        mBinding.tvTitle.setVisibility(View.GONE);
        mBinding.tvContent.setText(message);
        mBinding.tvCancel.setText(negativeButton);
        mBinding.tvConfirm.setText(positiveButton);
        setContentView(mBinding.getRoot());
    }

    @Override
    public View getPositiveButton() {
        return mBinding.tvConfirm;
    }

    @Override
    public View getNegativeButton() {
        return mBinding.tvCancel;
    }

    @Override
    public List<String> getPermissionsToRequest() {
        // Returns the list passed to the constructor.
        return mPermissions;
    }
}
