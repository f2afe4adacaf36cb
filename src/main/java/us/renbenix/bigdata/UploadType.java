package us.renbenix.bigdata;

/**
 * 上传策略，名字与采集服务器配置里的 "mechanism" 相同。
 */
public enum UploadType {
    /** 日志文件超过大小上限（KB）时轮换并上传 */
    batchInQuantum,
    /** 启动时上传 */
    batchOnStartup,
    /** 按小时定时上传 */
    batchInTime
}
