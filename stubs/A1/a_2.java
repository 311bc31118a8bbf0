// Stand-in for the app-open ad load callback type.
package A1;

public abstract class a_2 {
}
