// Stand-in for the GDT (Tencent) ad SDK's multi-process switch.
package com.qq.e.ads.cfg;

public class MultiProcessFlag {
    public static void setMultiProcess(boolean multi) {
    }
}
