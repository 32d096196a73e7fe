/*
 * Holds one mutable static string, current, visible to all code in the process.
 */
package unnamed;

public final class SharedState {
    public static String current = "";
}
