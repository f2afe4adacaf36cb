/*
 * Front end for the render pipeline. It owns one PipelineRenderMethod, picks the input, effect and
 * output handlers from the data it is given, and passes the method's results on to a
 * RenderCallback. Set input and output data first, then call renderToView or renderToSdk, which
 * hand the method to the view or SDK. These settings persist, so later renders reuse them.
 */
package render.pipeline;

import android.os.Bundle;

import app.effect.pkg.EffectTypeDao;
import app.effect.pkg.ImageInputFactory;

import imageinput.ImageInput;
import imageoutput.ImageProcessor;
import pipeline.EffectApplier;
import pipeline.EffectApplierFactory;

import us.renbenix.androidsdk.PGGLSurfaceView;
import us.renbenix.androidsdk.PGImageSDK;

public class RenderController {
    
    private ImageInput imageInput;
    
    private EffectApplier processor;
    
    private ImageProcessor output;
    
    private final PipelineRenderMethod renderMethod;
    
    private RenderCallback callback;

    public RenderController() {
        // The render method reports through forwardResult, so a callback set later is reached
        // without rewiring.
        renderMethod = new PipelineRenderMethod();
        renderMethod.setCallback(this);
    }
    
    public void clearColor() {
        renderMethod.setCleanColor();
    }
    
    /**
     * With no callback set, results are dropped.
     */
    public void forwardResult(int resultCode, Object data) {
        if (callback != null) {
            callback.onResult(resultCode, data);
        }
    }
    
    public void setCallback(RenderCallback callback) {
        this.callback = callback;
    }
    
    public void setInputData(Object inputData) {
        // A new handler is created on each call, chosen by the runtime type of inputData.
        imageInput = ImageInputFactory.createHandler(inputData);
        renderMethod.setInputData(inputData);
        renderMethod.setImageInput(imageInput);
    }

    public void setInputData(Object inputData, Bundle bundle) {
        imageInput = ImageInputFactory.createHandler(inputData);
        renderMethod.setInputData(inputData, bundle);
        renderMethod.setImageInput(imageInput);
    }
	
    /**
     * Each call builds a new applier. This method passes true to both EffectApplierFactory.create
     * and toggleNeedCleanColor, then hands the method to glView.renderAction.
     */
    public void renderToView(PGGLSurfaceView glView, Object data) {
        processor = EffectApplierFactory.create(data, true);
        renderMethod.setProcessData(data);
        renderMethod.setProcessor(processor);
        renderMethod.toggleNeedCleanColor(true);
        glView.renderAction(renderMethod);
    }
    
    /**
     * Same steps as renderToView, but false goes to the applier factory and the clean-color
     * toggle, and the method is handed to the SDK.
     */
    public void renderToSdk(PGImageSDK sdk, Object data) {
        processor = EffectApplierFactory.create(data, false);
        renderMethod.setProcessData(data);
        renderMethod.setProcessor(processor);
        renderMethod.toggleNeedCleanColor(false);
        sdk.renderAction(renderMethod);
    }
    
    public void setOutputData(Object outputData) {
        // The output handler is created from outputData by EffectTypeDao.createHandler, anew on
        // each call.
        output = EffectTypeDao.createHandler(outputData);
        renderMethod.setOutputData(outputData);
        renderMethod.setOutput(output);
    }
    
    public void setOutputData(Object outputData, Bundle bundle) {
        output = EffectTypeDao.createHandler(outputData);
        renderMethod.setOutputData(outputData, bundle);
        renderMethod.setOutput(output);
    }
}
