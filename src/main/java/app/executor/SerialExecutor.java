/*
 * Runs submitted tasks one at a time, in submission order, on a delegate executor. Each task is
 * wrapped so that when it ends, even by throwing, the next queued task is handed to the delegate.
 * A null active value means nothing is running.
 */
package app.executor;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

final class SerialExecutor implements Executor {
    private Runnable active;
    private final ArrayDeque<Runnable> tasks = new ArrayDeque<>();
    private final Executor delegate;

    SerialExecutor(Executor delegate) {
        this.delegate = delegate;
    }

    final synchronized void scheduleNext() {
        Runnable r = tasks.poll();
        // Active becomes null when the queue is empty, so the next execute starts at once; e.g.
        // with A running and B queued, A's finish polls B.
        active = r;
        if (r != null) {
            delegate.execute(r);
        }
    }

    @Override
    public final synchronized void execute(final Runnable task) {
        tasks.offer(new Runnable() {
            @Override
            public final void run() {
                try {
                    task.run();
                } finally {
                    scheduleNext();
                }
            }
        });
        if (active == null) {
            scheduleNext();
        }
    }
}
