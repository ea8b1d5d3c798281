/*
 * Stand-in for the Qiniu upload SDK 8.x (Maven Central serves only 7.5.2, which lacks
 * concurrentTaskCount). The cloud bucket is a local folder: the system property "qiniu.bucket"
 * names it, else "qiniu-bucket" in the temporary folder. put stores the file there under its key,
 * reports progress, and answers with the key and the SHA-1 of the content as its hash.
 */
package com.qiniu.android.storage;

import android.text.TextUtils;

import com.qiniu.android.http.ResponseInfo;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.security.MessageDigest;

import org.json.JSONObject;

public class UploadManager {

    public UploadManager(Configuration config) {
    }

    public void put(File file, String key, String token, UpCompletionHandler completionHandler, UploadOptions options) {
        if (TextUtils.isEmpty(token)) {
            completionHandler.complete(key, new ResponseInfo(401, "no upload token"), null);
            return;
        }
        if (file == null || !file.isFile()) {
            completionHandler.complete(key, new ResponseInfo(-1, "no file to upload: " + file), null);
            return;
        }
        File bucket = new File(System.getProperty("qiniu.bucket", new File(System.getProperty("java.io.tmpdir"), "qiniu-bucket").getPath()));
        try (InputStream in = new FileInputStream(file)) {
            bucket.mkdirs();
            MessageDigest sha1 = MessageDigest.getInstance("SHA-1");
            long length = file.length();
            long done = 0;
            byte[] buffer = new byte[8192];
            try (OutputStream out = new FileOutputStream(new File(bucket, key))) {
                for (int n; (n = in.read(buffer)) > 0; ) {
                    out.write(buffer, 0, n);
                    sha1.update(buffer, 0, n);
                    done += n;
                    if (options != null && options.progressHandler != null) {
                        options.progressHandler.progress(key, (double) done / length);
                    }
                }
            }
            StringBuilder hash = new StringBuilder();
            for (byte b : sha1.digest()) {
                hash.append(String.format("%02x", b));
            }
            JSONObject res = new JSONObject().put("key", key).put("hash", hash.toString());
            completionHandler.complete(key, new ResponseInfo(200, null), res);
        } catch (Exception e) {
            completionHandler.complete(key, new ResponseInfo(-1, e.toString()), null);
        }
    }
}
