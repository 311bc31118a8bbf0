// Stand-in for the activity-result callback.
package d;

public interface b_2 {
    void i(Object result);
}
