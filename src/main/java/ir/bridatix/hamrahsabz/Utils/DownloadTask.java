/*
 * Downloads an APK on a background thread into the shared downloads folder as app.apk, then hands
 * it to the system installer back on the main thread. doInBackground returns the folder path, or
 * null on any failure, and onPostExecute passes that value to installApk. installApk checks that
 * the byte count matches the server's length and that the file is this app's package with its own
 * signing certificates. setContext must be called before execute, because both the install step
 * and the signature check use the context.
 */
package ir.bridatix.hamrahsabz.Utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Environment;
import android.support.v4.content.FileProvider;

import ir.bridatix.hamrahsabz.Utils.analytics.Analytics;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.Arrays;

public class DownloadTask extends AsyncTask<String, Integer, String> {
    private Context context;
    /**
     * The download loop writes these counters on the background thread, and installApk reads them
     * after the task finishes. An AsyncTask runs only once, so both start at zero for each
     * download.
     */
    private long downloadedBytes = 0;
    private long totalBytes = 0;

    protected String downloadApp(String... apkUrl) {
        String folder = "";

        try {
            // The folder is resolved before any network work. It is reset to null in the catch, so
            // a failed download never reaches the installer.
            folder = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).toString();
            System.out.println("Downloading");
            URL url = new URL(apkUrl[0]);

            URLConnection connection = url.openConnection();
            connection.connect();
            // getContentLength gives -1 when the server sends no length, a case installApk
            // accepts.
            totalBytes = connection.getContentLength();

            // download the file
            InputStream input = new BufferedInputStream(url.openStream(), 8192);
            // Overwrites any earlier app.apk in the same folder.
            OutputStream output = new FileOutputStream(folder + "/app.apk");

            byte data[] = new byte[1024];
            int count;
            // Each read returns up to 1024 bytes and downloadedBytes grows by that count, so a
            // complete 5000-byte file ends at 5000, matching totalBytes.
            while ((count = input.read(data)) != -1) {
                downloadedBytes += count;
                output.write(data, 0, count);

            }

            output.flush();

            output.close();
            input.close();
        } catch (Exception e) {
            // Only the exception's message is logged; the stack trace is dropped.
            Analytics.logError("download",e
                    .getMessage());
            folder = null;
        }
        return folder;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    protected void installApk(String folder) {
        // Reached from onPostExecute. The super call keeps AsyncTask's default post-execute step.
        super.onPostExecute(folder);
        // A failed download installs nothing; one whose length the server did not send (-1) is
        // whole when it ends without an error.
        if (folder != null && (totalBytes == downloadedBytes || totalBytes == -1)) {
            File apkFile = new File(folder, "app.apk");
            if (!isThisAppSigned(apkFile))
                return;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                Uri apkUri = FileProvider.getUriForFile(context, "ir.bridatix.hamrahsabz.fileprovider", apkFile);
                Intent intent = new Intent(Intent.ACTION_INSTALL_PACKAGE);
                intent.setData(apkUri);
                // NEW_TASK is needed because the stored context may not be an Activity.
                intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            } else {
                Uri apkUri = Uri.fromFile(apkFile);
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setDataAndType(apkUri, "application/vnd.android.package-archive");
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            }
        }
    }

    // The file in the shared downloads folder goes to the installer only when it is this app's
    // package signed with this app's own certificates.
    private boolean isThisAppSigned(File apkFile) {
        // getPackageArchiveInfo returns null for a file it cannot parse, which makes the check
        // below false.
        PackageManager packageManager = context.getPackageManager();
        PackageInfo apk = packageManager.getPackageArchiveInfo(apkFile.getPath(), PackageManager.GET_SIGNATURES);
        try {
            PackageInfo app = packageManager.getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);
            // Arrays.equals compares the full signature arrays in order, so an archive with the
            // same package name but other certificates is refused.
            return apk != null && app.packageName.equals(apk.packageName) && Arrays.equals(app.signatures, apk.signatures);
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    @Override
    protected String doInBackground(String... url) {
        return downloadApp(url);
    }

    @Override
    protected void onPostExecute(String folder) {
        installApk(folder);
    }

}
