/*
 * An immutable note record: every value is set once in the constructor and then read through the
 * final fields or the getters.
 */
package com.dalsarel.primary.zsd.base.bean;

import java.io.Serializable;

/**
 * A note written beside a document: the document's file name is its identity. Stored in
 * SettingsStore's note list, so it goes through Java serialization.
 */
public class BeiZhuBean implements Serializable {

    /** The item type of a note holding text. */
    public static final int ITEM_CONTENT_TYPE = 1;

    /**
     * Serves as the note's key, and nothing in this class checks it for null.
     */
    public final String fileName;
    /**
     * Compared against ITEM_CONTENT_TYPE, though this class never checks the value itself.
     */
    public final int itemType;
    public final String content;
    /** Epoch milliseconds of the write. */
    public final long beginTime;

    public BeiZhuBean(String fileName, int itemType, String content, long beginTime) {
        this.fileName = fileName;
        this.itemType = itemType;
        this.content = content;
        this.beginTime = beginTime;
    }

    public String getFileName() {
        return fileName;
    }

    public String getContent() {
        return content;
    }

    public long getBeginTime() {
        return beginTime;
    }
}
