/*
 * Names the two keys, code and data, as string constants.
 */
package unnamed;

public final class JsonKeys {
    public static final String CODE = "code";
    public static final String DATA = "data";
}
