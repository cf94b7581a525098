/*
 * Tests the static helpers imported from MediaUtil and a range of media, networking, task and
 * Android binding classes under Robolectric, with one behavior area per test. The helpers at the
 * top turn exceptions into values: thrown and message capture what a call throws, and offMain runs
 * a call on a fresh thread and hands back either its result or its Throwable. The test thread is
 * the main looper thread, so calls that refuse that thread must go through offMain. move drives
 * the suspending move routine through runBlocking, using a MediaUtil whose source, target and
 * resolved Uri are fixed per call.
 */
package unnamed;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import static unnamed.MediaUtil.*;

import android.app.Application;
import android.content.*;
import android.net.Uri;
import android.os.*;
import android.text.*;
import android.widget.*;

import com.facebook.react.modules.devloading.DevLoadingModule;
import com.sun.net.httpserver.HttpServer;

import io.github.expo.modules.v2.async.AsyncContext;
import io.github.expo.modules.v2.events.Event;
import io.github.expo.modules.v2.types.TypeDescriptor;
import io.sentry.ILogger;
import io.sentry.SentryLevel;
import io.sentry.protocol.ViewHierarchy;

import java.io.*;
import java.lang.reflect.*;
import java.net.InetSocketAddress;
import java.net.SocketTimeoutException;
import java.nio.ByteBuffer;
import java.nio.file.Files;
import java.util.*;
import java.util.concurrent.*;
import java.util.concurrent.atomic.*;

import javax.net.ssl.*;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Test;
import org.junit.function.ThrowingRunnable;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class MediaNetTest {
    /**
     * Fixed system id used for every pssh box; as a UUID with high half 1 and low half 2, it
     * serializes to the four big-endian ints 0, 1, 0, 2 that the pssh test checks.
     */
    static final UUID SYS = new UUID(1, 2);

    static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /**
     * Fails the test if call completes normally; otherwise returns whatever it threw, of any type,
     * so callers can check the message or cause.
     */
    static Throwable thrown(ThrowingRunnable call) {
        return assertThrows(Throwable.class, call);
    }

    /**
     * With no arguments the stream is empty and reports end of input at once.
     */
    static InputStream in(byte... bytes) {
        return new ByteArrayInputStream(bytes);
    }

    static String message(ThrowingRunnable call) {
        return thrown(call).getMessage();
    }

    /**
     * The task returns the Throwable as its result instead of rethrowing it, so task.get does not
     * wrap it in ExecutionException and callers can cast the returned object to the exact
     * exception they expect. get blocks the test until the thread finishes.
     */
    static Object offMain(Callable<?> call) throws Exception {
        FutureTask<Object> task = new FutureTask<>(() -> {
            try {
                return call.call();
            } catch (Throwable t) {
                return t;
            }
        });
        new Thread(task).start();
        return task.get();
    }

    /**
     * Moves from to to through a MediaUtil whose overrides pin the source handle, the target and
     * the Uri returned by resolveUri; move's result is returned, and anything it throws propagates
     * out of runBlocking.
     */
    static Object move(File from, File to, Uri resolved) throws Exception {
        MediaUtil util = new MediaUtil() {
            // Held in a field so every getSourceHandle call yields the same handle instance.
            final SourceHandle source = new SourceHandle(from);
            @Override public SourceHandle getSourceHandle() { return source; }
            @Override public MoveTarget openSourceTask(SourceHandle s, MoveRequest r) { return new MoveTarget(to); }
            @Override public Uri resolveUri(MoveTarget t) { return resolved; }
        };
        MoveRequest request = new MoveRequest(() -> util);
        // runBlocking lets the test call the suspending move from Java; the raw Continuation cast
        // bridges the lambda's continuation type to the one move declares.
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> util.move(request, (Continuation) cont));
    }

    @Test
    public void moveKeepsSourceWhenResolvedElseMovesAndDeletes() throws Exception {
        File dir = Files.createTempDirectory("mv").toFile();
        File src = new File(dir, "a"), dst = new File(dir, "b"), sub = new File(dir, "s/f");
        Files.write(src.toPath(), new byte[] {7, 8});
        // With a non-null resolved Uri, move returns that Uri and leaves the file in place; with
        // null it moves the bytes and returns the target's file Uri, as the next assertions show.
        assertEquals(Uri.EMPTY, move(src, dst, Uri.EMPTY));
        assertTrue(src.exists() && !dst.exists());
        assertEquals(Uri.fromFile(dst), move(src, dst, null));
        assertFalse(src.exists());
        assertArrayEquals(new byte[] {7, 8}, Files.readAllBytes(dst.toPath()));
        assertTrue(sub.getParentFile().mkdirs() && sub.createNewFile());
        // Moving directory s while it still holds f is expected to fail with this message.
        assertEquals("Failed to delete source after move", assertThrows(MoveException.class, () -> move(sub.getParentFile(), new File(dir, "c"), null)).getMessage());
    }

    @Test
    public void requestBundleAndMetadata() {
        Context app = app();
        RequestMetadata meta = buildRequestMetadata(app);
        // The concatenation is the package name followed by versionCode, which is 0 for the test
        // app; for a package the manager cannot find, versionCode adds nothing, leaving just
        // no.such.
        assertEquals("com.anda.cn0", meta.packageName + meta.versionCode);
        Bundle bundle = buildRequestBundle(meta, new RequestParams());
        // The metadata is stored as its serialized bytes under REQUEST_METADATA, and an empty
        // RequestParams serializes to zero bytes under REQUEST_PARAMS.
        byte[] bytes = bundle.getByteArray("REQUEST_METADATA");
        assertArrayEquals(meta.toByteArray(), bytes);
        assertEquals(0, bundle.getByteArray("REQUEST_PARAMS").length);
        RequestMetadata none = buildRequestMetadata(new ContextWrapper(app) {
            @Override public String getPackageName() { return "no.such"; }
        });
        assertEquals("no.such", none.packageName + none.versionCode);
    }

    @Test
    public void indexRangeChecksAndRangeToString() {
        List<Integer> list = List.of(1, 2, 3);
        // Valid calls return silently: index 2 is the last of three elements, and the range 0 to 3
        // spans the whole list.
        checkElementIndex(2, list);
        checkRangeIndexes(0, 3, list);
        assertEquals("Index 5 is out of bounds. The list has 3 elements.", message(() -> checkElementIndex(5, list)));
        assertEquals("Indices are out of order. fromIndex (3) is greater than toIndex (1).", assertThrows(IllegalArgumentException.class, () -> checkRangeIndexes(3, 1, list)).getMessage());
        assertEquals("fromIndex (-1) is less than 0.", message(() -> checkRangeIndexes(-1, 1, list)));
        assertEquals("toIndex (9) is more than than the list size (3)", message(() -> checkRangeIndexes(0, 9, list)));
        ArrayBackedList owner = new ArrayBackedList();
        // The range from index 1 through 3 prints a, owner and c, with the owner collection shown
        // as a placeholder; z at index 0 is left out.
        assertEquals("[a, (this Collection), c]", rangeToString(new Object[] {"z", "a", owner, "c"}, 1, 3, owner));
    }

    @Test
    public void tasksSubmitCompleteFailAndAwait() throws Exception {
        assertEquals("r", getTaskResult(completedTask("r")));
        TaskImpl slow = submitTask(() -> { Thread.sleep(100); return 42; }, Executors.newSingleThreadExecutor());
        // awaitTask refuses the main thread, so the wait runs through offMain; the 100 ms sleep
        // makes the wait block before 42 arrives.
        assertEquals(42, offMain(() -> awaitTask(slow)));
        TaskImpl failing = submitTask(() -> { throw new IllegalStateException("no"); }, Executors.newSingleThreadExecutor());
        // A failing callable surfaces as ExecutionException whose cause carries the original
        // message; offMain returns it instead of throwing.
        assertEquals("no", ((ExecutionException) offMain(() -> awaitTaskWithTimeout(failing, 5))).getCause().getMessage());
        assertThrows(ExecutionException.class, () -> getTaskResult(failedTask(new Exception())));
        TaskImpl canceled = new TaskImpl();
        // Setting canceled directly is enough for getTaskResult to refuse the task.
        canceled.canceled = true;
        assertEquals("Task is already canceled", message(() -> getTaskResult(canceled)));
        // A bare TaskImpl never completes, so the wait of 1 expires with TimeoutException.
        assertEquals("Timed out waiting for Task", ((TimeoutException) offMain(() -> awaitTaskWithTimeout(new TaskImpl(), 1))).getMessage());
    }

    @Test
    public void awaitIsRefusedOnMainAndGoogleApiHandlerThreads() throws Exception {
        TaskImpl done = completedTask(1);
        // The test thread is the main thread here, so awaitTask throws even for a task that has
        // already completed.
        assertEquals("Must not be called on the main application thread", message(() -> awaitTask(done)));
        assertThrows(IllegalStateException.class, () -> awaitTaskWithTimeout(done, 1));
        // A handler thread with this name is refused as well; the FutureTask posted to its looper
        // runs the await there and hands the message back through get.
        HandlerThread thread = new HandlerThread("GoogleApiHandler");
        thread.start();
        FutureTask<String> onHandler = new FutureTask<>(() -> message(() -> awaitTask(done)));
        new Handler(thread.getLooper()).post(onHandler);
        assertEquals("Must not be called on GoogleApiHandler thread.", onHandler.get());
        // Stops the looper so the thread ends.
        thread.quit();
    }

    @Test
    public void psshBoxBuiltParsedAndRejected() {
        UUID k1 = new UUID(3, 4), k2 = new UUID(5, 6);
        // With no key ids and no data the box is 32 bytes: size, type and version-flags words, the
        // 16-byte system id, and a zero data size.
        assertEquals(32, buildPsshBox(SYS, null, null).length);
        byte[] data = {1, 2, 3, 4, 5, 6, 7, 8, 9, 10};
        byte[] box = buildPsshBox(SYS, new UUID[] {k1, k2}, data);
        ByteBuffer b = ByteBuffer.wrap(box);
        // Reads the version 1 layout: total size 78 is 4+4+4+16 header bytes, then a 4-byte key
        // count of 2 at offset 28, two 16-byte key ids ending at 64, the data size 10 at offset 64
        // and the 10 data bytes. 0x01000000 is version 1 with zero flags, and offsets 12 to 27
        // hold SYS as 0, 1, 0, 2.
        assertArrayEquals(new int[] {78, 0x70737368, 0x01000000, 0, 1, 0, 2, 2, 10}, new int[] {b.getInt(), b.getInt(), b.getInt(), b.getInt(), b.getInt(), b.getInt(), b.getInt(), b.getInt(28), b.getInt(64)});
        PsshInfo info = parsePsshAtom(box);
        assertTrue(info.uuid.equals(SYS) && info.version == 1);
        assertArrayEquals(new UUID[] {k1, k2}, info.keyIds);
        assertArrayEquals(data, info.data);
        byte[] v0 = buildPsshBox(SYS, null, data);
        // Without key ids the box is written as version 0 and parses back with no key id array.
        assertTrue(ByteBuffer.wrap(v0).getInt(8) == 0 && parsePsshAtom(v0).keyIds == null && parsePsshAtom(v0).version == 0);
        assertArrayEquals(data, extractPsshData(SYS, v0));
        // Data is returned only when the requested system id matches the one in the box.
        assertNull(extractPsshData(k1, v0));
        // Inputs shorter than the 32-byte minimum, or with trailing bytes beyond the declared
        // size, parse to null.
        assertNull(parsePsshAtom(new byte[31]));
        assertNull(parsePsshAtom(Arrays.copyOf(v0, v0.length + 1)));
        // Corrupting the type word (offset 4), the version byte (offset 8, set to 2) or the low
        // byte of the data size (offset 31, where 10 becomes 2) each makes parsing fail.
        for (int at : new int[] {4, 8, 31}) {
            byte[] bad = v0.clone();
            bad[at] = 2;
            assertNull(parsePsshAtom(bad));
        }
    }

    @Test
    public void executePostFollowsRedirectsAndWrapsFailures() throws Exception {
        // Binding port 0 lets the system pick a free port, which is read back to build base.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        String base = "http://127.0.0.1:" + server.getAddress().getPort();
        server.createContext("/", ex -> {
            String path = ex.getRequestURI().getPath();
            // The hop count is the single digit after /r, so /r5 gives 5; only paths of the form
            // /rN with one digit work here.
            int hop = path.charAt(2) - '0';
            // The final response echoes the method, the X-K header and the request body, so the
            // client can verify that all three survived each redirect.
            byte[] out = (ex.getRequestMethod() + ":" + ex.getRequestHeaders().getFirst("X-K") + ":" + new String(ex.getRequestBody().readAllBytes())).getBytes();
            if (hop > 0) {
                ex.getResponseHeaders().add("Location", base + "/r" + (hop - 1));
                // Each hop redirects one step closer to /r0, using 307 for even hops and 308 for
                // odd ones; -1 sends no body.
                ex.sendResponseHeaders(hop % 2 == 0 ? 307 : 308, -1);
            } else {
                ex.sendResponseHeaders(200, out.length);
                ex.getResponseBody().write(out);
            }
            ex.close();
        });
        server.start();
        try {
            // From /r5 the client follows five redirects down to /r0 and receives POST:v:hi, which
            // is 9 bytes.
            ResponsePayload result = executePost(new UpstreamSource(), base + "/r5", "hi".getBytes(), Map.of("X-K", "v")).payload;
            assertEquals("POST:v:hi", new String(result.data));
            // spec keeps the requested /r5, while uri records /r0, the final address that
            // answered.
            assertEquals(base + "/r5 " + base + "/r0 9", result.loadInfo.spec.uri + " " + result.loadInfo.uri + " " + result.loadInfo.bytesLoaded);
            // From /r6 the sixth redirect, a 308 from /r1, is not followed; the failure is wrapped
            // in a DrmCallbackException whose cause carries that status and which records both the
            // original and the last Uri.
            DrmCallbackException e = (DrmCallbackException) thrown(() -> executePost(new UpstreamSource(), base + "/r6", null, Map.of()));
            assertEquals(308, ((HttpStatusException) e.getCause()).responseCode);
            assertEquals(base + "/r6 " + base + "/r1", e.spec.uri + " " + e.uri);
        } finally {
            server.stop(0);
        }
        // After the server stops, the connection failure arrives as an IOException cause.
        assertTrue(thrown(() -> executePost(new UpstreamSource(), base + "/r0", null, Map.of())).getCause() instanceof IOException);
    }

    @Test
    public void findSegmentCreatesSkipsRemovedAndStopsAtClosed() {
        // Segment 0 heads the chain; make records every id it is asked to create.
        ChainSegment head = new ChainSegment(0, null);
        List<Long> created = new ArrayList<>();
        kotlin.jvm.functions.Function2<Long, ChainSegment, ChainSegment> make = (id, prev) -> {
            created.add(id);
            return new ChainSegment(id, prev);
        };
        // Reaching id 3 from the head creates 1, 2 and 3 in order, each linked to its predecessor.
        ChainSegment three = (ChainSegment) findSegment(head, 3, make);
        assertEquals(List.of(1L, 2L, 3L), created);
        ChainSegment one = (ChainSegment) head.getNextOrClosed();
        // An existing segment is reused without calling make again.
        assertSame(one, findSegment(head, 1, make));
        one.remove();
        // Once segment 1 is removed, a request for id 1 yields the next live segment, id 2.
        assertEquals(2, ((ChainSegment) findSegment(head, 1, make)).id);
        assertTrue(three.trySetNext(CLOSED));
        // After the chain is closed past segment 3, asking for id 4 returns the CLOSED marker
        // instead of creating a segment.
        assertSame(CLOSED, findSegment(head, 4, make));
    }

    @Test
    public void alertTitleSavedBundleAndApi34Checks() {
        // The title view found by its id carries the text, is focusable and is marked as an
        // accessibility heading.
        TextView title = createAlertTitle(new ContextHost(app()), "Title").findViewById(com.anda.cn.R.id.alert_title);
        assertTrue(title.getText().toString().equals("Title") && title.isFocusable() && title.isAccessibilityHeading());
        Bundle outer = new Bundle(), inner = new Bundle();
        outer.putBundle("k", inner);
        outer.putString("s", "x");
        assertSame(inner, requireSavedBundle("k", outer));
        // A key that maps to a value that is not a Bundle is rejected with this message.
        assertTrue(message(() -> requireSavedBundle("s", outer)).startsWith("No valid saved state was found for the key 's'. It may"));
        // These errors carry constructor signatures in their messages; the checks below accept
        // them only once SDK_INT reads 34, not at the default level.
        NoSuchMethodError np = new NoSuchMethodError("in Landroid/media/NotProvisionedException;.<init>(");
        NoSuchMethodError rb = new NoSuchMethodError("Landroid/media/ResourceBusyException;.<init>(I)");
        assertFalse(isNotProvisionedError(np));
        int sdk = Build.VERSION.SDK_INT;
        // SDK_INT is a static field, so it is forced to 34 for these checks and restored in
        // finally for later tests.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 34);
        try {
            assertTrue(isNotProvisionedError(np) && isResourceBusyError(rb));
            // Each check matches only its own exception class name, and a different Throwable type
            // with the same message is not accepted.
            assertFalse(isNotProvisionedError(rb) || isResourceBusyError(new IllegalStateException(rb.getMessage())));
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
        }
    }

    @Test
    public void listsStreamsAndRanges() throws Exception {
        // A first element is stored bare; a second turns the holder into a list, and later appends
        // return that same list.
        assertEquals("a", appendToList(null, "a"));
        Object two = appendToList("a", "b");
        assertSame(two, appendToList(two, "c"));
        assertEquals(List.of("a", "b", "c"), two);
        // 20000 seeded random bytes check that readFully gathers a large stream in full, and an
        // empty stream yields an empty array.
        byte[] big = new byte[20000];
        new Random(1).nextBytes(big);
        assertArrayEquals(big, readFully(in(big)));
        assertEquals(0, readFully(in()).length);
        // The bytes already in the buffer, 1 and 2, stay in front of the stream's 3, 4 and 5 in
        // the returned direct buffer.
        ByteBuffer direct = readIntoDirectBuffer(ByteBuffer.wrap(new byte[] {1, 2}), in(new byte[] {3, 4, 5}));
        assertTrue(direct.isDirect() && direct.equals(ByteBuffer.wrap(new byte[] {1, 2, 3, 4, 5})));
        // A SequenceInputStream serves one source per read, so the first read yields just 1; this
        // checks that reading continues until end of stream.
        InputStream split = new SequenceInputStream(in(new byte[] {1}), in(new byte[] {2, 3}));
        assertEquals(ByteBuffer.wrap(new byte[] {1, 2, 3}), readIntoDirectBuffer(ByteBuffer.allocate(0), split));
        Object[] arr = {1, 2, 3, 4};
        // The end index is exclusive: indices 1 and 2 are nulled, while 0 and 3 are kept.
        clearRange(arr, 1, 3);
        assertArrayEquals(new Object[] {1, null, null, 4}, arr);
    }

    /**
     * Expected duration of the placeholder period and window checked below.
     */
    static final long UNSET = -9223372036854775807L;

    /**
     * Builds a dynamic proxy for one interface that sends every method call to handler; for void
     * methods the handler's return value is ignored, which the recording lambdas below rely on.
     */
    static <T> T proxy(Class<T> type, InvocationHandler handler) {
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, handler));
    }

    static AdPlaybackState ads() {
        // One ad group at time 0 with two ads, states 1 and 3, and durations 5 and -1; toString
        // below prints these states as R and P.
        return new AdPlaybackState(new AdGroup[] {new AdGroup(0, 2, new int[] {1, 3}, new AdItem[2], new long[] {5, -1}, new String[2], new AdExtra[2])});
    }

    @Test
    public void adPlaybackStateAndTimeline() {
        AdGroup none = AdPlaybackState.EMPTY.getAdGroup(-1);
        // Index -1 returns the shared NO_AD_GROUP sentinel with count -1 and no states, while
        // index 0 of the empty state throws.
        assertTrue(none == AdPlaybackState.NO_AD_GROUP && none.count == -1 && none.states.length == 0);
        assertThrows(ArrayIndexOutOfBoundsException.class, () -> AdPlaybackState.EMPTY.getAdGroup(0));
        // Expected fixed hash of the empty state, followed by FIELD_KEY.
        assertEquals("962 1", AdPlaybackState.EMPTY.hashCode() + " " + AdPlaybackState.FIELD_KEY);
        AdPlaybackState one = ads(), same = ads();
        assertEquals("AdPlaybackState(adsId=null, adResumePositionUs=0, adGroups=[adGroup(timeUs=0, ads=[ad(state=R, durationUs=5), ad(state=P, durationUs=-1)])])", one.toString());
        // Two separately built states with equal contents are equal and hash alike.
        assertTrue(one.equals(same) && one.hashCode() == same.hashCode() && !one.equals(AdPlaybackState.EMPTY));
        MediaItem item = new MediaItem();
        SinglePeriodTimeline timeline = new SinglePeriodTimeline(item);
        assertEquals(1, timeline.getWindowCount() * timeline.getPeriodCount());
        // The single period is found by PeriodIds.UID; any other object gives -1.
        assertEquals(0, timeline.getIndexOfPeriod(PeriodIds.UID));
        assertEquals(-1, timeline.getIndexOfPeriod(new Object()));
        Period period = timeline.getPeriod(0, new Period(), true);
        // Asking with the flag true fills id 0 and the uid; the period has no ads and an unset
        // duration.
        assertTrue(period.id.equals(0) && period.uid == PeriodIds.UID && period.adPlaybackState == AdPlaybackState.EMPTY && period.durationUs == UNSET);
        // With the flag false the same Period object is refilled and its uid cleared to null.
        assertNull(timeline.getPeriod(0, period, false).uid);
        Window window = timeline.getWindow(0, new Window(), 0);
        // The only window is a placeholder that is dynamic and not seekable, with an unset
        // duration.
        assertTrue(window.mediaItem == item && window.isPlaceholder && window.isDynamic && !window.isSeekable && window.durationUs == UNSET);
    }

    @Test
    public void cueAudioProfileAndDimensions() {
        SubtitleCueHolder cue = new SubtitleCueHolder(new SpannableStringBuilder("Hi"), Layout.Alignment.ALIGN_CENTER, 0.9f, 0, 0.5f, 1, false, 0xFFFF0000, 2);
        // With the flag false the given red window color is replaced by opaque black; with it
        // true, as on the next line, red is kept.
        assertTrue(cue.cue.windowColor == 0xFF000000 && cue.anchor == 2);
        assertEquals(0xFFFF0000, new SubtitleCueHolder(new SpannableStringBuilder("Hi"), null, 0, 0, 0, 0, true, 0xFFFF0000, 0).cue.windowColor);
        // maxChannelCount comes from the channel masks: 3 for the set of 1 and 7, and 0 for an
        // empty set.
        assertEquals(3, new AudioProfile(2, Set.of(1, 7)).maxChannelCount);
        assertEquals(0, new AudioProfile(2, Set.of()).maxChannelCount);
        // Given a channel count directly, the profile keeps 10 and has no mask set.
        assertEquals("AudioProfile[format=2, maxChannelCount=10, channelMasks=null]", new AudioProfile(2, 10).toString());
        assertTrue(AudioProfile.DEFAULT.toString().startsWith("AudioProfile[format=2, maxChannelCount=10, channelMasks=[4, 12, 28,"));
        // A DimensionsSpec of 1 builds a value equal to DEFAULT.
        assertEquals(Dimensions.DEFAULT, new Dimensions(new DimensionsSpec(1)));
        assertEquals("15699857 12", Dimensions.DEFAULT.hashCode() + " " + Dimensions.KEY_WIDTH + Dimensions.KEY_HEIGHT);
    }

    @Test
    public void httpClientDefaultsAndTimeouts() {
        HttpClientBuilder b = new HttpClientBuilder();
        // The three default timeouts sum to 30000.
        assertEquals(30000, b.connectTimeout + b.readTimeout + b.writeTimeout);
        assertTrue(b.retryOnConnectionFailure && b.followRedirects && b.followSslRedirects);
        assertTrue(b.minWebSocketMessageToCompress == 1024 && b.cache == null && b.authenticator == b.proxyAuthenticator);
        b.connectTimeout(5, TimeUnit.SECONDS);
        b.readTimeout(2, TimeUnit.MINUTES);
        // The setters convert to milliseconds: 5 seconds is 5000 and 2 minutes is 120000, 125000
        // together.
        assertEquals(125000, b.connectTimeout + b.readTimeout);
        // A negative duration is rejected with IllegalStateException.
        assertThrows(IllegalStateException.class, () -> b.connectTimeout(-1, TimeUnit.SECONDS));
    }

    @Test
    public void pingAndTimeout() throws Exception {
        ScheduledExecutorService executor = Executors.newSingleThreadScheduledExecutor();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        PingState state = new PingState("conn", new TaskScheduler(executor), out);
        PingTask task = new PingTask(new Connection(state));
        task.runOnce();
        task.runOnce();
        // The second run sends nothing while the first ping has no pong, so pingsSent stays 1 and
        // a pong deadline lies ahead.
        assertTrue(state.pingsSent == 1 && task.connection.opcode == 9 && state.pongDeadlineNanos > System.nanoTime());
        // Recording a pong lets the next run send another ping.
        state.pongsReceived = 1;
        task.runOnce();
        assertEquals(2, state.pingsSent);
        // Shutting down and waiting lets any work queued on the executor finish before the output
        // is measured; the two pings wrote 34 bytes in total.
        executor.shutdown();
        executor.awaitTermination(5, TimeUnit.SECONDS);
        assertEquals(34, out.size());
        // A 10 second deadline has not passed, so the check is silent; a 1000 ns deadline followed
        // by a 200 ms sleep has passed, and the check throws timeout.
        task.enter(TimeUnit.SECONDS.toNanos(10));
        task.throwIfTimedOut();
        task.enter(1000);
        Thread.sleep(200);
        assertEquals("timeout", assertThrows(SocketTimeoutException.class, task::throwIfTimedOut).getMessage());
    }

    @Test
    public void socketAdapterDelegatesLazilyAndBytesCompareUnsigned() throws Exception {
        boolean[] match = {false};
        int[] created = {0};
        // Every call on leaf answers h2, so getSelectedProtocol through it returns h2.
        TlsSocketAdapter leaf = proxy(TlsSocketAdapter.class, (p, m, a) -> "h2");
        // Calls named create bump created and return leaf; every other method returns the current
        // match[0].
        DelegatingSocketAdapter adapter = new DelegatingSocketAdapter(proxy(SocketAdapterFactory.class,
                (p, m, a) -> m.getName().equals("create") && ++created[0] > 0 ? leaf : match[0]));
        SSLSocket socket = (SSLSocket) SSLSocketFactory.getDefault().createSocket();
        // While the factory does not match, no delegate is created and getSelectedProtocol returns
        // null.
        assertTrue(adapter.getSelectedProtocol(socket) == null && !adapter.matchesSocket(socket) && adapter.supportsTlsExtensions());
        // configureTlsExtensions throws NullPointerException when the protocol list is null.
        assertThrows(NullPointerException.class, () -> adapter.configureTlsExtensions(socket, "h", null));
        match[0] = true;
        adapter.getSelectedProtocol(socket);
        match[0] = false;
        // The delegate created while match was true is kept: later calls still reach leaf even
        // though the factory no longer matches, and create ran only once.
        assertEquals("h2 1", adapter.getSelectedProtocol(socket) + " " + created[0]);
        UnsignedBytesComparator c = UnsignedBytesComparator.INSTANCE;
        // Bytes compare unsigned, so -1 counts as 255 and 255 - 127 gives 128; when one array is a
        // prefix of the other, the lengths decide, and 1 - 2 gives -1.
        assertArrayEquals(new int[] {128, -1}, new int[] {c.compare(new byte[] {-1}, new byte[] {127}), c.compare(new byte[] {1}, new byte[] {1, 0})});
        assertEquals("UnsignedBytes.lexicographicalComparator() (pure Java version)", c.toString());
    }

    @Test
    public void messengerParcelAndPendingPair() {
        IBinder binder = new Binder();
        MessengerWrapper wrapper = new MessengerWrapper(binder);
        Parcel parcel = Parcel.obtain();
        // Writes the wrapper and rewinds the parcel so CREATOR reads it back from the start.
        wrapper.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        MessengerWrapper back = MessengerWrapper.CREATOR.createFromParcel(parcel);
        assertTrue(wrapper.equals(back) && wrapper.hashCode() == back.hashCode());
        // Equality follows the binder: a different binder, another type or null all compare
        // unequal.
        assertFalse(wrapper.equals(new MessengerWrapper(new Binder())) || wrapper.equals("x") || wrapper.equals(null));
        PendingPairSource source = new PendingPairSource();
        source.store = new PairStore();
        assertNull(source.getTopPriorityPair());
        source.store.queue.add("S!news");
        // S!news splits at the ! into S and news; calling getTopPriorityPair twice returns the
        // same pair, so the call does not consume the entry.
        assertEquals("S news", source.getTopPriorityPair().first + " " + source.getTopPriorityPair().second);
        source.store.queue.addFirst("a!");
        // A trailing ! gives an empty second part.
        assertEquals("", source.getTopPriorityPair().second);
        source.store.queue.addFirst("a!b!c");
        // With two separators the head entry yields null, and all three entries stay queued.
        assertNull(source.getTopPriorityPair());
        assertEquals(3, source.store.queue.size());
    }

    @Test
    public void boundServiceConnection() throws Exception {
        Application app = app();
        ServiceSupervisor manager = new ServiceSupervisor(app, Looper.getMainLooper());
        ServiceKey config = new ServiceKey("com.example.BIND", "com.anda.cn");
        BoundServiceConnection conn = new BoundServiceConnection(manager, config);
        // Before any matching service is registered, connect fails with code 1 and leaves state 2.
        assertTrue(conn.connect("c", null).code == 1 && conn.state == 2);
        ComponentName service = new ComponentName("com.anda.cn", "Svc");
        shadowOf(app.getPackageManager()).addServiceIfNotPresent(service);
        shadowOf(app.getPackageManager()).addIntentFilterForService(service, new IntentFilter("com.example.BIND"));
        List<Object> seen = new ArrayList<>();
        // The proxy records the last argument of each callback forwarded to registered
        // connections.
        conn.connections.put("x", proxy(ServiceConnection.class, (p, m, a) -> seen.add(a[a.length - 1])));
        IBinder binder = new Binder();
        // Robolectric will deliver this binder when the service is bound.
        shadowOf(app).setComponentNameAndServiceForBindService(service, binder);
        assertSame(ConnectionResult.SUCCESS, conn.connect("c", null));
        // Right after binding, state is 3 and a message with what 1, keyed by config, is pending
        // on the manager's handler.
        assertTrue(conn.bound && conn.state == 3 && manager.handler.hasMessages(1, config));
        shadowOf(Looper.getMainLooper()).idle();
        // Idling the main looper delivers the connection: state becomes 1, the binder is stored
        // and the pending message is removed.
        assertTrue(conn.state == 1 && conn.binder == binder && !manager.handler.hasMessages(1, config));
        conn.onServiceDisconnected(service);
        assertTrue(conn.state == 2 && conn.binder == null);
        conn.onServiceConnected(service, binder);
        conn.onBindingDied(service);
        // Each callback was forwarded, so the proxy saw binder, name, binder, name in that order;
        // binding died leaves state 2.
        assertTrue(seen.equals(List.of(binder, service, binder, service)) && conn.state == 2);
        shadowOf(app).declareActionUnbindable("com.example.BIND");
        // A failed bind returns code 16 and leaves the connection unbound.
        assertEquals(16, conn.connect("c", null).code);
        assertTrue(!conn.bound && conn.state == 2);
    }

    @Test
    public void messageSchemaAndExceptions() {
        RequestParams m = new RequestParams();
        GeneratedMessageSchema schema = new GeneratedMessageSchema(new SchemaInfo(), new RequestParams());
        // Merging into RequestParams fails with ClassCastException, yet afterwards the message no
        // longer holds the shared EMPTY unknown fields.
        assertThrows(ClassCastException.class, () -> schema.mergeFromBytes(m, new byte[0], 0, 0, new ExtensionLookup()));
        assertNotSame(UnknownFields.EMPTY, m.unknownFields);
        m.unknownFields.count = 1;
        m.unknownFields.tags = new int[] {26};
        m.unknownFields.values = new Object[] {new ByteSequence(new byte[5])};
        // One unknown field with tag 26 and a 5-byte value gives a size of 11; changing the tag to
        // 8 << 10 leaves the size at 11.
        assertEquals(11, schema.getSerializedSize(m));
        m.unknownFields.tags[0] = 8 << 10;
        assertEquals(11, schema.getSerializedSize(m));
        RequestParams n = new RequestParams();
        assertFalse(schema.messagesEqual(n, m));
        // mergeFrom copies m's unknown field into n, making the two equal with equal hash codes.
        schema.mergeFrom(n, m);
        assertTrue(schema.messagesEqual(n, m) && schema.computeHashCode(n) == schema.computeHashCode(m));
        assertTrue(schema.newInstance() instanceof RequestParams && schema.newInstance().isMutable());
        // A schema whose default instance comes from a MessageBuilder yields an instance that is
        // not mutable.
        assertFalse(new GeneratedMessageSchema(null, () -> new MessageBuilder(new RequestMetadata())).newInstance().isMutable());
        // makeImmutable throws, but only after marking the unknown fields immutable.
        assertThrows(ClassCastException.class, () -> schema.makeImmutable(m));
        assertFalse(m.unknownFields.isMutable);
        assertThrows(ClassCastException.class, () -> schema.isInitialized(m));
        assertThrows(ClassCastException.class, () -> schema.writeTo(m, new ProtoWriter()));
        assertEquals("Message was missing required fields.  (Lite runtime could not determine which fields were missing).", new MissingFieldsException().getMessage());
        IOException cause = new IOException();
        CborDecodeException e = new CborDecodeException(cause);
        assertTrue(e.getMessage().equals("Error in decoding CborValue from bytes") && e.getCause() == cause && new CborDecodeException("b").getMessage().equals("b"));
    }

    @Test
    public void dispatchTaskKinds() throws Exception {
        int[] calls = {0, 0};
        // The first runnable runs through the executor handed in by the supplier, and the second
        // runnable is not called.
        new DispatchTask(() -> calls[0]++, () -> (l, ex) -> ex.execute(l), new AtomicBoolean(), () -> calls[1]++, new AtomicBoolean()).run();
        assertArrayEquals(new int[] {1, 0}, calls);
        DevLoadingModule module = new DevLoadingModule();
        // This form passes the loading message, background color and dismiss flag to the
        // DevLoadingModule.
        new DispatchTask(module, "L", 1.0, 2.0, true, 1).run();
        assertTrue(module.message.equals("L") && module.backgroundColor == 2.0 && module.dismissButton);
        AsyncContext context = new AsyncContext();
        Event event = new Event();
        TypeDescriptor type = new TypeDescriptor("T");
        // This form sends event, name, type and 5 through the context as one record.
        new DispatchTask(context, event, "onX", type, 5, 2).run();
        assertArrayEquals(new Object[] {event, "onX", type, 5}, context.sent.get(0));
        FrameLayout root = new FrameLayout(app());
        AtomicReference<ViewHierarchy> ref = new AtomicReference<>();
        CountDownLatch latch = new CountDownLatch(1);
        List<Object[]> logged = new ArrayList<>();
        ILogger logger = proxy(ILogger.class, (p, m, a) -> logged.add(a));
        // With a root view, the hierarchy is captured into ref and the latch counts down.
        new DispatchTask(ref, root, new ArrayList<>(), latch, logger, 3).run();
        assertEquals("android_view_system", ref.get().getRenderingSystem());
        assertEquals(0, latch.getCount());
        CountDownLatch failed = new CountDownLatch(1);
        // A null root makes the capture fail: the NullPointerException is logged at ERROR level
        // and the latch is not counted down.
        new DispatchTask(ref, null, new ArrayList<>(), failed, logger, 4).run();
        assertTrue(logged.get(0)[0] == SentryLevel.ERROR && logged.get(0)[2] instanceof NullPointerException && failed.getCount() == 1);
    }
}
