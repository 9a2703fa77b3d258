// Stand-in for App Inventor's ActivityStarter.
package com.google.appinventor.components.runtime;

import android.content.Intent;
import android.net.Uri;

public class ActivityStarter implements Component, ActivityResultListener
{
  private final Form form;
  private final int requestCode;
  private final Intent intent = new Intent();

  public ActivityStarter(Form form)
  {
    this.form = form;
    requestCode = form.registerForActivityResult(this);
  }

  public void Action(String action)
  {
    intent.setAction(action);
  }

  public void DataUri(String dataUri)
  {
    intent.setData(Uri.parse(dataUri));
  }

  public void StartActivity()
  {
    // No catch here; App Inventor's ActivityStarter catches a missing activity and reports an
    // error.
    form.startActivityForResult(intent, requestCode);
  }

  public void resultReturned(int requestCode, int resultCode, Intent data)
  {
    EventDispatcher.dispatchEvent(this, "AfterActivity", data.getDataString());
  }
}
