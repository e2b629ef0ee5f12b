package com.jalvivan.libbasecoreui.download;

import com.liulishuo.filedownloader.BaseDownloadTask;

/**
 * Callbacks of FileDownloadManager.downloadFile, on the main thread.
 */
public interface DownloaderListener {
    /**
     * Called once the file is fully written, and only after onProgress(100).
     */
    void onCompleted(BaseDownloadTask task);

    void onError(String message);

    /**
     * The same url and path are already being downloaded.
     */
    void warn(BaseDownloadTask task);

    /**
     * A percent from 0 to 100. No call is made while the total size is unknown.
     */
    void onProgress(int percent);
}
