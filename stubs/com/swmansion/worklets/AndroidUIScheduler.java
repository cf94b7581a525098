// Stand-in for the worklets library's UI-thread scheduler: runs the jobs queued for the UI thread.
package com.swmansion.worklets;

import java.util.ArrayDeque;

public class AndroidUIScheduler {
    public boolean active = true;
    public final ArrayDeque<Runnable> uiJobs = new ArrayDeque<>();

    // The UI-thread trigger: while the scheduler is active, runs every queued job.
    public static void triggerUI(AndroidUIScheduler scheduler) {
        if (scheduler.active) {
            Runnable job;
            while ((job = scheduler.uiJobs.poll()) != null) {
                job.run();
            }
        }
    }
}
