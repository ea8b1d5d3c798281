/*
 * Robolectric tests for the app's helpers: image upload into a bucket folder, dated local log
 * files, and the utilities for the market page, the MEID, location and toasts. Each test calls a
 * helper on the Robolectric application and checks the result through what it leaves behind:
 * stored files, log items, started intents and shown toasts. setUp runs before every test and
 * gives each one an empty bucket folder and mounted external storage.
 */
package com.selrovik.minimedicinebox;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.location.LocationManager;
import android.os.Environment;
import android.telephony.TelephonyManager;
import android.widget.Toast;

import com.qiniu.android.http.ResponseInfo;
import com.selrovik.cymvvm.utils.AppUtil;
import com.selrovik.cymvvm.utils.LocalLogUtil;
import com.selrovik.cymvvm.utils.ToastUtil;
import com.selrovik.minimedicinebox.http.ImgHttpUtil;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;

/**
 * J12 image upload, J13 local logs, J14 app utilities.
 */
@RunWith(RobolectricTestRunner.class)
public class UtilitiesTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private final Application app = RuntimeEnvironment.getApplication();
    private File bucket;

    @Before
    public void setUp() throws Exception {
        // A new folder for every test, so a test that counts stored files sees only its own
        // uploads.
        bucket = folder.newFolder("bucket");
        // The upload code takes its bucket location from this property; the tests below then read
        // stored files straight from this folder.
        System.setProperty("qiniu.bucket", bucket.getPath());
        // The log test writes under the external files directory, so storage is reported as
        // mounted, as on a phone.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
    }

    private File photo() throws Exception {
        File photo = folder.newFile("photo.jpg");
        Files.write(photo.toPath(), "jpeg bytes".getBytes(StandardCharsets.UTF_8));
        return photo;
    }

    @Test
    public void uploadStoresTheFileUnderNameAndTime() throws Exception {
        // The handler fills this array, and the asserts read it right after uploadImg returns, so
        // the test expects the handler to have run before the call returns.
        Object[] answer = new Object[3];
        long before = System.currentTimeMillis();
        ImgHttpUtil.uploadImg("token", photo(), "avatar.png", (key, info, res) -> {
            answer[0] = key;
            answer[1] = info;
            answer[2] = res;
        });
        String key = (String) answer[0];
        // The key is the given name with its dot made an underscore, followed by digits: for
        // "avatar.png", a key such as "avatar_png" plus that number.
        assertTrue(key, key.matches("avatar_png\\d+"));
        // The digits after the name are read as a long and must be no smaller than the clock
        // reading taken before the upload, so they come from the time of the upload.
        assertTrue(Long.parseLong(key.substring("avatar_png".length())) >= before);
        assertTrue(((ResponseInfo) answer[1]).isOK());
        assertEquals(key, ((JSONObject) answer[2]).getString("key"));
        assertEquals("jpeg bytes", new String(Files.readAllBytes(new File(bucket, key).toPath()), StandardCharsets.UTF_8));
    }

    @Test
    public void defaultHandlerLogsTheOutcomeAndKeyComesFromTheFileName() throws Exception {
        File photo = photo();
        // With an empty name, the key comes from the file's own name, "photo.jpg", as checked
        // below.
        ImgHttpUtil.uploadImg("token", photo, "", null);
        String[] stored = bucket.list();
        assertEquals(1, stored.length);
        assertTrue(stored[0].matches("photo_jpg\\d+"));
        // A second upload with an empty token must fail; with a null handler, both outcomes show
        // only in the "qiniu" log.
        ImgHttpUtil.uploadImg("", photo, "x", null);
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("qiniu");
        assertTrue(logs.stream().anyMatch(item -> item.msg.equals("Upload Success")));
        assertTrue(logs.stream().anyMatch(item -> item.msg.equals("Upload Fail")));
        // The failed upload stored nothing, so the bucket still holds one file.
        assertEquals(1, bucket.list().length);
    }

    @Test
    public void logsGoToDatedFilesOneLineEach() throws Exception {
        LocalLogUtil.initDir(app);
        LocalLogUtil.writeLogs("first");
        LocalLogUtil.writeLogs("second");
        LocalLogUtil.writeNetLog("net");
        LocalLogUtil.writeDeviceLog("device");
        String date = new java.text.SimpleDateFormat("yyyy_MM_dd").format(new java.util.Date());
        // Every log line starts with a date, a time to the second and a tab, so "logs" holds two
        // such lines and the other files one each.
        String line = "\\d{4}-\\d{2}-\\d{2} \\d{2}:\\d{2}:\\d{2}\t";
        String[][] expected = {{"logs/logs_", "first\n" + line + "second"}, {"netLog/net_log_", "net"}, {"deviceLog/device_log_", "device"}};
        for (String[] file : expected) {
            // Each kind of log goes to its own subfolder, in a file named with today's date in
            // yyyy_MM_dd form.
            File log = new File(app.getExternalFilesDir(null), "MiniMedicineBox/" + file[0] + date + ".txt");
            String text = new String(Files.readAllBytes(log.toPath()), StandardCharsets.UTF_8);
            assertTrue(text, text.matches(line + file[1] + "\n"));
        }
    }

    private Intent storePage(String marketPkg) {
        AppUtil.launchAppDetail(app, "com.selrovik.minimedicinebox", marketPkg);
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void storePageUsesThePackageTheRomForces() {
        // HUAWEI, vivo, Xiaomi and Meizu phones get their own market package whatever is passed;
        // OPPO and other makers keep the given one.
        String[][] roms = {{"HUAWEI", "com.huawei.appmarket"}, {"vivo", "com.bbk.appstore"}, {"Xiaomi", "com.xiaomi.market"},
                {"Meizu", "com.meizu.mstore"}, {"OPPO", "given.market"}, {"Google", "given.market"}};
        for (String[] rom : roms) {
            ShadowBuild.setManufacturer(rom[0]);
            Intent intent = storePage("given.market");
            assertEquals("market://details?id=com.selrovik.minimedicinebox", intent.getDataString());
            assertEquals(rom[1], intent.getPackage());
            // The intent is started from the application context rather than an activity, which
            // Android allows only with FLAG_ACTIVITY_NEW_TASK.
            assertTrue((intent.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        }
        PackageInfo heytap = new PackageInfo();
        heytap.packageName = "com.heytap.market";
        shadowOf(app.getPackageManager()).installPackage(heytap);
        ShadowBuild.setManufacturer("OPPO");
        // With no market given, an OPPO phone that has this market installed is sent to it.
        assertEquals("com.heytap.market", storePage("").getPackage());
        ShadowBuild.setManufacturer("Google");
        // With no market given on another maker's phone, the intent names no package.
        assertNull(storePage("").getPackage());
    }

    @Test
    public void storePageNeedsAnAppPackage() {
        ToastUtil.init(app);
        // An empty app package shows an error toast and starts nothing.
        AppUtil.launchAppDetail(app, "", "given.market");
        assertEquals("无法跳转，目标APP不能为空", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void meidNeedsThePhonePermission() {
        shadowOf((TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE)).setMeid("A1000012345678");
        // Without READ_PHONE_STATE the MEID comes back as an empty string rather than the phone's
        // value.
        assertEquals("", AppUtil.getMeid(app));
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        assertEquals("A1000012345678", AppUtil.getMeid(app));
    }

    @Test
    public void locationIsOnWhenEitherProviderIs() {
        LocationManager location = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(location).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        shadowOf(location).setProviderEnabled(LocationManager.NETWORK_PROVIDER, false);
        assertFalse(AppUtil.isLocationOpen(app));
        shadowOf(location).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        assertTrue(AppUtil.isLocationOpen(app));
    }

    @Test
    public void toastsReplaceEachOtherAndEmptyTextIsIgnored() {
        ToastUtil.init(app);
        ToastUtil.showToast("one");
        Toast first = ShadowToast.getLatestToast();
        ToastUtil.showToastLong("two");
        // A new toast cancels the one still showing, so toasts do not queue.
        assertTrue(shadowOf(first).isCancelled());
        assertEquals("two", ShadowToast.getTextOfLatestToast());
        assertEquals(Toast.LENGTH_LONG, ShadowToast.getLatestToast().getDuration());
        ToastUtil.showToast("");
        // Empty text shows no toast, so the count stays at the two shown before.
        assertEquals(2, ShadowToast.shownToastCount());
    }
}
