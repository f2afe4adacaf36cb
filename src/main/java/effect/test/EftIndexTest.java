/*
 * Tests that parse the index.json unpacked by SdkEffectTestCase. setUp reads the file into
 * effectKey before every test, so no test depends on another having run first. One check expects
 * the usage parsed from that text to be UpdateType.All. The other runs TypeListParser over the
 * same text and checks that the first package and its first item have their key fields set and
 * point back to the package key.
 */
package effect.test;

import java.util.List;

import app.effect.EffectPackage;
import app.effect.UpdateType;
import pack.parse.TypeListParser;
import us.renbenix.edit.sdk.core.model.EftItemInfo;
import us.renbenix.edit.sdk.core.model.EftPkgInfo;
import us.renbenix.edit.sdk.core.model.PGEftPkgDispInfo;

public final class EftIndexTest extends SdkEffectTestCase {

    /**
     * Holds the text returned by EffectPackage.readFile for the index path. It is refilled in
     * setUp and set to null in tearDown.
     */
    private String effectKey = "";

    public void testReadIndex() throws Exception {
        effectKey = EffectPackage.readFile(getIndexPath());
    }

    public void testParseUsage() {
        UpdateType updateType = EffectPackage.parseUsage(effectKey);
        assertNotNull(updateType);
        assertEquals(updateType, UpdateType.All);
    }

    public void testPkgIndexFields() throws Exception {
        TypeListParser typeListParser = new TypeListParser();
        List<EftPkgInfo> pkgInfos = typeListParser.parseTypes(effectKey);
        assertNotNull(pkgInfos);
        assertTrue(pkgInfos.size() > 0);
        EftPkgInfo pkgInfo = pkgInfos.get(0);
        assertNotNull(pkgInfo.key);
        assertNotNull(pkgInfo.guid);
        assertNotNull(pkgInfo.type);
        assertNotNull(pkgInfo.pkgGroupKey);
        assertNotNull(pkgInfo.displayInfo);
        assertNotNull(pkgInfo.items);
        PGEftPkgDispInfo pkgDispInfo = pkgInfo.displayInfo;
        assertNotNull(pkgDispInfo.eft_pkg_key);
        assertEquals(pkgDispInfo.eft_pkg_key, pkgInfo.key);
        assertNotNull(pkgDispInfo.language);
        // Only non-null was asserted for items, so an empty list would make get(0) throw
        // IndexOutOfBoundsException.
        EftItemInfo itemInfo = pkgInfo.items.get(0);
        assertNotNull(itemInfo.key);
        assertNotNull(itemInfo.packageKey);
        assertEquals(itemInfo.packageKey, pkgInfo.key);
        assertNotNull(itemInfo.gpuCmd);
    }

    @Override
    protected final void setUp() throws Exception {
        // The parent's setUp must run first so the zip is unpacked and the index path exists
        // before it is read.
        super.setUp();
        effectKey = EffectPackage.readFile(getIndexPath());
    }

    @Override
    protected final void tearDown() throws Exception {
        effectKey = null;
        super.tearDown();
    }
}
