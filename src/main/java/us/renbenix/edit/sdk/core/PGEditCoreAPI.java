package us.renbenix.edit.sdk.core;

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
}
