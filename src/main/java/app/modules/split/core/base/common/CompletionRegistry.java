/*
 * Holds a shared set of completion sources and the monitor that callers synchronize on before
 * touching that set.
 */
package app.modules.split.core.base.common;

import java.util.HashSet;
import java.util.Set;

/**
 * Completion sources still waiting for their task; guard pending with lock.
 */
public final class CompletionRegistry {

    public final Object lock = new Object();

    public final Set pending = new HashSet();
}
