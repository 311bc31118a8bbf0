// Stand-in for the view-model store type.
package androidx.lifecycle;

public class K {
}
