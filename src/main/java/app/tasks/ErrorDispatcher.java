/*
 * Delivers a failed task's exception to an ErrorListener on the chosen executor. Tasks that are
 * successful are skipped.
 */
package app.tasks;

import java.util.concurrent.Executor;

public final class ErrorDispatcher implements TaskListener {

  public final Executor executor;

  public final ErrorListener errorListener;

  public final Object lock = new Object();

  public ErrorDispatcher(Executor executor, ErrorListener errorListener) {
    this.executor = executor;
    this.errorListener = errorListener;
  }

  @Override
  public final void onComplete(Task task) {
    if (task.isSuccessful()) {
      // Don't invoke the error callback in this case.
      return;
    }

    synchronized (lock) {
      if (errorListener == null) {
        return;
      }
    }

    // The notifier checks the listener again under the same lock when it runs, and reads the
    // exception only at that point.
    executor.execute(new ErrorNotifier(this, task));
  }
}
