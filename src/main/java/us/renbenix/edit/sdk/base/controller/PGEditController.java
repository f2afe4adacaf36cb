/*
 * Drives the whole edit screen. Once setActivity has supplied the activity, onCreate reads the
 * input and output paths, builds the step manager, SDK holder, bitmap pair, size manager and a
 * single-thread executor, and clears cache files. Photo decoding, undo and redo are queued as
 * runnables on that executor instead of running on the calling thread. A tap on a top-level menu
 * item creates the BaseController subclass for its category, injects the shared collaborators and
 * shows it; saving an effect, back presses and quitting either delegate to that controller or end
 * the activity with a result code. Saving compares the current step's image path with the input
 * path to choose between rendering a new file and leaving unchanged.
 */
package us.renbenix.edit.sdk.base.controller;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.TextView;

import java.io.File;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.microedition.khronos.opengles.GL10;

import photo.effect.EffectCategory;
import effect.EditRequest;
import effect.EffectManager;
import effect.HistoryItem;
import effect.HistoryRenderMethod;
import effect.ImagePair;
import effect.ImageSdkHolder;
import effect.ScreenLayout;
import app.photo.FrameRenderer;
import app.photo.PhotoMaker;
import app.photo.RenderPipeline;
import us.renbenix.androidsdk.PGGLSurfaceView;
import us.renbenix.bigdata.LocalInfo;
import us.renbenix.bigdata.StatsReporter;
import us.renbenix.edit.sdk.base.EditEffectPrefs;
import us.renbenix.edit.sdk.base.PGEditClearCacheService;
import us.renbenix.edit.sdk.base.PGEditTools;
import us.renbenix.edit.sdk.base.bean.MakePhotoBean;
import us.renbenix.edit.sdk.base.bean.PGEditMenuBean;
import us.renbenix.edit.sdk.base.bean.PGExifInfo;
import us.renbenix.edit.sdk.base.view.IPGEditView;
import us.renbenix.edit.sdk.base.view.IPGEditViewListener;
import us.renbenix.edit.sdk.core.utils.ByteOrderCodec;
import us.renbenix.edit.sdk.core.utils.Log2;

/**
 * 编辑Controller类，处理编辑的相关事件
 *
 */
public class PGEditController implements IPGEditViewListener {

    private static final String TAG = PGEditController.class.getSimpleName();
    /** SD卡错误状态码     */
    protected static final int FAIL_FOR_SDCARD = 1;
    /** 设置第二快照展示图片    */
    protected static final int SET_COMPARE_PHOTO = 2;
    /** 显示第一张照片      */
    protected static final int SET_FIRST_SHOW_PHOTO = 3;
    /** 第一张照片展示失败      */
    protected static final int SHOW_FIRST_FAIL = 4;
    /** 展示某一步的照片       */
    protected static final int SHOW_PHOTO_FOR_STEP = 5;
    /** 重新加载照片         */
    protected static final int RELOAD_PHOTO = 6;
    /** 保存照片成功，退出编辑   */
    protected static final int SAVE_PHOTO_SUCCESS_FINISH = 7;
    /** 保存照片失败            */
    protected static final int MAKE_PHOTO_FAIL = 8;
    /** 第一张照片展示SD卡错误         */
    protected static final int SHOW_FIRST_FAIL_FOR_SDCARD = 9;
    /** EditIView         */
    IPGEditView mEditView;
    /** 算法SDK的比例管理，注入    */
    protected ScreenLayout mPhotoSizeManager;
    /** 当前MenuController   */
    protected BaseController mCurrentMenuController;
    /** 屏幕密度信息       */
    protected DisplayMetrics mDisplayMetrics;
    /** ActivityState      */
    protected Activity mActivity;
    /** contextState         */
    protected Context mContext;
    /** activityPhotoPath    */
    protected String mPhotoPath;
    /** activityPhotoOutputPath   */
    protected String mDstPhotoPath;
    /** 算法SDK的GLSurfaceView */
    protected ImageSdkHolder mSdkManager;
    /** 编辑状态机 */
    protected EditRequest mStepManager;
    /** ExecutionService */
    protected ExecutorService mExecutorService;
    /** 处理编辑消息的Handler    */
    protected Handler mHandler = new EditMessageHandler(this);
    /** MenuList数据 */
    protected List mPGEditMenusBeanList;
    /** Menu监听事件   */
    private View.OnClickListener mMenuClickListener = new MenuClickListener(this);
    /** 图像加载管理 */
    protected ImagePair mBitmapManager;

    boolean hasInit;

    /**
     * 初始化Controller
     *
     * @param view IEditView
     */
    public void onCreate(IPGEditView view) {
        // setActivity must have run first, since mActivity is dereferenced immediately; the stats
        // reporter is initialised before its first event is logged.
        StatsReporter.init(mActivity.getApplicationContext(), getBDLocalInfo(mActivity));
        StatsReporter.onEvent(mActivity, "id_1_1");
        // The paths are read from the intent before anything below uses them.
        initIntent();
        mEditView = view;
        mEditView.setListener(this);
        // The cache directory's listing is taken here, before the step manager is built on that
        // directory, and handed to clearCache at the end. File.list returns null if the path is
        // not a readable directory.
        File cache = ScreenLayout.getCacheFile(mActivity.getApplicationContext(), "pgEditCache");
        String path = cache.toString();
        File targetDirFile = new File(path);
        String[] children = targetDirFile.list();
        // Resets the shared EffectManager instance before this session's objects are built.
        EffectManager.getInstance().reset();
        mDisplayMetrics = new DisplayMetrics();
        mActivity.getWindowManager().getDefaultDisplay().getMetrics(mDisplayMetrics);
        Context appContext = mActivity.getApplicationContext();
        File cacheDir = ScreenLayout.getCacheFile(appContext, "pgEditCache");
        String baseDir = cacheDir.toString();
        mStepManager = new EditRequest(baseDir);
        Context applicationContext = mActivity.getApplicationContext();
        PGGLSurfaceView glView = mEditView.getPGGLSurfaceView();
        mSdkManager = new ImageSdkHolder(applicationContext, glView);
        mBitmapManager = new ImagePair();
        // Uses mContext, which setActivity assigned, and the display metrics filled just above.
        mPhotoSizeManager = new ScreenLayout(mDisplayMetrics, mContext);
        // With one worker thread, the decode, undo and redo tasks run one at a time in submission
        // order.
        mExecutorService = Executors.newSingleThreadExecutor();
        PGEditClearCacheService.clearCache(mStepManager.getBaseDir(), children, mContext);
    }

    /**
     * 设置伪造LocalInfo
     */
    private LocalInfo getBDLocalInfo(Context context) {
        // Every field is a fixed value except the package name, which comes from the given
        // context; the device and user ids are left empty.
        LocalInfo localInfo = new LocalInfo();
        localInfo.setAppId("EditSDK_Android_1.0");
        localInfo.setDeviceId("");
        localInfo.setUid("");
        localInfo.setDelimiter("_");
        localInfo.setNetType("0");
        localInfo.setLanguage("0");
        localInfo.setCountry("0");
        localInfo.setDebug(false);
        localInfo.setExtra("", "");
        localInfo.setPackageName(context.getPackageName());
        return localInfo;
    }

    /**
     * add about to Menu array
     */
    private void addAbout() {
        // This bean has no child list. menuClick shows the about dialog for any bean whose effect
        // matches none of its categories.
        PGEditMenuBean about = new PGEditMenuBean(mContext);
        about.setChildList(null);
        about.setIcon("pg_sdk_edit_about");
        about.setName("pg_sdk_edit_about");
        mPGEditMenusBeanList.add(about);
    }

    /**
     * 声明周期onResume
     */
    public void onResume() {
        // Paired with onPause: the SDK holder is initialised on each resume and destroyed on each
        // pause.
        mSdkManager.init();
    }

    /**
     * 声明周期onPause
     */
    public void onPause() {
        mSdkManager.destroy();
    }

    /**
     * 声明周期onDestroy
     */
    public void onDestroy() {
        StatsReporter.release(mActivity.getApplicationContext());
    }

    /**
     * 初始化相应的信息
     */
    protected void initPhoto() {
        // Decoding is queued on the single-thread executor rather than run on the calling thread.
        mExecutorService.execute(new PhotoDecodeRunnable(this));
    }

    /**
     * 加载数据
     */
    protected void initIntent() {
        // If "output_file" is missing, it is derived from "input", e.g. "/a/b.jpg" or "/a/b.png"
        // gives "/a/b_edit.jpg". If "input" is missing, both paths stay null.
        Intent intent = mActivity.getIntent();
        mPhotoPath = intent.getStringExtra("input");
        mDstPhotoPath = intent.getStringExtra("output_file");
        if ((mPhotoPath != null) && (mDstPhotoPath == null))
            mDstPhotoPath = mPhotoPath.replaceFirst("(\\.[^./]*)?$", "_edit.jpg");
    }

    /**
     * 初始化PhotoSDk
     */
    protected void showFirstGLSurfaceView() {

        // computeFitSize returns the fitted width at index 0 and the height at index 1 for the
        // second bitmap of the pair.
        int[] showSize = mPhotoSizeManager.computeFitSize(mBitmapManager.second.getWidth(),
                mBitmapManager.second.getHeight());

        mEditView.getCompareGLSurfaceView().setGLSurfaceViewLayoutParam(showSize[0], showSize[1]);
        // The compare surface is sized now but stays hidden until CompareViewUpdater shows it
        // after a successful effect render.
        mEditView.getCompareGLSurfaceView().hidePGGLSurfaceView();

        MakePhotoBean photoBean = new MakePhotoBean();
        photoBean.setGpuCmd("Effect=Normal");

        RenderPipeline pipeline = new RenderPipeline();
        FrameRenderer taskBox = new FrameRenderer();
        pipeline.setTask(taskBox);
        taskBox.setBitmap(mBitmapManager.second);
        taskBox.setPhotoBean(photoBean);
        taskBox.setSize(showSize[0], showSize[1]);
        // The second bitmap is drawn at the fitted size with the plain "Effect=Normal" command.
        mSdkManager.renderOnSurface(pipeline);
    }

    /**
     * 展示第一张图片
     */
    protected void showFirstImageViewPhoto() {
        Log2.debug(TAG, "setFirstShowPhoto, width = " + mBitmapManager.first.getWidth() + ", height = " + mBitmapManager.first.getHeight());
        // fitToArea stores the fitted size, which is read back on the next line and later by
        // CompareViewUpdater.
        mPhotoSizeManager.fitToArea(mBitmapManager.first.getWidth(), mBitmapManager.first.getHeight());
        mEditView.setImageViewLayoutParam(mPhotoSizeManager.getFittedWidth(), mPhotoSizeManager.getFittedHeight());
        mEditView.setImageViewPhoto(mBitmapManager.first);
        mPGEditMenusBeanList = EffectManager.buildMenus(mContext);
        // In this branch no about item is added. A throwaway TextView carrying the only bean as
        // its tag is enough, because menuClick reads nothing but the tag. Compact mode also keeps
        // ShowResultRunnable from leaving the menu after each save.
        if (1 == mPGEditMenusBeanList.size()) {
            // 只有一个组件时，直接进入该组件
            EditEffectPrefs.setMenuMode(mContext, EditEffectPrefs.MENU_MODE_COMPACT);
            TextView textView = new TextView(mContext);
            textView.setTag(mPGEditMenusBeanList.get(0));
            menuClick(textView);
        } else {
            // The about item is appended only after the size check, so it never counts toward the
            // single-menu case.
            addAbout();
            EditEffectPrefs.setMenuMode(mContext, EditEffectPrefs.MENU_MODE_DEFAULT);
            mEditView.showFirstImageViewPhoto(mPGEditMenusBeanList, 3.5f, mMenuClickListener);
        }
    }

    /**
     * MenuItem选中事件
     *
     * @param v 被点击的菜单项
     */
    protected void menuClick(View v) {
        // The tag must be a PGEditMenuBean or the cast throws; categories are compared by
        // identity.
        PGEditMenuBean bean = (PGEditMenuBean) v.getTag();

        if (bean.getEffect() == EffectCategory.effectClass) {
            mCurrentMenuController = new FilterController(mActivity, mEditView);
        } else if (bean.getEffect() == EffectCategory.lightzoneClass) {
            mCurrentMenuController = new SeekBarEditController(mActivity, mEditView);
        } else if (bean.getEffect() == EffectCategory.cropClass) {
            mCurrentMenuController = new EditPageController();
        } else if (bean.getEffect() == EffectCategory.rotateClass) {
            mCurrentMenuController = new RotateEditController();
        } else if (bean.getEffect() == EffectCategory.frameClass) {
            mCurrentMenuController = new FrameController();
        } else if (bean.getEffect() == EffectCategory.lightingClass) {
            mCurrentMenuController = new EffectEditController(mActivity, mEditView);
        } else if (bean.getEffect() == EffectCategory.tiltshiftClass) {
            mCurrentMenuController = new TiltShiftEditController(mActivity, mEditView);
        } else {
            // Beans that match no category show the dialog and return, leaving the previous
            // controller in place.
            showAboutDialog();
            return;
        }
        // setActivity runs first and show runs last, because show reads the menu bean and edit
        // view set in between; setEditView also registers the controller for animation callbacks.
        mCurrentMenuController.setActivity(mActivity);
        mCurrentMenuController.setMenuBean(bean);
        mCurrentMenuController.setEditView(mEditView);
        mCurrentMenuController.setSdkManager(mSdkManager);
        mCurrentMenuController.setBitmapManager(mBitmapManager);
        mCurrentMenuController.setPhotoSizeManager(mPhotoSizeManager);
        mCurrentMenuController.show();
    }

    /**
     * 显示关于信息
     */
    private void showAboutDialog() {
        // 关于
        new AboutDialog(this).show();
    }

    /**
     * 刷新步骤中的上一步，下一步是否是灰色状态
     */
    final void refreshStep() {
        boolean hasPre = mStepManager.canUndo();
        boolean hasRedo = mStepManager.canRedo();
        // The first argument is the redo state for the next button, and the second is the undo
        // state for the last button.
        mEditView.enableNextAndLast(hasRedo, hasPre);
    }

    /**
     * 保存图片
     */
    protected void savePhotoForChanged() {
        MakePhotoBean makePhotoBean = new MakePhotoBean();
        makePhotoBean.setGpuCmd("Effect=Normal");
        // The rotation is read from the current step's image file. The EXIF comes from the
        // original input, with its orientation set to 0 before it is passed to the photo maker.
        makePhotoBean.setRotate(PGEditTools.getRotatedDegree(mStepManager.getCurrent().getImagePath()));
        byte[] inExif = ByteOrderCodec.getExifBytes(mPhotoPath);
        PGExifInfo exifInfo = new PGExifInfo(inExif);
        exifInfo.setOrientation(0);
        byte[] outExif = exifInfo.getExifData();

        // Renders the current step's image into mDstPhotoPath with a timestamp and a fresh JPEG
        // path from the step manager; SaveResultCallback receives the outcome.
        RenderPipeline mTask = PhotoMaker.makePhotoWithExif(mStepManager.getCurrent().getImagePath(), mDstPhotoPath, makePhotoBean, new SaveResultCallback(this), System.currentTimeMillis(), outExif, mStepManager.newJpegPath(), mContext);

        mSdkManager.render(mTask);
    }

    /**
     * 保存图片成功
     */
    protected void savePhotoSuccessFinish(Message msg) {
        // The message is not read; success sends the success broadcast, sets the result and
        // finishes.
        sendBroadCastForSuccess();
    }

    /**
     * 保存图片
     */
    private void savePhoto() {

        // Returns without showing progress when no current step exists.
        if (mStepManager.getCurrent() == null) {
            return;
        }

        mEditView.showProgress();
        // Progress is shown before either branch. Only a changed image is re-rendered; otherwise
        // the activity ends with the no-change result.
        if (hasChanged()) {
            // 拼出各已应用步骤的参数名，结果未被使用
            List<HistoryItem> historyItems = mStepManager.getHistory();
            int current = mStepManager.getIndex();
            HistoryRenderMethod renderer;
            String name;
            String[] itemKeys;
            HistoryItem item;
            EffectCategory category;
            for (int i = 0; i < historyItems.size(); i++) {
                if (i > current) {
                    continue;
                }
                item = historyItems.get(i);
                renderer = item.getRenderMethod();
                if (renderer == null) {
                    continue;
                }
                category = renderer.getCategory();
                itemKeys = renderer.getItemKeys();
                if (itemKeys != null) {
                    String[] paramters = new String[itemKeys.length];
                    for (int j = 0; j < paramters.length; j++) {
                        name = category.name();
                        paramters[j] = name + "_" + itemKeys[j];
                    }
                }
            }

            // 保存图片
            savePhotoForChanged();
        } else {
            savePhotoForNoChanged();
        }
    }

    /**
     * 发送广播
     *
     * @param action
     */
    protected void sendBroadCast(String action) {
        //重写该方法，完成广播处理通知
    }

    /**
     * Save图片成功 返回结果并且finish
     */
    protected void sendBroadCastForSuccess() {
        sendBroadCast("success");
        Intent intent = new Intent();
        // The output path goes back under the same "output_file" key that initIntent reads.
        intent.putExtra("output_file", mDstPhotoPath);
        mActivity.setResult(Activity.RESULT_OK, intent);

        mActivity.finish();
    }


    /**
     * 退出编辑 调用 savePhoto()
     */
    @Override
    public void onSavePhotoClick() {
        StatsReporter.onEvent(mActivity, "id_1_3");
        savePhoto();
    }

    /**
     * 判断图片是否改变 改变返回true
     */
    protected boolean hasChanged() {
        // mPhotoPath must be non-null, since equals is called on it. A current step whose image
        // path is the input path counts as unchanged.
        return !mPhotoPath.equals(mStepManager.getCurrent().getImagePath());
    }

    /**
     * 保存图片退出时候 相关处理
     */
    protected void savePhotoForNoChanged() {
        // Ends with result code 0x02, distinct from the 0x01 used on quit.
        sendBroadCastForCancel();
        mActivity.setResult(0x02);
        mActivity.finish();
    }

    /**
     * 取消广播
     */
    private void sendBroadCastForCancel() {

        sendBroadCast("cancel");

    }

    /**
     * 返回键监听 DialogReturn
     */
    @Override
    public void onQuitDialogConfirm() {
        StatsReporter.onEvent(mActivity, "id_1_2");
        // Here the activity finishes before the cancel broadcast is sent, the reverse of the order
        // in quitEdit.
        mActivity.setResult(0x01);
        mActivity.finish();
        sendBroadCastForCancel();
    }

    /**
     * 返回键事件
     */
    @Override
    public void onQuitClick() {
        quitEdit();
    }

    /**
     * 退出编辑，有编辑步骤时先显示退出提示
     */
    private void quitEdit() {
        // Asks for confirmation when needShowQuitDialog is true. Otherwise it logs the event,
        // sends the cancel broadcast and finishes with 0x01.
        if (needShowQuitDialog()) {
            mEditView.showQuitDialog(mActivity);
        } else {
            StatsReporter.onEvent(mActivity, "id_1_2");
            sendBroadCastForCancel();
            mActivity.setResult(0x01);
            mActivity.finish();
        }
    }

    /**
     * 是否需要显示退出提示
     */
    protected boolean needShowQuitDialog() {
        // False when there is no step manager or no current step; otherwise true only when the
        // history holds more than one item.
        if ((null != mStepManager) && (null != mStepManager.getCurrent())) {
            return mStepManager.getHistory().size() > 1;
        }
        return false;
    }

    /**
     * 二级菜单返回事件
     */
    @Override
    public void onBackClick() {
        // Assumes a menu controller is open; the exit animations start before the subclass's
        // onMenuExit runs.
        mCurrentMenuController.exitMenu();
        mCurrentMenuController.onMenuExit();
    }

    /**
     * 点击Banner显示关于信息
     */
    @Override
    public void onBannerClick() {
        showAboutDialog();
    }

    /**
     * 返回事件(包含硬键盘的返回键)
     */
    public void keyBack() {
        // A freshly opened controller has menuActive false, so the first back press calls
        // exitMenu, which sets it. A later press, or one with no controller, quits unless progress
        // is showing.
        if (mCurrentMenuController != null && !mCurrentMenuController.isActive()) {
            mCurrentMenuController.exitMenu();
        } else {
            if (!mEditView.isInProgressing()) {
                quitEdit();
            }
        }
    }

    /**
     * 当算法库Effect发生链表更改时候，对Filter 列表进行重新刷新（刷新布局）
     */
    public void effectProductChangeEvent() {
        if (mCurrentMenuController != null && mCurrentMenuController instanceof FilterController) {
            ((FilterController) mCurrentMenuController).reloadMenu();
        }
    }

    /**
     * 上一步事件
     */
    @Override
    public void onLastStepClick() {
        // Undo and redo are queued on the same single-thread executor, so they run in click order
        // after any pending decode.
        mExecutorService.execute(new UndoRunnable(this));
    }

    /**
     * 下一步事件
     */
    @Override
    public void onNextStepClick() {
        mExecutorService.execute(new RedoRunnable(this));
    }

    /**
     * 点击保存按钮
     */
    @Override
    public void onSaveEffectClick() {
        // Applies the open menu controller's effect; a controller must already have been created
        // by menuClick.
        mCurrentMenuController.applyEffect(mStepManager, new RenderCallback(this));
    }

    /**
     * 当OpenGLThread创建响应事件
     *
     * @param gl GL10
     */
    @Override
    public void onGLCreated(GL10 gl) {
        // Called on the GL thread. UI setup is posted to the main thread, while the GPU check
        // stays here because glGetString needs the current GL context.
        mActivity.runOnUiThread(new InitRunnable(this));
        checkGPUForThinFace(gl, mContext);
    }

    /**
     * Must be called before onCreate; the application context is what ScreenLayout and the menu
     * beans receive.
     */
    public void setActivity(Activity activity) {
        mActivity = activity;
        mContext = activity.getApplicationContext();
    }

    /**
     * 检查亮闪，是否需要修改模式
     */
    private void checkLightHSL(Context context) {
        if (!EditEffectPrefs.isCheckedHsl(context)) {
            Handler handler = new Handler(Looper.getMainLooper());
            ImageSdkHolder sdkManager = new ImageSdkHolder(context);
            sdkManager.init();
            sdkManager.render(new EffectRendererMethod(context, handler, sdkManager));
        }
    }

    /**
     * 检查美形，是否需要切换低精度模式
     */
    private void checkGPUForThinFace(GL10 gl, Context context) {
        // The checked flag is stored whatever the outcome, so the GL strings are inspected only
        // until it has been set.
        if (!EditEffectPrefs.isCheckedThinFace(context)) {
            String gpuName = gl.glGetString(GL10.GL_RENDERER);
            if ("Adreno (TM) 320".equals(gpuName)) {
                String version = gl.glGetString(GL10.GL_VERSION);
                String[] strings = version.split("@");
                if ((strings.length > 1) && ("4.1 AU".equals(strings[1]))) {
                    EditEffectPrefs.disableHighForThinFace(context);
                }
            }
            EditEffectPrefs.setCheckedThinFace(context);
        }

    }
}
