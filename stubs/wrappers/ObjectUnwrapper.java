// Stand-in for the ads SDK's object unwrapper.
package wrappers;

public final class ObjectUnwrapper {
    public static Object unwrap(WrappedObject wrapped) {
        return wrapped.value;
    }
}
