/*
 * Shows a centered crop of the image named by a CropConfig and, when submit is tapped, saves it as
 * a JPEG temp file and returns the path. onCreate decodes the source, crops it once into the
 * cropped field and displays it. onClick only writes that stored bitmap, so it relies on onCreate
 * having got past the early finish.
 */
package com.drararia.westore.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import com.letskargo.mobileshopTab.R;
import com.drararia.westore.base.TopActivity;

import media.CropConfig;
import media.FileUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 图片裁剪页. 读取 Intent 中 getString(R.string.intent_key_serializable) 下的 CropConfig,
 * 从原图中间取最大的 aspectX:aspectY 区域, 缩放到 outputX x outputY, 点击确定后写成 JPEG 文件,
 * 以 RESULT_OK 返回, 文件路径在 "imagePath" 中. 原图读不出时以 RESULT_CANCELED 结束.
 */
public class CropperActivity extends TopActivity implements View.OnClickListener {
    public static final String RESULT_IMAGE_PATH = "imagePath";

    private Bitmap cropped;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cropper_main);
        CropConfig config = (CropConfig) getIntent().getSerializableExtra(getString(R.string.intent_key_serializable));
        Bitmap source = config == null ? null : FileUtils.decodeBitmap(config.getImagePath());
        if (source == null) {
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        cropped = crop(source, config);
        ((ImageView) findViewById(R.id.CropImageView)).setImageBitmap(cropped);
        findViewById(R.id.submit).setOnClickListener(this);
    }

    /** 中间最大的 aspectX:aspectY 区域, 缩放到输出大小 */
    private static Bitmap crop(Bitmap source, CropConfig config) {
        int width = source.getWidth();
        int height = source.getHeight();
        // Compares width/height with aspectX/aspectY by cross-multiplying in long to avoid int
        // overflow, and trims the side that is too long. Example: 1000x500 at 1:1 gives 1000*1 >
        // 500*1, so width becomes 500.
        if ((long) width * config.getAspectY() > (long) height * config.getAspectX()) {
            width = (int) ((long) height * config.getAspectX() / config.getAspectY());
        } else {
            height = (int) ((long) width * config.getAspectY() / config.getAspectX());
        }
        // Halving the leftover centers the area, e.g. (1000-500)/2 = 250 for x; an odd leftover
        // puts the extra pixel on the right or bottom.
        Bitmap area = Bitmap.createBitmap(source, (source.getWidth() - width) / 2, (source.getHeight() - height) / 2, width, height);
        // Filtered scaling to exactly outputX by outputY, independent of the cropped area's own
        // size.
        return Bitmap.createScaledBitmap(area, config.getOutputX(), config.getOutputY(), true);
    }

    @Override
    public void onClick(View v) {
        try {
            File file = FileUtils.createTempImageFile();
            FileOutputStream out = new FileOutputStream(file);
            // Quality 100 keeps the most detail; an IOException from creating, writing or closing
            // the file sets RESULT_CANCELED instead of the path.
            cropped.compress(Bitmap.CompressFormat.JPEG, 100, out);
            out.close();
            setResult(RESULT_OK, new Intent().putExtra(RESULT_IMAGE_PATH, file.getAbsolutePath()));
        } catch (IOException e) {
            Log.w("distribution", e.getMessage());
            setResult(RESULT_CANCELED);
        }
        // Finishes on both paths, so the caller always gets a result.
        finish();
    }
}
