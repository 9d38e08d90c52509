// Stand-in for the GDT (Tencent) ad SDK's bound ad data (price of the loaded ad).
package com.qq.e.comm.pi;

public interface AdData {
    int getECPM();
    String getECPMLevel();
}
