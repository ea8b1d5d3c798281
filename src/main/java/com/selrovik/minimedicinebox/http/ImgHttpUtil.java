/*
 * Uploads a local file to Qiniu cloud storage through one UploadManager kept in a static field and
 * created on the first upload. uploadImg builds a storage key from the given name (or the file's
 * own name) plus the current time, and logs upload progress. It sends the result to the caller's
 * completion handler or, when none is given, to a default handler that only logs.
 */
package com.selrovik.minimedicinebox.http;

import android.text.TextUtils;

import com.selrovik.cymvvm.utils.KLog;
import com.selrovik.cymvvm.utils.ToastUtil;
import com.qiniu.android.common.FixedZone;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.Configuration;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UpProgressHandler;
import com.qiniu.android.storage.UploadManager;
import com.qiniu.android.storage.UploadOptions;

import java.io.File;

import org.json.JSONException;
import org.json.JSONObject;

public class ImgHttpUtil {

    /**
     * Null until the first uploadImg call; after that, every upload reuses it with the
     * configuration chosen in init.
     */
    private static UploadManager uploadManager;

    private static void init() {
        if (uploadManager == null) {
            Configuration config = new Configuration.Builder()
                    .connectTimeout(30) // 链接超时
                    .useHttps(true)     // 是否使用https上传域名
                    .concurrentTaskCount(3)   // 分片上传并发任务数
                    .responseTimeout(30) // 服务器响应超时
                    .zone(FixedZone.zone2)              // 设置区域，指定不同区域的上传域名、备用域名、备用IP
                    .build();
// 重用uploadManager。一般地，只需要创建一个uploadManager对象
            uploadManager = new UploadManager(config);
        }
    }

    public static void uploadImg(String qiniuToken, File file, String fileName, UpCompletionHandler completionHandler) {
        if (uploadManager == null)
            ImgHttpUtil.init();
        // If the manager is still null after init, the user gets a toast and no upload starts.
        if (uploadManager == null) {
            ToastUtil.showToast("上传图片错误");
            return;
        }

        long time = System.currentTimeMillis();
        // A null or empty fileName falls back to the file's own name, and the millisecond time
        // suffix keeps repeated uploads of one name from sharing a key. Example: fileName
        // "avatar.png" at time 1234 gives "avatar.png1234", which becomes "avatar_png1234" below.
        String key = TextUtils.isEmpty(fileName) ? file.getName() + time : fileName + time;
        // String.replace swaps every dot in the key, not only the first.
        if (key.contains(".")) {
            key = key.replace(".", "_");
        }

        final UploadOptions uploadOptions = new UploadOptions(null, null, true, new UpProgressHandler() {
            @Override
            public void progress(String key, double percent) {
                KLog.d("qiniutest", "percent:" + percent);
            }
        }, null);
        // A caller-supplied handler gets the raw result; the default below only logs success or
        // failure with the key, response info and reply JSON.
        if (completionHandler != null) {
            uploadManager.put(file, key, qiniuToken, completionHandler, uploadOptions);
        } else {
            uploadManager.put(file, key, qiniuToken, new UpCompletionHandler() {
                @Override
                public void complete(String key, ResponseInfo info, JSONObject res) {
                    //res包含hash、key等信息，具体字段取决于上传策略的设置
                    if (info.isOK()) {
                        KLog.d("qiniu", "Upload Success");
                        try {
                            res.getString("key");
                            res.getString("hash");
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    } else {
                        KLog.e("qiniu", "Upload Fail");
                    }
                    KLog.d("qiniu", key + ",\r\n "
                            + "ResponseInfo:" + info + ",\r\n "
                            + "JSONObject:" + res);
                }
            }, uploadOptions);
        }
    }

}
