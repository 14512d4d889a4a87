package app.modules.split.core.base.common;

/**
 * Marks where a ReceiverManager's broadcasts come from.
 */
public interface ReceiverSource {
}
