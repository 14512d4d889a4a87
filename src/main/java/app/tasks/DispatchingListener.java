/*
 * When a task completes, whatever the outcome, hands a RemoveListenerRunnable to the executor.
 * That runnable drops the completion source's entry from its registry's pending collection.
 */
package app.tasks;

import java.util.concurrent.Executor;

import app.modules.split.core.base.common.PendingCompletion;

public final class DispatchingListener implements TaskListener {

  public final Executor executor;

  public final PendingCompletion completionSource;

  public final Object lock = new Object();

  public DispatchingListener(Executor executor, PendingCompletion completionSource) {
    this.executor = executor;
    this.completionSource = completionSource;
  }

  @Override
  public final void onComplete(Task task) {
    synchronized (lock) {
      if (completionSource == null) {
        return;
      }
    }

    // The removal runs on the given executor, so with the main-thread executor it happens later,
    // not inside onComplete.
    executor.execute(new RemoveListenerRunnable(this, task));
  }
}
