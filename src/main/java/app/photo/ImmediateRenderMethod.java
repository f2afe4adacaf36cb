/*
 * Pipeline variant that skips loading and effects and outputs the renderer's current image
 * directly.
 */
package app.photo;

public final class ImmediateRenderMethod extends RenderPipeline {

    @Override
    public final void rendererAction() {
        outputResult(true);
    }

}
