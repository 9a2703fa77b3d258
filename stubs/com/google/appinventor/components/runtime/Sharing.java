// Stand-in for App Inventor's Sharing.
package com.google.appinventor.components.runtime;

import android.content.Intent;
import android.net.Uri;

public class Sharing implements Component
{
  private final Form form;

  public Sharing(Form form)
  {
    this.form = form;
  }

  public void ShareFile(String file)
  {
    form.startActivity(Intent.createChooser(new Intent(Intent.ACTION_SEND).setType("image/*").putExtra(Intent.EXTRA_STREAM, Uri.parse(file)), null));
  }
}
