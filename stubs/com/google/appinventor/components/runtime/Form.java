// Stand-in for App Inventor's Form: the screen's activity.
package com.google.appinventor.components.runtime;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import java.util.ArrayList;

public abstract class Form extends Activity implements Component
{
  private final ArrayList<ActivityResultListener> resultListeners = new ArrayList<>();
  private LinearLayout layout;

  protected void onCreate(Bundle icicle)
  {
    super.onCreate(icicle);
    layout = new LinearLayout(this);
    layout.setOrientation(LinearLayout.VERTICAL);
    setContentView(layout);
  }

  public void $add(View view)
  {
    layout.addView(view);
  }

  public int registerForActivityResult(ActivityResultListener listener)
  {
    resultListeners.add(listener);
    return resultListeners.size();
  }

  protected void onActivityResult(int requestCode, int resultCode, Intent data)
  {
    // Only RESULT_OK reaches a listener here; App Inventor's Form passes every result on.
    if (resultCode == RESULT_OK) {
      resultListeners.get(requestCode - 1).resultReturned(requestCode, resultCode, data);
    }
  }

  public abstract boolean dispatchEvent(Component component, String componentName, String eventName, Object[] args);
}
