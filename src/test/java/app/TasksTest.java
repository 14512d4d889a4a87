/*
 * Tests the task classes. A Task completes once, with either a result or an exception. Its
 * listeners run through an executor, either inline or posted to the main looper.
 * TaskCompletionSource offers try-methods that report whether they won. The list seen collects
 * what the success and error dispatchers deliver.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.modules.split.core.base.common.CompletionRegistry;
import app.modules.split.core.base.common.PendingCompletion;
import app.tasks.BlockingListener;
import app.tasks.DispatchingListener;
import app.tasks.ErrorDispatcher;
import app.tasks.SuccessDispatcher;
import app.tasks.Task;
import app.tasks.TaskCompletionSource;
import app.tasks.TaskException;
import app.tasks.TaskExecutors;

@RunWith(RobolectricTestRunner.class)
public class TasksTest {
    final List<Object> seen = new ArrayList<>();

    /**
     * The direct executor runs callbacks inline, so seen fills during the call that completes the
     * task.
     */
    void listenDirect(Task task) {
        task.listeners.addListener(new SuccessDispatcher(TaskExecutors.directExecutor, seen::add));
        task.listeners.addListener(new ErrorDispatcher(TaskExecutors.directExecutor, seen::add));
    }

    @Test
    public void firstResultWinsAndReachesOnlySuccessListeners() {
        TaskCompletionSource source = new TaskCompletionSource();
        Task task = source.task;
        // Reading the result before completion is refused.
        assertThrows(IllegalStateException.class, task::getResult);
        listenDirect(task);
        assertTrue(source.trySetResult("done"));
        // The source has already finished, so the late exception loses and false is returned.
        assertFalse(source.trySetException(new Exception()));
        assertEquals(Collections.singletonList("done"), seen);
        assertTrue(task.isSuccessful());
        assertEquals("done", task.getResult());
        // The Task setter throws where the source's try-method would just return false.
        assertThrows(IllegalStateException.class, () -> task.setResult("again"));
    }

    @Test
    public void failureReachesOnlyErrorListenersOnTheMainLooper() {
        Task task = new Task();
        Exception boom = new Exception("boom");
        BlockingListener blocking = new BlockingListener();
        task.listeners.addListener(new SuccessDispatcher(TaskExecutors.mainThreadExecutor, seen::add));
        task.listeners.addListener(new ErrorDispatcher(TaskExecutors.mainThreadExecutor, seen::add));
        // This listener runs inline, in contrast to the two posted to the main looper.
        task.listeners.addListener(new ErrorDispatcher(TaskExecutors.directExecutor, blocking));
        task.setException(boom);
        assertEquals(0, blocking.latch.getCount());
        // The main-thread dispatchers have only posted their callbacks. Nothing arrives until the
        // looper idles, and then only the error dispatcher delivers.
        assertTrue(seen.isEmpty());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Collections.singletonList(boom), seen);
        assertFalse(task.isSuccessful());
        // On a failed task, getResult wraps the stored exception in TaskException as its cause.
        assertSame(boom, assertThrows(TaskException.class, task::getResult).getCause());
        assertThrows(IllegalStateException.class, () -> task.setException(boom));

        TaskCompletionSource source = new TaskCompletionSource();
        assertTrue(source.trySetException(boom));
        assertFalse(source.trySetResult("late"));
        assertFalse(source.task.isSuccessful());
    }

    @Test
    public void lateListenersRunOnceWhenNotified() {
        Task task = new Task();
        BlockingListener blocking = new BlockingListener();
        task.listeners.addListener(new SuccessDispatcher(TaskExecutors.directExecutor, blocking));
        // The task is not complete yet, so notifying delivers nothing and the latch stays at 1.
        task.notifyIfComplete();
        assertEquals(1, blocking.latch.getCount());
        task.setResult(null);
        assertEquals(0, blocking.latch.getCount());
        // Listeners added after completion are not called until notifyIfComplete. A second notify
        // does not deliver again, and the null result arrives as null.
        listenDirect(task);
        assertTrue(seen.isEmpty());
        task.notifyIfComplete();
        task.notifyIfComplete();
        assertEquals(Collections.singletonList(null), seen);
    }

    @Test
    public void finishedSourceLeavesItsRegistry() {
        CompletionRegistry registry = new CompletionRegistry();
        TaskCompletionSource source = new TaskCompletionSource();
        registry.pending.add(source);
        // When the task completes, DispatchingListener with a PendingCompletion removes the source
        // from its registry's pending set.
        source.task.listeners.addListener(new DispatchingListener(TaskExecutors.directExecutor, new PendingCompletion(registry, source)));
        assertTrue(registry.pending.contains(source));
        source.trySetResult(1);
        assertFalse(registry.pending.contains(source));
    }
}
