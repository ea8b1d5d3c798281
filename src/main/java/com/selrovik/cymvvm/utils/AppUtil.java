/*
 * Device and app helpers. They read a device identifier when phone-state permission is granted,
 * report whether any location provider is on, and open an app's store page, choosing the store
 * package through ROM checks and isAppInstalled. Apart from isLocationOpen, every method catches
 * its own exceptions, so callers get an empty string, false or a no-op instead of a throw.
 */
package com.selrovik.cymvvm.utils;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import androidx.core.app.ActivityCompat;

public class AppUtil {

    /**
     * Never returns null: a missing permission, a thrown lookup or a null or empty ID all end in
     * "", because the TextUtils check at the end folds null into "".
     */
    public static String getMeid(Context context) {
        String deviceId = "";
        try {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            int hasPermission = ActivityCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE);
            if (hasPermission == PackageManager.PERMISSION_GRANTED) {
                // On API 26+ it uses getMeid, on API 23–25 getDeviceId for slot 0, and below that
                // it reads the ril.cdma.meid system property by reflection, with "" as the default
                // argument.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    deviceId = tm.getMeid();
                } else {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        deviceId = tm.getDeviceId(0);
                    } else {
                        deviceId = (String) Class.forName("android.os.SystemProperties").getMethod("get", String.class, String.class).invoke(tm, "ril.cdma.meid", "");
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (!TextUtils.isEmpty(deviceId)) {
            return deviceId;
        }
        return "";
    }

    /**
     * 判断定位是否开着
     */
    public static final boolean isLocationOpen(final Context context) {
        LocationManager locationManager
                = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        // gps定位
        boolean isGpsProvider = locationManager
                .isProviderEnabled(LocationManager.GPS_PROVIDER);
        // 网络定位
        boolean isNetWorkProvider = locationManager
                .isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        // Only the GPS and network providers are consulted, and either one being enabled is enough
        // for true.
        if (isGpsProvider || isNetWorkProvider) {
            return true;
        }
        return false;
    }

    /**
     * The caller's marketPkg is only a fallback: on a recognized ROM it is overwritten before the
     * intent is pinned to it. An empty appPkg shows a toast and returns without launching
     * anything.
     */
    public static void launchAppDetail(Context context, String appPkg, String marketPkg) {
        try {
            if (TextUtils.isEmpty(appPkg)) {
                ToastUtil.showToast("无法跳转，目标APP不能为空");
                return;
            }
            //跳应用商店
            final Uri uri = Uri.parse("market://details?id=" + appPkg);
            final Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            // The ROM checks run in order and the first match wins, so a device matching two
            // checks gets the earlier branch's store.
            if (RomUtil.isEmui()) { //华为手机
                marketPkg = "com.huawei.appmarket";
            } else if (RomUtil.isOppo()) {
                // If neither store package is installed on this branch, the caller's marketPkg is
                // kept; the chosen value is logged in every case.
                if (AppUtil.isAppInstalled(context, "com.oppo.market")) { //OPPO应用市场
                    marketPkg = "com.oppo.market";
                } else if (AppUtil.isAppInstalled(context, "com.heytap.market")) { //OPPO手机
                    marketPkg = "com.heytap.market";
                }
                LocalLogUtil.writeLogs("oppo应用商店包名：" + marketPkg);
            } else if (RomUtil.isVivo()) { //vivo应用商店
                marketPkg = "com.bbk.appstore";
            } else if (RomUtil.isMiui()) { //小米应用商店
                marketPkg = "com.xiaomi.market";
            } else if (RomUtil.isFlyme()) { //魅族应用商店
                marketPkg = "com.meizu.mstore";
            }
            if (!TextUtils.isEmpty(marketPkg)) {
                intent.setPackage(marketPkg);
            }
            // NEW_TASK lets this start from a non-Activity context such as the application
            // context.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // If no activity can handle the intent, the resulting exception is caught below and
            // nothing is shown to the user.
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 检测某APP是否安装
     */
    public static boolean isAppInstalled(Context ctx, String PackageName) {
        try {
            // A missing package makes getPackageInfo throw NameNotFoundException, which maps to
            // false; flags 0 requests no extra package details.
            PackageInfo info = ctx.getPackageManager().getPackageInfo(PackageName, 0);
            return info != null;
        } catch (Exception e) {
            return false;
        }
    }
}
