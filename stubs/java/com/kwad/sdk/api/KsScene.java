// Stand-in for the Kuaishou ad SDK: an ad request (every request gets one placeholder ad).
package com.kwad.sdk.api;

public class KsScene {
    public static class Builder {
        public Builder(long posId) {
        }

        public Builder screenOrientation(int orientation) { return this; }

        public Builder adNum(int count) { return this; }

        public KsScene build() { return new KsScene(); }
    }
}
