// Stand-in for App Inventor's Button.
package com.google.appinventor.components.runtime;

import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.View;

import java.io.*;

/**
 * This Button is the view itself; App Inventor's Button wraps a view instead.
 */
public class Button extends Label implements View.OnClickListener
{
  public Button(Form form)
  {
    super(form);
    setOnClickListener(this);
  }

  public void Image(String picture)
    throws IOException
  {
    setBackground(null);
    if (!picture.isEmpty()) {
      try (InputStream in = getContext().getContentResolver().openInputStream(Uri.parse(picture)))
      {
        setBackground(Drawable.createFromStream(in, picture));
      }
    }
  }

  public void onClick(View view)
  {
    EventDispatcher.dispatchEvent(this, "Click");
  }
}
