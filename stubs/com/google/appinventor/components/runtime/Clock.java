// Stand-in for App Inventor's Clock.
package com.google.appinventor.components.runtime;

import android.os.*;

public class Clock implements Component, Runnable
{
  private final Handler handler = new Handler(Looper.getMainLooper());
  private int interval = 1000;

  /**
   * The timer starts off here, while App Inventor's Clock runs from creation.
   */
  public Clock(Form form)
  {
  }

  public void TimerInterval(int interval)
  {
    this.interval = interval;
  }

  public void TimerEnabled(boolean enabled)
  {
    handler.removeCallbacks(this);
    if (enabled) {
      handler.postDelayed(this, interval);
    }
  }

  public void run()
  {
    TimerEnabled(true);
    EventDispatcher.dispatchEvent(this, "Timer");
  }
}
