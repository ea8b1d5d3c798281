package com.selrovik.minimedicinebox;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.widget.EditText;
import android.widget.TextView;

import com.huawei.hms.hmsscankit.ScanKitActivity;
import com.huawei.hms.ml.scan.HmsScan;
import com.selrovik.cymvvm.utils.SPUtil;
import com.selrovik.cymvvm.views.dialogs.PermissionReqDialog;
import com.selrovik.minimedicinebox.http.HttpClient;
import com.selrovik.minimedicinebox.ui.base.RootApplication;
import com.selrovik.minimedicinebox.ui.beans.MedicineBoxDevice;
import com.selrovik.minimedicinebox.ui.beans.UserInfo;
import com.selrovik.minimedicinebox.ui.binddevice.BindMedicineBoxActivity;
import com.selrovik.minimedicinebox.ui.login.SplashActivity;
import com.selrovik.minimedicinebox.ui.main.MainActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * J4 binding a pill box, J5 returning launch.
 */
public class BindDeviceTest extends AppTestBase {

    /**
     * The screen under test, set by openBindScreen; each test opens its own.
     */
    private BindMedicineBoxActivity bind;

    private void openBindScreen() {
        bind = launch(BindMedicineBoxActivity.class, new Intent());
    }

    private EditText snField() {
        return bind.findViewById(R.id.et_medicine_sn);
    }

    /**
     * Class name of the activity the given one started next, or null if none was started yet;
     * await polls it.
     */
    private String nextScreen(Activity activity) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        return intent == null ? null : intent.getComponent().getClassName();
    }

    @Test
    public void typedSnBindsAndOpensMainAsTheOnlyScreen() {
        signIn("13800138001");
        openBindScreen();
        assertEquals(bind.getString(R.string.add_medicine_box), ((TextView) bind.findViewById(R.id.tv_title)).getText().toString());
        // A typed SN is sent on commit; success both opens the main screen and stores SN-100 as
        // the current box.
        snField().setText("SN-100");
        bind.findViewById(R.id.tv_commit).performClick();
        await(() -> MainActivity.class.getName().equals(nextScreen(bind)));
        assertTrue(bind.isFinishing());
        assertEquals("SN-100", RootApplication.getMedicineBoxDevice().sn);
    }

    @Test
    public void emptySnToastsAndABoxOfAnotherUserIsRefused() throws Exception {
        String other = signIn("13800138002");
        // User 002 takes SN-200 on the backend directly, so user 003 later finds it taken.
        HttpClient.Builder.getService().bindMedicineBox(other, new MedicineBoxDevice("SN-200")).blockingFirst();
        signIn("13800138003");
        openBindScreen();
        // With the field empty, commit toasts the input prompt.
        bind.findViewById(R.id.tv_commit).performClick();
        assertEquals(bind.getString(R.string.please_input_drug_box_sn), ShadowToast.getTextOfLatestToast());
        snField().setText("SN-200");
        bind.findViewById(R.id.tv_commit).performClick();
        await(() -> "该药盒已被其他用户绑定".equals(ShadowToast.getTextOfLatestToast()));
        // settle lets any late answer arrive, so the checks that follow show the refusal toast is
        // still the latest and the dialog is closed.
        settle();
        assertEquals("该药盒已被其他用户绑定", ShadowToast.getTextOfLatestToast());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // A refused bind stores no box and leaves the screen open.
        assertNull(RootApplication.getMedicineBoxDevice());
        assertFalse(bind.isFinishing());
    }

    @Test
    public void scannedSnFillsTheField() {
        // Granting both permissions up front lets the scan icon open the scanner directly.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE);
        openBindScreen();
        bind.findViewById(R.id.iv_scan).performClick();
        ShadowActivity.IntentForResult scan = shadowOf(bind).getNextStartedActivityForResult();
        assertEquals(ScanKitActivity.class.getName(), scan.intent.getComponent().getClassName());
        assertEquals(1, scan.requestCode);
        // The result comes back with request code 1 as an HmsScan under SCAN_RESULT, and its text
        // lands in the SN field.
        shadowOf(bind).receiveResult(scan.intent, Activity.RESULT_OK, new Intent().putExtra("SCAN_RESULT", new HmsScan("SN-300")));
        assertEquals("SN-300", snField().getText().toString());
    }

    @Test
    public void refusedCameraPermissionToasts() {
        openBindScreen();
        bind.findViewById(R.id.iv_scan).performClick();
        ShadowActivity.PermissionsRequest request = shadowOf(bind).getLastRequestedPermission();
        // Both requested permissions are answered as denied; the screen then shows its permission
        // dialog, and cancelling that dialog toasts the missing-permission text.
        bind.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        await(() -> ShadowDialog.getLatestDialog() instanceof PermissionReqDialog);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_cancel).performClick();
        await(() -> bind.getString(R.string.perssiom_is_lack).equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void backClearsTheLogin() {
        signIn("13800138004");
        UserInfo user = new UserInfo();
        user.phone = "13800138004";
        UserInfo.saveUserInfo(user);
        RootApplication.setMedicineBoxDevice(new MedicineBoxDevice("SN-400"));
        // Token, user, box and push are all set first, so the back icon can be seen clearing each
        // one.
        RootApplication.initTPush("1");
        openBindScreen();
        bind.findViewById(R.id.iv_back).performClick();
        assertTrue(bind.isFinishing());
        assertNull(UserInfo.getUserInfo());
        // getToken reads storage again when the field is empty, so "" here shows the stored token
        // was cleared too.
        assertEquals("", RootApplication.getToken());
        assertNull(RootApplication.getMedicineBoxDevice());
        assertFalse(RootApplication.isInitTpushSuccess || RootApplication.isBindTpushAccountSuccess);
    }

    private SplashActivity relaunch() {
        // The stored is_agree_use flag lets the splash open with no dialog, and nulling the token
        // makes getToken read it back from storage, as on a restart.
        SPUtil.put("is_agree_use", true);
        RootApplication.token = null;
        SplashActivity splash = launch(SplashActivity.class, new Intent());
        assertNull(ShadowDialog.getLatestDialog());
        assertTrue(RootApplication.isInitTpushSuccess);
        return splash;
    }

    @Test
    public void relaunchWithABoxOpensMainAndLoadsTheUser() {
        // The box exists only on the backend, so a stored SN-500 afterwards shows the splash
        // fetched it.
        HttpClient.Builder.getService().bindMedicineBox(signIn("13800138005"), new MedicineBoxDevice("SN-500")).blockingFirst();
        SplashActivity splash = relaunch();
        await(() -> MainActivity.class.getName().equals(nextScreen(splash)));
        assertTrue(splash.isFinishing());
        assertEquals("SN-500", RootApplication.getMedicineBoxDevice().sn);
        // The user is fetched as the splash closes and may answer after the main screen has
        // opened, so the test waits for it.
        await(() -> UserInfo.getUserInfo() != null);
        assertEquals("13800138005", UserInfo.getUserInfo().phone);
    }

    @Test
    public void relaunchWithoutABoxOrWithoutTheBackendOpensTheBindScreen() {
        signIn("13800138006");
        SplashActivity splash = relaunch();
        await(() -> BindMedicineBoxActivity.class.getName().equals(nextScreen(splash)));
        assertTrue(splash.isFinishing());

        // With the backend stopped, the failed device query still leads to the bind screen and
        // toasts the device error.
        backend.stop();
        SplashActivity offline = relaunch();
        await(() -> BindMedicineBoxActivity.class.getName().equals(nextScreen(offline)));
        assertEquals(offline.getString(R.string.get_device_error), ShadowToast.getTextOfLatestToast());
        assertTrue(offline.isFinishing());
    }
}
