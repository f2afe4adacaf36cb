/*
 * Installs effect packages shipped in assets and answers lookups of effects and effect packages
 * from the database through three in-memory caches. installAll copies the face and effects asset
 * folders into an install directory, unzips the first face zip, then hands the effect zips to
 * installZips, which unzips each one, reads its index JSON, parses the update type and package
 * list, and applies them to the database through EffectInstaller. The lookup methods fill the
 * caches by type, by package code and by effect key on first use and read them afterwards until a
 * successful install clears all three. setContext must be called with the Application first, since
 * installing and database lookups use the stored context.
 */
package app.effect;

import android.app.Application;
import android.content.ContentValues;
import android.content.Context;
import android.content.res.AssetManager;

import app.effect.dao.EffectDao;
import app.effect.pkg.EffectTypeDao;
import app.effect.table.EffectInstaller;

import pack.parse.TypeListParser;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;

import us.renbenix.edit.sdk.core.model.EftItemInfo;
import us.renbenix.edit.sdk.core.model.EftPkgInfo;
import us.renbenix.edit.sdk.core.model.EftType;
import us.renbenix.edit.sdk.core.model.PGEftDispInfo;
import us.renbenix.edit.sdk.core.model.PGEftPkgDispInfo;
import us.renbenix.edit.sdk.core.utils.AssetCopier;
import us.renbenix.edit.sdk.core.utils.FileCopyUtils;
import us.renbenix.edit.sdk.core.utils.Log2;
import us.renbenix.edit.sdk.core.utils.ZipUtils;

/**
 * 特效资源管理类
 */
public class EffectManager {

    /**
     * ****************************************
     * 公开方法
     * *****************************************
     */

    /**
     * 从 assets 目录批量安装特效资源
     */
    public final boolean installAll() {
        try {
            Context dbContext = this.context;
            // face 资源
            List<String> faces = EffectManager.listAssetZips(EffectManager.FACE_DIR, this.context);
            String facePath = EffectDbWriter.getFaceDir(dbContext);
            if (faces.size() != 0) {
                FileCopyUtils.makeDirs(facePath);
                ZipUtils.unzip(faces.get(0), facePath);
            }

            List<String> zips = EffectManager.listAssetZips(EffectManager.EFFECTS_DIR, this.context);
            // A JSONException or IOException thrown by installZips is printed below and the method
            // returns false.
            return instance.installZips(zips);
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (IOException e1) {
            e1.printStackTrace();
        }
        return false;
    }


    /**
     * ****************************************
     * 内部方法
     * *****************************************
     */

    /**
     * 通过特效键查询特效
     */
    public final EftItemInfo getEffect(String key) {
        // Served from effectsByKey when present; getNamesInPackage and queryByPackage also fill
        // that map with every effect of a package they load.
        if (this.effectsByKey.containsKey(key)) {
            return this.effectsByKey.get(key);
        } else {
            EffectDao dao = new EffectDao(this.context);
            ContentValues cv = new ContentValues();
            cv.put("eft_key", key);
            EftItemInfo effect = dao.queryOne(cv);
            // Whatever queryOne returns, null included, is cached under the key, so each key is
            // queried at most once until installZips clears the cache.
            this.effectsByKey.put(key, effect);
            return effect;
        }
    }

    /**
     * 通过分类查询特效包展示信息
     */
    public final List<PGEftPkgDispInfo> getNamesByType(EftType type) {
        // The package list is cached per type, and a fresh list of only their display info is
        // built on every call, so callers may change the returned list without touching the cache.
        List<PGEftPkgDispInfo> dataList = new ArrayList<PGEftPkgDispInfo>();
        if (this.listsByType.containsKey(type)) {
            List<EftPkgInfo> list = this.listsByType.get(type);
            for (EftPkgInfo eftPackage : list) {
                dataList.add(eftPackage.displayInfo);
            }
        } else {
            EffectTypeDao typeDao = new EffectTypeDao(this.context);
            ContentValues cv = new ContentValues();
            cv.put("type", type.name());
            List<EftPkgInfo> list = typeDao.queryList(cv);
            this.listsByType.put(type, list);
            for (EftPkgInfo eftPackage : list) {
                dataList.add(eftPackage.displayInfo);
            }
        }
        return dataList;
    }

    /**
     * 通过特效包查询特效展示信息
     */
    public final List<PGEftDispInfo> getNamesInPackage(String packageCode) {
        List<PGEftDispInfo> dataList = new ArrayList<PGEftDispInfo>();
        if (this.listsByPackage.containsKey(packageCode)) {
            List<EftItemInfo> list = this.listsByPackage.get(packageCode);
            for (EftItemInfo eftItem : list) {
                dataList.add(eftItem.displayInfo);
            }
        } else {
            EffectDao effectDao = new EffectDao(this.context);
            ContentValues cv = new ContentValues();
            cv.put("eft_pkg_key", packageCode);
            List<EftItemInfo> list = effectDao.query(cv);
            // Each loaded effect is also cached by key, so a later getEffect for it needs no
            // query.
            for (EftItemInfo effect : list) {
                this.effectsByKey.put(effect.key, effect);
            }
            this.listsByPackage.put(packageCode, list);
            for (EftItemInfo eftItem : list) {
                dataList.add(eftItem.displayInfo);
            }
        }
        return dataList;
    }

    /**
     * 按特效包查询特效(带缓存)
     */
    private List<EftItemInfo> queryByPackage(String code) {
        // Same caching as getNamesInPackage, but returns the cached list itself rather than a list
        // of display info.
        List<EftItemInfo> list = null;
        if (this.listsByPackage.containsKey(code)) {
            list = this.listsByPackage.get(code);
        } else {
            EffectDao dao = new EffectDao(this.context);
            ContentValues cv = new ContentValues();
            cv.put("eft_pkg_key", code);
            list = dao.query(cv);
            for (EftItemInfo effect : list) {
                this.effectsByKey.put(effect.key, effect);
            }
            this.listsByPackage.put(code, list);
        }
        return list;
    }

    /**
     * 设置 SDK 运行的 Context
     */
    final public void setContext(Context context) {
        // Only an Application context is accepted, so the singleton never holds an Activity; any
        // other Context throws IllegalArgumentException.
        if (!(context instanceof Application))
            throw new IllegalArgumentException("Require application context!");
        this.context = context;
    }

    /**
     * 将 assets 子目录中的文件复制到安装目录, 返回其中 zip 文件的路径
     */
    private static List<String> listAssetZips(String dirName, Context context) {
        // Every asset in the folder is copied into files/install_file/, but only copies whose name
        // ends in .zip are returned; an IOException stops the loop and returns the paths gathered
        // so far.
        List<String> zips = new ArrayList<String>();
        String installPath = context.getFilesDir() + File.separator + "install_file" + File.separator;
        FileCopyUtils.makeDirs(installPath);
        try {
            AssetManager assetManager = context.getAssets();
            String[] assets = assetManager.list(dirName);
            for (String asset : assets) {
                String zipPath = installPath + File.separator + asset;
                AssetCopier.copy(context, dirName + File.separator + asset, new File(zipPath));
                if (zipPath.endsWith(".zip"))
                    zips.add(zipPath);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return zips;
    }

    /**
     * 从 Zip 包中读取资源并安装
     */
    public final boolean installZips(List<String> targetZips) throws JSONException, IOException {
        Log2.debug(TAG, "Start batch install!");
        // A null list is the only case that returns false without touching anything; an empty list
        // skips the loop, clears the caches and returns true.
        if (targetZips != null) {
            for (String zip : targetZips) {
                Log2.info(TAG, "Start install zip:" + zip);
                // 安装资源
                String dstPath = EffectPackage.getEffectDirectory(this.context);
                EffectManager.installResource(zip, dstPath);
                // 获取索引
                Log2.info(TAG, "Start read index.json");
                int pathIndex = zip.lastIndexOf(File.separator);
                // zipName keeps the leading separator and drops the .zip suffix, matched without
                // regard to case: for /x/install_file/abc.ZIP it is /abc, so the index path is
                // dstPath followed by /abcIndex.json.
                String zipName = pathIndex == -1 ? null : zip.substring(pathIndex, zip.toLowerCase().indexOf(".zip") == -1 ? zip.length() : zip.toLowerCase().indexOf(".zip"));
                String indexJson = EffectPackage.readFile(dstPath + zipName + "Index.json");
                Log2.info(TAG, "Start parse index.json for usage");
                UpdateType updateType = EffectPackage.parseUsage(indexJson);
                // A failure on any zip returns at once: earlier zips stay unzipped and written to
                // the database, later ones are not tried, and the caches are not cleared.
                if (updateType == null) {
                    Log2.error(TAG, "Batch install error, parse usage failed!");
                    return false;
                }
                Log2.info(TAG, "Start parse index.json");
                TypeListParser typeListParser = new TypeListParser();
                // An index that yields no package is treated as a failed parse for this zip.
                List<EftPkgInfo> list = TypeListParser.parseTypes(indexJson);
                if (list.size() > 0) {
                    applyUpdate(updateType, list);
                } else {
                    Log2.error(TAG, "Batch install error, parse install data failed!");
                    return false;
                }
            }
            // The caches are dropped only after every zip succeeds.
            this.listsByType.clear();
            this.listsByPackage.clear();
            this.effectsByKey.clear();
            Log2.debug(TAG, "Finish batch install!");
            return true;
        }
        Log2.error(TAG, "Batch install error, no zip package found!");
        return false;
    }

    /**
     * 安装资源
     */
    private static void installResource(String zipPath, String dstPath) {
        Log2.debug(TAG, "Start install effect resource");
        ZipUtils.unzip(zipPath, dstPath);
        Log2.debug(TAG, "Finish install effect resource");
    }

    /**
     * 更新至数据库
     */
    private void applyUpdate(UpdateType updateType, List<EftPkgInfo> list) {
        Log2.debug(TAG, "Start update database");
        EffectInstaller installer = new EffectInstaller(context);
        // All replaces everything through clear then insertAll, INSERT only adds, and UPDATE
        // changes existing rows through updateAll.
        if (updateType == UpdateType.All) {
            Log2.info(TAG, "Start install operation");
            installer.clear();
            installer.insertAll(list);
        } else if (updateType == UpdateType.INSERT) {
            Log2.info(TAG, "Start insert operation");
            installer.insertAll(list);
        } else if (updateType == UpdateType.UPDATE) {
            Log2.info(TAG, "Start update operation");
            installer.updateAll(list);
        } else if (updateType == UpdateType.DELETE) {
            Log2.info(TAG, "Start uninstall operation");
        }
        Log2.debug(TAG, "Finish update database");
    }

    /**
     * 按分类查询特效包(带缓存)
     */
    private List<EftPkgInfo> queryByType(EftType type) {
        List<EftPkgInfo> list = null;
        if (this.listsByType.containsKey(type)) {
            list = this.listsByType.get(type);
        } else {
            EffectTypeDao typeDao = new EffectTypeDao(this.context);
            ContentValues cv = new ContentValues();
            cv.put("type", type.name());
            list = typeDao.queryList(cv);
            this.listsByType.put(type, list);
        }
        return list;
    }

    /**
     * 安装 face 资源
     *
     * @param ctx 用于确定安装目录的 Context
     */
    private boolean installFaces(Context ctx) {
        // Same face step as in installAll; ctx only picks the target directory, while the assets
        // are read through the stored context.
        List<String> faces = EffectManager.listAssetZips(EffectManager.FACE_DIR, this.context);
        if (faces.size() != 0) {
            String dirName = EffectDbWriter.getFaceDir(ctx);
            FileCopyUtils.makeDirs(dirName);
            ZipUtils.unzip(faces.get(0), dirName);
            return true;
        }
        return false;
    }

    /**
     * 是否需要更新
     */
    private static boolean needsUpdate() {
        return false;
    }

    /**
     * ****************************************
     * 构造方法
     * *****************************************
     */

    private EffectManager() {}

    /**
     * 获取唯一实例
     */
    public static EffectManager getInstance() {
        return EffectManager.instance;
    }



    /**
     * ****************************************
     * 内部变量
     * *****************************************
     */

    private static final String TAG = EffectManager.class.getSimpleName();
    /**
     * Created eagerly; the context stays null until setContext is called.
     */
    private final static EffectManager instance = new EffectManager();
    private static final String FACE_DIR = "face";
    private static final String EFFECTS_DIR = "effects";
    private Context context;
    /**
     * The three caches are filled by the lookup methods and cleared together after a successful
     * installZips.
     */
    private Map<EftType, List<EftPkgInfo>> listsByType = new HashMap<EftType, List<EftPkgInfo>>();
    private Map<String, List<EftItemInfo>> listsByPackage = new HashMap<String, List<EftItemInfo>>();
    private Map<String, EftItemInfo> effectsByKey = new HashMap<String, EftItemInfo>();

}
