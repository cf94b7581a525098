/*
 * Drives the countdown module through sync, state, resolve and endAll by name. It checks the
 * notifications the module posts and the set of live ids it keeps in shared preferences, which
 * sync compares against to find entries that ended. The handler classes are also invoked directly
 * with promises, and timestamp parsing is checked on its own. The widget module's broadcasts are
 * read back, and coded exceptions are checked for their messages and causes. Each test starts from
 * fresh Robolectric state, so storeLive seeds ids as if they had been left live earlier.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Notification;
import android.content.Intent;

import com.anda.cn.MainActivity;

import expo.modules.kotlin.jni.PromiseImpl;

import java.security.GeneralSecurityException;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import io.github.expo.modules.v2.types.TypeDescriptor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

@RunWith(RobolectricTestRunner.class)
public class AppModulesTest extends AppModulesHost {
    /**
     * A countdown entry; tests build variants with String.replace, so each replaced piece must
     * match this text exactly.
     */
    static final String PAY = "{\"id\":123456,\"title\":\"Pay\",\"due_date\":\"2025-03-05\",\"due_time\":\"09:30\","
            + "\"is_alarm\":true,\"owner\":\"A\",\"step\":2,\"step_total\":5}";

    /**
     * Seeds the preference set that sync compares against, as if these ids had been left live
     * earlier.
     */
    void storeLive(String... ids) {
        app.getSharedPreferences("andaa_activities", 0).edit()
                .putStringSet("live_ids", new HashSet<>(Arrays.asList(ids))).apply();
    }

    java.util.Set<String> storedLive() {
        return app.getSharedPreferences("andaa_activities", 0).getStringSet("live_ids", null);
    }

    @Test
    public void syncPostsCountdownsAndEndsThoseThatLeft() {
        // Id 5 is live but missing from the list below, so sync ends it.
        storeLive("5");
        // The second entry has an empty due_date: it is neither started nor posted and raises no
        // error, as the single notification shows.
        Map result = (Map) call("AndaaLiveActivity", "sync", "[" + PAY
                + ",{\"id\":8,\"title\":\"No date\",\"due_date\":\"\",\"due_time\":\"10:00\"}]");
        assertEquals(Boolean.TRUE, result.get("enabled"));
        // Ids come back as Long values, so the lists compare with 123456L and 5L.
        assertEquals(List.of(123456L), result.get("started"));
        assertEquals(List.of(5L), result.get("ended"));
        assertEquals(Collections.singleton("123456"), storedLive());

        // Entry 123456 is posted under notification id 723456, and entry 7 later under 700007.
        Notification n = notifications.getNotification(723456);
        assertEquals("andaa-countdown", n.getChannelId());
        assertEquals("\ud83d\udd14 Pay", n.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("A \u00b7 2/5 \u00b7 09:30", n.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        assertTrue(n.extras.getBoolean("android.chronometerCountDown"));
        assertTrue(n.extras.getBoolean(Notification.EXTRA_SHOW_CHRONOMETER));
        // Masks out all other flag bits and checks that bits 2 and 8 are both set.
        assertEquals(2 | 8, n.flags & (2 | 8));
        // The countdown's when is the due date and time parsed in local time.
        assertEquals(CountdownManager.parseTimestamp(new CountdownManager(), "2025-03-05", "09:30").longValue(), n.when);
        assertEquals(app.getApplicationInfo().icon, n.getSmallIcon().getResId());
        assertEquals(MainActivity.class.getName(), Shadows.shadowOf(n.contentIntent).getSavedIntent().getComponent().getClassName());
        assertEquals(1, notifications.size());

        // A second sync with the same entry starts nothing new; an empty list ends it.
        result = (Map) call("AndaaLiveActivity", "sync", "[" + PAY.replace("\"is_alarm\":true,\"owner\":\"A\",\"step\":2", "\"owner\":null,\"step\":0") + "]");
        assertEquals(List.of(), result.get("started"));
        assertEquals("\u23f3 Pay", notifications.getNotification(723456).extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("09:30", notifications.getNotification(723456).extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        // An entry without an id fails the call; nothing ends, and the one posted before it is live.
        result = (Map) call("AndaaLiveActivity", "sync", "[" + PAY.replace("123456", "7") + ",{\"title\":\"x\"}]");
        // The failure arrives as a rejection map whose code field is read here.
        assertEquals("ERR_CODEDWRAPPER", result.get("code"));
        assertEquals(new HashSet<>(List.of("7", "123456")), storedLive());
        assertEquals(2, notifications.size());
        result = (Map) call("AndaaLiveActivity", "sync", "[]");
        // Ended ids come back in no fixed order, so both sides are compared as sets.
        assertEquals(new HashSet<>(List.of(7L, 123456L)), new HashSet<>((List) result.get("ended")));
        assertEquals(0, notifications.size());
    }

    @Test
    public void stateResolveAndEndAll() {
        call("AndaaLiveActivity", "sync", "[" + PAY + "," + PAY.replace("123456", "7") + "]");
        Map state = (Map) call("AndaaLiveActivity", "state");
        assertEquals(Boolean.TRUE, state.get("enabled"));
        assertEquals(new HashSet<>(List.of(123456L, 7L)), new HashSet<>((List) state.get("live")));

        // resolve takes a numeric id; it cancels that entry's notification and removes the id from
        // the stored set.
        call("AndaaLiveActivity", "resolve", 7);
        assertNull(notifications.getNotification(700007));
        assertEquals(Collections.singleton("123456"), storedLive());

        // A non-numeric id is rejected with ERR_UNEXPECTED.
        assertEquals("ERR_UNEXPECTED", ((Map) call("AndaaLiveActivity", "resolve", "abc")).get("code"));
        call("AndaaLiveActivity", "resolve", 123456);
        assertEquals(Collections.emptySet(), storedLive());

        call("AndaaLiveActivity", "sync", "[" + PAY + "]");
        call("AndaaLiveActivity", "endAll");
        assertEquals(0, notifications.size());
        assertEquals(Collections.emptySet(), storedLive());
    }

    @Test
    public void promiseFormSyncsAndResolves() {
        CountdownManager manager = new CountdownManager();
        // Both handlers below use this manager, which gets the host's context before either runs.
        manager.setAppContext(appContext);
        Object[] result = new Object[1];
        // Handler kind 0 is sync, called directly with a promise; only the resolve path is
        // captured.
        new CountdownNotificationHandler(manager, 0).invoke(new Object[] {"[" + PAY + "]"}, new PromiseImpl(v -> result[0] = v, e -> { }));
        assertEquals(List.of(123456L), ((Map) result[0]).get("started"));
        // Resetting the slot lets assertNull prove that kind 1, resolve, settled with null rather
        // than never settling.
        result[0] = "unsettled";
        new CountdownNotificationHandler(manager, 1).invoke(new Object[] {123456L}, new PromiseImpl(v -> result[0] = v, e -> { }));
        assertNull(result[0]);
        assertEquals(0, notifications.size());
        assertEquals(Collections.emptySet(), storedLive());
    }

    @Test
    public void timestampParsing() {
        Calendar expected = Calendar.getInstance();
        expected.clear();
        expected.set(2025, 2, 5, 9, 30, 0);
        // Seconds are dropped and the default time zone is used; Calendar months count from zero,
        // so 2 is the date's month 03.
        assertEquals(expected.getTimeInMillis(), CountdownManager.parseTimestamp(new CountdownManager(), "2025-03-05", "09:30:45").longValue());
        // A date without a day, a time without minutes and a non-numeric month each give null
        // instead of throwing.
        assertNull(CountdownManager.parseTimestamp(new CountdownManager(), "2025-03", "09:30"));
        assertNull(CountdownManager.parseTimestamp(new CountdownManager(), "2025-03-05", "9"));
        assertNull(CountdownManager.parseTimestamp(new CountdownManager(), "2025-xx-05", "09:30"));
    }

    @Test
    public void widgetUpdateAndClearBroadcast() {
        // update and clear each send one broadcast, in call order; clear sends an empty JSON array
        // as the data.
        call("WidgetData", "update", "[{\"k\":1}]");
        call("WidgetData", "clear");
        List<Intent> sent = Shadows.shadowOf(app).getBroadcastIntents();
        assertEquals(2, sent.size());
        assertEquals("com.example.widgetdata.UPDATE", sent.get(0).getAction());
        assertEquals("com.anda.cn", sent.get(0).getPackage());
        assertEquals("[{\"k\":1}]", sent.get(0).getStringExtra("widgetData"));
        assertEquals("[]", sent.get(0).getStringExtra("reloadKeys"));
        assertEquals("[]", sent.get(1).getStringExtra("widgetData"));
    }

    @Test
    public void codedExceptionMessages() {
        Throwable cause = new GeneralSecurityException();
        assertEquals("m", new CodedWrapperException("m", cause).getMessage());
        assertEquals(cause, new CodedWrapperException("m", cause).getCause());
        assertEquals("Download was cancelled", new DownloadCancelledException().getMessage());
        assertEquals("Unable to create file or directory: /a/b", new FileCreationException("/a/b").getMessage());
        // The first argument is null; a cause with no message is reported as unknown.
        KeychainEncryptionException keychain = new KeychainEncryptionException(null, "k", "ks", (GeneralSecurityException) cause);
        assertEquals("Could not encrypt the value for key 'k' under keychain 'ks'. Caused by: unknown", keychain.getMessage());
        assertEquals(cause, keychain.getCause());
        assertEquals("Unsupported type: 'kotlin.String'", new UnsupportedTypeException(new TypeDescriptor("kotlin.String")).getMessage());
    }
}
