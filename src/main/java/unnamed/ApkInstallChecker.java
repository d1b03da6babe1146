/*
 * Reports a downloaded APK to status listeners once it is on disk. run() builds a file from
 * downloadInfo and stops quietly if the file is missing or if getting the context throws. It then
 * reads the package name from the archive and notifies the app status listener and the status
 * callback, both with status 3.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.ss.android.socialbase.appdownloader.DownloadHandlerService;

import java.io.File;

public class ApkInstallChecker implements Runnable
{
    public final com.ss.android.socialbase.downloader.g.c downloadInfo;
    public final AppStatusListener statusListener;
    public final DownloadStatusCallback statusCallback;
    public final DownloadHandlerService service;

    public ApkInstallChecker(DownloadHandlerService handlerService,
                             com.ss.android.socialbase.downloader.g.c downloadInfo, AppStatusListener listener, DownloadStatusCallback callback)
    {
        this.service = handlerService;
        this.downloadInfo = downloadInfo;
        this.statusListener = listener;
        this.statusCallback = callback;
    }

    @Override
    public void run()
    {
        // Stays empty unless a context exists and the archive parses, so listeners can receive ""
        // as the package name.
        String pkgName = "";
        File apkFile;
        Context context;

        try
        {
            // The file uses downloadInfo.Ra() as parent and Oa() as child; if it does not exist
            // the task returns without notifying anyone.
            apkFile = new File(this.downloadInfo.Ra(), this.downloadInfo.Oa());
            if (!apkFile.exists())
            {
                return;
            }
            context = DownloadComponents.getContext();
        }
        catch (Exception e)
        {
            e.printStackTrace();
            return;
        }

        try
        {
            if (context != null)
            {
                PackageManager pm = context.getPackageManager();
                PackageInfo info = pm.getPackageArchiveInfo(apkFile.getAbsolutePath(), PackageParseConfig.getArchiveInfoFlags());
                if (info != null)
                {
                    pkgName = info.packageName;
                }
            }
            // Listener and callback are each optional and skipped when null. Both share one try,
            // so an exception thrown by the listener is printed and keeps the callback from being
            // called.
            if (this.statusListener != null)
            {
                this.statusListener.onStatusChanged(this.downloadInfo.Na(),
                        3,
                        pkgName,
                        -3,
                        this.downloadInfo.xa());
            }
            if (this.statusCallback != null)
            {
                this.statusCallback.onStatus(3, downloadInfo, pkgName, "");
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }
}
