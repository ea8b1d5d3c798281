/*
 * Stand-in for the Qiniu upload SDK 8.x (Maven Central serves only 7.5.2, which lacks
 * concurrentTaskCount): the upload settings. The local bucket of this stand-in needs none of
 * them, so the builder takes them and keeps nothing.
 */
package com.qiniu.android.storage;

import com.qiniu.android.common.FixedZone;

public class Configuration {

    public static class Builder {
        public Builder connectTimeout(int seconds) {
            return this;
        }

        public Builder useHttps(boolean useHttps) {
            return this;
        }

        public Builder concurrentTaskCount(int count) {
            return this;
        }

        public Builder responseTimeout(int seconds) {
            return this;
        }

        public Builder zone(FixedZone zone) {
            return this;
        }

        public Configuration build() {
            return new Configuration();
        }
    }
}
