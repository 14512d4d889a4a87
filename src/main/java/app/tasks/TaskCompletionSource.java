package app.tasks;

public final class TaskCompletionSource {

  public final Task task;

  public TaskCompletionSource() {
    task = new Task();
  }

  /**
   * Returns false and changes nothing if the task is already complete, so the first outcome wins.
   */
  public final boolean trySetException(Exception exception) {
    Task t = task;
    synchronized (t.lock) {
      if (t.completed) {
        return false;
      }

      t.completed = true;
      t.exception = exception;
    }

    // Listeners run after the task lock is released.
    t.listeners.drainListeners(t);

    return true;
  }

  public final boolean trySetResult(Object result) {
    Task t = task;
    synchronized (t.lock) {
      if (t.completed) {
        return false;
      }

      t.completed = true;
      t.result = result;
    }

    t.listeners.drainListeners(t);

    return true;
  }
}
