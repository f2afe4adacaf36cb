/*
 * Builds fixed sample effect models: an effect item, a parameter, a texture with one texture item,
 * and an effect package containing the item. Every call creates new objects with the same field
 * values, so a test can change the one it gets without affecting later calls.
 */
package data;

import us.renbenix.edit.sdk.core.model.EftItemInfo;
import us.renbenix.edit.sdk.core.model.EftParam;
import us.renbenix.edit.sdk.core.model.EftPkgInfo;
import us.renbenix.edit.sdk.core.model.TextureInfo;
import us.renbenix.edit.sdk.core.model.TextureItem;

/**
 * Sample models for the instrumentation tests in effect.test. Keys are fixed, so two calls give
 * equal objects.
 */
public final class ModelFactory {

    private ModelFactory() {
    }

    public static EftItemInfo createEftItem() {
        EftItemInfo hdrStormEft = new EftItemInfo();
        hdrStormEft.cpuCmd = "aaa";
        hdrStormEft.key = "C360_HDR_STORM";
        hdrStormEft.packageKey = "C360_HDR";
        hdrStormEft.gpuCmd = "HDR_STORM";
        hdrStormEft.livePreview = 0;
        hdrStormEft.preCmd = "ccc";
        hdrStormEft.timeLevel = 1;
        return hdrStormEft;
    }

    /**
     * The same item as createEftItem.
     */
    public static EftItemInfo createDefaultEftItem() {
        return createEftItem();
    }

    /**
     * The parameter belongs to C360_LOMO through eftKey. Its range is -100 to 100 in steps of 1,
     * and its default, current and no-effect values are all 0, stored as strings.
     */
    public static EftParam createEftParam() {
        EftParam param = new EftParam();
        param.defaultValue = "0";
        param.eftKey = "C360_LOMO";
        param.max = "100";
        param.min = "-100";
        param.noEffectValue = "0";
        param.key = "Opacity";
        param.type = "NoEffectParam";
        param.step = "1";
        param.value = "0";
        return param;
    }

    public static TextureInfo createTextureInfo() {
        TextureInfo skyE = new TextureInfo();
        skyE.textureDir = "123";
        skyE.key = "C360_Sky";
        skyE.rule = 1;
        return skyE;
    }

    /**
     * dirPath is "123", the same as createTextureInfo's textureDir, and index is 1 like that
     * texture's rule value.
     */
    public static TextureItem createTextureItem() {
        TextureItem skyP = new TextureItem();
        skyP.name = "C360_Sky_1";
        skyP.dirPath = "123";
        skyP.index = 1;
        skyP.type = 0;
        return skyP;
    }

    public static EftPkgInfo createEftPkgInfo() {
        EftPkgInfo hdrPkg = new EftPkgInfo();
        hdrPkg.key = "C360_HDR_PKG";
        hdrPkg.guid = "test";
        hdrPkg.type = "Filter";
        hdrPkg.pkgGroupKey = "Filter";
        hdrPkg.version = 0;
        // The one item added is a fresh copy of createEftItem, whose packageKey C360_HDR is not
        // this package's key C360_HDR_PKG.
        hdrPkg.items.add(createDefaultEftItem());
        return hdrPkg;
    }
}
