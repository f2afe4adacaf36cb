package us.renbenix.edit.sdk.base.controller;

final class PhotoLoadRunnable implements Runnable {

    private MakePhotoRenderer renderer;

    PhotoLoadRunnable(MakePhotoRenderer makePhotoRenderer) {
        renderer = makePhotoRenderer;
    }

    @Override
    public final void run() {
        // Re-runs applyEffect with the renderer's saved request and callback.
        renderer.owner.applyEffect(renderer.request, renderer.callback);
    }
}
