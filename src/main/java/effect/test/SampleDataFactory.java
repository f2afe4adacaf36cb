/*
 * Private static builders for sample effect models: a parameter, a texture and a texture item,
 * effect items, packages, and a display record. Several builders append System.currentTimeMillis()
 * to a fixed prefix so that keys differ between calls made in different milliseconds; their other
 * fields are fixed strings and numbers. The item builders that start from ModelFactory attach a
 * param map, a texture, or both.
 */
package effect.test;

import java.util.ArrayList;
import java.util.TreeMap;

import data.ModelFactory;
import us.renbenix.edit.sdk.core.model.EftItemInfo;
import us.renbenix.edit.sdk.core.model.EftParam;
import us.renbenix.edit.sdk.core.model.EftPkgInfo;
import us.renbenix.edit.sdk.core.model.LocalizedText;
import us.renbenix.edit.sdk.core.model.PGEftPkgDispInfo;
import us.renbenix.edit.sdk.core.model.TextureInfo;
import us.renbenix.edit.sdk.core.model.TextureItem;

public final class SampleDataFactory {

    /**
     * eftKey gets a millisecond suffix, so a clock reading of 1000 yields the prefix followed by
     * "1000", and two calls in the same millisecond give equal keys. The range, step and values
     * are kept as strings: -100 to 100 in steps of 1, with default and no-effect value 0.
     */
    private static EftParam createLomoParam() {
        EftParam param = new EftParam();
        param.defaultValue = "0";
        param.eftKey = "C360_LOMO" + System.currentTimeMillis();
        param.max = "100";
        param.min = "-100";
        param.noEffectValue = "0";
        param.key = "Opacity";
        param.type = "NoEffectParam";
        param.step = "1";
        param.value = "0";
        return param;
    }

    /**
     * Only key varies per call. textureDir is fixed text and rule is set to 1.
     */
    private static TextureInfo createSkyEffect() {
        TextureInfo skyE = new TextureInfo();
        skyE.textureDir = "123";
        skyE.key = "C360_Sky" + System.currentTimeMillis();
        skyE.rule = 1;
        return skyE;
    }

    /**
     * The name carries the time suffix after a fixed prefix. dirPath, index 1 and type 0 are the
     * same on every call.
     */
    private static TextureItem createSkyParam() {
        TextureItem skyP = new TextureItem();
        skyP.name = "C360_Sky_1" + System.currentTimeMillis();
        skyP.dirPath = "123";
        skyP.index = 1;
        skyP.type = 0;
        return skyP;
    }

    /**
     * Only key varies per call. packageKey has no time suffix, so every item built here reports
     * the same package key.
     */
    private static EftItemInfo createHdrStormEft() {
        EftItemInfo hdrStormEft = new EftItemInfo();
        hdrStormEft.cpuCmd = "aaa";
        hdrStormEft.key = "C360_HDR_STORM" + System.currentTimeMillis();
        hdrStormEft.packageKey = "C360_HDR";
        hdrStormEft.gpuCmd = "HDR_STORM";
        hdrStormEft.livePreview = 0;
        hdrStormEft.preCmd = "ccc";
        hdrStormEft.timeLevel = 1;
        return hdrStormEft;
    }

    /**
     * Assigns a fresh TreeMap, which replaces any params ModelFactory set, and stores the param
     * under its own key.
     */
    private static EftItemInfo createHdrStormEftWithParam() {
        EftItemInfo hdrStormEft = ModelFactory.createEftItem();
        EftParam param = ModelFactory.createEftParam();
        hdrStormEft.params = new TreeMap<>();
        hdrStormEft.params.put(param.key, param);
        return hdrStormEft;
    }

    private static EftItemInfo createHdrStormEftWithSky() {
        EftItemInfo hdrStormEft = ModelFactory.createEftItem();
        hdrStormEft.texture = ModelFactory.createTextureInfo();
        return hdrStormEft;
    }

    /**
     * Sets the texture and then a one-entry param map. The two touch different fields, so their
     * order does not change the result.
     */
    private static EftItemInfo createHdrStormEftWithSkyAndParam() {
        EftItemInfo hdrStormEft = ModelFactory.createEftItem();
        hdrStormEft.texture = ModelFactory.createTextureInfo();
        EftParam param = ModelFactory.createEftParam();
        hdrStormEft.params = new TreeMap<>();
        hdrStormEft.params.put(param.key, param);
        return hdrStormEft;
    }

    /**
     * The key gets the millisecond suffix, and the package receives a new list holding one default
     * item from ModelFactory.
     */
    private static EftPkgInfo createHdrPkg() {
        EftPkgInfo hdrPkg = new EftPkgInfo();
        hdrPkg.key = "C360_HDR_PKG" + System.currentTimeMillis();
        hdrPkg.guid = "test";
        hdrPkg.type = "Filter";
        hdrPkg.pkgGroupKey = "Filter";
        hdrPkg.version = 0;
        EftItemInfo hdrStormEft = ModelFactory.createDefaultEftItem();
        hdrPkg.items = new ArrayList<EftItemInfo>();
        hdrPkg.items.add(hdrStormEft);
        return hdrPkg;
    }

    /**
     * Each call creates a new key and a new item list, so two packages built here never share
     * their item list.
     */
    private static EftPkgInfo createHdrPkgAlt() {
        EftPkgInfo hdrPkg = new EftPkgInfo();
        hdrPkg.key = "C360_HDR_PKG" + System.currentTimeMillis();
        hdrPkg.guid = "test";
        hdrPkg.type = "Filter";
        hdrPkg.pkgGroupKey = "Filter";
        hdrPkg.version = 0;
        EftItemInfo hdrStormEft = ModelFactory.createDefaultEftItem();
        hdrPkg.items = new ArrayList<>();
        hdrPkg.items.add(hdrStormEft);
        return hdrPkg;
    }

    /**
     * language is filled with put without being assigned, so the PGEftPkgDispInfo constructor must
     * create the map. Entries are keyed by the locale string, for example "zh-rCN".
     */
    private static PGEftPkgDispInfo createPkgDispInfo() {
        PGEftPkgDispInfo pkgDispInfo = new PGEftPkgDispInfo();
        pkgDispInfo.icon = "123123";
        pkgDispInfo.color = "#325231";
        pkgDispInfo.eft_pkg_key = "C360_HHH";

        LocalizedText zh = new LocalizedText();
        zh.locale = "zh-rCN";
        zh.name = "aaaaa";
        zh.description = "bbbbb";

        pkgDispInfo.language.put(zh.locale, zh);

        LocalizedText en = new LocalizedText();
        en.locale = "en-US";
        en.name = "ccccc";
        en.description = "ddddd";

        pkgDispInfo.language.put(zh.locale, zh);
        return pkgDispInfo;
    }
}
