// Stand-in for Room's registered-observer entry.
package database;

public class ObserverEntry {
}
