/*
 * Gson target for the ad response: isStatusOk is true only when code is the string "0", and data
 * holds the ad entries.
 */
package com.braranor.elder.advertisement.splashAd.splashOkhttp;

import com.braranor.elder.advertisement.splashAd.splashBean.EAdContent;

import java.util.List;

public class AdsContentResp {

    private String code;
    private List<EAdContent> data;

    public boolean isStatusOk() {
        return "0".equals(code);
    }

    public List<EAdContent> getAdData() {
        return data;
    }

}
