package us.renbenix.edit.sdk.base;

/**
 * 处理超大图的接口类
 */
interface ProcessListener{
    /**
     * 处理失败
     */
    void onStart();

    /**
     * 处理完成，返回输出图片路径
     */
    void onFinish(String imagePath);
}
