/*
 * Destroys the renderer's image SDK holder when run; EffectRendererMethod posts it after its HSL
 * check.
 */
package us.renbenix.edit.sdk.base.controller;

final class EffectDoneRunnable implements Runnable {

    private EffectRendererMethod rendererMethod;

    EffectDoneRunnable(EffectRendererMethod effectRendererMethod) {
        rendererMethod = effectRendererMethod;
    }

    @Override
    public final void run() {
        rendererMethod.imageSdkHolder.destroy();
    }
}
