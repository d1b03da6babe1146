// Stand-in for the socialbase downloader's download info (ApkInstallChecker, ApkInstallTask).
package com.ss.android.socialbase.downloader.g;

/** One download: id Na, file name Oa, save folder Ra, extra xa, package name fb. */
public class c {
    public int id;
    public String name;
    public String savePath;
    public String extra;
    public String packageName;

    public int Na() {
        return id;
    }

    public String Oa() {
        return name;
    }

    public String Ra() {
        return savePath;
    }

    public String xa() {
        return extra;
    }

    public String fb() {
        return packageName;
    }
}
