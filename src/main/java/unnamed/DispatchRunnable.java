/*
 * The constructor stores a numeric kind and an untyped payload. run casts the payload to the type
 * that kind expects and performs one short step on it, across twenty-nine numbered branches plus a
 * default. Kind 1 is the largest: it advances spring-based physics animations by one frame, drops
 * finished ones, runs seek-end handling for their listeners and reposts itself while any animation
 * remains. The other kinds forward to library calls, clear flags, count down completions, dispose
 * subscriptions, report selector launch errors or assign an audio session id. A kind paired with
 * the wrong payload type fails with ClassCastException inside run, not at construction.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.media.AudioManager;
import android.os.Build;
import android.os.SystemClock;
import android.util.Log;
import android.view.Choreographer;
import android.view.View;

import com.facebook.react.modules.core.DeviceEventManagerModule;
import com.facebook.react.modules.debug.DevMenuModule;
import com.facebook.react.modules.debug.DevSettingsModule;
import com.facebook.react.modules.devloading.DevLoadingModule;
import com.google.android.material.carousel.CarouselLayoutManager;
import com.swmansion.reanimated.css.CSSPlatformTransitionsManager;
import com.swmansion.worklets.AndroidUIScheduler;

import expo.modules.webview.DomWebView;

import io.github.expo.kolibri.Cleaner;

import java.util.ArrayList;

/**
 * Runnable that dispatches to one of several small tasks, selected by {@code kind}.
 */
public final class DispatchRunnable implements Runnable {
    /**
     * Selects the branch in run, and any value outside 0 to 28 falls to the default audio-session
     * branch.
     */
    public final int kind;
    /**
     * Cast in run to whatever type the chosen kind needs, and not checked before that.
     */
    public final Object payload;

    public DispatchRunnable(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        Object obj = this.payload;
        switch (kind) {
            case 0:
                AndroidUIScheduler.triggerUI((AndroidUIScheduler) obj);
                return;
            case 1:
                // Advances every registered animation by one frame.
                FrameAnimationHandler handler = (FrameAnimationHandler) ((FrameAnimationHandler) obj).dispatcher.owner;
                long uptimeMillis = SystemClock.uptimeMillis();
                ArrayList callbacks = handler.callbacks;
                // A second clock reading is used only for the delayed-start check, while frame
                // deltas and stored frame times use the earlier reading.
                long currentTime = SystemClock.uptimeMillis();
                // The size is re-read on each pass, and finished animations are nulled in place
                // rather than removed, so indices stay valid during the walk; null slots are
                // skipped here and compacted afterwards.
                for (int index = 0; index < callbacks.size(); index++) {
                    PhysicsAnimation animation = (PhysicsAnimation) callbacks.get(index);
                    if (animation != null) {
                        TimestampMap startTimes = handler.delayedStartTimes;
                        Long startTime = startTimes.get(animation);
                        if (startTime != null) {
                            // Still delayed; skip this frame.
                            if (startTime >= currentTime) {
                                continue;
                            }
                            // Once the delay has passed, the entry is dropped so that later frames
                            // skip this lookup.
                            startTimes.remove(animation);
                        }
                        long lastFrameTime = animation.lastFrameTime;
                        // A zero lastFrameTime marks the first frame, which only records the time
                        // and applies the current value without stepping the spring.
                        if (lastFrameTime == 0) {
                            animation.lastFrameTime = uptimeMillis;
                            animation.applyValue(animation.value);
                        } else {
                            animation.lastFrameTime = uptimeMillis;
                            float scale = PhysicsAnimation.getFrameHandler().durationScale;
                            boolean finished;
                            // Elapsed time is divided by the animator duration scale, so 16 ms at
                            // scale 0.5 gives a deltaT of 32; a scale of 0 gives Integer.MAX_VALUE
                            // instead of dividing by zero.
                            long deltaT = scale == 0.0f ? Integer.MAX_VALUE : (long) ((uptimeMillis - lastFrameTime) / scale);
                            // An end request skips the physics: any pending target becomes the
                            // final position, and the value snaps to it with zero velocity,
                            // finishing in this frame.
                            if (animation.endRequested) {
                                float pendingPosition = animation.pendingPosition;
                                // Float.MAX_VALUE marks that no pending target is set.
                                if (pendingPosition != Float.MAX_VALUE) {
                                    animation.spring.finalPosition = pendingPosition;
                                    animation.pendingPosition = Float.MAX_VALUE;
                                }
                                animation.value = (float) animation.spring.finalPosition;
                                animation.velocity = 0.0f;
                                animation.endRequested = false;
                                finished = true;
                            } else {
                                SpringSpec spring = animation.spring;
                                float value = animation.value;
                                float velocity = animation.velocity;
                                float pendingPosition = animation.pendingPosition;
                                if (pendingPosition != Float.MAX_VALUE) {
                                    // Split the step: half towards the old target, half towards the new one.
                                    MotionState halfway = spring.advance(value, velocity, deltaT / 2);
                                    SpringSpec updatedSpring = animation.spring;
                                    // The new target is committed only after the first half-step,
                                    // so a retarget splits the frame between both targets. deltaT
                                    // / 2 is integer division, so an odd delta of 33 gives two
                                    // halves of 16.
                                    updatedSpring.finalPosition = animation.pendingPosition;
                                    animation.pendingPosition = Float.MAX_VALUE;
                                    MotionState state = updatedSpring.advance(halfway.value, halfway.velocity, deltaT / 2);
                                    animation.value = state.value;
                                    animation.velocity = state.velocity;
                                } else {
                                    MotionState state = spring.advance(value, velocity, deltaT);
                                    animation.value = state.value;
                                    animation.velocity = state.velocity;
                                }
                                // The value is clamped to the range minValue to maxValue before
                                // the rest test, so an overshoot is judged at the bound.
                                animation.value = Math.max(animation.value, animation.minValue);
                                animation.value = Math.min(animation.value, animation.maxValue);
                                SpringSpec currentSpring = animation.spring;
                                // The animation rests only when both speed and distance to the
                                // target are under the spring's thresholds, and the value then
                                // snaps exactly to the target.
                                if (Math.abs(animation.velocity) < currentSpring.velocityThreshold && Math.abs(animation.value - ((float) currentSpring.finalPosition)) < currentSpring.valueThreshold) {
                                    animation.value = (float) animation.spring.finalPosition;
                                    animation.velocity = 0.0f;
                                    finished = true;
                                } else {
                                    finished = false;
                                }
                            }
                            // Clamped again on every path, including the end-request snap, before
                            // the value is applied.
                            animation.value = Math.min(animation.value, animation.maxValue);
                            animation.value = Math.max(animation.value, animation.minValue);
                            animation.applyValue(animation.value);
                            // A finished animation is stopped, removed from the delayed map and
                            // has its callback slot nulled with listDirty set, so removal waits
                            // until after the walk. Resetting lastFrameTime and startValueSet
                            // makes a restart begin with a fresh first frame.
                            if (finished) {
                                ArrayList endListeners = animation.endListeners;
                                animation.running = false;
                                FrameAnimationHandler frameHandler = PhysicsAnimation.getFrameHandler();
                                frameHandler.delayedStartTimes.remove(animation);
                                ArrayList frameCallbacks = frameHandler.callbacks;
                                int slot = frameCallbacks.indexOf(animation);
                                if (slot >= 0) {
                                    frameCallbacks.set(slot, null);
                                    frameHandler.listDirty = true;
                                }
                                animation.lastFrameTime = 0L;
                                animation.startValueSet = false;
                                // Listeners are read by index and null entries are skipped, and
                                // the nulls are pruned afterwards.
                                for (int listenerIndex = 0; listenerIndex < endListeners.size(); listenerIndex++) {
                                    if (endListeners.get(listenerIndex) != null) {
                                        SeekEndListener endListener = (SeekEndListener) endListeners.get(listenerIndex);
                                        float endValue = animation.value;
                                        SeekController controller = endListener.controller;
                                        TransitionEvent endEvent = TransitionEvent.END;
                                        SeekableTransition transition = controller.transition;
                                        // An end value below 1 means the seek stopped short. The
                                        // first child is unlinked, play time is set twice (first
                                        // with -1 and the current play time, then with the total
                                        // duration and -1), the reset action runs, running
                                        // animators are cleared, and the unlinked node, if any,
                                        // gets the END event. A value of 1 or more only notifies
                                        // the transition itself.
                                        if (endValue < 1.0f) {
                                            long duration = transition.totalDuration;
                                            TransitionNode child = transition.getChild(0);
                                            TransitionNode linked = child.linkedNode;
                                            child.linkedNode = null;
                                            transition.setPlayTime(-1L, controller.currentPlayTime);
                                            transition.setPlayTime(duration, -1L);
                                            controller.currentPlayTime = duration;
                                            Runnable resetAction = controller.resetAction;
                                            if (resetAction != null) {
                                                resetAction.run();
                                            }
                                            transition.runningAnimators.clear();
                                            if (linked != null) {
                                                linked.notifyListeners(linked, endEvent, true);
                                            }
                                        } else {
                                            transition.notifyListeners(transition, endEvent, false);
                                        }
                                    }
                                }
                                // Walking backwards means each remove shifts only entries that
                                // have already been checked.
                                for (int i = endListeners.size() - 1; i >= 0; i--) {
                                    if (endListeners.get(i) == null) {
                                        endListeners.remove(i);
                                    }
                                }
                            }
                        }
                    }
                }
                // Compaction runs at most once per frame and only after some slot was nulled,
                // going backwards for the same index reason.
                if (handler.listDirty) {
                    for (int i = callbacks.size() - 1; i >= 0; i--) {
                        if (callbacks.get(i) == null) {
                            callbacks.remove(i);
                        }
                    }
                    // Once no animations remain on API 33 or later, the duration-scale change
                    // listener is unregistered from ValueAnimator and its holder is cleared.
                    if (callbacks.size() == 0 && Build.VERSION.SDK_INT >= 33) {
                        ListenerHolder holder = handler.scaleListenerHolder;
                        ValueAnimator.unregisterDurationScaleChangeListener((DurationScaleListener) holder.listener);
                        holder.listener = null;
                    }
                    handler.listDirty = false;
                }
                // A new frame callback is posted only while animations remain, so the loop stops
                // by itself once the list is empty.
                if (callbacks.size() > 0) {
                    ((Choreographer) handler.scheduler.choreographer).postFrameCallback(new FrameCallbackTask(0, handler.frameRunnable));
                }
                return;
            case 2:
                CountedTask countedTask = (CountedTask) obj;
                // Counts down one signal under the lock and is ignored once cancelled. Reaching
                // exactly 0 completes the task, while dropping below 0 records an
                // IllegalStateException instead; for example, a count of 1 becomes 0 and
                // completes, and a further signal makes it -1. The inner synchronized block uses
                // the same lock and is reentrant, so it does not block.
                synchronized (countedTask.lock) {
                    if (!countedTask.cancelled) {
                        long remaining = countedTask.pendingCount - 1;
                        countedTask.pendingCount = remaining;
                        if (remaining <= 0) {
                            if (remaining < 0) {
                                synchronized (countedTask.lock) {
                                    countedTask.failure = new IllegalStateException();
                                }
                            } else {
                                countedTask.complete();
                            }
                        }
                    }
                }
                return;
            case 3:
                DeferredStateUpdate stateUpdate = (DeferredStateUpdate) obj;
                // State 3 is applied on the host's target only while the condition is active, and
                // otherwise nothing happens.
                if (stateUpdate.condition.active) {
                    stateUpdate.host.target.applyState(3, false);
                    return;
                }
                return;
            case 4:
                ((ResultHandler) obj).deliver(-1, new KindedEvent(14));
                return;
            case 5:
                CSSPlatformTransitionsManager.applyPendingUpdates((CSSPlatformTransitionsManager) obj);
                return;
            case 6:
                ((CarouselLayoutManager) obj).refreshKeylineState();
                return;
            case 7:
                Cleaner.clean((Cleaner) obj);
                return;
            case 8:
                ((Refreshable) obj).refresh(true);
                return;
            case 9:
                OneShotAction oneShotAction = (OneShotAction) obj;
                Runnable pendingAction = oneShotAction.pending;
                // The stored action is run and then cleared, so a second dispatch does nothing; if
                // the action throws, the field stays set.
                if (pendingAction != null) {
                    pendingAction.run();
                    oneShotAction.pending = null;
                    return;
                }
                return;
            case 10:
                DeferredJob.execute((DeferredJob) obj);
                return;
            case 11:
                ((ErrorCallback) ((SelectorLauncher) obj).getResultCallback()).onError(new SelectorLaunchException("Failed to launch the selector UI. Hint: ensure the `context` parameter is an Activity-based context."));
                return;
            // Reports the same selector launch error as kind 11.
            case 12:
                ((ErrorCallback) ((SelectorLauncher) obj).getResultCallback()).onError(new SelectorLaunchException("Failed to launch the selector UI. Hint: ensure the `context` parameter is an Activity-based context."));
                return;
            case 13:
                AnalyticsDispatcher analyticsDispatcher = (AnalyticsDispatcher) obj;
                // The event is sent before the listeners are released.
                analyticsDispatcher.sendEvent(analyticsDispatcher.currentEventTime(), 1028, new KindedEvent(28));
                analyticsDispatcher.listeners.release();
                return;
            case 14:
                SessionMonitor sessionMonitor = (SessionMonitor) obj;
                // Once 300000 ms have accumulated, the session state is flagged for refresh and
                // the count restarts at zero; below that, nothing changes.
                if (sessionMonitor.elapsedMs >= 300000) {
                    ((SessionState) sessionMonitor.stateHolder.state).refreshRequested = true;
                    sessionMonitor.elapsedMs = 0L;
                    return;
                }
                return;
            case 15:
                Subscription subscription = (Subscription) obj;
                // The disposed flag makes this run once: the callback gets the key, the
                // subscription leaves its owner's collection, and only then is the flag set.
                if (!subscription.disposed) {
                    DisposeCallback disposeCallback = subscription.disposeCallback;
                    if (disposeCallback != null) {
                        disposeCallback.onDispose(subscription.key);
                    }
                    subscription.owner.subscriptions.remove(subscription);
                    subscription.disposed = true;
                    return;
                }
                return;
            case 16:
                ((Completable) obj).complete(null);
                return;
            case 17:
                Action action = (Action) ((CallbackHolder) obj).callback;
                // A null callback is allowed and simply skipped.
                if (action != null) {
                    action.invoke();
                    return;
                }
                return;
            case 18:
                ViewVisibilityUtil.setVisibility(View.INVISIBLE, (ArrayList) obj);
                return;
            case 19:
                TransitionEffect effect = (TransitionEffect) obj;
                // Logs only when FragmentLog allows verbose output, then completes this effect on
                // each operation it covers.
                if (FragmentLog.isLoggable(Log.VERBOSE)) {
                    Log.v("FragmentManager", "Transition for all operations has completed");
                }
                for (OperationInfo info : effect.operations) {
                    ((ViewStateOperation) info.operation).completeEffect(effect);
                }
                return;
            case 20:
                ((RenderHost) obj).renderer.requestRender();
                return;
            case 21:
                DevLoadingModule.hide((DevLoadingModule) obj);
                return;
            case 22:
                DevMenuModule.showDevMenu((DevMenuModule) obj);
                return;
            case 23:
                DevSettingsModule.reload((DevSettingsModule) obj);
                return;
            case 24:
                DeviceEventManagerModule.invokeDefaultOnBackPressed((BackButtonHandler) obj);
                return;
            case 25:
                DomWebView.evaluatePendingScripts((DomWebView) obj);
                return;
            case 26:
                ((ScheduledFlag) obj).scheduled = false;
                return;
            case 27:
                DropdownIcon dropdownIcon = (DropdownIcon) obj;
                // The popup state is read once and used for both the checked state and the cached
                // flag, so the two cannot disagree.
                boolean isPopupShowing = dropdownIcon.textView.isPopupShowing();
                dropdownIcon.setChecked(isPopupShowing);
                dropdownIcon.popupShowing = isPopupShowing;
                return;
            case 28:
                ((PendingFlag) obj).pending = false;
                return;
            default:
                // Every kind not matched above, including negative values and values past 28,
                // lands here and is treated as an audio player.
                AudioPlayer player = (AudioPlayer) obj;
                ListenerHub hub = player.listenerHub;
                int generateAudioSessionId = Utils.getAudioManager(player.context).generateAudioSessionId();
                // AudioManager.generateAudioSessionId returns AudioManager.ERROR on failure;
                // that is stored as 0.
                Integer sessionId = Integer.valueOf(generateAudioSessionId != AudioManager.ERROR ? generateAudioSessionId : 0);
                hub.audioSessionId = sessionId;
                ListenerEvent event = new ListenerEvent(hub, sessionId, 0);
                HandlerWrapper wrapper = (HandlerWrapper) hub.handlerWrapper;
                // The session-id event is posted only if the handler's looper thread is still
                // alive, and otherwise the id is stored but not announced.
                if (wrapper.handler.getLooper().getThread().isAlive()) {
                    wrapper.post(event);
                    return;
                }
                return;
        }
    }
}
