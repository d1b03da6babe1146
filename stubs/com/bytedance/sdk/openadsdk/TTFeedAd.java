// Stand-in for the TT ad SDK's feed ad; only the type is used (StoryFirstActivity).
package com.bytedance.sdk.openadsdk;

public interface TTFeedAd {
}
