// Stand-in for App Inventor's ImagePicker.
package com.google.appinventor.components.runtime;

import android.content.Intent;
import android.view.View;

public class ImagePicker extends Button implements ActivityResultListener
{
  private final int requestCode;
  private String selection;

  public ImagePicker(Form form)
  {
    super(form);
    requestCode = form.registerForActivityResult(this);
  }

  public void onClick(View view)
  {
    ((Form) getContext()).startActivityForResult(new Intent(Intent.ACTION_PICK).setType("image/*"), requestCode);
  }

  public void resultReturned(int requestCode, int resultCode, Intent data)
  {
    // Keeps the URI; App Inventor's ImagePicker gives the path of a saved copy.
    selection = data.getDataString();
    EventDispatcher.dispatchEvent(this, "AfterPicking");
  }

  public String Selection()
  {
    return selection;
  }
}
