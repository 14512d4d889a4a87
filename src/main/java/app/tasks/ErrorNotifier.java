/*
 * Runnable posted by ErrorDispatcher that reads the task's exception and passes it to the
 * dispatcher's error listener.
 */
package app.tasks;

public final class ErrorNotifier implements Runnable {

    public final Task task;

    public final ErrorDispatcher owner;

    public ErrorNotifier(ErrorDispatcher owner, Task task) {
        this.owner = owner;
        this.task = task;
    }

    @Override
    public final void run() {
        synchronized (owner.lock) {
            if (owner.errorListener != null) {
                Exception exception;
                // The task lock is nested inside the dispatcher lock and held only for the read,
                // not during the callback.
                synchronized (task.lock) {
                    exception = task.exception;
                }
                owner.errorListener.onFailure(exception);
            }
        }
    }
}
