/*
 * Tests drive DispatchRunnable, CallbackRunnable and a set of helper classes under Robolectric,
 * checking their side effects through a shared string log, view properties and ShadowLog entries.
 * Most tests pass an int kind and a payload to run, which picks one branch, and then assert which
 * lambdas fired and in what order. framePass is the largest: it builds physics springs with
 * spring, connects them to seekable transitions with endOn, and steps a paused Choreographer one
 * 16 ms frame at a time. The other tests call constructors and static helpers directly and check
 * the outcome, including the exceptions thrown on null or wrongly typed input.
 */
package unnamed;

import static org.junit.Assert.*;

import android.animation.ValueAnimator;
import android.app.*;
import android.graphics.*;
import android.graphics.drawable.*;
import android.opengl.GLSurfaceView;
import android.os.*;
import android.util.Log;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.window.*;

import androidx.appcompat.widget.ActionBarContainer;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.react.devsupport.inspector.FrameTimingsObserver;
import com.facebook.react.modules.debug.*;
import com.facebook.react.modules.devloading.DevLoadingModule;
import com.google.android.material.carousel.CarouselLayoutManager;
import com.swmansion.reanimated.css.CSSPlatformTransitionsManager;
import com.swmansion.worklets.AndroidUIScheduler;

import expo.modules.webview.DomWebView;
import io.github.expo.kolibri.Cleaner;

import java.time.Duration;
import java.util.*;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class UiTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * JUnit makes a new instance for every test method, so the log starts empty in each test;
     * assertions by index depend on the exact order of additions.
     */
    private final List<String> log = new ArrayList<>();

    /**
     * Runs synchronously on the calling thread; kind chooses the branch and payload is cast to the
     * type that branch expects, so a wrong payload type throws ClassCastException.
     */
    private static void run(int kind, Object payload) {
        new DispatchRunnable(kind, payload).run();
    }

    /**
     * The animation is marked running and appended straight to the handler's callback list, so the
     * next frame pass steps it without any start call.
     */
    private PhysicsAnimation spring(View view, float target, FrameAnimationHandler handler) {
        PhysicsAnimation animation = new PhysicsAnimation(view, View.TRANSLATION_X, new SpringSpec(target));
        animation.running = true;
        handler.callbacks.add(animation);
        return animation;
    }

    /**
     * Each transition event is logged as name:event:reverse:sender, where sender is true when the
     * transition itself sent it.
     */
    private SeekableTransition endOn(PhysicsAnimation animation, String name) {
        SeekableTransition transition = new SeekableTransition();
        transition.listeners.add((from, event, reverse) -> log.add(name + ":" + event + ":" + reverse + ":" + (from == transition)));
        animation.endListeners.add(new SeekEndListener(new SeekController(transition)));
        return transition;
    }

    @Test
    public void framePass() {
        FrameAnimationHandler handler = PhysicsAnimation.getFrameHandler();
        handler.scaleListenerHolder.listener = new DurationScaleListener(handler);
        // The listener is registered by hand here; the test later expects the handler to clear it
        // once its callback list empties.
        ValueAnimator.registerDurationScaleChangeListener((DurationScaleListener) handler.scaleListenerHolder.listener);
        View first = new View(app);
        View delayedView = new View(app);
        first.setTranslationX(9f);
        PhysicsAnimation plain = spring(first, 1f, handler);
        PhysicsAnimation delayed = spring(delayedView, 1f, handler);
        // Starting 40 ms late keeps the delayed spring unstamped in the first frame, which the
        // lastFrameTime of 0 checks.
        handler.delayedStartTimes.put(delayed, SystemClock.uptimeMillis() + 40);
        endOn(plain, "plain");
        // Snaps to the pending target 5, clamped to 2: END goes to the transition.
        PhysicsAnimation snapped = spring(new View(app), 0f, handler);
        snapped.endRequested = true;
        snapped.pendingPosition = 5f;
        snapped.maxValue = 2f;
        endOn(snapped, "snapped");
        // Snaps below 1: seeks to the end; the detached linked node gets END.
        PhysicsAnimation back = spring(new View(app), 0f, handler);
        // 0.3 is below 1, so ending seeks the transition to its end instead of sending END
        // directly.
        back.value = 0.3f;
        back.endRequested = true;
        SeekableTransition seek = endOn(back, "seek");
        seek.totalDuration = 300;
        TransitionNode child = new TransitionNode();
        TransitionNode parent = new TransitionNode();
        parent.listeners.add((from, event, reverse) -> log.add("linked:" + event + ":" + reverse + ":" + (from == parent)));
        child.linkedNode = parent;
        seek.children.add(child);
        // One running animator is listed so the seek has running state; the log expects the reset
        // action to run between the snapped END and the linked END.
        seek.runningAnimators.add(new Object());
        SeekController controller = ((SeekEndListener) back.endListeners.get(0)).controller;
        controller.currentPlayTime = 100;
        controller.resetAction = () -> log.add("reset");

        // With the Choreographer paused and a 16 ms frame delay, a frame comes only when the
        // looper is idled by 16 ms, which makes each step exact.
        ShadowChoreographer.setPaused(true);
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16));
        long now = SystemClock.uptimeMillis();
        handler.frameRunnable.run();
        // The first frame only stamps the time and applies the current value.
        assertEquals(Arrays.asList(now, 0f, 0L, 0), Arrays.asList(plain.lastFrameTime, first.getTranslationX(), delayed.lastFrameTime, log.size()));
        // This one frame finishes both snapping springs, so all three log entries appear here.
        ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS);
        assertEquals(Arrays.asList("snapped:END:false:true", "reset", "linked:END:true:true"), log);
        // The snapped value is clamped to 2 while the spring target takes 5 (a double);
        // pendingPosition returns to Float.MAX_VALUE; the seek jumps from 100 to the 300 total;
        // the child loses its linked node.
        assertEquals(Arrays.asList(2f, 5.0, Float.MAX_VALUE, 300L, 300L, null),
                Arrays.asList(snapped.value, snapped.spring.finalPosition, snapped.pendingPosition, seek.playTime, controller.currentPlayTime, child.linkedNode));
        // Finished springs are removed and the remaining ones keep their order.
        assertEquals(Arrays.asList(plain, delayed), handler.callbacks);
        // At most 200 frames (3.2 s of looper time) are given for both springs to settle, so a
        // spring that never ends fails the test instead of hanging it.
        for (int i = 0; i < 200 && !handler.callbacks.isEmpty(); i++) {
            ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS);
        }
        assertTrue(handler.callbacks.isEmpty() && !handler.listDirty && handler.delayedStartTimes.isEmpty() && !plain.running);
        assertNull(handler.scaleListenerHolder.listener);
        // Settled springs sit exactly on target 1 and have their frame time reset to 0.
        assertEquals(Arrays.asList(1f, 1f, 0L), Arrays.asList(first.getTranslationX(), delayedView.getTranslationX(), plain.lastFrameTime));
        // Index 3 is the first entry after the three written in the snapping frame.
        assertEquals("plain:END:false:true", log.get(3));

        // Scale 0 jumps to the end; a pending target moves the spring's target within the step.
        handler.durationScale = 0f;
        PhysicsAnimation jump = spring(new View(app), 1f, handler);
        PhysicsAnimation retarget = spring(new View(app), 1f, handler);
        // A last frame 16 ms back makes this a real step rather than the first-frame stamp.
        jump.lastFrameTime = retarget.lastFrameTime = SystemClock.uptimeMillis() - 16;
        retarget.pendingPosition = 0.5f;
        handler.frameRunnable.run();
        // With scale 0 the jump lands straight on 1, while the retarget adopts the pending 0.5
        // both as its value and as the spring target.
        assertEquals(Arrays.asList(1f, 0.5f, 0.5), Arrays.asList(jump.value, retarget.value, retarget.spring.finalPosition));
        assertTrue(handler.callbacks.isEmpty());
        // Restores the normal scale so later frames on this handler are not jumped.
        handler.durationScale = 1f;
    }

    @Test
    public void countedTask() {
        // With a count of 2, the second run completes the task; a third run stores an
        // IllegalStateException in failure instead of throwing, and a run after cancelling leaves
        // pendingCount at -1.
        CountedTask task = new CountedTask(2);
        run(2, task);
        assertFalse(task.completed);
        run(2, task);
        assertTrue(task.completed && task.failure == null);
        run(2, task);
        assertTrue(task.failure instanceof IllegalStateException);
        task.cancelled = true;
        run(2, task);
        assertEquals(-1L, task.pendingCount);
    }

    @Test
    public void callbackKinds() {
        DeferredStateUpdate.Condition condition = new DeferredStateUpdate.Condition();
        DeferredStateUpdate.Host host = new DeferredStateUpdate.Host();
        host.target = (state, animate) -> log.add("state " + state + " " + animate);
        // Only one of the two kind-3 runs reaches the target, and it logs state 3 with animate
        // false.
        run(3, new DeferredStateUpdate(condition, host));
        condition.active = true;
        run(3, new DeferredStateUpdate(condition, host));
        // Kind 4 calls the handler with flag -1 and an event of kind 14.
        run(4, (ResultHandler) (flag, event) -> log.add("deliver " + flag + " " + event.kind));
        SelectorLauncher launcher = () -> (ErrorCallback) error -> log.add(error.getMessage());
        // Kinds 11 and 12 both pass the same selector-launch hint to the error callback the
        // launcher returns.
        run(11, launcher);
        run(12, launcher);
        AnalyticsDispatcher analytics = new AnalyticsDispatcher();
        analytics.listeners.listeners.add((time, flag, action) -> log.add("event " + flag + " " + action.kind));
        // Kind 13 sends flag 1028 and action 28 to each listener, then marks the list released and
        // empties it.
        run(13, analytics);
        assertTrue(analytics.listeners.released && analytics.listeners.listeners.isEmpty());
        run(16, (Completable) value -> log.add("complete " + value));
        CallbackHolder holder = new CallbackHolder();
        // With no callback set, kind 17 does nothing; once an Action is set, it runs that action.
        run(17, holder);
        holder.callback = (Action) () -> log.add("action");
        run(17, holder);
        String hint = "Failed to launch the selector UI. Hint: ensure the `context` parameter is an Activity-based context.";
        assertEquals(Arrays.asList("state 3 false", "deliver -1 14", hint, hint, "event 1028 28", "complete null", "action"), log);

        ViewStateOperation done = new ViewStateOperation();
        ViewStateOperation waiting = new ViewStateOperation();
        ArrayList<OperationInfo> infos = new ArrayList<>(Arrays.asList(new OperationInfo(done), new OperationInfo(waiting)));
        TransitionEffect effect = new TransitionEffect(infos);
        done.effects.add(effect);
        waiting.effects.addAll(Arrays.asList(effect, new Object()));
        ShadowLog.setLoggable("FragmentManager", Log.VERBOSE);
        // Kind 19 completes only operations whose effects are all finished; waiting still has
        // another effect and stays open. The verbose FragmentManager message shows up only because
        // of the setLoggable call just before it.
        run(19, effect);
        assertTrue(done.completed && !waiting.completed);
        assertEquals("Transition for all operations has completed", ShadowLog.getLogsForTag("FragmentManager").get(0).msg);
    }

    @Test
    public void flagKinds() {
        run(8, (Refreshable) force -> log.add("refresh " + force));
        OneShotAction failing = new OneShotAction(() -> { throw new IllegalStateException(); });
        // A throwing action leaves pending set, so the action is still available after the
        // failure.
        assertThrows(IllegalStateException.class, () -> run(9, failing));
        assertNotNull(failing.pending);
        OneShotAction once = new OneShotAction(() -> log.add("once"));
        run(9, once);
        // The second run adds nothing: the action runs once.
        run(9, once);
        run(10, (DeferredJob) () -> log.add("job"));
        assertEquals(Arrays.asList("refresh true", "once", "job"), log);

        SessionMonitor monitor = new SessionMonitor();
        SessionState state = new SessionState();
        monitor.stateHolder.state = state;
        monitor.elapsedMs = 299999;
        // Kind 14 requests a refresh only from 300000 ms elapsed, so 299999 does nothing and
        // 300000 requests one and resets elapsed to 0.
        run(14, monitor);
        assertFalse(state.refreshRequested);
        monitor.elapsedMs = 300000;
        run(14, monitor);
        assertTrue(state.refreshRequested && monitor.elapsedMs == 0);

        Subscription.Owner owner = new Subscription.Owner();
        Subscription subscription = new Subscription(owner, "key", key -> log.add("dispose " + key));
        // The first run removes the subscription from its owner and calls dispose with its key;
        // log index 3 holds that entry.
        run(15, subscription);
        run(15, subscription);
        assertTrue(subscription.disposed && owner.subscriptions.isEmpty());
        assertEquals("dispose key", log.get(3));

        ScheduledFlag scheduled = new ScheduledFlag();
        scheduled.scheduled = true;
        run(26, scheduled);
        PendingFlag pending = new PendingFlag();
        pending.pending = true;
        run(28, pending);
        assertFalse(scheduled.scheduled || pending.pending);
        // Kind 28 casts its payload to PendingFlag, so a ScheduledFlag is rejected.
        assertThrows(ClassCastException.class, () -> run(28, scheduled));
    }

    @Test
    public void outsideModuleKinds() {
        AndroidUIScheduler scheduler = new AndroidUIScheduler();
        scheduler.uiJobs.add(() -> log.add("ui"));
        // Kinds 0, 5, 7 and 24 each run the payload's queued actions, which gives the ui, css,
        // clean, back order in the log.
        run(0, scheduler);
        CSSPlatformTransitionsManager transitions = new CSSPlatformTransitionsManager();
        transitions.pendingUpdates.add(() -> log.add("css"));
        run(5, transitions);
        Cleaner cleaner = new Cleaner();
        cleaner.actions.add(() -> log.add("clean"));
        run(7, cleaner);
        run(24, (BackButtonHandler) () -> log.add("back"));
        CarouselLayoutManager carousel = new CarouselLayoutManager();
        carousel.containerSize = 900;
        carousel.itemSize = 300;
        // For a 900 container with 300 items the test expects 3 keylines.
        run(6, carousel);
        DevLoadingModule loading = new DevLoadingModule();
        loading.showing = true;
        run(21, loading);
        DevMenuModule menu = new DevMenuModule();
        run(22, menu);
        DevSettingsModule settings = new DevSettingsModule();
        run(23, settings);
        DomWebView webView = new DomWebView();
        webView.pendingScripts.add("init()");
        // Kinds 21, 22, 23 and 25 hide the loading view, show the menu, reload settings once, and
        // evaluate the pending scripts.
        run(25, webView);
        assertEquals(Arrays.asList("ui", "css", "clean", "back"), log);
        assertEquals(Arrays.asList(3, false, true, 1, Arrays.asList("init()")),
                Arrays.asList(carousel.keylineCount, loading.showing, menu.menuShown, settings.reloadCount, webView.evaluatedScripts));
    }

    @Test
    public void viewKinds() {
        View a = new View(app);
        View b = new View(app);
        // Kind 18 makes every view in the list INVISIBLE.
        run(18, new ArrayList<>(Arrays.asList(a, b)));
        assertEquals(Arrays.asList(View.INVISIBLE, View.INVISIBLE), Arrays.asList(a.getVisibility(), b.getVisibility()));
        assertThrows(NullPointerException.class, () -> ViewVisibilityUtil.setVisibility(0, null));
        RenderHost host = new RenderHost();
        host.renderer = new GLSurfaceView(app) {
            public void requestRender() {
                log.add("render");
            }
        };
        // Kind 20 asks the GL view for exactly one render.
        run(20, host);
        assertEquals(Arrays.asList("render"), log);
        DropdownIcon fade = new DropdownIcon(new AutoCompleteTextView(app) {
            public boolean isPopupShowing() {
                return true;
            }
        });
        // Kind 27 sets checked and copies the popup's showing state.
        run(27, fade);
        assertTrue(fade.checked && fade.popupShowing);
    }

    @Test
    public void defaultKindAudioSession() throws Exception {
        ListenerHub hub = new ListenerHub(new HandlerWrapper(new Handler(Looper.getMainLooper())));
        hub.listener = value -> log.add("id " + value);
        // A kind with no branch of its own sets the audio session id on the hub at once but tells
        // the listener through a posted message, so the log stays empty until the looper is idled.
        run(99, new AudioPlayer(app, hub));
        int id = (Integer) hub.audioSessionId;
        assertTrue(log.isEmpty());
        ShadowLooper.idleMainLooper();
        assertEquals(Arrays.asList("id " + id), log);

        HandlerThread thread = new HandlerThread("ended");
        thread.start();
        Handler ended = new Handler(thread.getLooper());
        // The handler's thread has ended, so a post to it is refused and never runs.
        thread.quit();
        thread.join();
        ListenerHub deadHub = new ListenerHub(new HandlerWrapper(ended));
        deadHub.listener = value -> log.add("late");
        run(-1, new AudioPlayer(app, deadHub));
        assertNotNull(deadHub.audioSessionId);
        // The id is still stored, but the late listener never runs and the log keeps its single
        // entry.
        assertEquals(1, log.size());
    }

    private Drawable drawable(String name) {
        // Records draw and outline calls by name, so a test can check which background a container
        // used.
        return new ColorDrawable() {
            public void draw(Canvas canvas) {
                log.add(name);
            }

            public void getOutline(Outline outline) {
                log.add(name + " outline");
            }
        };
    }

    private LoadCallback loadCallback(String name) {
        return new LoadCallback() {
            public void onInitialized() {
                log.add(name + " ok");
            }

            public void onFailed() {
                log.add(name + " failed");
            }
        };
    }

    @Test
    public void callbackRunnableKinds() {
        TargetHolder holder = new TargetHolder();
        new CallbackRunnable(4, 0, holder).run();
        holder.target = (IndexReceiver) index -> log.add("receive " + index);
        new CallbackRunnable(4, 0, holder).run();
        List<LoadCallback> callbacks = new ArrayList<>(Collections.singletonList(loadCallback("a")));
        // Kinds 1 and 2 call onInitialized or onFailed; the test expects only a to be called and
        // never late, which was added after construction.
        CallbackRunnable initialized = new CallbackRunnable(callbacks, 1, null);
        CallbackRunnable failed = new CallbackRunnable(callbacks, 2, new RuntimeException());
        callbacks.add(loadCallback("late"));
        initialized.run();
        failed.run();
        // Kind 3 passes the value 5 to runAt, and kind 7 passes 6 to handle.
        new CallbackRunnable(5, 3, (IndexedAction) index -> log.add("runAt " + index)).run();
        new CallbackRunnable(6, 7, (IndexHandler) index -> log.add("handle " + index)).run();
        assertEquals(Arrays.asList("receive 4", "a ok", "a failed", "runAt 5", "handle 6"), log);
        NullPointerException error = assertThrows(NullPointerException.class, () -> new CallbackRunnable(null, 1, null));
        assertEquals("initCallbacks cannot be null", error.getMessage());

        RecyclerView recyclerView = new RecyclerView();
        CallbackRunnable scroll = new CallbackRunnable(9, 2, new SmoothScrollHost(recyclerView));
        // With no layout manager the scroll only logs an error under the RecyclerView tag.
        scroll.run();
        assertEquals("Cannot smooth scroll without a LayoutManager set. Call setLayoutManager with a non-null argument.",
                ShadowLog.getLogsForTag("RecyclerView").get(0).msg);
        recyclerView.mLayout = (view, position) -> log.add("scroll " + position + " " + (view == recyclerView));
        recyclerView.mLayoutSuppressed = true;
        // While layout is suppressed the scroll does nothing; once it is cleared, position 9 is
        // scrolled on this view, giving log entry 5 of 6.
        scroll.run();
        recyclerView.mLayoutSuppressed = false;
        scroll.run();
        assertEquals("scroll 9 true", log.get(5));
        assertEquals(6, log.size());
    }

    @Test
    public void actionBarBackground() {
        ActionBarContainer container = new ActionBarContainer(app);
        container.mBackground = drawable("main");
        container.mStackedBackground = drawable("stacked");
        container.mSplitBackground = drawable("split");
        ActionBarBackgroundDrawable background = new ActionBarBackgroundDrawable(container);
        Canvas canvas = new Canvas();
        Outline outline = new Outline();
        background.draw(canvas);
        // Not stacked and not split: draw and outline both use the main background.
        background.getOutline(outline);
        container.mIsStacked = true;
        // Stacked draws the main background and then the stacked one.
        background.draw(canvas);
        container.mIsSplit = true;
        // Split draws only the split background, and its outline comes from it too.
        background.draw(canvas);
        background.getOutline(outline);
        container.mSplitBackground = null;
        // Split with no split background draws nothing and adds no outline.
        background.draw(canvas);
        background.getOutline(outline);
        assertEquals(Arrays.asList("main", "main outline", "main", "stacked", "split", "split outline"), log);
        assertEquals(0, background.getOpacity());
    }

    @Test
    public void strictModeReuse() {
        Fragment parent = new Fragment();
        parent.added = true;
        Fragment fragment = new Fragment();
        fragment.parentFragment = parent;
        // With a parent that is added, the lookup gives the default policy.
        assertSame(FragmentStrictModePolicy.DEFAULT, StrictModeUtils.findPolicy(fragment));
        StrictModeUtils.reportReuseViolation(fragment, "old");
        assertTrue(ShadowLog.getLogsForTag("FragmentManager").isEmpty());
        ShadowLog.setLoggable("FragmentManager", Log.DEBUG);
        // The violation is logged only when FragmentManager is loggable at DEBUG; the first report
        // wrote nothing.
        StrictModeUtils.reportReuseViolation(fragment, "old");
        ShadowLog.LogItem item = ShadowLog.getLogsForTag("FragmentManager").get(0);
        assertEquals("StrictMode violation in unnamed.Fragment", item.msg);
        assertTrue(item.throwable instanceof FragmentReuseViolation);
        assertEquals("Attempting to reuse fragment " + fragment + " with previous ID old", item.throwable.getMessage());
        // A null previous ID throws.
        assertThrows(NullPointerException.class, () -> StrictModeUtils.reportReuseViolation(fragment, null));
    }

    @Test
    public void alphaAndCard() {
        View view = new View(app);
        View content = new View(app);
        View[] clicked = new View[1];
        CardHolder card = new CardHolder(new OverlayContext(app), v -> clicked[0] = v);
        ValueAnimator floats = ValueAnimator.ofFloat(0f, 1f);
        floats.setCurrentFraction(0.5f);
        new AlphaAnimatorListener(0, new ViewHolder(view)).onAnimationUpdate(floats);
        new AlphaAnimatorListener(1, new FadeHolder(content)).onAnimationUpdate(floats);
        // Kinds 0, 1 and 2 set alpha to the animated value, so a fraction of 0.5 gives 0.5 on
        // each.
        new AlphaAnimatorListener(2, card).onAnimationUpdate(floats);
        assertEquals(Arrays.asList(0.5f, 0.5f, 0.5f), Arrays.asList(view.getAlpha(), content.getAlpha(), card.view.getAlpha()));
        ValueAnimator ints = ValueAnimator.ofInt(0, 10);
        ints.setCurrentFraction(0.5f);
        // Kind 2 still gives 0.5 with an int animator at 5 of 10, while kind 0 casts the value to
        // a float and fails.
        new AlphaAnimatorListener(2, card).onAnimationUpdate(ints);
        assertEquals(0.5f, card.view.getAlpha(), 0f);
        assertThrows(ClassCastException.class, () -> new AlphaAnimatorListener(0, new ViewHolder(view)).onAnimationUpdate(ints));

        // The card view has ratio 0.3 and fills its parent in both directions (-1).
        assertEquals(Arrays.asList(0.3f, -1, -1), Arrays.asList(card.view.ratio, card.view.getLayoutParams().width, card.view.getLayoutParams().height));
        assertTrue(card.view.performClick());
        assertSame(card.view, clicked[0]);
    }

    @Test
    public void backCallback() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        assertNotNull(BackInvokedHelper.getBackInvokedDispatcher(activity.getWindow().getDecorView()));
        List<Object> registered = new ArrayList<>();
        OnBackInvokedDispatcher dispatcher = new OnBackInvokedDispatcher() {
            public void registerOnBackInvokedCallback(int priority, OnBackInvokedCallback callback) {
                registered.add(priority);
                registered.add(callback);
            }

            public void unregisterOnBackInvokedCallback(OnBackInvokedCallback callback) {
                registered.remove(callback);
            }
        };
        OnBackInvokedCallback callback = BackInvokedHelper.createBackInvokedCallback(() -> log.add("back"));
        BackInvokedHelper.registerCallback(dispatcher, callback);
        // Registration uses priority 1000000, the platform's overlay priority, and passes the
        // callback through unchanged.
        assertEquals(Arrays.asList(1000000, callback), registered);
        ((OnBackInvokedCallback) registered.get(1)).onBackInvoked();
        assertEquals(Arrays.asList("back"), log);
        BackInvokedHelper.unregisterCallback(dispatcher, callback);
        assertEquals(Arrays.asList(1000000), registered);
        assertThrows(NullPointerException.class, () -> BackInvokedHelper.createBackInvokedCallback(null));
        // With the arguments swapped, the cast to a dispatcher fails.
        assertThrows(ClassCastException.class, () -> BackInvokedHelper.registerCallback(callback, dispatcher));
    }

    @Test
    public void keyguard() {
        Shadows.shadowOf(app.getSystemService(KeyguardManager.class)).setIsDeviceSecure(true);
        assertTrue(KeyguardHelper.isDeviceSecure(KeyguardHelper.getKeyguardManager(app)));
        assertThrows(NullPointerException.class, () -> KeyguardHelper.isDeviceSecure(null));
    }

    @Test
    public void layoutBuilder() {
        LayoutBuilder builder = new LayoutBuilder();
        assertEquals(Arrays.asList(Integer.MAX_VALUE, Integer.MAX_VALUE, 0, true, true, false, ImmutableSequence.EMPTY, RuleMode.DEFAULT),
                Arrays.asList(builder.maxWidth, builder.gap, builder.minWidth, builder.verticalWrap, builder.wrapped, builder.reversed, builder.trailingConstraint, builder.mode));
        // Tags are lowercased and underscores become hyphens, so "pt_BR" gives "pt-br".
        assertEquals(Arrays.asList("en", "pt-br"), LayoutBuilder.fromStrings(new String[] {"EN", "pt_BR"}));
        assertThrows(NullPointerException.class, () -> LayoutBuilder.fromStrings(new String[] {"en", null}));

        RuleEntry first = new RuleEntry("k");
        RuleEntry second = new RuleEntry("k");
        builder.putRule(first);
        // Rules are keyed by key, so the second "k" replaces the first and the map holds two
        // entries.
        builder.putRule(second);
        builder.putRule(new RuleEntry("other"));
        builder.keys.add("key");
        builder.startConstraint = LayoutBuilder.fromStrings(new String[] {"fr"});
        builder.count = 3;
        LayoutSnapshot snapshot = builder.build();
        assertSame(second, snapshot.rules.get("k"));
        assertEquals(2, snapshot.rules.size());
        // reset returns the builder and clears its rules but keeps its keys; the snapshot's rules
        // are unaffected.
        assertSame(builder, builder.reset());
        assertTrue(builder.rules.isEmpty());
        assertEquals(2, snapshot.rules.size());
        assertEquals(Collections.singleton("key"), builder.keys);

        LayoutBuilder copy = new LayoutBuilder(0);
        // The int constructor leaves rules null and sets maxWidth to 0.
        assertNull(copy.rules);
        assertEquals(0, copy.maxWidth);
        copy.copyFrom(snapshot);
        assertEquals(Arrays.asList(3, Integer.MAX_VALUE), Arrays.asList(copy.count, copy.maxHeight));
        // copyFrom shares the start constraint with the snapshot but copies rules and keys, so
        // clearing them leaves the snapshot's sizes at 2 and 1.
        assertSame(snapshot.startConstraint, copy.startConstraint);
        copy.rules.clear();
        copy.keys.clear();
        assertEquals(Arrays.asList(2, 1), Arrays.asList(snapshot.rules.size(), snapshot.keys.size()));
    }

    @Test
    public void frameTimings() {
        FrameTimingsObserver observer = new FrameTimingsObserver();
        FrameTimingsSink sink = new FrameTimingsSink() {};
        FrameTimingsCallback callback = new FrameTimingsCallback(observer, 7, 2, 10L, 20L, 30L);
        // The arguments become one Frame, with the sink stored as its screenshot.
        callback.invoke(sink);
        FrameTimingsObserver.Frame frame = observer.frames.get(0);
        assertEquals(Arrays.asList(7, 2, 10L, 20L, 30L), Arrays.asList(frame.viewTag, frame.frameCount, frame.beginNs, frame.endNs, frame.timestampNs));
        assertSame(sink, frame.screenshot);
        assertThrows(ClassCastException.class, () -> callback.invoke("frame"));
    }

    @Test
    public void themedWrapper() {
        ThemedContextWrapper detached = new ThemedContextWrapper() {};
        // Without a base context, delegated calls throw.
        assertThrows(NullPointerException.class, detached::getPackageName);
        ThemedContextWrapper attached = new ThemedContextWrapper() {
            {
                attachBaseContext(app);
            }
        };
        assertEquals(app.getPackageName(), attached.getPackageName());
        ThemedContextWrapper.checkResources(attached);
    }
}
