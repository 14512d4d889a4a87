package app.tasks;

import java.util.concurrent.Executor;

public final class SuccessDispatcher implements TaskListener {

  public final Executor executor;

  public final SuccessListener successListener;

  public final Object lock = new Object();

  public SuccessDispatcher(Executor executor, SuccessListener successListener) {
    this.executor = executor;
    this.successListener = successListener;
  }

  @Override
  public final void onComplete(Task task) {
    if (!task.isSuccessful()) {
      // Don't invoke the success callback in this case and let {@link ErrorDispatcher} handle it.
      return;
    }

    synchronized (lock) {
      if (successListener == null) {
        return;
      }
    }

    // With the main-thread executor, the callback runs later, after the completing call has
    // returned; failures go to ErrorDispatcher.
    executor.execute(new SuccessNotifier(this, task));
  }
}
