/*
 * Lets a thread wait for a task outcome. Success and failure both count down a single-count latch,
 * which releases any waiter.
 */
package app.tasks;

import java.util.concurrent.CountDownLatch;

public final class BlockingListener implements SuccessListener, ErrorListener {

  public final CountDownLatch latch = new CountDownLatch(1);

  @Override
  public final void onFailure(Exception exception) {
    latch.countDown();
  }

  @Override
  public final void onSuccess(Object ignored) {
    latch.countDown();
  }
}
