/*
 * Stand-in for Huawei's Scan Kit, which no public registry serves: the scanner's options, of
 * which the app sets none.
 */
package com.huawei.hms.ml.scan;

public class HmsScanAnalyzerOptions {

    public static class Creator {
        public HmsScanAnalyzerOptions create() {
            return new HmsScanAnalyzerOptions();
        }
    }
}
