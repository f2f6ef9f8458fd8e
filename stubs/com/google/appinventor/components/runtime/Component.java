// Stand-in for App Inventor's Component interface (App Inventor's runtime is not served).
package com.google.appinventor.components.runtime;

/** A part of a screen. Its events go to the screen that dispatches them for it. */
public interface Component {
    HandlesEventDispatching getDispatchDelegate();
}
