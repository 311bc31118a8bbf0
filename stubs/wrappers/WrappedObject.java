// Stand-in for the ads SDK's object wrapper.
package wrappers;

public class WrappedObject {
    public Object value;
}
