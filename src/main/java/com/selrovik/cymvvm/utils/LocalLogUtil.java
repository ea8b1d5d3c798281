/*
 * Appends timestamped lines to daily text files under an app folder on storage, using separate
 * subfolders for general, network and device logs. initDir must run first to store the Context
 * that getSDPath needs on API 29+. Each write resolves the root again, recreates any missing
 * folder, then opens the file, appends one line and closes it. Failures are printed and swallowed,
 * so logging never throws to the caller.
 */
package com.selrovik.cymvvm.utils;

import android.content.Context;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.Date;

/**
 * 本地日志工具类
 */
public class LocalLogUtil {
    public static boolean isDebug = true;
    private static String APP_DIR = "MiniMedicineBox";
    private static final String LOG_PATH = "logs";
    private static final String NET_LOG_PATH = "netLog";
    private static final String DEVICE_LOG_PATH = "deviceLog";
    /**
     * The day-level pattern in file names gives one file per day for each log kind, named like
     * logs_<yyyy_MM_dd>.txt.
     */
    private static final String FORMAT_TIME = "yyyy_MM_dd";
    private static final String FORMAT_ALL_TIME = "yyyy-MM-dd HH:mm:ss";
    /**
     * Reassigned on every getAppDir call, so it always holds the latest resolved root.
     */
    private static String ROOT_PATH;
    /**
     * Set by initDir; getSDPath reads it for the app-specific directory on API 29+.
     */
    private static Context mContext;

    /**
     * Only the app folder and the general logs folder are created here; the net and device folders
     * are created on their first write.
     */
    public static void initDir(Context context) {
        mContext = context;
        try {
            createDirectory(getAppDir());
            createDirectory(getLogsDir());
        } catch (Exception e) {
            e.printStackTrace();
            KLog.e(LocalLogUtil.class.getSimpleName() + e.getMessage());
        }
    }

    /**
     * Each line reads "yyyy-MM-dd HH:mm:ss", a tab, then msg. The file name is computed per call,
     * so a write after midnight goes to the next day's file.
     */
    public static void writeLogs(String msg) {
        try {
            writeFile(getLogsDir(), getLogsFileName(), DateUtil.formatDate(new Date(System.currentTimeMillis()), FORMAT_ALL_TIME) + "\t" + msg, true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public static void writeNetLog(String msg) {
        try {
            writeFile(getNetDir(), getNetFileName(), DateUtil.formatDate(new Date(System.currentTimeMillis()), FORMAT_ALL_TIME) + "\t" + msg, true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void writeDeviceLog(String msg) {
        try {
            writeFile(getDeviceDir(), getDeviceFileName(), DateUtil.formatDate(new Date(System.currentTimeMillis()), FORMAT_ALL_TIME) + "\t" + msg, true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * mkdir creates only the last path segment, and the parents are made earlier by the get*Dir
     * calls. An empty fileName skips the write. The writer opens in append mode, writes one
     * newline-terminated line, and is closed in finally even when the write fails.
     */
    private static void writeFile(String dirPath, String fileName, String msg, boolean append) {
        BufferedWriter writer = null;
        try {
            File dir = new File(dirPath);
            if (!dir.exists()) {
                dir.mkdir();
            }
            if (!TextUtils.isEmpty(fileName)) {
                File file = new File(dir, fileName);
                if (!file.exists()) {
                    file.createNewFile();
                }
                writer = new BufferedWriter(new FileWriter(file, append));
                writer.write(msg + "\n");
                writer.flush();
            }
        } catch (IOException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (writer != null) {
                try {
                    writer.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * 创建文件夹
     *
     * @param dirPath 文件夹
     * @throws Exception 异常
     */
    private static void createDirectory(String dirPath) throws Exception {
        // Not recursive: if the parent is missing, mkdir returns false and that result is only
        // logged, not thrown.
        File dir = new File(dirPath);
        if (!dir.exists()) {
            boolean isSuccess = dir.mkdir();
            KLog.d(LocalLogUtil.class.getSimpleName() + " dir.mkdir result =" + isSuccess);
        }
    }

    private static String getDeviceFileName() {
        return "device_log_" + DateUtil.formatDate(new Date(System.currentTimeMillis()), FORMAT_TIME) + ".txt";
    }

    /**
     * Resolves the app folder, creates the subfolder, then resolves the app folder again to build
     * the returned path; both calls yield the same string.
     */
    private static String getDeviceDir() throws Exception {
        createDirectory(getAppDir() + File.separator + DEVICE_LOG_PATH);
        return getAppDir() + File.separator + DEVICE_LOG_PATH;
    }

    private static String getLogsDir() throws Exception {
        createDirectory(getAppDir() + File.separator + LOG_PATH);
        return getAppDir() + File.separator + LOG_PATH;
    }

    private static String getNetDir() throws Exception {
        createDirectory(getAppDir() + File.separator + NET_LOG_PATH);
        return getAppDir() + File.separator + NET_LOG_PATH;
    }

    private static String getNetFileName() {
        return "net_log_" + DateUtil.formatDate(new Date(System.currentTimeMillis()), FORMAT_TIME) + ".txt";
    }

    private static String getLogsFileName() {
        return "logs_" + DateUtil.formatDate(new Date(System.currentTimeMillis()), FORMAT_TIME) + ".txt";
    }

    /**
     * Creates the app folder under the freshly resolved root on every call. If resolving the root
     * throws, the ROOT_PATH value from the previous call goes into the returned path.
     */
    private static String getAppDir() {
        try {
            ROOT_PATH = getSDPath(mContext);
            createDirectory(ROOT_PATH + File.separator + APP_DIR);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ROOT_PATH + File.separator + APP_DIR;
    }

    /**
     * Uses the app-specific external files directory on API 29+, the shared external storage root
     * below that, and the system root directory when external storage is not mounted.
     */
    public static String getSDPath(Context applicationContext) {
        File sdDir = null;
        boolean sdCardExist = Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
        if (sdCardExist) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                sdDir = applicationContext.getExternalFilesDir(null);
            } else {
                sdDir = Environment.getExternalStorageDirectory();
            }
        } else {
            sdDir = Environment.getRootDirectory();
        }
        return sdDir.toString();
    }
}
