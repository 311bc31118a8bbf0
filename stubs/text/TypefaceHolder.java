// Stand-in for the material library's text-drawable helper: a dirty flag for the text width and its delegate.
package text;

import java.lang.ref.WeakReference;

public final class TypefaceHolder {
    public boolean dirty;
    public WeakReference<DrawableCallback> delegateRef;
}
