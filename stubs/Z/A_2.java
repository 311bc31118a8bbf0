// Stand-in for the fragment manager's menu provider.
package Z;

public class A_2 {
    public H_2 a;
}
