// Stand-in for the ImageProcessor extension: grey, turn and save a picture as PNG.
package com.google.appinventor.components.runtime;

import android.graphics.*;
import android.net.Uri;

import java.io.*;

public class ImageProcessor implements Component
{
  private final Form form;

  public ImageProcessor(Form form)
  {
    this.form = form;
  }

  public void GrayScale(String picture)
    throws IOException
  {
    Bitmap bitmap = read(picture).copy(Bitmap.Config.ARGB_8888, true);
    for (int x = 0; x < bitmap.getWidth(); x++) {
      for (int y = 0; y < bitmap.getHeight(); y++) {
        int color = bitmap.getPixel(x, y);
        int grey = Math.round(0.30f * Color.red(color) + 0.59f * Color.green(color) + 0.11f * Color.blue(color));
        bitmap.setPixel(x, y, Color.argb(Color.alpha(color), grey, grey, grey));
      }
    }
    EventDispatcher.dispatchEvent(this, "AfterProcess", write(bitmap, form.getCacheDir()));
  }

  /** Turns the picture clockwise for positive degrees, else anticlockwise. */
  public void Rotate(String picture, int degrees)
    throws IOException
  {
    Bitmap source = read(picture);
    int width = source.getWidth();
    int height = source.getHeight();
    Bitmap turned = Bitmap.createBitmap(height, width, Bitmap.Config.ARGB_8888);
    for (int x = 0; x < width; x++) {
      for (int y = 0; y < height; y++) {
        turned.setPixel(degrees > 0 ? height - 1 - y : y, degrees > 0 ? x : width - 1 - x, source.getPixel(x, y));
      }
    }
    EventDispatcher.dispatchEvent(this, "AfterProcess", write(turned, form.getCacheDir()));
  }

  public String SaveImage(String picture)
    throws IOException
  {
    File scans = new File(form.getExternalFilesDir(null), "Scans");
    scans.mkdirs();
    return write(read(picture), scans);
  }

  private Bitmap read(String picture)
    throws IOException
  {
    try (InputStream in = form.getContentResolver().openInputStream(Uri.parse(picture)))
    {
      byte[] bytes = in.readAllBytes();
      return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
    }
  }

  private static String write(Bitmap bitmap, File folder)
    throws IOException
  {
    File file = File.createTempFile("page", ".png", folder);
    try (OutputStream out = new FileOutputStream(file))
    {
      bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
    }
    return Uri.fromFile(file).toString();
  }
}
