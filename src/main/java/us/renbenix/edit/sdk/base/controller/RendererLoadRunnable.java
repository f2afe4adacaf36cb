package us.renbenix.edit.sdk.base.controller;

final class RendererLoadRunnable implements Runnable {

    private RendererLoadMethod method;

    RendererLoadRunnable(RendererLoadMethod rendererLoadMethod) {
        method = rendererLoadMethod;
    }

    @Override
    public final void run() {
        // Runs on the UI thread, posted by RendererLoadMethod.
        method.outer.applyEffect(method.request, method.callback);
    }
}
