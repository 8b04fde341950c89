package crash;

/**
 * The kind of crash a record is about.
 */
public enum EditListener {
    /**
     * Its name(), "JAVA", is the value written as a record's crash_type.
     */
    JAVA
}
