/*
 * Coordinates log uploading for an analytics component: it loads stored upload settings, fetches
 * the server's upload policy, sends an init request and uploads the log file on worker threads.
 * startWithInfo is the entry point: it stores the device info, builds the HTTP helpers and runs
 * refreshAndUpload on a new thread. The chosen upload type then decides whether uploads happen on
 * startup, when the log file fills up, or from a repeating alarm. Settings from the server are
 * persisted through PropertiesStore and reloaded on the next start. Lifecycle calls (onPause,
 * onResume, onStop) use a handler to start the exit upload service after a delay.
 */
package us.renbenix.bigdata;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.util.Properties;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONObject;

import app.callback.Listener;
import app.callback.NoOpListener;
import app.status.ValidationError;
import bigdata.init.HttpInitSender;
import bigdata.init.InitSender;
import bigdata.init.InitTask;
import bigdata.log.EventLogger;
import bigdata.log.LogFileListener;
import bigdata.log.LogFileManager;
import bigdata.prefs.PropertiesStore;
import bigdata.type.HttpTypeFetcher;
import bigdata.type.TypeTask;
import bigdata.upload.HttpUploader;
import bigdata.upload.UploadTask;

import us.renbenix.common.log.L;

/**
 * <pre>
 *     描述：上传日志文件到服务器
 * </pre>
 */
class BdUploadManager {
    public static final String LOCAL_INFO_KEY = "bd_local_info";
    private static volatile BdUploadManager instance = null;

    /**
     * Double-checked locking; the volatile field keeps a half-built instance from being seen by
     * another thread.
     */
    public static BdUploadManager getInstance() {
        if (instance == null) {
            synchronized (BdUploadManager.class) {
                if (instance == null) {
                    instance = new BdUploadManager();
                }
            }
        }
        return instance;
    }

    HttpUploader bdRequester;
    ExecutorService executor;
    InitSender bdUploader;
    HttpTypeFetcher getTypeRequester;
    private UploadTask uploadTask;
    /**
     * Static and shared by every caller; assigned on the worker thread in startWithInfo, so
     * earlier calls see null and return early.
     */
    static LocalInfo localInfo;
    Context mBdContext;
    private boolean mUploadOnStart = true;
    private boolean mNeedInit = true;
    /**
     * Upload policy name, read back from preferences in loadPreferences and replaced by the server
     * value in applyConfig.
     */
    private String mUploadType = UploadType.batchInQuantum.name();
    /**
     * Alarm period in hours; 0.05 gives 0.05 * 3600000 = 180000 ms, or three minutes.
     */
    private float mUploadTime = 0.05f;
    PendingIntent mTimer = null;
    AlarmManager mAlarmMgr = null;
    /**
     * False when the last policy request was under five seconds ago, which stops refreshAndUpload
     * from asking the server again.
     */
    private boolean mCanRequest = true;
    private boolean mUploadOnExit = true;
    /**
     * Seconds to wait after startup before a second upload; zero or less skips it.
     */
    private int mDelayTime = 5;
    /**
     * Wall-clock time of the last onPause; zero means no pause since startWithInfo.
     */
    private static long lastStopTime = 0L;
    private boolean mCanUpload = true;
    private static final long ONE_HOUR_MS = 3600000;
    private static final long THIRTY_SECONDS_MS = 30000;
    private static final long FIVE_SECONDS_MS = 5000;

    /**
     * The no-looper constructor binds to the thread that first calls getInstance, so that thread
     * needs a looper. Message 0 uploads now (the delayed upload after startup) and message 1
     * starts the exit upload service.
     */
    private Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            if (mBdContext == null) {
                L.i("log handleMessage mContext is null");
            } else {
                switch (msg.what) {
                    case 0:
                        L.i("log startNewTimer-------------------------mDelayUpTime upload");
                        uploadNow(mBdContext);
                        break;
                    case 1:
                        startUploadService(mBdContext);
                        break;
                    default:
                        break;
                }
            }
            return true;
        }
    });

    private void startTimer(Context context, float time) {
        // Converts hours to milliseconds, e.g. 1.0 becomes 3600000 ms between alarm broadcasts.
        long fTime = (long) (time * ONE_HOUR_MS);
        L.d("log startNewTimer-------------------------time:" + fTime);
        Intent intent = new Intent(context, BDAlarmReceiver.class);
        intent.setAction("bd_alarm");
        mTimer = PendingIntent.getBroadcast(context, 0, intent, 0);
        mAlarmMgr = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        // A trigger time of 0 on the elapsed-realtime clock is already past, so the first
        // broadcast is due at once and then repeats every fTime milliseconds.
        mAlarmMgr.setRepeating(android.app.AlarmManager.ELAPSED_REALTIME_WAKEUP, 0, fTime, mTimer);
    }

    private void restartTimer(Context context, float time) {
        if (mTimer != null) {
            // An existing alarm with the same period is left running, so refreshAndUpload can call
            // this on every start without resetting the schedule.
            if (time == mUploadTime) {
                return;
            }
            L.d("log startNewTimer-------------------------cancel");
            mUploadTime = time;
            if (mTimer != null && mAlarmMgr != null) {
                mAlarmMgr.cancel(mTimer);
                mTimer.cancel();
            }
            startTimer(context, time);
        } else {
            startTimer(context, time);
        }

    }

    private void startUpload(Context context, Listener callback) {
        if (callback == null) {
            callback = new NoOpListener();
        }
        String url = localInfo.getInitUrl(context);
        if (bdUploader == null || url == null) {
            L.e("mBdUploadInit: " + bdUploader + " url: " + url);
            return;
        }
        if (executor == null) {
            executor = Executors.newCachedThreadPool();
        }
        // The init request runs on the shared pool; the handler is null when this is called off
        // the main thread.
        executor.execute(new InitTask(bdUploader, url, createMainHandler(), callback));
    }

    private void startGetType(Context context, Listener callback) {
        if (callback == null) {
            callback = new NoOpListener();
        }
        String url = localInfo.getTypeUrl(context);
        if (url == null || getTypeRequester == null) {
            L.e("url: " + url + " mBdGetType: " + getTypeRequester);
            return;
        }
        if (executor == null) {
            executor = Executors.newCachedThreadPool();
        }
        executor.execute(new TypeTask(getTypeRequester, url, createMainHandler(), callback));
    }

    /**
     * Returns a handler only on the main thread; tasks started from the worker thread in
     * startWithInfo therefore receive null.
     */
    static Handler createMainHandler() {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            return new Handler();
        } else {
            return null;
        }
    }

    /**
     * Runs after every startWithInfo: loads stored settings, checks the device id, and, when
     * allowed, asks the server for policy, sends the init request, uploads on startup and
     * schedules the delayed upload. The time-based alarm is restarted even when uploading is
     * blocked.
     */
    final void refreshAndUpload(Context context) {
        if (context != null) {
            loadPreferences(context);// 获取本地配置信息
            // 设备信息有问题，不更新,不上传 typeInfo
            mCanUpload = isLocalInfoValid(context);

            if (mCanUpload) {
                // 获取服务器的配置，配置有变化，更新策略
                L.d("log startNewTimer-------------------------mCanRequest " + mCanRequest);
                if (mCanRequest) {
                    requestGetType(context);
                    startUploadRequest(context);
                }

                // 启动时上传
                uploadOnStartup(context);
                // 延时上传数据
                if (mDelayTime > 0) {
                    // mDelayTime is in seconds.
                    mHandler.sendEmptyMessageDelayed(0, mDelayTime * 1000L);
                }
            }

            // 定时上传
            if (UploadType.batchInTime.name().equals(mUploadType)) {
                restartTimer(context,mUploadTime);
            }
        }
    }

    /**
     * Only the device id "unknown" blocks uploads; a null id or any other value passes. A null
     * context or missing localInfo also returns false.
     */
    private boolean isLocalInfoValid(Context context) {
        boolean canUpload = false;
        if( context != null) {
            if( localInfo == null ) {
                L.d("mConfiguration mBdLocalInfo == null");
            } else {
                String imei = localInfo.getDeviceId(context);
                if( imei == null || !"unknown".equals(imei) ) {
                    canUpload = true;
                }
            }
        }
        return canUpload;
    }

    private void loadPreferences(Context context) {
        if (context == null || localInfo == null) {
            return;
        }
        String fileName = localInfo.getFileName(context);
        String path = localInfo.getFilePath();
        LogFileManager.getInstance().setFileName(fileName);
        LogFileManager.getInstance().setFilePath(path);

        // Read-modify-write of the stored properties; the save at the end persists the new request
        // timestamp and any values that were missing.
        Properties props = PropertiesStore.load(context);
        long currentTime = System.currentTimeMillis();
        // A non-numeric stored value makes parseLong throw, since no default applies once the key
        // exists.
        long lastTime = Long.parseLong(props.getProperty("pref_upload_request_time", "0"));
        // Rate limit on policy requests: last request at 10000 ms and now 13000 ms gives 3000 <
        // 5000, so no request and the old timestamp is kept.
        if (currentTime - lastTime < FIVE_SECONDS_MS) {
            mCanRequest = false;
        } else {
            mCanRequest = true;
            props.setProperty("pref_upload_request_time", String.valueOf(currentTime));
        }

        mUploadType = props.getProperty("pref_upload_type", UploadType.batchInQuantum.name());
        // Without a stored name, the current time in milliseconds becomes the log file name.
        String currentFileName = props.getProperty("pref_upload_file_name", String.valueOf(System.currentTimeMillis()));
        LogFileManager.getInstance().setCurrentFileName(currentFileName);
        LogFileManager.getInstance().setUploadType(mUploadType);
        if (UploadType.batchInQuantum.name().equals(mUploadType)) {
            String fileSizeLimits = props.getProperty("pref_upload_file_size", "1.0");
            float sizeLimit = LogFileUtils.parseFloatOrDefault(fileSizeLimits, 1f);
            LogFileManager.getInstance().setFileSizeLimit(sizeLimit);
        } else if (UploadType.batchInTime.name().equals(mUploadType)) {
            String fileTimeLimitStr = props.getProperty("pref_upload_file_time", "1.0");
            mUploadTime = LogFileUtils.parseFloatOrDefault(fileTimeLimitStr, 1f);
        } else {
            LogFileManager.getInstance().setFileSizeLimit(1);
        }
        mNeedInit = Boolean.parseBoolean(props.getProperty("pref_upload_need_init", String.valueOf(mNeedInit)));
        mUploadOnStart = Boolean.parseBoolean(props.getProperty("pref_upload_on_start", String.valueOf(mUploadOnStart)));
        mUploadOnExit = Boolean.parseBoolean(props.getProperty("pref_upload_exit", String.valueOf(mUploadOnExit)));
        // Boolean.parseBoolean turns anything but "true" into false, while parseInt throws on a
        // non-numeric delay value.
        mDelayTime = Integer.parseInt(props.getProperty("pref_upload_delay_time", String.valueOf(mDelayTime)));
        PropertiesStore.save(context, props);
    }

    /**
     * Only the policy result is used; errors and completion are ignored.
     */
    private void requestGetType(final Context context) {
        startGetType(context, new Listener() {
            @Override
            public void onError(Throwable error, ValidationError response) {
            }

            @Override
            public void onStatus(UploadConfig config) {
                applyConfig(context, config);
            }

            @Override
            public void onFinished(boolean currentBoolean) {
            }
        });
    }

    /**
     * The init request is sent only while mNeedInit holds; its result is ignored.
     */
    private void startUploadRequest(final Context context) {
        if (mNeedInit) {
            startUpload(context, new Listener() {
                @Override
                public void onError(Throwable error, ValidationError response) {
                }

                @Override
                public void onStatus(UploadConfig config) {
                }

                @Override
                public void onFinished(boolean currentBoolean) {
                }
            });
        }
    }

    /**
     * Applies a server policy to memory, to LogFileManager and to the stored properties. For
     * non-time types the alarm is cancelled but mTimer keeps its reference, so a later
     * restartTimer compares periods against it. Nothing is stored for a time type other than the
     * period, and a null config changes nothing.
     */
    private void applyConfig(Context context, UploadConfig config) {
        if (config != null) {
            mUploadType = config.getUploadType();
            L.d("log mUploadType---------------" + mUploadType);
            if (!UploadType.batchInTime.name().equals(mUploadType)) {
                if (mTimer != null && mAlarmMgr != null) {
                    L.d("log startNewTimer-------------------------cancel");
                    mAlarmMgr.cancel(mTimer);
                    mTimer.cancel();
                }
            }

            LogFileManager.getInstance().setUploadType(mUploadType);
            Properties props = PropertiesStore.load(context);
            props.setProperty("pref_upload_type", mUploadType);
            if (UploadType.batchInQuantum.name().equals(mUploadType)) {
                props.setProperty("pref_upload_file_size", String.valueOf(config.getValue()));
                LogFileManager.getInstance().setFileSizeLimit(config.getValue());
            } else if (UploadType.batchInTime.name().equals(mUploadType)) {
                float time = config.getValue();
                restartTimer(context, time);
                props.setProperty("pref_upload_file_time", String.valueOf(time));
            }
            mNeedInit = config.isNeedInit();
            mUploadOnStart = config.isUploadOnStart();
            mUploadOnExit = config.isUploadOnExit();
            // The field takes any value, but only a positive delay is written back; zero or less
            // keeps the old stored value for the next start.
            mDelayTime = config.getDelayTime();
            if (mDelayTime > 0) {
                props.setProperty("pref_upload_delay_time", String.valueOf(mDelayTime));
            }

            props.setProperty("pref_upload_exit", String.valueOf(mUploadOnExit));
            props.setProperty("pref_upload_need_init", String.valueOf(mNeedInit));
            props.setProperty("pref_upload_on_start", String.valueOf(mUploadOnStart));
            PropertiesStore.save(context, props);
        }
    }

    private void uploadOnStartup(Context context) {
        // Uploads if the policy type is batchOnStartup or the separate upload-on-start flag is
        // set.
        if (UploadType.batchOnStartup.name().equals(mUploadType) || mUploadOnStart) {
            uploadNow(context);
        }
    }

    final void startUploadService(Context context) {
        // Skipped when the policy turns off exit uploads or the device id was rejected in
        // refreshAndUpload.
        if (!mUploadOnExit || !mCanUpload) {
            return;
        }
        if (localInfo == null) {
            return;
        }
        Intent intent = new Intent(context, BDUpService.class);
        intent.putExtra(LOCAL_INFO_KEY, localInfo);
        context.startService(intent);
    }

    /**
     * Upload with the default listener: a failure is reported to UploadStatus and stops the
     * repeating alarm, clearing mTimer so the next restartTimer builds a new one.
     */
    public void uploadNow(Context context) {
        if (localInfo == null) {
            return;
        }
        sendRequest(context, new Listener() {
            @Override
            public void onError(Throwable error, ValidationError response) {
                L.d("uploadFile onError");
                UploadStatus.getInstance().onUploadFailed();
                /* --------------------stop timer --------------------- */
                if (mTimer != null && mAlarmMgr != null) {
                    L.d("log startNewTimer-------------------------cancel");
                    mAlarmMgr.cancel(mTimer);
                    mTimer.cancel();
                    mTimer = null;
                }
            }

            @Override
            public void onStatus(UploadConfig config) {
                L.d("uploadFile onFinish");
            }

            @Override
            public void onFinished(boolean currentBoolean) {
                if (currentBoolean) {
                    L.d("uploadFile success");
                } else {
                    L.d("uploadFile doing");
                }
            }
        });
    }

    /**
     * Only the first call builds the UploadTask; every later call reruns that same task with its
     * original url, context, handler and listener, so the callback passed later is not attached.
     */
    public void sendRequest(Context context, Listener callback){
        if (context == null) {
            L.e("----------->context == null");
            return;
        }
        if(callback == null){
            callback = new NoOpListener();
        }
        if (localInfo == null) {
            L.e("----------->mBdLocalInfo == null");
            return;
        }
        if (bdRequester == null) {
            bdRequester = new HttpUploader();
        }
        String url = localInfo.getUploadUrl(context);
        if (url == null) {
            L.e("url: is null or data is null");
            return;
        }
        if (uploadTask == null) {
            uploadTask = new UploadTask(bdRequester, url, context, createMainHandler(), callback);
        }
        if (executor == null) {
            executor = Executors.newCachedThreadPool();
        }
        executor.execute(uploadTask);
    }

    public void sendRequestWithInfo(Context context, LocalInfo info){
        startWithInfo(context, info, null);
    }

    /**
     * Unlike sendRequest, this builds a new task each time from the given info rather than the
     * shared localInfo.
     */
    public void sendRequestWithInfoAndCallback(Context context, LocalInfo info, Listener callback) {
        if (context == null) {
            L.e("----------->context == null");
            return;
        }
        if(callback == null){
            callback = new NoOpListener();
        }
        if (info == null) {
            L.e("----------->mBdLocalInfo == null");
            return;
        }
        if (bdRequester == null) {
            bdRequester = new HttpUploader();
        }
        String url = info.getUploadUrl(context);
        if (url == null) {
            L.e("url: is null or data is null");
            return;
        }
        UploadTask task = new UploadTask(bdRequester, url, context, createMainHandler(), callback);
        if (executor == null) {
            executor = Executors.newCachedThreadPool();
        }
        executor.execute(task);
    }

    /**
     * The caller's thread only resets the pause time and stores the context; the rest runs on a
     * new thread. It replaces the HTTP helpers, registers a file-full listener that uploads only
     * under batchInQuantum, and replaces the executor with a new pool on each call.
     */
    public void startWithInfo(final Context context, final LocalInfo info, final JSONObject config) {
        lastStopTime = 0L;
        this.mBdContext = context;
        new Thread(new Runnable() {
            @Override
            public void run() {
                localInfo = info;
                bdRequester = new HttpUploader();
                bdUploader = new HttpInitSender();
                getTypeRequester = new HttpTypeFetcher();
                LogFileManager.getInstance().setListener(new LogFileListener() {
                    @Override
                    public void onFileFull(boolean full) {
                        if (full) {
                            String uploadType = LogFileManager.getInstance().getUploadType();
                            if (UploadType.batchInQuantum.name().equals(uploadType)) {
                                uploadNow(context);
                            }
                        }
                    }
                });
                applyJsonInfo(context, config);
                executor = Executors.newCachedThreadPool();
                refreshAndUpload(context);
            }
        }).start();
    }

    private void applyJsonInfo(Context context, JSONObject config){

    }

    /**
     * Logs an event when the app was paused for over 30 seconds, e.g. paused at 1000 ms and
     * resumed at 40000 ms gives 39000. Removing message 1 cancels the exit upload that onPause
     * posted if the app returns within five seconds.
     */
    public void onResume(Context context) {
        if (lastStopTime > 0) {
            long thenStopNowElapseTime = System.currentTimeMillis() - lastStopTime;
            if (thenStopNowElapseTime > THIRTY_SECONDS_MS) {
                EventLogger.logEvent(context,"camera","id_1_0_1");
            }
        }
        mHandler.removeMessages(1);
    }

    public void onPause() {
        // The exit upload service starts five seconds from now unless onResume removes the message
        // first.
        mHandler.sendEmptyMessageDelayed(1, FIVE_SECONDS_MS);
        lastStopTime = System.currentTimeMillis();
    }

    /**
     * Stops the repeating alarm and starts the exit upload service at once through the handler.
     */
    public void onStop(Context context){
        if (mTimer != null && mAlarmMgr != null) {
            L.d("log startNewTimer-------------------------cancel mTimer");
            mAlarmMgr.cancel(mTimer);
            mTimer.cancel();
            mTimer = null;
        }
        if(mHandler != null){
            mHandler.sendEmptyMessage(1);
        } else {
            startUploadService(context);
        }
    }

}
