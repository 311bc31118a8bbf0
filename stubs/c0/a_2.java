// Stand-in for the empty view-model creation extras.
package c0;

public final class a_2 {
    public static final a_2 l = new a_2();
}
