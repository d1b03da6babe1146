/*
 * Holds one diary entry as a serializable value: a name, its text and a millisecond timestamp,
 * with getters, setters and a toString that prints all three fields.
 */
package com.dalsarel.primary.zsd.riji;

import java.io.Serializable;

public class RiJiBean implements Serializable {

    public String fileName;
    public String content;
    public long timeStamp;

    public String getContent() {
        return content;
    }

    public String getFileName() {
        return fileName;
    }

    public long getTimeStamp() {
        return timeStamp;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public void setTimeStamp(long timeStamp) {
        this.timeStamp = timeStamp;
    }

    @Override
    public String toString() {
        return "RiJiBean{" +
                "fileName='" + fileName + '\'' +
                ", content='" + content + '\'' +
                ", timeStamp=" + timeStamp +
                '}';
    }

    public RiJiBean() {
    }

    /**
     * Argument order is name, text, time; RijiActivity passes the entry title as fileName and
     * System.currentTimeMillis() as timeStamp.
     */
    public RiJiBean(String fileName, String content, long timeStamp) {
        this.fileName = fileName;
        this.content = content;
        this.timeStamp = timeStamp;
    }
}
