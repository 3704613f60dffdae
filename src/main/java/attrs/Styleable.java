package attrs;

import dalrerix.math.decimal.binary.octal.hex.converter.R;

/**
 * The attribute array that BadgeDrawable.BadgeState reads with obtainStyledAttributes, in the
 * order of the indices it reads. The R.styleable.TextAppearance that aapt builds here puts
 * fontFamily and textAllCaps at other indices.
 */
public final class Styleable {

  /**
   * 0 textSize, 1 typeface, 2 textStyle, 3 textColor, 4 textColorHint, 5 textColorLink,
   * 6 shadowColor, 7-9 shadowDx, shadowDy, shadowRadius, 10 android:fontFamily,
   * 11 textFontWeight, 12 fontFamily, 13 fontVariationSettings, 14 textAllCaps.
   */
  public static final int[] TextAppearance = {
    android.R.attr.textSize, android.R.attr.typeface, android.R.attr.textStyle,
    android.R.attr.textColor, android.R.attr.textColorHint, android.R.attr.textColorLink,
    android.R.attr.shadowColor, android.R.attr.shadowDx, android.R.attr.shadowDy,
    android.R.attr.shadowRadius, android.R.attr.fontFamily, android.R.attr.textFontWeight,
    R.attr.fontFamily, R.attr.fontVariationSettings, R.attr.textAllCaps
  };
}
