package unnamed;

/** Starts a StringBuilder with the given text (the helper the screens build their log lines with). */
public final class StringBuilders {
    private StringBuilders() {
    }

    public static StringBuilder of(String text) {
        return new StringBuilder().append(text);
    }
}
