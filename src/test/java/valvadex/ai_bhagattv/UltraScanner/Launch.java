/*
 * Starts the screen under Robolectric, waits out the 2 s splash, then prints the text of every
 * child still shown in Home's layout; it asserts nothing.
 */
package valvadex.ai_bhagattv.UltraScanner;

import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowLooper;

/** The start: opens the screen, lets the splash run out and prints what it shows. */
@RunWith(RobolectricTestRunner.class)
public class Launch
{
  @Test
  public void start()
  {
    Document_Scanner_Screen screen = Robolectric.setupActivity(Document_Scanner_Screen.class);
    ShadowLooper.idleMainLooper(2, java.util.concurrent.TimeUnit.SECONDS);
    // Each child is cast to TextView, so every child of this layout must be one.
    ViewGroup layout = (ViewGroup) screen.Home.getParent();
    for (int i = 0; i < layout.getChildCount(); i++) {
      if (layout.getChildAt(i).isShown()) {
        System.out.println(((TextView) layout.getChildAt(i)).getText());
      }
    }
  }
}
