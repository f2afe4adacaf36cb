/*
 * Hosts the photo editor. It installs the effect packs, creates a PGEditController and gives it
 * this activity and a new PGEditView. It forwards resume, pause, destroy and the back key to the
 * controller.
 */
package us.renbenix.edit.sdk.base;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;

import app.effect.EffectManager;
import us.renbenix.edit.sdk.base.controller.PGEditController;
import us.renbenix.edit.sdk.base.view.PGEditView;

/**
 * 照片编辑界面: 输入图片为 extra "input", 输出为 "output_file" (没有时由输入路径得出).
 * 编辑视图和事件交给 PGEditController, 结果也由它设置.
 */
public class PGEditActivity extends Activity {

    private PGEditController mController;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 滤镜, 边框, 光效的列表来自已安装的特效包
        EffectManager.getInstance().setContext(getApplication());
        // The application context is set before installAll, and that context outlives this
        // activity.
        EffectManager.getInstance().installAll();
        mController = new PGEditController();
        // setActivity 须在 onCreate 之前
        mController.setActivity(this);
        mController.onCreate(new PGEditView(this));
    }

    @Override
    protected void onResume() {
        super.onResume();
        mController.onResume();
    }

    @Override
    protected void onPause() {
        // The controller pauses, and later is destroyed, before the framework's own handling runs.
        mController.onPause();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        mController.onDestroy();
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed here, so super.onKeyDown never sees it and the controller's keyBack
        // alone decides what happens.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            mController.keyBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
