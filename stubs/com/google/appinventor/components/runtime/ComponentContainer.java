// Stand-in for App Inventor's ComponentContainer: what a component is built in.
package com.google.appinventor.components.runtime;

/** A screen or an arrangement: holds the views of the components built in it. */
public interface ComponentContainer {
    Form $form();

    void $add(AndroidViewComponent component);
}
