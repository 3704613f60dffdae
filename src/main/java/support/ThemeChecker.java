package support;

import android.content.Context;
import android.content.res.TypedArray;

import dalrerix.math.decimal.binary.octal.hex.converter.R;

/** Checks that a context's theme is one that a component's styles need. */
public final class ThemeChecker {

  /** Set by every Theme.MaterialComponents theme and by no plain AppCompat one. */
  public static final int[] MATERIAL_ATTRS = {R.attr.colorPrimaryVariant};

  /** Throws when the context's theme lacks any of themeAttributes. */
  public static void checkTheme(Context context, int[] themeAttributes, String themeName) {
    TypedArray a = context.obtainStyledAttributes(themeAttributes);
    for (int i = 0; i < themeAttributes.length; i++) {
      if (!a.hasValue(i)) {
        a.recycle();
        throw new IllegalArgumentException(
            "The style on this component requires your app theme to be "
                + themeName + " (or a descendant).");
      }
    }
    a.recycle();
  }
}
