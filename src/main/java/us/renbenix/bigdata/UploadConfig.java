/*
 * Plain holder of the server's upload settings, filled through setters and read through getters
 * whose names differ from the fields. Unset fields stay 0, false or null.
 */
package us.renbenix.bigdata;

/**
 * 采集服务器下发的上传配置（HttpTypeFetcher 从 "data" 里的六个键填入）。
 */
public class UploadConfig {
    private float num;
    private boolean postPush;
    private boolean onStartUp;
    private String mechanism;
    private int onStartUpDelay;
    private boolean onExit;

    public void setNum(float num) {
        this.num = num;
    }

    public void setPostPush(boolean postPush) {
        this.postPush = postPush;
    }

    public void setOnStartUp(boolean onStartUp) {
        this.onStartUp = onStartUp;
    }

    public void setMechanism(String mechanism) {
        this.mechanism = mechanism;
    }

    public void setOnStartUpDelay(int onStartUpDelay) {
        this.onStartUpDelay = onStartUpDelay;
    }

    public void setOnExit(boolean onExit) {
        this.onExit = onExit;
    }

    /** UploadType 的名字 */
    public String getUploadType() {
        // Null until setMechanism is called.
        return mechanism;
    }

    /** batchInQuantum：文件大小上限（KB）；batchInTime：间隔（小时） */
    public float getValue() {
        return num;
    }

    public boolean isNeedInit() {
        // Backed by postPush, not by a field of the same name.
        return postPush;
    }

    public boolean isUploadOnStart() {
        return onStartUp;
    }

    public int getDelayTime() {
        // Returned as received; this class does not convert its unit.
        return onStartUpDelay;
    }

    public boolean isUploadOnExit() {
        return onExit;
    }
}
