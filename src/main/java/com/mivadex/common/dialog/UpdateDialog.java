/*
 * Shows a centered update popup and drives an APK download from it. Tapping the button requests
 * install and file permissions. When both are granted, an ApkDownloader enqueues a DownloadManager
 * request and registers a DownloadObserver on the downloads content URI. On each change the
 * observer queries the row for that download id and posts its status and byte counts as a Message
 * to the downloader, which is a main-looper Handler. handleMessage turns the byte counts into a
 * percentage, stops observing once a final state arrives, and calls updateStatus. That method
 * relabels the button, removes failed downloads and starts the installer on success. The status
 * and downloader fields carry this state between clicks and callbacks.
 */
package com.mivadex.common.dialog;

import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.database.ContentObserver;
import android.database.Cursor;
import android.database.CursorIndexOutOfBoundsException;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.FileProvider;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.lxj.xpopup.core.CenterPopupView;
import com.mivadex.common.R;
import com.mivadex.common.widgets.view.NumberProgressBar;

import app.util.ToastUtil;
import com.lxj.xpopup.core.PopupInfo;

import java.io.File;
import java.util.List;

public class UpdateDialog extends CenterPopupView implements View.OnClickListener, OnPermissionCallback {


    public static final String TAG = "UpdateDialog";
    /**
     * 进度条显示
     */
    public NumberProgressBar progressBar;
    /**
     * 标题 内容
     */
    public TextView featureTitle, contentText;
    /**
     * 更新按钮
     */
    public TextView updateButton;
    /**
     * 版本号
     */
    public TextView versionText;
    public String downloadUrl;
    public String versionName;
    public String updateContent;
    public Context context;
    /**
     * -1 means no download state has arrived yet; otherwise this holds the last DownloadManager
     * STATUS_ constant passed to updateStatus.
     */
    public int status = -1;

    public UpdateDialog(@NonNull Context context, String downloadUrl, String updateContent, String versionName) {
        super(context);
        this.context = context;
        this.downloadUrl = downloadUrl;
        this.updateContent = updateContent;
        this.versionName = versionName;
    }


    // 初始化控件
    @Override
    public void onCreate() {
        // These ids come from the layout returned by getImplLayoutId, so they must exist in
        // dialog_update.
        progressBar = findViewById(R.id.pb_update_progress);
        updateButton = findViewById(R.id.tv_update_update);
        versionText = findViewById(R.id.tvName);
        featureTitle = findViewById(R.id.tvNewFeature);
        contentText = findViewById(R.id.tvUpdateContent);
        updateButton.setOnClickListener(this);
        versionText.setText("版本：V1.0." + versionName);
        contentText.setText(updateContent);
        featureTitle.setText("更新内容：");
        progressBar.setProgressTextColor(getContext().getResources().getColor(R.color.colorAccent));
        progressBar.setReachedBarColor(getContext().getResources().getColor(R.color.colorAccent));
    }

    /**
     * 更新下载进度
     */
    public void updateProgress(int progress) {
        progressBar.setProgress(progress);
    }

    /**
     * 更新下载状态
     */
    public void updateStatus(int status) {
        // Runs for every observer message, RUNNING included, so status always reflects the latest
        // state reported for the download.
        this.status = status;
        switch (status) {
            case DownloadManager.STATUS_FAILED:
                updateButton.setText(R.string.update_status_failed);
                // Removes the failed download; status stays FAILED, so the next tap requests
                // permissions again and onGranted builds a fresh downloader.
                downloader.cancel();
                break;
            case DownloadManager.STATUS_PENDING:
                updateButton.setText(R.string.update_status_pending);
                break;
            case DownloadManager.STATUS_RUNNING:
                updateButton.setText(R.string.update_status_running);
                progressBar.setVisibility(View.VISIBLE);
                break;
            case DownloadManager.STATUS_SUCCESSFUL:
                updateButton.setText(R.string.update_status_successful);
                progressBar.setVisibility(View.GONE);
                // Launches the installer as soon as the download succeeds; a later tap in this
                // state reruns it through onClick.
                downloader.installApk();
                break;
            case DownloadManager.STATUS_PAUSED:
                updateButton.setText(R.string.update_status_paused);
                break;
        }
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_update;
    }

    /**
     * Null until onGranted enqueues a download, and reset to null if enqueueing fails.
     */
    public ApkDownloader downloader;

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.tv_update_update) {
            //点击更新按钮
            if (status == -1 || status == DownloadManager.STATUS_FAILED) {
                requestPermissions();
            } else if (status == DownloadManager.STATUS_SUCCESSFUL) {
                downloader.installApk();
            }
        }
    }

    public final void requestPermissions() {
        // Both permissions are requested together, and the outcome comes back to onGranted or
        // onDenied on this dialog.
        XXPermissions.with(context)
                // 申请安装包权限
                .permission(Permission.REQUEST_INSTALL_PACKAGES)
                // 申请文件管理权限
                .permission(Permission.MANAGE_EXTERNAL_STORAGE)
                .request(this);
    }

    @Override
    public void onDenied(@NonNull List<String> permissions, boolean doNotAskAgain) {
        // Only a toast is shown; status is unchanged, so the user can tap the button again.
        ToastUtil.INSTANCE.showShortText("必须先要授予权限才能正常下载更新");
    }

    @Override
    public void onGranted(@NonNull List<String> permissions, boolean allGranted) {
        // Returns when any permission is still missing, or when a downloader exists but no status
        // has come in yet, which avoids enqueueing the same download twice.
        if (!allGranted || (status == -1 && downloader != null)) {
            return;
        }

        downloader = new ApkDownloader(context);
        // Saves as the app name plus ".apk"; the title is null, so no custom notification title is
        // set.
        boolean result = downloader.enqueueDownload(downloadUrl, context.getString(R.string.app_name) + ".apk", null);
        if (!result) {
            downloader = null;
            updateButton.setText(R.string.update_download_fail);
        } else {
            PopupInfo info = this.popupInfo;
            // Once a download is queued, the popup can no longer be dismissed by back press or
            // outside touch.
            info.isDismissOnBackPressed = info.isDismissOnTouchOutside = Boolean.FALSE;
        }
    }


    /**
     * apk下载器，下载和安装apk的逻辑
     */
    public final class ApkDownloader extends Handler {

        public final Context context;
        public final DownloadManager downloadManager;
        public DownloadObserver observer;
        public long downloadId;
        public File apkFile;

        public ApkDownloader(Context context) {
            // Bound to the main looper, so handleMessage and the UI updates it triggers run on the
            // main thread.
            super(Looper.getMainLooper());
            this.context = context;
            downloadManager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        }

        //开始下载
        public final boolean enqueueDownload(String downloadUrl, String fileName, String title) {
            if (fileName == null) {
                throw new IllegalArgumentException("The filename cannot be empty");
            }

            // Request 封装了下载任务的信息，比如下载地址，下载文件的路径，标题等信息
            DownloadManager.Request requestToDownload;
            // 文件的输出路径
            File downloadsDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
            // Deletes any older file with the same name, so that apkFile, which installApk later
            // opens, does not point at an old copy.
            apkFile = new File(downloadsDir, fileName);
            if (apkFile.exists()) {
                apkFile.delete();
            }

            try {
                // 获取资源定位符
                Uri uri = Uri.parse(downloadUrl);
                // 封装下载信息
                requestToDownload = new DownloadManager.Request(uri);
                requestToDownload.allowScanningByMediaScanner();
                // 下载过程中及完成后通知可见
                requestToDownload.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
                // 设置下载的路径
                requestToDownload.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName);
                if (title != null) {
                    // 设置下载的title(标题)
                    requestToDownload.setTitle(title);
                }
                // 再通知栏显示下载进度
                requestToDownload.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
                // 开启下载任务，返回下载任务的ID
                downloadId = downloadManager.enqueue(requestToDownload);
                // 根据id获取对应的下载任务
                DownloadManager.Query queryToDownload = new DownloadManager.Query().setFilterById(downloadId);
                // The query is filtered to this downloadId, and the observer reports back through
                // this handler.
                observer = new DownloadObserver(this, downloadManager, queryToDownload);
                // Observes every row under the downloads URI, including descendants, so changes to
                // other downloads also call onChange, which then filters through the query.
                context.getContentResolver().registerContentObserver(Uri.parse("content://downloads/"), true, observer);
                return true;
            } catch (Exception exception) {
                // Any failure while building or enqueueing the request, such as an unusable URI,
                // is reported as false, and onGranted then shows a failure label.
                return false;
            }
        }

        public void cancel() {
            // Called from updateStatus on failure, after handleMessage has already unregistered
            // the observer.
            downloadManager.remove(downloadId);
        }

        //安装下载apk
        public final void installApk() {
            Intent installIntent = new Intent();
            installIntent.setAction(Intent.ACTION_VIEW);
            Uri downloadedApkUri;

            // 所有版本较高时
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                // From Android N, a file URI handed to another app is rejected, so a FileProvider
                // content URI is used; the authority must match the provider declared in the
                // manifest.
                downloadedApkUri = FileProvider.getUriForFile(context,
                        context.getPackageName() + ".provider", apkFile);
                installIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            } else {
                // 所有版本较低时
                downloadedApkUri = Uri.fromFile(apkFile);
            }

            installIntent.setDataAndType(downloadedApkUri, "application/vnd.android.package-archive");
            // Needed because the context may not be an Activity.
            installIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(installIntent);
        }

        @Override
        public void handleMessage(Message message) {
            switch (message.what) {
                case DownloadManager.STATUS_RUNNING:
                    // 获取当前进度
                    int sofar = message.arg2;
                    // 获取总进度
                    int total = message.arg1;
                    // arg1 carries the total and arg2 the bytes so far; for example, total
                    // 2,000,000 and sofar 500,000 give 0.25 × 100 = 25.
                    int progress = (int) ((double) sofar / (double) total * 100);

                    updateProgress(progress);
                    break;
                case DownloadManager.STATUS_PAUSED:
                    break;
                case DownloadManager.STATUS_PENDING:
                    break;
                case DownloadManager.STATUS_SUCCESSFUL:
                case DownloadManager.STATUS_FAILED:
                    // Successful and failed are final states, so observing stops before
                    // updateStatus acts on them.
                    if (observer != null) {
                        context.getContentResolver().unregisterContentObserver(observer);
                    }
                    break;
            }
            updateStatus(message.what);
        }
    }

    /**
     * 监听下载状态
     */
    public static class DownloadObserver extends ContentObserver {

        public final DownloadManager downloadManager;
        public final Handler handler;
        public final DownloadManager.Query query;

        public DownloadObserver(Handler handler, DownloadManager downloadManager, DownloadManager.Query query) {
            // Passing the handler to super makes onChange run on that handler's looper.
            super(handler);
            this.handler = handler;
            this.downloadManager = downloadManager;
            this.query = query;
        }

        /**
         * 当所监听的Uri发生改变时，就会回调此方法
         *
         * @param selfChange 此值意义不大, 一般情况下该回调值false
         */
        @Override
        public void onChange(boolean selfChange) {
            Cursor cursor = null;
            try {
                cursor = downloadManager.query(query);
                // No row for the id, such as after the download has been removed, ends the
                // callback without sending anything.
                if (cursor.getCount() < 1) {
                    return;
                }
                if (!cursor.moveToPosition(0)) {
                    return;
                }

                cursor.moveToFirst();

                int total = cursor.getInt(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_TOTAL_SIZE_BYTES));
                int sofar = cursor.getInt(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR));
                int status = cursor.getInt(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_STATUS));

                // what, arg1 and arg2 carry status, total and sofar in the layout that
                // handleMessage reads.
                Message message = handler.obtainMessage();
                message.arg1 = total;
                message.arg2 = sofar;
                message.what = status;
                handler.sendMessage(message);

            } catch (CursorIndexOutOfBoundsException exception) {
                // Query errors are only printed and dropped; the finally block still closes the
                // cursor.
                exception.printStackTrace();
            } catch (Exception exception) {
                exception.printStackTrace();
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
        }
    }
}
