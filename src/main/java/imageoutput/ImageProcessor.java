package imageoutput;

import android.os.Bundle;

import us.renbenix.androidsdk.PGRendererMethod;

/** 图像处理 */
public interface ImageProcessor {
    /** 处理
     * @param pgRendererMethod 渲染器接口实例
     * @param objOutput 渲染目标
     * @param outputParams 渲染参数
     * @return 渲染结果 */
    Object process(PGRendererMethod pgRendererMethod, Object objOutput, Bundle outputParams);
}
