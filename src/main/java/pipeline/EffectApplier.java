package pipeline;

import render.pipeline.PipelineRenderMethod;

/**
 * Effect apply interface
 */
public interface EffectApplier {
    /**
     * Apply gpuCmd&params
     */
    boolean apply(PipelineRenderMethod renderMethod, Object data);
}
