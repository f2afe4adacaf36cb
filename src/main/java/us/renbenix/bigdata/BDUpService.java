/*
 * Unbound service that passes the LocalInfo from its start intent to BdUploadManager. It stops
 * once the error, status or finished callback fires.
 */
package us.renbenix.bigdata;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import app.callback.NoOpListener;
import app.status.ValidationError;

/**
 * 退出时的上传：BdUploadManager.startUploadService 带着 LocalInfo 启动它，上传结束后停止。
 */
public class BDUpService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, final int startId) {
        // A null intent gives a null info, which is passed on as is.
        LocalInfo info = intent == null ? null
                : (LocalInfo) intent.getSerializableExtra(BdUploadManager.LOCAL_INFO_KEY);
        BdUploadManager.getInstance().sendRequestWithInfoAndCallback(getApplicationContext(), info,
                new NoOpListener() {
                    @Override
                    public void onError(Throwable cause, ValidationError error) {
                        // stopSelf(startId) stops the service only if this is the latest start, so
                        // an upload begun by a newer start keeps it alive.
                        stopSelf(startId);
                    }

                    @Override
                    public void onStatus(UploadConfig status) {
                        stopSelf(startId);
                    }

                    @Override
                    public void onFinished(boolean res) {
                        stopSelf(startId);
                    }
                });
        // Not sticky: if the process is killed, the service is not recreated, so an interrupted
        // upload is not retried here.
        return START_NOT_STICKY;
    }
}
