// Stand-in for the socialbase downloader's network quality enum (NetworkQualityMap).
package com.ss.android.socialbase.downloader.i;

public enum h {
    POOR, MODERATE, GOOD, EXCELLENT, UNKNOWN
}
