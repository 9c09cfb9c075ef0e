/*
 * Three ordered levels; ordinal and compareTo rise from LOW to HIGH.
 */
package unnamed;

public enum Priority {
    LOW,
    MEDIUM,
    HIGH,
    ;
}
