package resources;

import android.content.Context;

import com.google.android.material.resources.TextAppearance;

/** A text appearance style, read by material's TextAppearance. */
public class TextAppearanceSpec extends TextAppearance {

  public TextAppearanceSpec(Context context, int style) {
    super(context, style);
  }
}
