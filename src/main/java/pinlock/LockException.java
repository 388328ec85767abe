package pinlock;

/** A failure of the PIN key check, with its code. */
public final class LockException extends Exception {
    public final int code;

    public LockException(String message, int code) {
        super(message);
        this.code = code;
    }
}
