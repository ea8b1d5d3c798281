/*
 * Exercises the main screen and its three bottom tabs against the test backend. Reminders and
 * taken records created through the service appear as list rows, and the radio buttons stay in
 * step with the pager and its selected and unselected icons. An index extra picks the starting
 * tab, and a bus event switches back to the reminder tab and reloads it. Missing notification or
 * storage permission leads to a prompt. Most tests first sign in and bind box SN-9, which stores
 * the token addRemind needs; rows() reads whichever tab is current.
 */
package com.selrovik.minimedicinebox;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.provider.Settings;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.selrovik.cymvvm.bus.rxbus.RxBus;
import com.selrovik.cymvvm.bus.rxbus.RxCodeConstants;
import com.selrovik.cymvvm.utils.LocalLogUtil;
import com.selrovik.cymvvm.views.dialogs.ConfirmDialog;
import com.selrovik.cymvvm.views.dialogs.PermissionReqDialog;
import com.selrovik.minimedicinebox.http.HttpClient;
import com.selrovik.minimedicinebox.ui.beans.MedicineBoxDevice;
import com.selrovik.minimedicinebox.ui.beans.RemindMedicineInfo;
import com.selrovik.minimedicinebox.ui.main.MainActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

/**
 * J6 main screen, J7 tab contents.
 */
public class MainScreenTest extends AppTestBase {

    private static final String PHONE = "13900139000";
    private final Context app = RuntimeEnvironment.getApplication();
    private String token;
    private MainActivity main;

    private void signInWithStorage() {
        // Storage is granted before sign-in; refusedStoragePermissionToasts leaves it ungranted to
        // reach the permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        token = signIn(PHONE);
        HttpClient.Builder.getService().bindMedicineBox(token, new MedicineBoxDevice("SN-9")).blockingFirst();
    }

    private void addRemind(String medicine) {
        RemindMedicineInfo remind = new RemindMedicineInfo();
        remind.medicineName = medicine;
        remind.remindTime = "08:00";
        // The reminder is added on the backend with a fixed 08:00 time, so each reminder row reads
        // as the name, a space, 08:00 and a semicolon.
        HttpClient.Builder.getService().addRemind(token, remind).blockingFirst();
    }

    private void openMain(Intent intent) {
        main = launch(MainActivity.class, intent);
    }

    private ViewPager2 pager() {
        return main.findViewById(R.id.view_pager);
    }

    private RadioButton button(int id) {
        return main.findViewById(id);
    }

    /**
     * The texts of the rows that the visible tab's list shows.
     */
    private String rows() {
        // Tab 0 is read from the reminder list and every other tab from the record list; when no
        // list is found the loop does not run and the result is empty.
        RecyclerView list = pager().findViewWithTag(pager().getCurrentItem() == 0 ? "layout/remind_fragment_0" : "layout/record_fragment_0");
        StringBuilder rows = new StringBuilder();
        for (int i = 0; list != null && i < list.getChildCount(); i++) {
            rows.append(((TextView) list.getChildAt(i).findViewById(R.id.tv_name)).getText())
                    .append(' ').append(((TextView) list.getChildAt(i).findViewById(R.id.tv_time)).getText()).append(';');
        }
        return rows.toString();
    }

    private int topIcon(int id) {
        // Index 1 of the relative compound drawables is the top one; the shadow reports the
        // resource it was built from, which tells selected and unselected icons apart.
        return shadowOf(button(id).getCompoundDrawablesRelative()[1]).getCreatedFromResId();
    }

    @Test
    public void opensOnRemindListingTheUsersReminders() {
        signInWithStorage();
        addRemind("阿司匹林");
        openMain(new Intent());
        await(() -> rows().equals("阿司匹林 08:00;"));
        assertEquals(0, pager().getCurrentItem());
        assertTrue(button(R.id.rb_remind).isChecked());
        assertEquals(R.drawable.icon_tab_remind_select, topIcon(R.id.rb_remind));
        // Opening main also leaves a logs directory under the app's storage path.
        assertTrue(new File(LocalLogUtil.getSDPath(app), "MiniMedicineBox/logs").isDirectory());
    }

    @Test
    public void bottomButtonsSwitchTabsAndIcons() {
        signInWithStorage();
        // The backend records a taken medicine for the box, which the record tab lists as the name
        // followed by the time.
        backend.recordTaken("SN-9", "维生素C", "2026-12-01 08:00");
        openMain(new Intent());
        // Clicking a radio button moves the pager at once, while the list contents arrive
        // asynchronously and have to be waited for.
        button(R.id.rb_record).performClick();
        assertEquals(1, pager().getCurrentItem());
        assertEquals(R.drawable.icon_tab_record_select, topIcon(R.id.rb_record));
        assertEquals(R.drawable.icon_tab_remind_unselect, topIcon(R.id.rb_remind));
        await(() -> rows().equals("维生素C 2026-12-01 08:00;"));
        button(R.id.rb_my).performClick();
        assertEquals(2, pager().getCurrentItem());
        assertEquals(R.drawable.icon_tab_my_select, topIcon(R.id.rb_my));
        assertEquals(R.drawable.icon_tab_record_unselect, topIcon(R.id.rb_record));
    }

    @Test
    public void indexExtraOpensMeWithTheUsersPhone() {
        signInWithStorage();
        // Index 2 opens on the me tab; the checked button and the phone text are filled in
        // asynchronously, and the expected nickname ends with the phone's last four digits.
        openMain(new Intent().putExtra(MainActivity.PARAM_INDEX, 2));
        assertEquals(2, pager().getCurrentItem());
        await(() -> button(R.id.rb_my).isChecked());
        await(() -> {
            TextView phone = main.findViewById(R.id.tv_phone);
            return phone != null && PHONE.equals(phone.getText().toString());
        });
        assertEquals("用户9000", ((TextView) main.findViewById(R.id.tv_nickname)).getText().toString());
    }

    @Test
    public void remindEventReturnsToRemindAndReloads() {
        signInWithStorage();
        openMain(new Intent().putExtra(MainActivity.PARAM_INDEX, 1));
        await(() -> button(R.id.rb_record).isChecked());
        // The reminder is added while the record tab is showing; posting REMIND_MEDICINE must
        // switch to tab 0 and reload, and a second post reloads again with both rows in insertion
        // order.
        addRemind("布洛芬");
        RxBus.getDefault().post(RxCodeConstants.REMIND_MEDICINE, true);
        await(() -> pager().getCurrentItem() == 0 && rows().equals("布洛芬 08:00;"));
        await(() -> button(R.id.rb_remind).isChecked());
        addRemind("钙片");
        RxBus.getDefault().post(RxCodeConstants.REMIND_MEDICINE, true);
        await(() -> rows().equals("布洛芬 08:00;钙片 08:00;"));
    }

    @Test
    public void notificationsOffPromptsForTheSettings() {
        signInWithStorage();
        // With notifications off, main shows a confirm prompt on launch, and confirming it opens
        // the notification settings for this package.
        shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).setNotificationsEnabled(false);
        openMain(new Intent());
        ConfirmDialog prompt = (ConfirmDialog) ShadowDialog.getLatestDialog();
        assertEquals(app.getString(R.string.get_notification_open_permission),
                ((TextView) prompt.findViewById(R.id.tv_content)).getText().toString());
        prompt.findViewById(R.id.tv_confirm).performClick();
        Intent settings = shadowOf(main).getNextStartedActivity();
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, settings.getAction());
        assertEquals(app.getPackageName(), settings.getStringExtra(Settings.EXTRA_APP_PACKAGE));
    }

    @Test
    public void refusedStoragePermissionToasts() {
        // Storage is not granted here, so main requests it; denying both permissions brings up the
        // permission dialog, and cancelling it toasts while the bottom bar stays visible.
        token = signIn(PHONE);
        openMain(new Intent());
        ShadowActivity.PermissionsRequest request = shadowOf(main).getLastRequestedPermission();
        main.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        await(() -> ShadowDialog.getLatestDialog() instanceof PermissionReqDialog);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_cancel).performClick();
        await(() -> app.getString(R.string.perssiom_is_lack).equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(View.VISIBLE, main.findViewById(R.id.rg_nav).getVisibility());
    }
}
