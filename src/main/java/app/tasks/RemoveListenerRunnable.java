/*
 * Runnable queued by DispatchingListener. Under the listener's lock and then the registry's lock,
 * it removes the completion source's source object from the registry's pending collection.
 */
package app.tasks;

import app.modules.split.core.base.common.CompletionRegistry;

public final class RemoveListenerRunnable implements Runnable {

    public final Task task;

    public final DispatchingListener owner;

    public RemoveListenerRunnable(DispatchingListener listener, Task task) {
        owner = listener;
        this.task = task;
    }

    @Override
    public final void run() {
        synchronized (owner.lock) {
            if (owner.completionSource != null) {
                // If completionSource were null nothing would be removed, though
                // DispatchingListener only queues this runnable after seeing a non-null source.
                CompletionRegistry registry = owner.completionSource.registry;
                synchronized (registry.lock) {
                    registry.pending.remove(owner.completionSource.source);
                }
            }
        }
    }
}
