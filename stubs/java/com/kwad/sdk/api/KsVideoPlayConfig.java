// Stand-in for the Kuaishou ad SDK: how a reward video is played (unused by the placeholder).
package com.kwad.sdk.api;

public class KsVideoPlayConfig {
}
