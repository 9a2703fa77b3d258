/*
 * Runs the screen under Robolectric and drives it through its buttons, answering every started
 * activity by hand. answer takes the next activity started for a result and returns RESULT_OK with
 * the given URI as data; open uses it to load the test picture through Gallery. Each test gets a
 * fresh screen and a 2x1 PNG in its cache directory, and pixel reads a page back so processing can
 * be checked.
 */
package valvadex.ai_bhagattv.UltraScanner;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.*;
import android.net.Uri;
import android.provider.MediaStore;

import gnu.expr.ModuleMethod;
import gnu.mapping.WrongType;

import java.io.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class Document_Scanner_ScreenTest
{
  /**
   * Field initializers run in order before the constructor body, so the screen exists both when
   * picture's path is built and when the file is written.
   */
  private final Document_Scanner_Screen screen = Robolectric.setupActivity(Document_Scanner_Screen.class);
  /** A 2x1 page, red then blue. */
  private final String picture = Uri.fromFile(new File(screen.getCacheDir(), "page.png")).toString();

  public Document_Scanner_ScreenTest()
    throws IOException
  {
    Bitmap bitmap = Bitmap.createBitmap(2, 1, Bitmap.Config.ARGB_8888);
    bitmap.setPixel(0, 0, Color.RED);
    bitmap.setPixel(1, 0, Color.BLUE);
    bitmap.compress(Bitmap.CompressFormat.PNG, 100, new FileOutputStream(Uri.parse(picture).getPath()));
  }

  private Intent answer(String data)
  {
    // getNextStartedActivityForResult removes the request, so each call answers the next pending
    // one, and receiveResult returns it under that request's code.
    Intent started = shadowOf(screen).getNextStartedActivityForResult().intent;
    shadowOf(screen).receiveResult(started, android.app.Activity.RESULT_OK, new Intent().setData(Uri.parse(data)));
    return started;
  }

  private void open()
  {
    screen.Gallery.performClick();
    answer(picture);
  }

  private int pixel(String picture, int x, int y)
  {
    return BitmapFactory.decodeFile(Uri.parse(picture).getPath()).getPixel(x, y);
  }

  private String status()
  {
    return screen.Status.getText().toString();
  }

  @Test
  public void splashGoesWhenTheTimerRunsOut()
  {
    assertTrue(screen.Splash.isShown());
    // Two seconds of idling let the Clock1 tick that was posted at Initialize with the 2000 ms
    // interval run.
    ShadowLooper.idleMainLooper(2, java.util.concurrent.TimeUnit.SECONDS);
    assertFalse(screen.Splash.isShown());
  }

  @Test
  public void frameRefusesAWrongApplication()
  {
    // The frame must reject the Integer in fourth place by position, which ModuleMethod turns into
    // WrongType for argument 4, and must refuse one argument for selector 27 outright, which gives
    // IllegalArgumentException.
    WrongType wrong = assertThrows(WrongType.class, () -> new ModuleMethod(screen.frame, 15, "dispatchEvent").applyN(screen, screen, "Home", 1));
    assertTrue(wrong.getMessage().startsWith("argument 4 "));
    assertThrows(IllegalArgumentException.class, () -> new ModuleMethod(screen.frame, 27, "Home$Click").applyN("extra"));
  }

  @Test
  public void pickingOrScanningGivesThePageAndHomeClearsIt()
  {
    screen.Show_Image.performClick();
    answer(picture);
    assertNotNull(screen.Show_Image.getBackground());
    // Status is blanked first, so the next assertion shows that Home itself writes "No page yet".
    screen.Status.Text("");
    screen.Home.performClick();
    assertEquals("", screen.page());
    assertNull(screen.Show_Image.getBackground());
    assertEquals("No page yet", status());
    open();
    assertEquals(picture, screen.page());
    screen.Scan_Image.performClick();
    // peek leaves the camera request pending for answer; the page must be the EXTRA_OUTPUT URI the
    // Camera chose, not the empty data the answer carries.
    Uri output = shadowOf(screen).peekNextStartedActivityForResult().intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
    answer("");
    assertEquals(output.toString(), screen.page());
  }

  @Test
  public void greyTurnAndCropEachGiveANewPage()
  {
    screen.Gray_Scale.performClick();
    // With no page open Gray_Scale fails and processException puts the message in Status; only the
    // word "read" is expected in it.
    assertTrue(status().contains("read"));
    open();
    screen.Rotate_Right.performClick();
    // Turning red|blue right gives a 1x2 page with red on top.
    assertEquals(Color.RED, pixel(screen.page(), 0, 0));
    screen.Rotate_Left.performClick();
    screen.Rotate_Left.performClick();
    // The first left undoes the right; the second gives a 1x2 page with blue on top.
    assertEquals(Color.BLUE, pixel(screen.page(), 0, 0));
    screen.Gray_Scale.performClick();
    // Blue greys to round(0.11 × 255) = 28, and red, at (0,1) below it, to round(0.30 × 255 =
    // 76.5) = 77.
    assertEquals(Color.rgb(28, 28, 28), pixel(screen.page(), 0, 0));
    assertEquals(Color.rgb(77, 77, 77), pixel(screen.page(), 0, 1));
    String grey = screen.page();
    screen.Crop.performClick();
    Intent crop = answer(picture);
    assertEquals("com.android.camera.action.CROP", crop.getAction());
    // The crop request carries the grey page, and the answer's URI then becomes the page.
    assertEquals(grey, crop.getDataString());
    assertEquals(picture, screen.page());
  }

  @Test
  public void saveShareEmailContactAndBack()
  {
    open();
    screen.Save_Image.performClick();
    String saved = status().replace("Saved ", "");
    assertTrue(saved.startsWith(Uri.fromFile(screen.getExternalFilesDir(null)) + "/Scans/"));
    assertEquals(Color.RED, pixel(saved, 0, 0));
    screen.Share.performClick();
    // The chooser wraps the ACTION_SEND intent under EXTRA_INTENT.
    Intent send = shadowOf(screen).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
    assertEquals(picture, send.getParcelableExtra(Intent.EXTRA_STREAM).toString());
    screen.Email.performClick();
    Intent email = shadowOf(screen).getNextStartedActivity();
    assertEquals(Intent.ACTION_SENDTO, email.getAction());
    assertEquals("mailto:?subject=Document%20Scanner", email.getDataString());
    screen.Contact_Us.performClick();
    assertEquals("Questions or ideas? Press Email to write to us", status());
    screen.Back.performClick();
    assertTrue(screen.isFinishing());
  }
}
