/*
 * Reads every image path from MediaStore once in onCreate into images and shows them in a grid
 * through ImageAdapter. Chosen paths go into selected in the order they were tapped. Each tap
 * toggles one path and refreshes the grid so the checkmarks follow selected. The commit button
 * returns selected as it stands.
 */
package com.drararia.multiImageSelector;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.Toast;

import java.util.ArrayList;

/**
 * 多图选择: 列出设备相册里的图片 (MediaStore, 新的在前), 点一下选中, 再点取消, 最多
 * max_select_count 张; 点完成以 RESULT_OK 结束, 选中的路径 (ArrayList&lt;String&gt;) 在
 * "select_result" 中. 资源 id 取自本包的 ResourceIds.
 */
public class MultiImageSelectorActivity extends Activity implements AdapterView.OnItemClickListener, View.OnClickListener {
    public static final String EXTRA_SELECT_COUNT = "max_select_count";
    public static final String EXTRA_RESULT = "select_result";
    /**
     * Used when the caller passes no max_select_count.
     */
    private static final int DEFAULT_SELECT_COUNT = 9;
    /**
     * Target edge in pixels for grid thumbnails; decoding is downsampled toward it.
     */
    private static final int THUMBNAIL_SIZE = 240;

    private final ArrayList<String> images = new ArrayList<String>();
    /**
     * Paths in the order they were picked; this is the list onClick returns.
     */
    private final ArrayList<String> selected = new ArrayList<String>();
    private final ImageAdapter adapter = new ImageAdapter();
    private int maxCount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(ResourceIds.LayoutIds.activity_default);
        // A count of 0 or less blocks every selection, because the limit check in onItemClick
        // fires before any add.
        maxCount = getIntent().getIntExtra(EXTRA_SELECT_COUNT, DEFAULT_SELECT_COUNT);
        loadImages();
        GridView grid = (GridView) findViewById(ResourceIds.ViewIds.grid);
        grid.setAdapter(adapter);
        grid.setOnItemClickListener(this);
        findViewById(ResourceIds.ViewIds.commit).setOnClickListener(this);
    }

    /**
     * Only the file path column is read, newest first by date added; a null cursor leaves the list
     * empty and the grid blank.
     */
    private void loadImages() {
        Cursor cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[] { MediaStore.Images.Media.DATA }, null, null, MediaStore.Images.Media.DATE_ADDED + " DESC");
        if (cursor == null) {
            return;
        }
        while (cursor.moveToNext()) {
            images.add(cursor.getString(0));
        }
        cursor.close();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        String path = images.get(position);
        // Tapping a selected path always removes it, even at the limit; only adding is blocked
        // once selected holds maxCount paths. With the default of 9, a tenth pick shows the limit
        // toast.
        if (selected.contains(path)) {
            selected.remove(path);
        } else if (selected.size() >= maxCount) {
            Toast.makeText(this, ResourceIds.StringIds.msg_amount_limit, Toast.LENGTH_SHORT).show();
        } else {
            selected.add(path);
        }
        // Refreshes every visible cell so the checkmarks follow selected.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onClick(View v) {
        // Ends with RESULT_OK even when nothing was picked; the list is then empty.
        setResult(RESULT_OK, new Intent().putStringArrayListExtra(EXTRA_RESULT, selected));
        finish();
    }

    private class ImageAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return images.size();
        }

        @Override
        public Object getItem(int position) {
            return images.get(position);
        }

        @Override
        public long getItemId(int position) {
            // The position doubles as the id, since paths carry none here.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View view = convertView;
            if (view == null) {
                // Cells are recycled; the image and the checkmark are both set again below, so
                // nothing carries over from the earlier path.
                view = getLayoutInflater().inflate(ResourceIds.LayoutIds.list_item_image, parent, false);
            }
            String path = images.get(position);
            BitmapFactory.Options options = new BitmapFactory.Options();
            // The first pass reads only the image bounds, without allocating pixels.
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(path, options);
            // The sample size is the longer side divided by 240 in integer math, at least 1. A
            // 4000x3000 photo gives 16 and decodes to about 250x188; a longer side under 480 px
            // gives 1, full size.
            options.inSampleSize = Math.max(1, Math.max(options.outWidth, options.outHeight) / THUMBNAIL_SIZE);
            options.inJustDecodeBounds = false;
            ((ImageView) view.findViewById(ResourceIds.ViewIds.image)).setImageBitmap(BitmapFactory.decodeFile(path, options));
            // Checkmark visibility is worked out again from selected on every bind.
            view.findViewById(ResourceIds.ViewIds.checkmark).setVisibility(selected.contains(path) ? View.VISIBLE : View.GONE);
            return view;
        }
    }
}
