/*
 * Packs up to five captured arguments into one Runnable, and run() performs one action chosen by
 * kind. Kind 0, from the typed constructor, starts a task and attaches a result listener. Kinds 1
 * and 2 forward to a dev-loading message and an event dispatch. Any other kind builds a view
 * hierarchy and hands it to a waiting thread through an AtomicReference and a CountDownLatch.
 */
package unnamed;

import android.view.View;

import com.facebook.react.modules.devloading.DevLoadingModule;

import io.github.expo.modules.v2.async.AsyncContext;
import io.github.expo.modules.v2.events.Event;
import io.github.expo.modules.v2.types.TypeDescriptor;
import io.sentry.ILogger;
import io.sentry.android.core.ViewHierarchyEventProcessor;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

public final class DispatchTask implements Runnable {
    // Selects which of the captured tasks run() performs.
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;

    /**
     * Always produces kind 0, and the arguments land in the fields in the order given.
     */
    public DispatchTask(ResultSink resultSink, TaskSource taskSource, AtomicBoolean delivered, ErrorSink errorSink, AtomicBoolean abandoned) {
        this.kind = 0;
        this.first = resultSink;
        this.second = taskSource;
        this.third = delivered;
        this.fourth = errorSink;
        this.fifth = abandoned;
    }

    @Override // java.lang.Runnable
    public final void run() {
        Object obj = this.fifth;
        Object obj2 = this.fourth;
        Object obj3 = this.third;
        Object obj4 = this.second;
        Object obj5 = this.first;
        switch (this.kind) {
            // The source's run() starts the task, and the returned object gets a ResultListener
            // holding both sinks and both flags, with ExecutorHolder.immediate as its executor.
            case 0:
                ((TaskSource) obj4).run().addListener(new ResultListener((ResultSink) obj5, (AtomicBoolean) obj3, (ErrorSink) obj2, (AtomicBoolean) obj), ExecutorHolder.immediate);
                return;
            case 1:
                // The generic constructor swaps its last two arguments into fifth and fourth.
                // Reading fifth before fourth here and in case 2 therefore passes the arguments in
                // the order they were given to that constructor.
                DevLoadingModule.showMessage$lambda$0((DevLoadingModule) obj5, (String) obj4, (Double) obj3, (Double) obj, (Boolean) obj2);
                return;
            case 2:
                Event.dispatch((AsyncContext) obj5, (Event) obj4, (String) obj3, (TypeDescriptor) obj, obj2);
                return;
            // Any kind other than 0, 1 or 2 builds the view hierarchy. first holds the
            // AtomicReference, second the View, third the exporters list, fourth the ILogger and fifth
            // the CountDownLatch.
            default:
                // The hierarchy is stored in the reference before the latch is counted down, so a
                // thread released by the latch finds it already set. If any step throws, neither
                // happens and the error is only logged.
                try {
                    ArrayList windows = new ArrayList(1);
                    io.sentry.protocol.ViewHierarchy viewHierarchy = new io.sentry.protocol.ViewHierarchy("android_view_system", windows);
                    final View view = (View) obj4;
                    io.sentry.protocol.ViewHierarchyNode node = ViewHierarchyEventProcessor.viewToNode(view);
                    windows.add(node);
                    ViewHierarchyEventProcessor.addChildren(view, node, (List) obj3);
                    ((AtomicReference) obj5).set(viewHierarchy);
                    ((CountDownLatch) obj).countDown();
                } catch (Throwable th) {
                    ((ILogger) obj2).log(io.sentry.SentryLevel.ERROR, "Failed to process view hierarchy.", th);
                }
                return;
        }
    }

    /**
     * Stores its fourth argument in fifth and its fifth in fourth. For the view-hierarchy kind,
     * pass (reference, view, exporters, latch, logger).
     */
    public DispatchTask(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, int kind) {
        this.kind = kind;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.fifth = obj4;
        this.fourth = obj5;
    }
}
