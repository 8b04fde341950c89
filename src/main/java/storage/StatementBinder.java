package storage;

/**
 * Binds values to a compiled SQL statement's parameters (1-based).
 */
public interface StatementBinder {
    void bindLong2(int index, long value);

    void bindString2(int index, String value);
}
