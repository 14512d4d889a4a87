/*
 * Producer side of a Task. The try methods complete it once; if it is already complete they return
 * false instead of throwing as Task's setters do.
 */
package app.tasks;

public final class TaskCompletionSource {

  public final Task task;

  public TaskCompletionSource() {
    task = new Task();
  }

  public final boolean trySetException(Exception exception) {
    synchronized (task.lock) {
      if (task.completed) {
        return false;
      }

      task.completed = true;
      task.exception = exception;
    }

    task.listeners.drainListeners(task);

    return true;
  }

  /**
   * For example, calling trySetException and then trySetResult returns true, then false, and the
   * exception stays in place.
   */
  public final boolean trySetResult(Object result) {
    synchronized (task.lock) {
      if (task.completed) {
        return false;
      }

      task.completed = true;
      task.result = result;
    }

    task.listeners.drainListeners(task);

    return true;
  }
}
