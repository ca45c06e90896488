// Stand-in for the CSJ/Pangle ad SDK: the SDK settings, which a placeholder SDK has no use for.
package com.bytedance.sdk.openadsdk;

public class TTAdConfig {
    public static class Builder {
        public Builder appId(String appId) { return this; }

        public Builder useTextureView(boolean use) { return this; }

        public Builder allowShowNotify(boolean allow) { return this; }

        public Builder allowShowPageWhenScreenLock(boolean allow) { return this; }

        public Builder debug(boolean debug) { return this; }

        public Builder directDownloadNetworkType(int... types) { return this; }

        public Builder supportMultiProcess(boolean support) { return this; }

        public Builder needClearTaskReset(String... activities) { return this; }

        public TTAdConfig build() { return new TTAdConfig(); }
    }
}
