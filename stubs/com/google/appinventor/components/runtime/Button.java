// Stand-in for App Inventor's Button.
package com.google.appinventor.components.runtime;

import android.graphics.Typeface;
import android.graphics.drawable.Drawable;

import java.io.IOException;

/** A button drawn with an image from the assets; a click fires Click. */
public class Button extends AndroidViewComponent {
    private final android.widget.Button button;
    private String image = "";

    public Button(ComponentContainer container) {
        super(container, new android.widget.Button(container.$form()));
        button = (android.widget.Button) getView();
        button.setOnClickListener(view -> EventDispatcher.dispatchEvent(this, "Click"));
    }

    public String Image() {
        return image;
    }

    public void Image(String asset) throws IOException {
        // A missing asset throws IOException here; App Inventor's Button logs it and carries on.
        button.setBackground(Drawable.createFromStream(form.getAssets().open(asset), asset));
        image = asset;
    }

    public void Enabled(boolean enabled) {
        button.setEnabled(enabled);
    }

    public void FontItalic(boolean italic) {
        button.setTypeface(null, italic ? Typeface.ITALIC : Typeface.NORMAL);
    }

    /** The pressed look of an image button; this stand-in draws none, so there is none to turn off. */
    public void ShowFeedback(boolean feedback) {
    }
}
