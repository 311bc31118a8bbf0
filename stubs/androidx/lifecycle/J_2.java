// Stand-in for the view-model factory type.
package androidx.lifecycle;

public interface J_2 {
}
