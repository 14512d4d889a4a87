/*
 * Callback that receives the exception of a task that completed without success.
 */
package app.tasks;

public interface ErrorListener {

  void onFailure(Exception exception);
}
