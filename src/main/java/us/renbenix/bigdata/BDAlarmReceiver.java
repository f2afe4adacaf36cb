/*
 * Runs an immediate upload through the BdUploadManager singleton whenever the alarm broadcast
 * arrives; the intent's contents are never read.
 */
package us.renbenix.bigdata;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * 定时上传（batchInTime）：BdUploadManager.startTimer 排的 "bd_alarm" 广播到时上传。
 */
public class BDAlarmReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        BdUploadManager.getInstance().uploadNow(context);
    }
}
