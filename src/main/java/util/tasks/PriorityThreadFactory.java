/*
 * Makes PriorityThreads using the name and priority read from its public fields at each newThread
 * call.
 */
package util.tasks;

import java.util.concurrent.ThreadFactory;

public final class PriorityThreadFactory implements ThreadFactory {

    public String threadName;

    public int priority;

    @Override // java.util.concurrent.ThreadFactory
    public final Thread newThread(Runnable runnable) {
        return new PriorityThread(runnable, this.threadName, this.priority);
    }
}
