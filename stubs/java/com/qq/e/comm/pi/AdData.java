// Stand-in for the GDT ad SDK: the data behind a native express ad.
package com.qq.e.comm.pi;

public interface AdData {
    String getTitle();
}
