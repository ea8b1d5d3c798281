/*
 * Stand-in for the Qiniu upload SDK 8.x (Maven Central serves only 7.5.2, which lacks
 * concurrentTaskCount): told how much of a file is stored, from 0 to 1.
 */
package com.qiniu.android.storage;

public interface UpProgressHandler {
    void progress(String key, double percent);
}
