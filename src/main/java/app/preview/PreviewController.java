/*
 * Drives rendering of a camera preview texture into a PGGLSurfaceView through one
 * RenderController. prepareLive turns the given effect objects into render effects, then
 * dispatchLive fills the controller's input with the preview size, texture id and optional crop
 * rect, sets the output viewport and mirror, and renders to the stored view, which is null until
 * setSurfaceView is called. dispatchPreview follows the same steps but letterboxes the preview
 * inside the surface with fitRect.
 */
package app.preview;

import android.graphics.Rect;
import android.graphics.SurfaceTexture;
import android.os.Bundle;

import render.pipeline.RenderController;

import java.util.ArrayList;
import java.util.List;

import us.renbenix.androidsdk.PGGLSurfaceView;
import us.renbenix.androidsdk.PGRect;
import us.renbenix.edit.sdk.core.effect.PGAbsEffect;
import us.renbenix.edit.sdk.core.effect.PGAdjust;
import us.renbenix.edit.sdk.core.utils.Log2;

/**
 * 预览控制类
 */
public final class PreviewController implements Refreshable {

    /**
     * ****************************************
     * 公开方法
     * *****************************************
     */

    /**
     * 预览刷新
     */
    @Override
    public void refresh() {

    }

    /**
     * 设置预览类
     */
    public void setSurfaceView(PGGLSurfaceView surfaceView) {
        this.surfaceView = surfaceView;
    }

    /**
     * 准备正式预览
     */
    public void prepareLive(SurfaceTexture surface,
                            int textureId,
                            int previewWidth,
                            int previewHeight,
                            int surfaceWidth,
                            int surfaceHeight,
                            int mirror,
                            Object[] effects,
                            PGAdjust adjust) {
        Log2.info("PGEditCoreApi", "Prepare effect for live");
        // Each element of effects must be a PGAbsEffect; the render list keeps the input order.
        List renderEffects = buildEffects(effects);
        dispatchLive(surface, textureId, previewWidth, previewHeight, surfaceWidth, surfaceHeight, mirror, renderEffects, adjust);
    }

    /**
     * ****************************************
     * 内部方法
     * *****************************************
     */

    /**
     * 分发预览数据
     */
    private void dispatchPreview(SurfaceTexture surface, int textureId, int previewWidth, int previewHeight, int surfaceWidth, int surfaceHeight, int mirrorWay, List crops) {
        Bundle parameter = new Bundle();
        parameter.putInt("preview_width", previewWidth);
        parameter.putInt("preview_height", previewHeight);
        parameter.putInt("texture_id", textureId);
        // Input and output are set on the shared controller on every call, right before
        // renderToView, so each render uses the values of this call.
        this.params.setInputData(surface, parameter);
        // Unlike dispatchLive, the output keeps the preview's aspect ratio, centered in the
        // surface.
        android.graphics.Rect viewport = PreviewController.fitRect(previewWidth, previewHeight, surfaceWidth, surfaceHeight);
        Bundle additional = new Bundle();
        additional.putInt("mirror", mirrorWay);
        this.params.setOutputData(viewport, additional);
        this.params.renderToView(this.surfaceView, crops);
    }

    /**
     * 分发预览数据
     */
    private void dispatchLive(SurfaceTexture surface, int textureId, int previewWidth, int previewHeight, int surfaceWidth, int surfaceHeight, int mirrorWay, List crops, PGAdjust adjust) {
        Bundle parameter = new Bundle();
        parameter.putInt("preview_width", previewWidth);
        parameter.putInt("preview_height", previewHeight);
        parameter.putInt("texture_id", textureId);
        // The crop rect is added only when an adjust is given, so without one the input bundle has
        // no input_adjust_rect key.
        if (adjust != null)
            parameter.putSerializable("input_adjust_rect", adjust.getCropRect());
        this.params.setInputData(surface, parameter);
        // The live output covers the whole surface from 0,0 to its width and height, with no
        // aspect fitting.
        Rect viewport = new Rect(0, 0, surfaceWidth, surfaceHeight);
        Bundle additional = new Bundle();
        additional.putInt("mirror", mirrorWay);
        this.params.setOutputData(viewport, additional);
        this.params.renderToView(this.surfaceView, crops);
    }

    /**
     * 获取 Viewport
     */
    private static PGRect getViewport() {
        return null;
    }

    /**
     * 按内容宽高比在容器中计算居中的显示区域
     */
    private static Rect fitRect(int contentWidth,
                                int contentHeight,
                                int containerWidth,
                                int containerHeight) {
        // contentScale is width over height; the branches compare it with the container's ratio to
        // pick which side of the container the content fills.
        float contentScale = (float) contentWidth / (float) contentHeight;
        int viewWidth;
        int viewHeight;
        if (containerWidth > containerHeight) {
            // Example: content 640x480 gives a scale of about 1.333; a 1920x1080 container has
            // ratio 1.778, larger, so the content takes the full height 1080 and width (int)(1080
            // * 1.333) = 1440.
            if ((float) containerWidth / (float) containerHeight > contentScale) {
                viewWidth = (int) ((float) containerHeight * contentScale);
                viewHeight = containerHeight;
            } else {
                viewWidth = containerWidth;
                viewHeight = (int) ((float) containerWidth / contentScale);
            }
        } else {
            if (((float) containerHeight / (float) containerWidth) > contentScale) {
                viewWidth = containerWidth;
                viewHeight = (int) ((float) containerWidth * contentScale);
            } else {
                viewWidth = (int) ((float) containerHeight / contentScale);
                viewHeight = containerHeight;
            }
        }
        // Shifting right by one halves the leftover space to center the view; in the example (1920
        // - 1440) >> 1 = 240 and (1080 - 1080) >> 1 = 0, giving the rect 240,0,1680,1080.
        int xOffset = (containerWidth - viewWidth) >> 1;
        int yOffset = (containerHeight - viewHeight) >> 1;
        Rect viewport = new Rect();
        viewport.left = xOffset;
        viewport.top = yOffset;
        viewport.right = viewWidth + xOffset;
        viewport.bottom = viewHeight + yOffset;
        return viewport;
    }

    /**
     * 构建渲染用的特效列表
     */
    private static List buildEffects(Object[] effects) {
        List renderEffects = new ArrayList<>();
        for (Object rawEffect : effects) {
            PGAbsEffect effect = (PGAbsEffect) rawEffect;
            // buildRenderEft is called for every effect on each prepareLive call.
            renderEffects.add(effect.buildRenderEft());
            Log2.info("PGEditCoreApi", "Add effect:" + effect.getEffectKey());
        }
        return renderEffects;
    }

    /**
     * ****************************************
     * 变量
     * *****************************************
     */

    private RenderController params = new RenderController();
    /**
     * Null until setSurfaceView; both dispatch methods render into it.
     */
    private PGGLSurfaceView surfaceView;
    private PGRect viewport;
}
