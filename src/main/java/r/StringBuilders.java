package r;

public final class StringBuilders {

    public static StringBuilder of(String start) {
        return new StringBuilder(start);
    }
}
