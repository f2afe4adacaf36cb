package app.effect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Application;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.database.DatabaseHolder;
import app.effect.table.EffectParamDispInfoTable;
import app.effect.table.EffectTable;
import app.effect.table.EffectTexturePkgDao;
import us.renbenix.edit.sdk.core.PGEditCoreAPI;
import us.renbenix.edit.sdk.core.effect.PGFilterEffect;
import us.renbenix.edit.sdk.core.effect.PGLightingEffect;
import us.renbenix.edit.sdk.core.model.EftItemInfo;
import us.renbenix.edit.sdk.core.model.EftParamMap;
import us.renbenix.edit.sdk.core.model.LocalizedText;
import us.renbenix.edit.sdk.core.model.PGEftDispInfo;
import us.renbenix.edit.sdk.core.model.PGEftPkgDispInfo;
import us.renbenix.edit.sdk.core.model.TextureInfo;

/**
 * The effect store on real SQLite: the bundled package in assets/effects, zips installed by path,
 * and the queries the editor makes.
 */
@RunWith(RobolectricTestRunner.class)
public class EffectStoreTest {

  /**
   * Set in every setup; writeZip places archives in this application's files directory, and icon
   * URLs are checked against it.
   */
  private Application app;
  private EffectManager manager;

  @Before
  public void installBundledPackages() {
    app = RuntimeEnvironment.getApplication();
    manager = EffectManager.getInstance();
    // The context goes onto the shared singleton before installing, because the install and every
    // later query here go through it.
    manager.setContext(app);
    // Reinstalling the bundled package in each setup puts the filter list back to the bundled one,
    // as the end of the zip test shows, so packages added by one test do not leak into the next.
    assertTrue(manager.installAll());
  }

  /**
   * Maps each info to its en_US name and joins them with List.toString, so two packages read as
   * "[Basic, Extra]". Anything that is not a PGEftPkgDispInfo is cast to PGEftDispInfo, so other
   * element types throw ClassCastException.
   */
  private static String names(List<? extends Object> infos) {
    List<String> names = new ArrayList<>();
    for (Object info : infos) {
      names.add(info instanceof PGEftPkgDispInfo
          ? ((PGEftPkgDispInfo) info).getName("en_US") : ((PGEftDispInfo) info).getName("en_US"));
    }
    return names.toString();
  }

  private static File fileOf(String url) {
    assertTrue(url, url.startsWith("file://"));
    return new File(url.substring("file://".length()));
  }

  @Test
  public void installAllListsThePackagesOfEachTypeAndTheirEffects() {
    // Each effect type has its own package loader; the bundled assets give one filter, one frame
    // and one lighting package, each with three effects in the order asserted.
    List<PGEftPkgDispInfo> filters = PGEditCoreAPI.loadFilterPkgs();
    assertEquals("[Basic]", names(filters));
    assertEquals("Filter_Basic", filters.get(0).eft_pkg_key);
    assertTrue(fileOf(filters.get(0).getIconFileUrl(app)).isFile());

    List<PGEftDispInfo> effects = PGEditCoreAPI.loadEffects("Filter_Basic");
    assertEquals("[Mono, Warm, Cool]", names(effects));
    for (PGEftDispInfo effect : effects) {
      assertTrue(effect.eft_key, fileOf(effect.getIconFileUrl(app)).isFile());
    }

    assertEquals("Frame_Basic", PGEditCoreAPI.loadFramePkgs().get(0).eft_pkg_key);
    assertEquals("[White, Black, Red]", names(PGEditCoreAPI.loadEffects("Frame_Basic")));
    assertEquals("Lighting_Basic", PGEditCoreAPI.loadLightingPkgs().get(0).eft_pkg_key);
    assertEquals("[Sun, Leak, Glow]", names(PGEditCoreAPI.loadEffects("Lighting_Basic")));
  }

  @Test
  public void effectsLoadWithTheirParamsAndTexturesAsTheEditorUsesThem() {
    // As in the editor, a package's effects are listed before one is picked.
    PGEditCoreAPI.loadEffects("Lighting_Basic");
    PGEditCoreAPI.loadEffects("Frame_Basic");
    // The param keys are compared as an ordered list, so the assertion depends on the map
    // iterating Opacity before textureAngle.
    EftItemInfo sun = manager.getEffect("Lighting_Basic_Sun");
    assertEquals("Lighting_Screen", sun.gpuCmd);
    assertEquals(Arrays.asList("Opacity", "textureAngle"), new ArrayList<>(sun.params.keySet()));
    assertEquals("Lighting_Screen", sun.params.get("Opacity").cmd);
    assertEquals("100", sun.params.get("Opacity").max);
    assertEquals("90", sun.params.get("textureAngle").step);
    // The texture's first item has index 1, and its path must resolve to an installed file on
    // disk.
    assertEquals(1, sun.texture.items.get(0).index);
    assertTrue(new File(sun.texture.getFirstItemPath()).isFile());

    // The effect writes opacity and angle into the matching params as strings, so 60 and 180 come
    // back from buildMakeEft as "60" and "180".
    PGLightingEffect lighting = new PGLightingEffect();
    lighting.setEffectKey("Lighting_Basic_Leak");
    lighting.setOpacity(60);
    lighting.setAngle(180);
    EftItemInfo leak = lighting.buildMakeEft();
    assertEquals("60", leak.params.get("Opacity").value);
    assertEquals("180", leak.params.get("textureAngle").value);
    assertTrue(leak.texture.getFirstItemPath().endsWith("lighting_basic/leak/light.png"));

    // A frame is built through PGFilterEffect and still gets its texture file.
    PGFilterEffect frame = new PGFilterEffect();
    frame.setEffectKey("Frame_Basic_Red");
    TextureInfo texture = frame.buildMakeEft().texture;
    assertTrue(new File(texture.getFirstItemPath()).isFile());

    // A plain filter carries its settings inside the gpuCmd string, with no texture and an empty
    // param map.
    PGFilterEffect filter = new PGFilterEffect();
    filter.setEffectKey("Filter_Basic_Mono");
    EftItemInfo mono = filter.buildMakeEft();
    assertEquals("LightZ_Base;Saturation=-100", mono.gpuCmd);
    assertEquals(null, mono.texture);
    assertTrue(mono.params.isEmpty());
  }

  /**
   * Writes name.zip into the files directory with an icon entry. When index is non-null it also
   * adds nameIndex.json in UTF-8; passing null gives the index-less archive the refusal test
   * needs. Reusing a name overwrites the earlier zip.
   */
  private File writeZip(String name, String index) throws IOException {
    File zip = new File(app.getFilesDir(), name + ".zip");
    ZipOutputStream out = new ZipOutputStream(new FileOutputStream(zip));
    out.putNextEntry(new ZipEntry("extra/icon.png"));
    out.write(new byte[] {1, 2, 3});
    if (index != null) {
      out.putNextEntry(new ZipEntry(name + "Index.json"));
      out.write(index.getBytes("UTF-8"));
    }
    out.close();
    return zip;
  }

  /**
   * Builds an index for one Filter package keyed Filter_Extra with a single effect
   * Filter_Extra_Fade. usage decides how the install treats it: INSERT adds the package and UPDATE
   * changes the existing one, as the test below shows. gpuCmd is written into both gpuCmd and
   * preCmd.
   */
  private static String extraIndex(String usage, String pkgName, String gpuCmd) {
    return "{\"version\":\"1\",\"usage\":\"" + usage + "\",\"types\":[{\"type\":\"Filter\",\"packs\":[{"
        + "\"index\":1,\"pkgGroupKey\":\"Filter\",\"guid\":\"extra-guid\",\"key\":\"Filter_Extra\","
        + "\"type\":\"Filter\",\"version\":2,\"displayInfo\":{\"color\":\"#102030\","
        + "\"icon\":\"extra/icon.png\",\"language\":[{\"locale\":\"en_US\",\"name\":\"" + pkgName + "\"}]},"
        + "\"items\":[{\"index\":0,\"key\":\"Filter_Extra_Fade\",\"packageKey\":\"Filter_Extra\","
        + "\"gpuCmd\":\"" + gpuCmd + "\",\"cpuCmd\":\"\",\"preCmd\":\"" + gpuCmd + "\",\"livePreview\":1,"
        + "\"timeLevel\":0,\"displayInfo\":{\"icon\":\"extra/icon.png\","
        + "\"language\":[{\"locale\":\"en_US\",\"name\":\"Fade\"}]}}]}]}]}";
  }

  @Test
  public void aZipGivenByPathInsertsAPackageAndAnUpdateZipChangesIt() throws Exception {
    // The first zip adds Filter_Extra next to the bundled Basic package.
    File insert = writeZip("extra", extraIndex("INSERT", "Extra", "LightZ_Base;Contrast=-30"));
    assertTrue(manager.installZips(Collections.singletonList(insert.getPath())));
    assertEquals("[Basic, Extra]", names(PGEditCoreAPI.loadFilterPkgs()));
    assertEquals("[Fade]", names(PGEditCoreAPI.loadEffects("Filter_Extra")));
    assertEquals("LightZ_Base;Contrast=-30", manager.getEffect("Filter_Extra_Fade").gpuCmd);

    // The update keeps the same package and effect keys, so its new name and command replace the
    // inserted ones instead of adding a second package.
    File update = writeZip("extraUpdate", extraIndex("UPDATE", "Extra Soft", "LightZ_Base;Contrast=-60"));
    assertTrue(manager.installZips(Collections.singletonList(update.getPath())));
    assertEquals("[Basic, Extra Soft]", names(PGEditCoreAPI.loadFilterPkgs()));
    assertEquals("LightZ_Base;Contrast=-60", manager.getEffect("Filter_Extra_Fade").gpuCmd);
    // The bundled package (usage All) replaces everything on the next install.
    assertTrue(manager.installAll());
    assertEquals("[Basic]", names(PGEditCoreAPI.loadFilterPkgs()));
  }

  @Test
  public void aTextureUpdateChangesTheItemsAnInstalledEffectHas() throws Exception {
    // A texture with a single item whose index is filled in: 1 at install and 2 for the update.
    String texture = "{\"textureDir\":\"extra\",\"rule\":0,\"items\":[{\"name\":\"icon.png\",\"type\":0,\"index\":%d}]}";
    // The texture is spliced into the effect JSON by replacing the timeLevel field with itself
    // plus a texture field, leaving the rest of extraIndex unchanged.
    File insert = writeZip("extra", extraIndex("INSERT", "Extra", "LightZ_Base")
        .replace("\"timeLevel\":0,", "\"timeLevel\":0,\"texture\":" + String.format(texture, 1) + ","));
    assertTrue(manager.installZips(Collections.singletonList(insert.getPath())));
    assertEquals(1, textureIndex("icon.png"));

    TextureInfo update = TextureInfo.fromJson(String.format(texture, 2));
    // The texture JSON has no key field, so the effect key is set by hand before the DAO update
    // finds the rows to change.
    update.key = "Filter_Extra_Fade";
    new EffectTexturePkgDao(app).update(update);
    assertEquals(2, textureIndex("icon.png"));
  }

  /**
   * Reads texture_index of the eft_texture row with that item name; longForQuery throws when no
   * row matches, so a missing texture fails the test.
   */
  private long textureIndex(String name) {
    return DatabaseUtils.longForQuery(DatabaseHolder.getInstance().getDatabase(app),
        "SELECT texture_index FROM eft_texture WHERE name = ?", new String[] {name});
  }

  /**
   * Whole-table row count, used to show that a failed install leaves the store unchanged.
   */
  private static long count(SQLiteDatabase db, String table) {
    return DatabaseUtils.queryNumEntries(db, table);
  }

  @Test
  public void aZipWithoutIndexIsRefusedAndTheStoreStaysAsItWas() throws Exception {
    // A null index gives a zip holding only the icon entry.
    File broken = writeZip("broken", null);
    SQLiteDatabase db = DatabaseHolder.getInstance().getDatabase(app);
    long packages = count(db, "eft_pkg");
    long effects = count(db, "eft");
    try {
      manager.installZips(Collections.singletonList(broken.getPath()));
      fail("installed a zip without index");
    } catch (IOException expected) {
      // The message must end with the missing entry's name, built from the zip's base name
      // "broken".
      assertTrue(expected.getMessage(), expected.getMessage().endsWith("brokenIndex.json do not exists!"));
    }
    // The database is read again from DatabaseHolder after the failure, so the counts come from
    // the database the holder now hands out.
    db = DatabaseHolder.getInstance().getDatabase(app);
    assertEquals(packages, count(db, "eft_pkg"));
    assertEquals(effects, count(db, "eft"));
    // Nine effects: three each in the bundled filter, frame and lighting packages.
    assertEquals(9, effects);
  }

  @Test
  public void theTableWritersWriteThroughTheContextTheyAreGiven() {
    EftItemInfo effect = new EftItemInfo();
    effect.key = "Filter_Basic_Soft";
    effect.packageKey = "Filter_Basic";
    effect.gpuCmd = "LightZ_Base;Contrast=-10";
    // A new key under the bundled package is written by EffectTable and then found by getEffect,
    // so the writer and the manager read the same database.
    new EffectTable(app).insert(Collections.singletonList(effect));
    assertEquals("LightZ_Base;Contrast=-10", manager.getEffect("Filter_Basic_Soft").gpuCmd);

    // The row count before the insert; one EftParamMap holding a single en_US text must add
    // exactly one row.
    long names = count(DatabaseHolder.getInstance().getDatabase(app), "eft_param_disp_info");
    EftParamMap paramNames = new EftParamMap();
    LocalizedText name = new LocalizedText();
    name.locale = "en_US";
    name.name = "Softness";
    paramNames.params.put("en_US", name);
    new EffectParamDispInfoTable(app).insert(paramNames);
    assertEquals(names + 1, count(DatabaseHolder.getInstance().getDatabase(app), "eft_param_disp_info"));
  }
}
