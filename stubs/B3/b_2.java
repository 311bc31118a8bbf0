// Stand-in for the animation library's shared path utilities object.
package B3;

public final class b_2 {
}
