/*
 * Runnable posted by SuccessDispatcher that hands the task's result to the dispatcher's success
 * listener while holding the dispatcher lock.
 */
package app.tasks;

public final class SuccessNotifier implements Runnable {

    public final Task task;

    public final SuccessDispatcher owner;

    public SuccessNotifier(SuccessDispatcher owner, Task task) {
        this.owner = owner;
        this.task = task;
    }

    @Override
    public final void run() {
        synchronized (owner.lock) {
            if (owner.successListener != null) {
                // getResult does not throw here, because SuccessDispatcher posts this runnable
                // only after isSuccessful returned true.
                owner.successListener.onSuccess(task.getResult());
            }
        }
    }
}
