/*
 * A mutable pair of public fields filled by whatever parses the stories; both stay null until set,
 * and the getters return them unchanged.
 */
package com.dalsarel.primary.zsd.gushi;

import java.io.Serializable;

/**
 * One story: its title and text. Read from assets/stories.json and kept in SettingsStore.
 */
public class StoryDetailBean implements Serializable {

    public String title;
    public String content;

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }
}
