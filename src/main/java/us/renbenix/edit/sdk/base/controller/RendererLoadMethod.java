/*
 * Renderer step that moves the export of an edit request onto the UI thread. Its action posts a
 * RendererLoadRunnable, which hands the owner, request and callback kept here to
 * BaseController.runExportStep.
 */
package us.renbenix.edit.sdk.base.controller;

import effect.EditRequest;
import us.renbenix.androidsdk.PGRendererMethod;

final class RendererLoadMethod extends PGRendererMethod {

    final BaseController outer;
    final EditRequest request;
    final RenderCallback callback;

    RendererLoadMethod(BaseController baseController, EditRequest request, RenderCallback callback) {
        this.outer = baseController;
        this.request = request;
        this.callback = callback;
    }

    @Override
    public final void rendererAction() {
        outer.activity.runOnUiThread(new RendererLoadRunnable(this));
    }

}
