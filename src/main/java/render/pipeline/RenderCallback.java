/*
 * Receives a render pass's result code and output object, forwarded by RenderController.
 */
package render.pipeline;

public interface RenderCallback {
    
    void onResult(int resultCode, Object data);

}
