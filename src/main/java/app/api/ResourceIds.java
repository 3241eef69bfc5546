/*
 * Holds one shared constant array containing a single int value.
 */
package app.api;

public final class ResourceIds {
    public static final int[] ids = { 2130903424, };
}
