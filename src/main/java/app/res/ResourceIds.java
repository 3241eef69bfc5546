/*
 * Keeps four fixed int values in one public static array shared by every caller.
 */
package app.res;

public final class ResourceIds {

    public static final int[] IDS = new int[] {
        2130903681,
        2130903682,
        2130903683,
        2130903891
    };

}
