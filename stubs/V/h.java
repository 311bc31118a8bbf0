// Stand-in for the emoji metadata loader.
package V;

public interface h {
    void d(M3.k_2 callback);
}
