package com.jalvivan.libbasecoreui.download;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.IBinder;

import com.liulishuo.filedownloader.message.MessageSnapshotFlow;
import com.liulishuo.filedownloader.services.FileDownloadService;

import org.robolectric.Robolectric;
import org.robolectric.util.ReflectionHelpers;

/**
 * Robolectric runs no service for bindService: hands FileDownloader's own service binder to its
 * bind call, as Android would. The service runs in this process here and shares FileDownloader's
 * message flow with the app's side, which a new service would take over after the first download
 * of the run; the app's side keeps it.
 */
public class InProcessDownloadService {
    public static void bind(Application app) {
        // Read before the service is created, because creating it takes over the receiver of the
        // shared message flow.
        Object appSide = ReflectionHelpers.getField(MessageSnapshotFlow.getImpl(), "receiver");
        Intent intent = new Intent(app, FileDownloadService.SeparateProcessService.class);
        IBinder binder = Robolectric.buildService(FileDownloadService.SeparateProcessService.class, intent)
                .create().get().onBind(intent);
        // Answers bindService for this intent with the service's binder.
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(intent, intent.getComponent(), binder);
        // Null when no receiver has been set yet, and then there is nothing to restore.
        if (appSide != null) {
            MessageSnapshotFlow.getImpl().setReceiver((MessageSnapshotFlow.MessageReceiver) appSide);
        }
    }
}
