// Stand-in for the component runtime's factory: builds a component from the container.
package components;

import client.ComponentContainer;

public interface ComponentFactory {
    Object create(ComponentContainer container);
}
