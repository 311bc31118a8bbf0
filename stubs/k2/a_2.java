// Stand-in for a library completion listener.
package k2;

public interface a_2 {
    void l();
}
