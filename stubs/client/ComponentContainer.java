// Stand-in for the component runtime's container: gives the component held for a qualified type.
package client;

import components.Qualified;

public interface ComponentContainer {
    Object get(Qualified qualified);
}
