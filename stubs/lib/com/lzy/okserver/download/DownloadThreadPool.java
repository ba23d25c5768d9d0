/*
 * Stand-in for okserver's download pool (com.lzy.okserver): the threads that run downloads, as
 * many at once as the core pool size (3 until set); waiting downloads start by priority, highest
 * first, then in the order they were started.
 */
package com.lzy.okserver.download;

import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;

public class DownloadThreadPool {
    private final ThreadPoolExecutor executor;
    private final AtomicLong sequence = new AtomicLong();

    public DownloadThreadPool() {
        executor = new ThreadPoolExecutor(3, 3, 60, TimeUnit.SECONDS, new PriorityBlockingQueue<>(), r -> {
            Thread t = new Thread(r, "okdownload");
            t.setDaemon(true);
            return t;
        });
    }

    public void setCorePoolSize(int size) {
        if (size <= 0) return;
        if (size > executor.getMaximumPoolSize()) {
            executor.setMaximumPoolSize(size);
            executor.setCorePoolSize(size);
        } else {
            executor.setCorePoolSize(size);
            executor.setMaximumPoolSize(size);
        }
    }

    Runnable execute(int priority, Runnable runnable) {
        Runnable job = new Job(priority, sequence.incrementAndGet(), runnable);
        executor.execute(job);
        return job;
    }

    /** Takes a waiting job out of the queue; false when it already runs. */
    boolean remove(Runnable job) {
        return executor.remove(job);
    }

    private static final class Job implements Runnable, Comparable<Job> {
        final int priority;
        final long seq;
        final Runnable runnable;

        Job(int priority, long seq, Runnable runnable) {
            this.priority = priority;
            this.seq = seq;
            this.runnable = runnable;
        }

        @Override
        public void run() {
            runnable.run();
        }

        @Override
        public int compareTo(Job o) {
            if (priority != o.priority) return Integer.compare(o.priority, priority);
            return Long.compare(seq, o.seq);
        }
    }
}
