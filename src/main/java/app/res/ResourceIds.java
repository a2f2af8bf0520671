/*
 * Holds two fixed integer tables, three entries named for level icons and four for mascot icons,
 * read by position.
 */
package app.res;

public final class ResourceIds {
    public static final int levelIconIds[] = new int[]{
            2130837602,
            2130837603,
            2130837604
    };

    public static final int mascotIconIds[] = new int[]{
            2130837777,
            2130837778,
            2130837779,
            2130837780
    };
}
