// Stand-in for the TT ad SDK's dislike reason.
package com.bytedance.sdk.openadsdk;

public class FilterWord {
    public final String name;

    public FilterWord(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
