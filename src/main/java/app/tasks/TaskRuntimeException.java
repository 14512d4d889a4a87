package app.tasks;

/**
 * Unchecked base for task errors, so callers need not declare them.
 */
public abstract class TaskRuntimeException extends RuntimeException {

    /**
     * Creates a new TaskRuntimeException.
     *
     * @param message message to pass along.
     */
    public TaskRuntimeException(String message) {
        super(message);
    }

    /**
     * Creates a new TaskRuntimeException.
     *
     * @param cause cause to pass along.
     */
    public TaskRuntimeException(Throwable cause) {
        super(cause);
    }
}
