// Stand-in for a library callback type ActionHandler is registered as; it declares nothing.
package P2;

public interface b_2 {
}
