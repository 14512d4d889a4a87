/*
 * Holds listeners waiting for a task and runs them in insertion order when drained. Only one drain
 * loop runs at a time.
 */
package app.tasks;

import java.util.ArrayDeque;
import java.util.Queue;

public final class ListenerQueue {

  public Queue pendingListeners;

  /**
   * True while a drain loop runs. A second drainListeners call made meanwhile returns at once, and
   * its listeners are picked up by the loop already running.
   */
  public boolean draining;

  public final Object lock = new Object();

  public final void addListener(TaskListener listener) {
    synchronized (lock) {
      if (pendingListeners == null) {
        pendingListeners = new ArrayDeque();
      }

      pendingListeners.add(listener);
    }
  }

  public final void drainListeners(Task task) {
    synchronized (lock) {
      if (pendingListeners == null || draining) {
        return;
      }

      draining = true;
    }

    while (true) {
      TaskListener listener;
      synchronized (lock) {
        listener = (TaskListener) pendingListeners.poll();
        if (listener == null) {
          draining = false;
          return;
        }
      }

      // Called outside the lock, so a listener can add further listeners without blocking. Each
      // listener is polled off before it runs, so it runs once.
      listener.onComplete(task);
    }
  }

}
