/*
 * Starts one FileDownloader task per call, which saves a url to a path, and turns the library's
 * callbacks into DownloaderListener calls. Progress becomes a whole percent. Completion reports
 * 100 and then hands over the task. Errors pass only their message, and duplicate-task warnings
 * pass straight through; pending and paused are ignored. Nothing is kept between calls, and each
 * call builds its own adapter holding the caller's listener.
 */
package com.jalvivan.libbasecoreui.download;

import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadListener;
import com.liulishuo.filedownloader.FileDownloader;

/**
 * Downloads one url to a file path through FileDownloader (set up by the application).
 */
public class FileDownloadManager {
    public static void downloadFile(String url, String path, final DownloaderListener listener) {
        FileDownloader.getImpl().create(url)
                .setPath(path)
                .setListener(new FileDownloadListener() {
                    @Override
                    protected void pending(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                    }

                    @Override
                    protected void progress(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                        // The total is unknown (-1) for a chunked response.
                        if (totalBytes > 0) {
                            // The multiply is done in long so large files don't overflow int:
                            // 30,000,000 bytes times 100 is past the int range. 512 of 2048 bytes
                            // gives 25.
                            listener.onProgress((int) (soFarBytes * 100L / totalBytes));
                        }
                    }

                    @Override
                    protected void completed(BaseDownloadTask task) {
                        // Reports 100 before onCompleted, so the last percent a listener sees is
                        // 100 even when the total was -1 and no progress call was made.
                        listener.onProgress(100);
                        listener.onCompleted(task);
                    }

                    @Override
                    protected void paused(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                    }

                    @Override
                    protected void error(BaseDownloadTask task, Throwable e) {
                        // Throwable.getMessage() can be null, so onError may receive null.
                        listener.onError(e.getMessage());
                    }

                    @Override
                    protected void warn(BaseDownloadTask task) {
                        listener.warn(task);
                    }
                })
                .start();
    }
}
