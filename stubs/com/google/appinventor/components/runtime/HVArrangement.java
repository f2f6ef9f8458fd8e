// Stand-in for App Inventor's HVArrangement: the common part of the two arrangements.
package com.google.appinventor.components.runtime;

import android.view.Gravity;
import android.widget.LinearLayout;

/** A row or column of components. AlignVertical: 1 top, 2 centre, 3 bottom. */
public class HVArrangement extends AndroidViewComponent implements ComponentContainer {
    private final LinearLayout layout;

    HVArrangement(ComponentContainer container, int orientation) {
        super(container, new LinearLayout(container.$form()));
        layout = (LinearLayout) getView();
        layout.setOrientation(orientation);
    }

    @Override
    public Form $form() {
        return form;
    }

    @Override
    public void $add(AndroidViewComponent component) {
        layout.addView(component.getView(), new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
            LinearLayout.LayoutParams.WRAP_CONTENT));
    }

    public void AlignVertical(int alignment) {
        // Any value but 1 or 2 gives bottom here; App Inventor reports an error for values outside
        // 1 to 3.
        int vertical = alignment == 1 ? Gravity.TOP : alignment == 2 ? Gravity.CENTER_VERTICAL : Gravity.BOTTOM;
        layout.setGravity(layout.getGravity() & ~Gravity.VERTICAL_GRAVITY_MASK | vertical);
    }
}
