package shape;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

import com.google.android.material.shape.ShapeAppearanceModel;

/** Fills its bounds as a rectangle with the rounded corners of its shape model. */
public class CornerShapeDrawable extends Drawable {

  /** What is drawn; its shapeModel may be replaced at any time. */
  public static final class ShapeState {
    public ShapeAppearanceModel shapeModel = new ShapeAppearanceModel();
  }

  public final ShapeState state = new ShapeState();
  public final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

  @Override
  public void draw(Canvas canvas) {
    RectF rect = new RectF(getBounds());
    float corner = state.shapeModel.getTopLeftCornerSize().getCornerSize(rect);
    canvas.drawRoundRect(rect, corner, corner, fillPaint);
  }

  @Override
  public void setAlpha(int alpha) {
    fillPaint.setAlpha(alpha);
  }

  @Override
  public void setColorFilter(ColorFilter colorFilter) {
    fillPaint.setColorFilter(colorFilter);
  }

  @Override
  public int getOpacity() {
    return PixelFormat.TRANSLUCENT;
  }
}
