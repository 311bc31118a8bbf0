// Stand-in for a pending fragment result: the fragment's who key and its request code.
package Z;

public class E_2 {
    public String j;
    public int k;
}
