/*
 * Stand-in for the Qiniu upload SDK 8.x (Maven Central serves only 7.5.2, which lacks
 * concurrentTaskCount): a storage region. The local bucket of this stand-in has only one.
 */
package com.qiniu.android.common;

public class FixedZone {

    public static final FixedZone zone2 = new FixedZone();
}
