// Stand-in for the GDT ad SDK's error.
package com.qq.e.comm.util;

public class AdError {
    public static final AdError NO_AD = new AdError(-1, "no ad");

    public final int code;
    public final String message;

    public AdError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    /**
     * Only accessor in this stub; GDT's AdError also offers getErrorCode.
     */
    public String getErrorMsg() {
        return message;
    }
}
