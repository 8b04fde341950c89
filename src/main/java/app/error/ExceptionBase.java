package app.error;

/**
 * Argument checks; TrimmedIllegalArgumentException leaves this class's frames out of its trace,
 * so the trace starts at the caller that passed the bad argument.
 */
public final class ExceptionBase {
    /**
     * Throws with the given message only when expression is false.
     */
    public static void checkArgument(boolean expression, String message) {
        if (!expression) {
            throw new TrimmedIllegalArgumentException(message);
        }
    }
}
