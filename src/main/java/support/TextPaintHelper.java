package support;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextPaint;

import resources.TextAppearanceSpec;

/** Keeps the paint that a drawable draws its text with, styled by a text appearance. */
public class TextPaintHelper {

  /** Told when the paint's text style changes. */
  public interface Delegate {
    void onTextStateChanged();
  }

  public final TextPaint textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
  public TextAppearanceSpec textAppearance;
  public final Delegate delegate;

  public TextPaintHelper(Delegate delegate) {
    this.delegate = delegate;
  }

  // Applies the appearance's font, size and default colour to textPaint
  public void setTextAppearance(TextAppearanceSpec appearance, Context context) {
    textAppearance = appearance;
    textPaint.setTypeface(appearance.getFont(context));
    textPaint.setTextSize(appearance.getTextSize());
    textPaint.setColor(appearance.getTextColor().getDefaultColor());
    delegate.onTextStateChanged();
  }

  public float measureTextWidth(String text) {
    return textPaint.measureText(text);
  }
}
