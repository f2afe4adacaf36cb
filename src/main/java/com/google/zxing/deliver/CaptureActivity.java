/*
 * Runs a scan loop: it asks the camera for one frame at a time, shows the frame in the preview,
 * and tries to decode a code from it. onResume opens the camera and requests the first frame. Each
 * frame without a code schedules the next request 500 ms later through the handler, and a decoded
 * frame ends the activity with its text. onPause cancels any pending request before closing the
 * camera, so the loop stops with the activity and starts again on the next resume.
 */
package com.google.zxing.deliver;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.widget.ImageView;

import com.letskargo.mobileshopTab.R;
import com.drararia.westore.base.TopActivity;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.deliver.camera.CameraManager;

/**
 * 扫一扫: 从相机取帧, 用 zxing 解码二维码或条码. 解出后以 RESULT_OK 结束, 文本在 "result" 中;
 * 这一帧没有码就过一会儿再取下一帧.
 */
public class CaptureActivity extends TopActivity implements CameraManager.FrameCallback {
    public static final String RESULT_TEXT = "result";
    /**
     * Milliseconds, as postDelayed takes them.
     */
    private static final long FRAME_INTERVAL = 500;

    private final MultiFormatReader reader = new MultiFormatReader();
    private final Handler handler = new Handler();
    private CameraManager cameraManager;
    private ImageView previewView;

    /**
     * A single kept instance, so removeCallbacks in onPause can find and cancel it.
     */
    private final Runnable nextFrame = new Runnable() {
        @Override
        public void run() {
            cameraManager.requestFrame(CaptureActivity.this);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.capture);
        previewView = (ImageView) findViewById(R.id.preview_view);
        cameraManager = new CameraManager();
    }

    @Override
    protected void onResume() {
        super.onResume();
        cameraManager.open();
        cameraManager.requestFrame(this);
    }

    @Override
    protected void onPause() {
        // Removed before close, so a request already scheduled does not run after the camera is
        // closed.
        handler.removeCallbacks(nextFrame);
        cameraManager.close();
        super.onPause();
    }

    @Override
    public void onFrame(Bitmap frame) {
        previewView.setImageBitmap(frame);
        int width = frame.getWidth();
        int height = frame.getHeight();
        // One ARGB int per pixel, which RGBLuminanceSource reduces to luminance for the binarizer.
        int[] pixels = new int[width * height];
        frame.getPixels(pixels, 0, width, 0, 0, width, height);
        try {
            // decode throws NotFoundException when the frame holds no readable code; that catch is
            // the only path that schedules the next frame.
            Result result = reader.decode(new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(width, height, pixels))));
            setResult(RESULT_OK, new Intent().putExtra(RESULT_TEXT, result.getText()));
            // No further frame is requested after a successful decode, so the loop ends here.
            finish();
        } catch (NotFoundException e) {
            handler.postDelayed(nextFrame, FRAME_INTERVAL);
        }
    }
}
