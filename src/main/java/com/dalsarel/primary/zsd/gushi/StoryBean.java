/*
 * Serializable holder for an array of StoryDetailBean, with a no-arg constructor and setter for
 * field-by-field filling, and a toString that prints the elements through Arrays.toString.
 */
package com.dalsarel.primary.zsd.gushi;

import java.io.Serializable;
import java.util.Arrays;

public class StoryBean implements Serializable {

    public StoryDetailBean[] beans;

    public StoryBean() {
    }

    public StoryDetailBean[] getBeans() {
        return beans;
    }

    public void setBeans(StoryDetailBean[] beans) {
        this.beans = beans;
    }

    @Override
    public String toString() {
        return "StoryBean{" +
                "beans=" + Arrays.toString(beans) +
                '}';
    }

    public StoryBean(StoryDetailBean[] beans) {
        this.beans = beans;
    }
}
