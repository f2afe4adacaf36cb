/*
 * Runs one render pass as a renderer method. Callers first install an input handler and its data,
 * an effect applier and its data, and an output processor and its data. rendererAction then
 * uploads the input, applies the effect, reads the result through the output processor and clears
 * image 0. The outcome goes to the RenderController set as callback: -1 with null on failure, 0
 * with the output object on success. Fields persist between passes, so a later pass reuses
 * whatever was last set.
 */
package render.pipeline;

import android.os.Bundle;

import imageinput.ImageInput;
import imageoutput.ImageProcessor;
import pipeline.EffectApplier;

import us.renbenix.androidsdk.PGRendererMethod;
import us.renbenix.edit.sdk.core.utils.Log2;

public final class PipelineRenderMethod extends PGRendererMethod {
    
    private ImageInput imageInput;
    
    private Object inputData;
    
    private Bundle inputBundle;
    
    private EffectApplier processor;
    
    private Object processData;
    
    private ImageProcessor output;
    
    private Object outputData;
    
    private Bundle outputBundle;
    
    private RenderController callback;
    
    public PipelineRenderMethod() {
    }
    
    /**
     * Returns 0 when everything needed is set. Otherwise it returns the first missing piece in
     * this order: 1 input handler, 2 input data, 3 output processor, 4 output data, 5 applier, 6
     * process data. Both bundles may stay null.
     */
    private int validateState() {
        if (imageInput == null) {
            return 1;
        }
        if (inputData == null) {
            return 2;
        }
        if (output == null) {
            return 3;
        }
        if (outputData == null) {
            return 4;
        }
        if (processor == null) {
            return 5;
        }
        if (processData == null) {
            return 6;
        }
        return 0;
    }
    
    public ImageInput getImageInput() {
        return imageInput;
    }
    
    public void setCallback(RenderController callback) {
        this.callback = callback;
    }
    
    public void setImageInput(ImageInput imageInput) {
        this.imageInput = imageInput;
    }
    
    public void setOutput(ImageProcessor output) {
        this.output = output;
    }
    
    public void setProcessor(EffectApplier processor) {
        this.processor = processor;
    }
    
    /**
     * inputBundle is left untouched, so a bundle set by an earlier two-argument call keeps being
     * passed to setImage.
     */
    public void setInputData(Object inputData) {
        this.inputData = inputData;
    }

    public void setInputData(Object inputData, Bundle bundle) {
        this.inputData = inputData;
        this.inputBundle = bundle;
    }

    public Object getInputData() {
        return inputData;
    }
    
    /**
     * outputBundle is left untouched, so a bundle set earlier keeps being passed to
     * output.process.
     */
    public void setOutputData(Object outputData) {
        this.outputData = outputData;
    }
    
    public void setOutputData(Object outputData, Bundle bundle) {
        this.outputData = outputData;
        this.outputBundle = bundle;
    }

    public Bundle getInputBundle() {
        return inputBundle;
    }

    public void setProcessData(Object processData) {
        this.processData = processData;
    }

    @Override
    public void rendererAction() {
        
        long time = System.currentTimeMillis();
        
        // Early failures are reported only when a callback is set. Without one, the pass simply
        // returns.
        int errState = validateState();
        if (errState != 0) {
            if (callback != null) {
                Log2.e("11111111", "render info is not valid:"+errState);
                callback.forwardResult(-1, null);
            }
            return;
        }
        Log2.debug("11111111", "Render info check time:"+(System.currentTimeMillis()-time));
        
        setCleanColor();
        
        long start = System.currentTimeMillis();
        // this is passed as the renderer, so the input handler's upload calls, the applier and the
        // output processor all act on the same renderer method.
        boolean ret = imageInput.setImage(this, inputData, inputBundle);
        if (!ret) {
            if (callback != null) {
                Log2.e("11111111", "setInputImage failed");
                callback.forwardResult(-1, null);
            }
            return;
        }
        Log2.debug("11111111", "Set input image time:"+(System.currentTimeMillis()-start));
        
        start = System.currentTimeMillis();
        ret = processor.apply(this, processData);
        if (!ret) {
            if (callback != null) {
                Log2.e("11111111", "processImage failed");
                callback.forwardResult(-1, null);
            }
            return;            
        }
        Log2.debug("11111111", "Process image time:"+(System.currentTimeMillis()-start));
        
        start=System.currentTimeMillis();
        // The output result is not checked, so any value, null included, is forwarded with code 0.
        Object outputResult = output.process(this, outputData, outputBundle);
        Log2.debug("11111111", "Get output image time:"+(System.currentTimeMillis()-start));
        
        start = System.currentTimeMillis();
        // Image 0 is cleared only on the success path, after output.process has returned. Failure
        // returns leave it as it was. Index 0 matches the index the input handlers upload to.
        clearImage(0);
        callback.forwardResult(0, outputResult);
        Log2.debug("11111111", "Remain time:"+(System.currentTimeMillis()-start));
    }

}
