// Stand-in for the material library's text-drawable delegate: the drawable whose text a TypefaceHolder lays out.
package text;

public interface DrawableCallback {
}
