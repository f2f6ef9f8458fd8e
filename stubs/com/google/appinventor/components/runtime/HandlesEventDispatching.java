// Stand-in for App Inventor's HandlesEventDispatching.
package com.google.appinventor.components.runtime;

/** A screen: runs its handler for a component's event; answers whether one ran. */
public interface HandlesEventDispatching {
    boolean dispatchEvent(Component component, String componentName, String eventName, Object[] args);
}
