/*
 * Holds the single outcome of an asynchronous operation, either a result or an exception, set once
 * under the task lock. Queued listeners are then drained on the completing thread. getResult
 * throws until completion and rethrows a failure wrapped in TaskException.
 */
package app.tasks;

public final class Task {

  public boolean completed;
  public Object result;
  public Exception exception;
  public final Object lock = new Object();
  public final ListenerQueue listeners = new ListenerQueue();

  public final Object getResult() {
    synchronized (lock) {
      if (!completed) {
        throw new IllegalStateException("Task is not yet complete");
      }

      if (exception != null) {
        throw new TaskException(exception);
      }

      return result;
    }
  }

  public final void setException(Exception exception) {
    synchronized (lock) {
      if (completed) {
        throw new IllegalStateException("Task is already complete");
      }

      completed = true;
      // A null exception still completes the task, but isSuccessful then reports success.
      this.exception = exception;
    }

    // Runs after the lock is released, so listeners are not run while this method holds the task
    // lock.
    listeners.drainListeners(this);
  }

  public final void setResult(Object result) {
    synchronized (lock) {
      if (completed) {
        throw new IllegalStateException("Task is already complete");
      }

      completed = true;
      this.result = result;
    }

    listeners.drainListeners(this);
  }

  public final boolean isSuccessful() {
    synchronized (lock) {
      return completed && exception == null;
    }
  }

  /**
   * Drains listeners queued after completion. Before completion it does nothing, since setting the
   * result or the exception drains the listeners later.
   */
  public final void notifyIfComplete() {
    synchronized (lock) {
      if (!completed) {
        return;
      }
    }

    listeners.drainListeners(this);
  }
}
