package app.error;

/** An error of the given kind, with its message and code. */
public final class ErrorInfo {
    public final int kind;
    public final String message;
    public final int code;

    public ErrorInfo(int kind, String message, int code) {
        this.kind = kind;
        this.message = message;
        this.code = code;
    }
}
