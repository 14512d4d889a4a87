/*
 * Unchecked wrapper that getResult throws, carrying a failed task's exception as its cause.
 */
package app.tasks;

public class TaskException extends TaskRuntimeException {

    public TaskException(Throwable cause) {
        super(cause);
    }
}
