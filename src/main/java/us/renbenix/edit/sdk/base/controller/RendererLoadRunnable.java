/*
 * Runs on the UI thread and calls BaseController.runExportStep with the controller, request and
 * callback held by its RendererLoadMethod.
 */
package us.renbenix.edit.sdk.base.controller;

final class RendererLoadRunnable implements Runnable {

    private RendererLoadMethod method;

    RendererLoadRunnable(RendererLoadMethod rendererLoadMethod) {
        method = rendererLoadMethod;
    }

    @Override
    public final void run() {
        BaseController.runExportStep(method.outer, method.request, method.callback);
    }
}
