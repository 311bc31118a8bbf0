// Stand-in for the view-model base class.
package androidx.lifecycle;

public abstract class I_2 {
}
