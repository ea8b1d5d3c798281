/*
 * Stand-in for the Qiniu upload SDK 8.x (Maven Central serves only 7.5.2, which lacks
 * concurrentTaskCount): told once an upload ends; res holds "key" and "hash" when it went well.
 */
package com.qiniu.android.storage;

import com.qiniu.android.http.ResponseInfo;

import org.json.JSONObject;

public interface UpCompletionHandler {
    void complete(String key, ResponseInfo info, JSONObject res);
}
