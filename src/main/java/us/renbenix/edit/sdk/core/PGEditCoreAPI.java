/*
 * Static, non-instantiable entry points that fetch installed effect packages by type, and the
 * effects inside one package, from the EffectManager singleton, plus a pixel budget derived from
 * the app's memory class.
 */
package us.renbenix.edit.sdk.core;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;

import java.util.List;

import app.effect.EffectManager;
import us.renbenix.edit.sdk.core.model.EftType;
import us.renbenix.edit.sdk.core.model.PGEftDispInfo;
import us.renbenix.edit.sdk.core.model.PGEftPkgDispInfo;

/**
 * 编辑界面读取已安装特效的入口
 */
public final class PGEditCoreAPI {

    private PGEditCoreAPI() {
    }

    public static List<PGEftPkgDispInfo> loadFilterPkgs() {
        return EffectManager.getInstance().getNamesByType(EftType.Filter);
    }

    public static List<PGEftPkgDispInfo> loadFramePkgs() {
        return EffectManager.getInstance().getNamesByType(EftType.Frame);
    }

    public static List<PGEftPkgDispInfo> loadLightingPkgs() {
        return EffectManager.getInstance().getNamesByType(EftType.Lighting);
    }

    /**
     * 特效包中的特效展示信息
     */
    public static List<PGEftDispInfo> loadEffects(String pkgKey) {
        return EffectManager.getInstance().getNamesInPackage(pkgKey);
    }

    /**
     * 编辑可接受的最大像素数, 以万像素计: 按应用可用内存, 编辑时约有 8 份 ARGB 图同时存在
     */
    public static int getPixel(Activity activity) {
        ActivityManager manager = (ActivityManager) activity.getSystemService(Context.ACTIVITY_SERVICE);
        // Example: a memory class of 64 gives 67108864 bytes / 32 = 2097152 pixels, then / 10000 =
        // 209 after integer division.
        return manager.getMemoryClass() * 1024 * 1024 / (4 * 8) / 10000;
    }
}
