package com.google.zxing.deliver.camera;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for the device camera (a device is not rebuilt here). What the "camera" sees is the
 * picture file named by the system property westore.camera.image: each requestFrame hands it,
 * decoded, to the callback on the main thread while the camera is open. With no picture set, or
 * one that cannot be read, no frame comes.
 */
public class CameraManager {
    public static final String IMAGE_PROPERTY = "westore.camera.image";

    public interface FrameCallback {
        void onFrame(Bitmap frame);
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean open;

    public void open() {
        open = true;
    }

    public void close() {
        open = false;
        handler.removeCallbacksAndMessages(null);
    }

    public void requestFrame(final FrameCallback callback) {
        final String path = System.getProperty(IMAGE_PROPERTY);
        if (!open || path == null) {
            return;
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                Bitmap frame = BitmapFactory.decodeFile(path);
                if (open && frame != null) {
                    callback.onFrame(frame);
                }
            }
        });
    }
}
