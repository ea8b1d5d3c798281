/*
 * A screen for binding a medicine box by its serial number, typed in or filled from a QR/barcode
 * scan, which then hands the number to BindMedicineBoxViewModel.bindDevice. Scanning first asks
 * for camera and storage permissions through PermissionX, then starts the HMS scanner with request
 * code 1. onActivityResult reads that code back and copies the scanned text into the input field.
 * Leaving the screen by the back key or the title back icon clears the session, so it acts as a
 * logout.
 */
package com.selrovik.minimedicinebox.ui.binddevice;

import android.Manifest;
import android.content.Intent;
import android.os.Parcelable;
import android.text.TextUtils;

import com.selrovik.cymvvm.base.BaseActivity;
import com.selrovik.cymvvm.utils.KLog;
import com.selrovik.cymvvm.utils.ToastUtil;
import com.selrovik.cymvvm.views.dialogs.PermissionReqDialog;
import com.selrovik.minimedicinebox.R;
import com.selrovik.minimedicinebox.databinding.ActivityBindMedicineBoxBinding;
import com.selrovik.minimedicinebox.ui.base.RootApplication;
import com.selrovik.minimedicinebox.ui.beans.UserInfo;
import com.huawei.hms.hmsscankit.ScanUtil;
import com.huawei.hms.ml.scan.HmsScan;
import com.huawei.hms.ml.scan.HmsScanAnalyzerOptions;
import com.permissionx.guolindev.PermissionX;

import java.util.ArrayList;
import java.util.List;

/**
 * 绑定药盒的Activity
 */
public class BindMedicineBoxActivity extends BaseActivity<ActivityBindMedicineBoxBinding, BindMedicineBoxViewModel> {

    /**
     * Permissions asked for before scanning. It is filled lazily by reqScanPermissions and kept
     * between taps, so it ends up with at most the camera and storage entries.
     */
    public List<String> permissions = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_bind_medicine_box;
    }

    @Override
    public void initData() {
        mBinding.includeTitle.tvTitle.setText(getString(R.string.add_medicine_box));

    }

    /**
     * 返回键处理：清除登录信息后返回
     */
    @Override
    public void onBackPressed() {
        // Clears the saved user, the token and the current box, and unregisters push, before the
        // normal back handling closes the screen.
        UserInfo.saveUserInfo(null);
        RootApplication.setToken("");
        RootApplication.setMedicineBoxDevice(null);
        RootApplication.unResigerTPush();
        super.onBackPressed();
    }

    @Override
    public void setListener() {
        super.setListener();

        // The title back icon goes through onBackPressed, so it clears the session the same way as
        // the hardware back key.
        mBinding.includeTitle.ivBack.setOnClickListener(view -> {
            onBackPressed();
        });

        mBinding.ivScan.setOnClickListener(view -> {
            //请求权限后打开扫一扫界面
            reqScanPermissions();

        });

        mBinding.tvCommit.setOnClickListener(view -> {
            // Blocks an empty serial here with its own message. bindDevice repeats the check for
            // other callers.
            if (TextUtils.isEmpty(mBinding.etMedicineSn.getText().toString())) {
                ToastUtil.showToast(getString(R.string.please_input_drug_box_sn));
                return;
            }
            //开始绑定
            mViewModel.bindDevice(mBinding.etMedicineSn.getText().toString());
        });
    }

    /**
     * 请求扫码所需权限，授权后启动扫码
     */
    public void reqScanPermissions() {
        // The contains checks mean repeated taps on the scan icon do not add the same permission
        // twice.
        if (permissions.size() == 0 || !permissions.contains(Manifest.permission.CAMERA))
            permissions.add(Manifest.permission.CAMERA);
        if (permissions.size() == 0 || !permissions.contains(Manifest.permission.READ_EXTERNAL_STORAGE))
            permissions.add(Manifest.permission.READ_EXTERNAL_STORAGE);

        PermissionX.init(this)
                .permissions(permissions)
                .onExplainRequestReason((scope, deniedList, beforeRequest) -> {
                    // Both the rationale dialog and the settings dialog are built from the full
                    // permission list, not only the denied entries.
                    scope.showRequestReasonDialog(new PermissionReqDialog(this, permissions
                            , getString(R.string.cancel), getString(R.string.goto_allow), getString(R.string.need_camera_scan_districpe)));
                })
                .onForwardToSettings((scope, deniedList) -> {
                    scope.showForwardToSettingsDialog(new PermissionReqDialog(this, permissions
                            , getString(R.string.cancel), getString(R.string.goto_set), getString(R.string.please_agree_camera_perimission)));
                })
                .request((allGranted, grantedList, deniedList) -> {
                    // allGranted is true only when both camera and storage are granted. The
                    // request code 1 passed to startScan is the one onActivityResult checks for.
                    if (allGranted) {
                        //初始化扫一扫界面
                        ScanUtil.startScan(this, 1, new HmsScanAnalyzerOptions.Creator().create());
                    } else {
                        ToastUtil.showToast(getString(R.string.perssiom_is_lack));
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only results for scan request code 1 are handled. resultCode is not checked, so a null
        // Intent is the only early exit.
        if (requestCode == 1) {
            //获取扫描结果
            if (data == null) {
                return;
            }
            // The scanner returns its result as a Parcelable under the "SCAN_RESULT" extra. The
            // instanceof test also rejects a missing extra.
            Parcelable obj = data.getParcelableExtra("SCAN_RESULT");
            if (obj instanceof HmsScan) {
                HmsScan hmsScan = (HmsScan) obj;
                // A scan with an empty value leaves the field unchanged. A scanned value only
                // fills the field, and the user still presses commit to bind.
                if (!TextUtils.isEmpty(hmsScan.getOriginalValue())) {
                    String scanResult = hmsScan.getOriginalValue();
                    KLog.d("扫码值：" + scanResult);
                    mBinding.etMedicineSn.setText(scanResult);
                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
