/*
 * Looks up the global app status listener and the status callback registered for this download.
 * When at least one exists, it reads the package name from the file built from downloadInfo and
 * reports it to each with status 1. Nothing is reported if the file is missing or the archive
 * cannot be parsed, and exceptions are printed and swallowed.
 */
package unnamed;

import android.content.pm.PackageInfo;
import android.text.TextUtils;

import java.io.File;

public class ApkInstallTask implements Runnable
{
    public final com.ss.android.socialbase.downloader.g.c downloadInfo;
    public final int mode;
    public final ApkInstallObserver observer;

    public ApkInstallTask(ApkInstallObserver observer, com.ss.android.socialbase.downloader.g.c downloadInfo, int mode)
    {
        this.observer = observer;
        this.downloadInfo = downloadInfo;
        this.mode = mode;
    }

    @Override
    public void run()
    {
        AppStatusListener listener = AppDownloaderConfig.getInstance().getAppStatusListener();
        DownloadStatusCallback statusCallback = DownloadRegistry.getInstance(ApkInstallObserver.getContext(this.observer)).getStatusCallback(this.downloadInfo.Na());
        // When nobody would be told, the file check and archive parse are skipped entirely.
        if (listener != null || statusCallback != null)
        {
            File apkFile = new File(this.downloadInfo.Ra(), this.downloadInfo.Oa());

            if (apkFile.exists())
            {
                try
                {
                    PackageInfo packageInfo =
                            ApkInstallObserver.getContext(this.observer).getPackageManager().getPackageArchiveInfo(apkFile.getAbsolutePath(), PackageParseConfig.getArchiveInfoFlags());

                    if (packageInfo != null)
                    {
                        String pkgName = packageInfo.packageName;
                        // Unless mode is 1, a non-empty fb() replaces the parsed name. For
                        // example, mode 1 always keeps the parsed name, mode 0 with fb() returning
                        // "x" reports "x", and mode 0 with fb() empty or null keeps the parsed
                        // name.
                        if ((this.mode != 1) && (!TextUtils.isEmpty(this.downloadInfo.fb())))
                        {
                            pkgName = this.downloadInfo.fb();
                        }

                        if (listener != null)
                        {
                            listener.onStatusChanged(
                                    this.downloadInfo.Na(),
                                    1,
                                    pkgName,
                                    -3,
                                    this.downloadInfo.xa());
                        }

                        if (statusCallback != null)
                        {
                            statusCallback.onStatus(1, downloadInfo, pkgName, "");
                        }
                    }
                }
                catch (Exception e)
                {
                    e.printStackTrace();
                }
            }
        }
    }
}
