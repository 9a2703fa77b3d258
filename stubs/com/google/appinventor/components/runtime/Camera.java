// Stand-in for App Inventor's Camera.
package com.google.appinventor.components.runtime;

import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.*;

public class Camera implements Component, ActivityResultListener
{
  private final Form form;
  private final int requestCode;
  private Uri picture;

  public Camera(Form form)
  {
    this.form = form;
    requestCode = form.registerForActivityResult(this);
  }

  public void TakePicture()
    throws IOException
  {
    picture = Uri.fromFile(File.createTempFile("scan", ".jpg", form.getExternalFilesDir(null)));
    form.startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE).putExtra(MediaStore.EXTRA_OUTPUT, picture), requestCode);
  }

  public void resultReturned(int requestCode, int resultCode, Intent data)
  {
    // Fires AfterPicture whatever the result code, even on cancel, unlike App Inventor's Camera.
    EventDispatcher.dispatchEvent(this, "AfterPicture", picture.toString());
  }
}
