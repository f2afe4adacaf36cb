package us.renbenix.bigdata;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;

import app.analytics.AnalyticsManager;
import bigdata.prefs.PropertiesStore;
import collector.CollectorServer;

/**
 * The editor's statistics (StatsReporter) and the shop's (analytics.Analytics) written to the log
 * file, rotated and uploaded to the replacement collector.
 */
@RunWith(RobolectricTestRunner.class)
public class LogUploadTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private Application app;
    private CollectorServer collector;

    @Before
    public void setUp() throws Exception {
        // The singletons outlive a test in Robolectric's sandbox: start each test from scratch.
        AnalyticsManager.getInstance().destroy();
        setStatic(app.analytics.Analytics.class, "analytics", null);
        setStatic(BdUploadManager.class, "instance", null);
        bigdata.log.LogFileManager.getInstance().setFileSizeLimit(1.0f);
        bigdata.log.LogFileManager.getInstance().setUploadType(null);
        app = RuntimeEnvironment.getApplication();
        collector = new CollectorServer(0, tmp.newFolder("collector"));
        System.setProperty(LocalInfo.COLLECTOR_URL_KEY, collector.getBaseUrl());
    }

    @After
    public void tearDown() throws Exception {
        AnalyticsManager.getInstance().destroy();
        // no upload of this test may still be running when the next one starts
        if (BdUploadManager.getInstance().executor != null) {
            BdUploadManager.getInstance().executor.shutdown();
            BdUploadManager.getInstance().executor.awaitTermination(10, java.util.concurrent.TimeUnit.SECONDS);
        }
        collector.stop();
    }

    @Test
    public void eventsRotateBySizeAndEachFinishedFileArrivesGunzipped() throws Exception {
        start("batchInQuantum", 0.1);   // files rotate past 102 bytes: 3 lines of 35 bytes each
        events("id_1_", 0, 4);
        // the start-up's own upload may still run when the first file rotates (UploadTask drops a
        // run that overlaps one under way): the next upload asked for sends it
        await(() -> {
            if (collector.uploads().isEmpty()) {
                BdUploadManager.getInstance().uploadNow(app);
            }
            return collector.uploads().size() == 1;
        });
        events("id_1_", 4, 7);
        // the first upload may still run when the second file rotates: the same again
        await(() -> {
            if (collector.uploads().size() < 2) {
                BdUploadManager.getInstance().uploadNow(app);
            }
            return collector.uploads().size() == 2;
        });

        List<String> uploads = collector.uploads();
        assertLines(uploads.get(0), "id_1_0", "id_1_1", "id_1_2");
        assertLines(uploads.get(1), "id_1_3", "id_1_4", "id_1_5");
        // uploaded files are gone (with their .gz); only the file being written stays
        // the client deletes an uploaded file once the collector has answered
        await(() -> logFiles(null).size() == 1 && logFiles("gz").isEmpty());
        List<File> left = logFiles(null);
        assertEquals(1, left.size());
        assertTrue(read(left.get(0)).contains("event_id:id_1_6"));
        assertEquals(0, logFiles("gz").size());
    }

    @Test
    public void exitUploadRunsThroughTheServiceWithTheLocalInfo() throws Exception {
        start("batchOnStartup", 1);     // no upload on rotation; 1 KB files
        events("id_1_", 0, 40);
        await(() -> logFiles(null).size() == 2);
        assertEquals(0, collector.hits("upload"));

        StatsReporter.release(app);
        shadowOf(Looper.getMainLooper()).idle();
        Intent intent = shadowOf(app).getNextStartedService();
        assertEquals(BDUpService.class.getName(), intent.getComponent().getClassName());
        Robolectric.buildService(BDUpService.class, intent).create().startCommand(0, 1);

        await(() -> collector.uploads().size() == 1);
        String sent = collector.uploads().get(0);
        assertTrue(sent.split("\n")[0].endsWith("event_id:id_1_0"));
        // the client deletes an uploaded file once the collector has answered
        await(() -> logFiles(null).size() == 1 && logFiles("gz").isEmpty());
        assertEquals(1, logFiles(null).size());
        assertEquals(40, (sent + read(logFiles(null).get(0))).split("\n").length);
    }

    @Test
    public void timedModeArmsTheAlarmWhoseBroadcastUploads() throws Exception {
        // a launch after the collector chose timed mode: the saved interval arms the timer (on a
        // first launch the config races the start-up's own timer step on the loopback collector)
        java.util.Properties saved = PropertiesStore.load(app);
        saved.setProperty("pref_upload_type", "batchInTime");
        saved.setProperty("pref_upload_file_time", "2");
        PropertiesStore.save(app, saved);
        start("batchInTime", 2);
        ShadowAlarmManager alarms = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));
        ShadowAlarmManager.ScheduledAlarm[] armed = {null};
        await(() -> {
            shadowOf(Looper.getMainLooper()).idle();
            armed[0] = alarms.getNextScheduledAlarm();
            return armed[0] != null
                    && armed[0].getIntervalMs() == 2 * 3600000L;
        });
        ShadowAlarmManager.ScheduledAlarm alarm = armed[0];
        events("id_1_", 0, 40);
        await(() -> logFiles(null).size() == 2);
        assertEquals(0, collector.hits("upload"));

        alarm.operation.send();
        shadowOf(Looper.getMainLooper()).idle();
        await(() -> collector.uploads().size() == 1);
        // the client deletes an uploaded file once the collector has answered
        await(() -> logFiles(null).size() == 1 && logFiles("gz").isEmpty());
        assertEquals(1, logFiles(null).size());

        // stopped, then started again with the same interval: the alarm is armed again
        StatsReporter.release(app);
        assertNull(alarms.getNextScheduledAlarm());
        start("batchInTime", 2);
        await(() -> {
            shadowOf(Looper.getMainLooper()).idle();
            return alarms.getNextScheduledAlarm() != null;
        });
    }

    @Test
    public void theDelayedUploadWaitsTheConfiguredSecondsAfterTheStart() throws Exception {
        start("batchOnStartup", 1);
        Field field = BdUploadManager.class.getDeclaredField("mHandler");
        field.setAccessible(true);
        android.os.Handler handler = (android.os.Handler) field.get(BdUploadManager.getInstance());
        await(() -> handler.hasMessages(0));
        // the collector's onStartUpDelay is 5 (seconds)
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(4));
        assertTrue(handler.hasMessages(0));
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        assertFalse(handler.hasMessages(0));
    }

    @Test
    public void refusedUploadLeavesTheFileForTheNextUpload() throws Exception {
        start("batchInQuantum", 0.1);
        collector.setUploadStatus(500);
        events("id_1_", 0, 4);
        await(() -> {
            if (collector.hits("upload") == 0) {
                BdUploadManager.getInstance().uploadNow(app);
            }
            return collector.hits("upload") >= 1;
        });
        Thread.sleep(300);
        assertEquals(2, logFiles(null).size());
        assertEquals(0, collector.uploads().size());

        collector.setUploadStatus(200);
        events("id_1_", 4, 7);
        // a rotation that comes while an upload runs is left to the next one: ask again until both are in
        await(() -> {
            if (collector.uploads().size() < 2) {
                BdUploadManager.getInstance().uploadNow(app);
            }
            return collector.uploads().size() == 2;
        });
        assertLines(collector.uploads().get(0), "id_1_0", "id_1_1", "id_1_2");
        // the client deletes an uploaded file once the collector has answered
        await(() -> logFiles(null).size() == 1 && logFiles("gz").isEmpty());
        assertEquals(1, logFiles(null).size());
    }

    @Test
    public void shopEventsAndPageTimesBecomeLogLines() throws Exception {
        analytics.Analytics.onEvent(app, "1_4_1");
        analytics.Analytics.onPageStart("1_5_1");
        analytics.Analytics.onPageEnd("1_5_1");
        await(() -> logFiles(null).size() == 1 && read(logFiles(null).get(0)).contains("1_5_1"));
        String[] lines = read(logFiles(null).get(0)).split("\n");
        assertTrue(lines[0].matches("\\d+ uid: event_id:1_4_1"));
        assertTrue(lines[1].matches("\\d+_page uid: event_id:1_5_1 item:\\d+"));
    }

    /** Starts the editor's statistics as PGEditController does, once the collector's config is in. */
    private void start(String mechanism, double num) throws Exception {
        collector.setConfig("mechanism", mechanism);
        collector.setConfig("num", num);
        LocalInfo info = new LocalInfo();
        info.setAppId("EditSDK_Android_1.0");
        info.setDeviceId("");
        info.setUid("");
        info.setDelimiter("_");
        info.setNetType("0");
        info.setLanguage("0");
        info.setCountry("0");
        info.setDebug(false);
        info.setExtra("", "");
        info.setPackageName(app.getPackageName());
        StatsReporter.init(app, info);
        await(() -> collector.hits("init") == 1
                && mechanism.equals(PropertiesStore.load(app).getProperty("pref_upload_type"))
                && PropertiesStore.load(app).getProperty("pref_upload_exit") != null);
    }

    private void events(String prefix, int from, int to) {
        for (int i = from; i < to; i++) {
            StatsReporter.onEvent(app, prefix + i);
        }
    }

    private static void assertLines(String text, String... ids) {
        String[] lines = text.split("\n");
        assertEquals(ids.length, lines.length);
        for (int i = 0; i < ids.length; i++) {
            assertTrue(lines[i], lines[i].matches("\\d+ uid: event_id:" + ids[i]));
        }
    }

    private List<File> logFiles(String ext) {
        List<File> files = new ArrayList<File>();
        for (File f : app.getFilesDir().listFiles()) {
            if (f.getName().endsWith(ext == null ? ".log" : "." + ext)) {
                files.add(f);
            }
        }
        return files;
    }

    private static String read(File f) throws Exception {
        return new String(Files.readAllBytes(f.toPath()), "UTF-8");
    }

    private static void await(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.call()) {
            assertFalse("timed out", System.currentTimeMillis() > end);
            Thread.sleep(20);
        }
    }

    private static void setStatic(Class<?> c, String name, Object value) throws Exception {
        Field f = c.getDeclaredField(name);
        f.setAccessible(true);
        f.set(null, value);
    }
}
