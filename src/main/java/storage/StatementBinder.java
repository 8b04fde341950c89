package storage;

/**
 * Binds values to a compiled SQL statement's parameters (1-based).
 */
public interface StatementBinder {
    /**
     * The first '?' in the SQL is index 1, the second is index 2.
     */
    void bindLong(int index, long value);

    void bindString(int index, String value);
}
