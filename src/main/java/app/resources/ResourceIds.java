/*
 * Keeps a static, one-element array holding a drawable resource identifier.
 */
package app.resources;

public final class ResourceIds {

  public static final int[] drawables = {2130903695};
}
