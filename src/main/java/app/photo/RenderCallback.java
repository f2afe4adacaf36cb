/*
 * Base callback that render tasks call through onRenderFinished when a render ends without output.
 */
package app.photo;

public interface RenderCallback {

    void onRenderFinished();

}
