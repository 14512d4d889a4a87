/*
 * Pairs a completion source with the registry that lists it, so that a listener can remove the
 * source from that registry's pending set once the source's task finishes.
 */
package app.modules.split.core.base.common;

import app.tasks.TaskCompletionSource;

/**
 * A completion source together with the registry that lists it as pending.
 */
public final class PendingCompletion {

    public final CompletionRegistry registry;

    public final TaskCompletionSource source;

    public PendingCompletion(CompletionRegistry registry, TaskCompletionSource source) {
        this.registry = registry;
        this.source = source;
    }
}
