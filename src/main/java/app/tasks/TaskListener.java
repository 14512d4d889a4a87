/*
 * Callback run with the task when a ListenerQueue drains after completion.
 */
package app.tasks;

public interface TaskListener {

  void onComplete(Task task);
}
