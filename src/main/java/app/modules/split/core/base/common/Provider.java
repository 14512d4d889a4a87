/*
 * Supplies an untyped object on each call; whether that object is new or shared is up to the
 * implementation.
 */
package app.modules.split.core.base.common;

/**
 * Supplies an object on each call; the caller decides what it is.
 */
public interface Provider {

    Object get();
}
