// Stand-in for a consent SDK provider interface.
package W1;

public interface I_2 {
    Object b_6();
}
