package us.renbenix.edit.sdk.base.controller;

final class PhotoLoadRunnable implements Runnable {

    private MakePhotoRenderer renderer;

    PhotoLoadRunnable(MakePhotoRenderer makePhotoRenderer) {
        renderer = makePhotoRenderer;
    }

    @Override
    public final void run() {
        // Makes the photo with the renderer's saved request and callback.
        renderer.owner.makePhoto(renderer.request, renderer.callback);
    }
}
