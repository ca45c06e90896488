// Stand-in for the GDT ad SDK: why an ad failed (placeholder loads never fail).
package com.qq.e.comm.util;

public interface AdError {
    int getErrorCode();

    String getErrorMsg();
}
