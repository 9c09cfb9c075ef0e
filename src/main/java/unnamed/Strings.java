/*
 * Provides static helpers that join two strings, either directly or by appending both to a given
 * builder, which keeps the appended text.
 */
package unnamed;

public final class Strings {
    private Strings() {
    }

    public static String concat(String first, String second) {
        // A null argument becomes the text null in the result, following Java string
        // concatenation.
        return first + second;
    }

    /** Appends both strings to the builder and returns its text. */
    public static String concat(StringBuilder builder, String first, String second) {
        return builder.append(first).append(second).toString();
    }
}
