/*
 * Turns bytes into a String using the platform's default charset.
 */
package unnamed;

public final class TextCodec {
    // reads the bytes as they stand
    public static String decode(byte[] bytes) {
        return new String(bytes);
    }
}
