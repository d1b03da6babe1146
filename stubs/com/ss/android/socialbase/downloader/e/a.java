// Stand-in for the socialbase downloader's event type (ServiceEventListener).
package com.ss.android.socialbase.downloader.e;

public class a {
}
