/*
 * Draws a Material badge, either a small dot or a rounded pill holding a count, placed over a
 * corner of an anchor view. The constructor loads dimensions and the badge text appearance, while
 * the nested BadgeState holds the adjustable values (number, alpha, gravity, offsets, colors) and
 * can be written to a Parcel. attachToView records the anchor and optional parent, then calls
 * updateBadgeBounds. That method computes the center, half sizes and corner radius and pushes the
 * bounds to a MaterialShapeDrawable. draw then paints that shape and, when a number is set, the
 * text around the same center. The context and views are held weakly, and the methods that need
 * them return early or fall back when they are gone.
 */
package app.badge;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.ColorInt;
import androidx.annotation.Dimension;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.PluralsRes;
import androidx.annotation.RestrictTo;
import androidx.annotation.StringRes;
import androidx.core.view.ViewCompat;

import java.lang.ref.WeakReference;
import java.text.NumberFormat;

import com.google.android.material.internal.TextDrawableHelper;
import com.google.android.material.internal.ThemeEnforcement;
import com.google.android.material.resources.MaterialResources;
import com.google.android.material.resources.TextAppearance;
import com.google.android.material.shape.MaterialShapeDrawable;

import attrs.Styleable;

import dalrerix.math.decimal.binary.octal.hex.converter.R;

/** Drawable to render badges. */
public class BadgeDrawable extends Drawable implements TextDrawableHelper.TextDrawableDelegate {

  /**
   * Held weakly so the badge does not keep the context alive; once it is cleared,
   * updateBadgeBounds does nothing and an over-limit getBadgeText returns an empty string.
   */
  @NonNull public final WeakReference<Context> contextRef;

  /**
   * Background shape: updateBadgeBounds sets its corner size and bounds, and draw paints it before
   * the text.
   */
  @NonNull public final MaterialShapeDrawable shapeDrawable;
  /**
   * Measures the text width for long badges and supplies the paint used to draw the number; it
   * reports text size changes through onTextSizeChange.
   */
  @NonNull public final TextDrawableHelper textDrawableHelper;
  /**
   * Most recent badge rectangle, also reported as the intrinsic width and height.
   */
  @NonNull public final Rect badgeBounds;

  /**
   * Half size of the dot badge shown when no number is set.
   */
  public final float badgeRadius;
  /**
   * Half height of any numbered badge, and also its half width while the number is 9 or less.
   */
  public final float badgeWithTextRadius;
  /**
   * Added to half the text width once the number reaches 10.
   */
  public final float longTextHorizontalPadding;

  @NonNull public final BadgeState badgeState;
  /**
   * Largest number shown in full; anything above it is shown capped with a "+".
   */
  public int maxCharacterCount;

  /**
   * Always set equal to the half height in updateBadgeBounds, so the short ends are fully rounded.
   */
  public float cornerRadius;
  public float halfBadgeWidth;
  public float halfBadgeHeight;

  /**
   * Badge center, in the custom parent's coordinates when one is set, otherwise in the anchor's
   * drawing coordinates; draw centers the text here.
   */
  public float centerX;
  public float centerY;

  /** The anchor view to which the badge is attached. */
  @Nullable public WeakReference<View> anchorViewRef;

  /** The parent for the view that the badge is attached to. */
  @Nullable public WeakReference<FrameLayout> anchorParentRef;

  /**
   * badgeState must exist before maxCharacterCount is derived from its maxLength. The
   * updateBadgeBounds call below returns at once, since no anchor has been attached yet.
   */
  public BadgeDrawable(@NonNull Context context) {
    contextRef = new WeakReference<>(context);
    // Fails fast when the context's theme is not a Material Components theme.
    ThemeEnforcement.checkMaterialTheme(context);
    Resources res = context.getResources();
    badgeBounds = new Rect();

    shapeDrawable = new MaterialShapeDrawable();

    badgeRadius = res.getDimensionPixelSize(R.dimen.mtrl_badge_radius);
    longTextHorizontalPadding = res.getDimensionPixelSize(R.dimen.mtrl_badge_long_text_horizontal_padding);
    badgeWithTextRadius = res.getDimensionPixelSize(R.dimen.mtrl_badge_with_text_radius);

    textDrawableHelper = new TextDrawableHelper(this);
    // With CENTER alignment the x passed to drawText is the middle of the text, so draw can pass
    // centerX directly.
    textDrawableHelper.getTextPaint().setTextAlign(Paint.Align.CENTER);
    badgeState = new BadgeState(context);
    // The largest number of maxLength digits, so the default of 4 digits caps at 999.
    maxCharacterCount = (int) Math.pow(10, badgeState.maxLength - 1) - 1;
    Context themedContext = contextRef.get();
    if (themedContext != null) {
      TextAppearance textAppearance =
          new TextAppearance(themedContext, R.style.TextAppearance_MaterialComponents_Badge);
      // The appearance was just created, so this reference check always passes and the helper
      // always takes it.
      if (textDrawableHelper.getTextAppearance() != textAppearance) {
        Context currentContext = contextRef.get();
        if (currentContext != null) {
          textDrawableHelper.setTextAppearance(textAppearance, currentContext);
          updateBadgeBounds();
        }
      }
    }
  }

  /**
   * A dot badge reports 0, so the size checks in updateBadgeBounds and getBadgeText treat it like
   * a single digit.
   */
  public int getNumber() {
    if (!hasNumber()) {
      return 0;
    }
    return badgeState.number;
  }

  @Override
  public void draw(@NonNull Canvas canvas) {
    // Nothing is painted for empty bounds (no anchor measured yet), zero alpha or a hidden
    // drawable.
    if (getBounds().isEmpty() || badgeState.alpha == 0 || !isVisible()) {
      return;
    }
    shapeDrawable.draw(canvas);
    if (hasNumber()) {
      Rect textBounds = new Rect();
      String badgeText = getBadgeText();
      textDrawableHelper.getTextPaint().getTextBounds(badgeText, 0, badgeText.length(), textBounds);
      // drawText takes the baseline as y, so adding half the measured text height lowers it to
      // roughly center the glyphs on centerY; the int division drops a half pixel, e.g. a height
      // of 15 adds 7.
      canvas.drawText(badgeText, centerX, centerY + textBounds.height() / 2, textDrawableHelper.getTextPaint());
    }
  }

  /**
   * -1 is the no-number marker that BadgeState starts with.
   */
  public boolean hasNumber() {
    return badgeState.number != -1;
  }

  @Override
  public int getOpacity() {
    // Translucent because the rounded corners and adjustable alpha leave see-through pixels.
    return PixelFormat.TRANSLUCENT;
  }

  /**
   * Attaches this BadgeDrawable to the given anchor view and optional custom parent, turning off
   * child clipping on the anchor's parent.
   *
   * @param anchor the view to attach the BadgeDrawable to
   */
  public void attachToView(@NonNull View anchor, @Nullable FrameLayout anchorParent) {
    // The anchor must already have a ViewGroup parent. Clipping is switched off there because the
    // badge is centered near the anchor's edge and would be cut where it overhangs.
    anchorViewRef = new WeakReference<>(anchor);
    anchorParentRef = new WeakReference<>(anchorParent);

    ViewGroup anchorParentGroup = (ViewGroup) anchor.getParent();
    anchorParentGroup.setClipChildren(false);
    anchorParentGroup.setClipToPadding(false);
    updateBadgeBounds();
    invalidateSelf();
  }

  // Calculates the badge position with given anchor view and offset.
  public final void updateBadgeBounds() {
    // Without a context or an attached anchor there is nothing to measure against, so the previous
    // bounds are kept.
    Context context = contextRef.get();
    View anchorView = anchorViewRef != null ? anchorViewRef.get() : null;
    if (context == null || anchorView == null) {
      return;
    }

    // Copy of the previous bounds, compared at the end to skip setBounds when nothing moved.
    Rect oldBounds = new Rect();
    oldBounds.set(badgeBounds);
    // Set anchorRect to the bound of the anchor view.
    Rect anchorRect = new Rect();
    anchorView.getDrawingRect(anchorRect);

    // When a custom parent is set, the anchor must be its descendant; the rect is moved into the
    // parent's coordinates so the badge lines up there.
    ViewGroup anchorParentView = anchorParentRef != null ? anchorParentRef.get() : null;
    if (anchorParentView != null) {
      anchorParentView.offsetDescendantRectToMyCoords(anchorView, anchorRect);
    }

    // Only the two BOTTOM combinations measure from the bottom edge; every other gravity,
    // including the default 0, measures from the top edge.
    centerY = badgeState.gravity == (Gravity.BOTTOM | Gravity.END)
                    || badgeState.gravity == (Gravity.BOTTOM | Gravity.START)
            ? anchorRect.bottom - badgeState.verticalOffset
            : anchorRect.top + badgeState.verticalOffset;

    // Dot badges also take this branch, since getNumber returns 0 for them; the radius then
    // depends on whether a number is set.
    if (getNumber() <= 9) {
      // Set center==height==width for dot style or single digit badge.
      cornerRadius = halfBadgeHeight = halfBadgeWidth = !hasNumber()
              ? badgeRadius
              : badgeWithTextRadius;
    } else {
      // Adjust the width based on the number of the characters
      cornerRadius = halfBadgeHeight = badgeWithTextRadius;
      // The helper keeps its last width until told the text may have changed.
      textDrawableHelper.setTextWidthDirty(true);
      // Example: for 42 with text 20 px wide and 4 px padding, halfBadgeWidth = 20 / 2 + 4 = 14.
      halfBadgeWidth =
          textDrawableHelper.getTextWidth(getBadgeText()) / 2f
              + longTextHorizontalPadding;
    }

    // Numbered and dot badges use different edge offsets.
    int padding =
        context
            .getResources()
            .getDimensionPixelSize(
                hasNumber()
                    ? R.dimen.mtrl_badge_text_horizontal_edge_offset
                    : R.dimen.mtrl_badge_horizontal_edge_offset);

    // The badge goes to the left edge for START gravities in left-to-right layouts and for all
    // other gravities in right-to-left ones. Example: gravity 0 in LTR, anchor right 100, half
    // width 8, padding 4, offset 0 gives centerX = 100 + 8 - 4 = 104.
    if (badgeState.gravity == (Gravity.TOP | Gravity.START)
        || badgeState.gravity == (Gravity.BOTTOM | Gravity.START)
        ? ViewCompat.getLayoutDirection(anchorView) == ViewCompat.LAYOUT_DIRECTION_LTR
        : ViewCompat.getLayoutDirection(anchorView) != ViewCompat.LAYOUT_DIRECTION_LTR) {
      // On the left edge, padding and offset move the badge right, toward the anchor's inside.
      centerX = anchorRect.left - halfBadgeWidth + padding + badgeState.horizontalOffset;
    } else {
      centerX = anchorRect.right + halfBadgeWidth - padding - badgeState.horizontalOffset;
    }

    // Float edges are truncated to whole pixels.
    badgeBounds.set(
        (int) (centerX - halfBadgeWidth),
        (int) (centerY - halfBadgeHeight),
        (int) (centerX + halfBadgeWidth),
        (int) (centerY + halfBadgeHeight));

    // Update the bounds of the drawable
    shapeDrawable.setShapeAppearanceModel(shapeDrawable.getShapeAppearanceModel().withCornerSize(cornerRadius));
    shapeDrawable.invalidateSelf();

    // setBounds is only called when the bounds actually changed.
    if (!oldBounds.equals(badgeBounds)) {
      shapeDrawable.setBounds(badgeBounds);
    }
  }

  @Override
  public int getAlpha() {
    return badgeState.alpha;
  }

  @Override
  public void setAlpha(int alpha) {
    // Alpha is stored in badgeState and applied to the text paint; the shape's own alpha is not
    // changed here.
    badgeState.alpha = alpha;
    textDrawableHelper.getTextPaint().setAlpha(alpha);
    invalidateSelf();
  }

  @Override
  public void setColorFilter(ColorFilter colorFilter) {
    // No-op.
  }

  @Override
  public int getIntrinsicWidth() {
    // 0 until updateBadgeBounds has run with an attached anchor.
    return badgeBounds.width();
  }

  @Override
  public int getIntrinsicHeight() {
    return badgeBounds.height();
  }

  @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
  @Override
  public void onTextSizeChange() {
    // A text size change only requests a redraw; the bounds are not recomputed here.
    invalidateSelf();
  }

  // Returns the number, or the capped number with a "+" suffix when it exceeds maxCharacterCount.
  @NonNull
  public final String getBadgeText() {
    // With the default maxLength of 4, 999 goes through the locale's number format, while 1000
    // formats the suffix string resource with 999 and "+".
    if (getNumber() <= maxCharacterCount) {
      return NumberFormat.getInstance().format(getNumber());
    }
    Context context = contextRef.get();
    if (context == null) {
      // Without a context the resource string cannot be loaded, so an empty string is returned.
      return "";
    }
    return context.getString(R.string.mtrl_exceed_max_badge_number_suffix, maxCharacterCount, "+");
  }

  @Nullable
  public FrameLayout getCustomBadgeParent() {
    return anchorParentRef != null ? anchorParentRef.get() : null;
  }

  @Override
  public boolean isStateful() {
    // Reports that the badge looks the same in every view state.
    return false;
  }

  @Override
  public boolean onStateChange(int[] state) {
    return super.onStateChange(state);
  }

  /**
   * Holds the adjustable badge values; writeToParcel and the Parcel constructor must keep the same
   * field order.
   */
  @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
  public static final class BadgeState implements Parcelable {

    /** Alpha value used for opaque. */
    private static final int MAX_ALPHA = 255;

    @ColorInt public int backgroundColor;
    @ColorInt public int badgeTextColor;
    public int alpha;
    public int number;
    public int maxLength;
    @Nullable public CharSequence contentDescription;
    @PluralsRes public int contentDescriptionQuantityRes;
    @StringRes public int contentDescriptionExceedsMaxRes;
    public int gravity;
    @Dimension(unit = Dimension.PX) public int horizontalOffset;
    @Dimension(unit = Dimension.PX) public int verticalOffset;
    public boolean visible;

    public BadgeState(@NonNull Context context) {
      // Defaults: fully opaque, no number, and four digits, which the drawable turns into a cap of
      // 999.
      alpha = MAX_ALPHA;
      number = -1;
      maxLength = 4;

      // Reads the badge text appearance; only its text color is kept.
      TypedArray a =
          context.obtainStyledAttributes(
              R.style.TextAppearance_MaterialComponents_Badge, Styleable.TextAppearance);
      a.getDimension(0, 0.0F);
      ColorStateList textColor = MaterialResources.getColorStateList(context, a, 3);
      MaterialResources.getColorStateList(context, a, 4);
      MaterialResources.getColorStateList(context, a, 5);
      a.getInt(2, 0);
      a.getInt(1, 1);
      int fontFamilyIndex = 12;
      if (!a.hasValue(12)) {
        fontFamilyIndex = 10;
      }
      a.getResourceId(fontFamilyIndex, 0);
      a.getString(fontFamilyIndex);
      a.getBoolean(14, false);
      MaterialResources.getColorStateList(context, a, 6);
      a.getFloat(7, 0.0F);
      a.getFloat(8, 0.0F);
      a.getFloat(9, 0.0F);
      // All reads must finish before recycle, after which the array may not be used.
      a.recycle();

      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
        TypedArray totalCustomFontAttrs =
            context.obtainStyledAttributes(
                R.style.TextAppearance_MaterialComponents_Badge, R.styleable.MaterialTextAppearance);
        totalCustomFontAttrs.hasValue(0);
        totalCustomFontAttrs.getFloat(0, 0.0F);
        totalCustomFontAttrs.recycle();
      }
      // Only the default color of the state list is kept, so per-state text colors are dropped.
      badgeTextColor = textColor.getDefaultColor();
      contentDescription = context.getString(
              R.string.mtrl_badge_numberless_content_description);
      contentDescriptionQuantityRes = R.plurals.mtrl_badge_content_description;
      contentDescriptionExceedsMaxRes =
          R.string.mtrl_exceed_max_badge_number_content_description;
      visible = true;
    }

    /**
     * Fields are read back in exactly the order writeToParcel wrote them;
     * contentDescriptionExceedsMaxRes is not in the parcel and stays 0.
     */
    public BadgeState(@NonNull Parcel in) {
      alpha = MAX_ALPHA;
      number = -1;
      backgroundColor = in.readInt();
      badgeTextColor = in.readInt();
      alpha = in.readInt();
      number = in.readInt();
      maxLength = in.readInt();
      contentDescription = in.readString();
      contentDescriptionQuantityRes = in.readInt();
      gravity = in.readInt();
      horizontalOffset = in.readInt();
      verticalOffset = in.readInt();
      // visible travels as 1 or 0.
      visible = in.readInt() != 0;
    }

    @Override
    public int describeContents() {
      return 0;
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
      dest.writeInt(backgroundColor);
      dest.writeInt(badgeTextColor);
      dest.writeInt(alpha);
      dest.writeInt(number);
      dest.writeInt(maxLength);
      // contentDescription must be non-null here; it is written as a plain String.
      dest.writeString(contentDescription.toString());
      dest.writeInt(contentDescriptionQuantityRes);
      dest.writeInt(gravity);
      dest.writeInt(horizontalOffset);
      dest.writeInt(verticalOffset);
      dest.writeInt(visible ? 1 : 0);
    }

    /**
     * Used by the framework to rebuild BadgeState objects from a Parcel.
     */
    public static final Creator<BadgeState> CREATOR =
        new Creator<BadgeState>() {
          @NonNull
          @Override
          public BadgeState createFromParcel(@NonNull Parcel parcel) {
            return new BadgeState(parcel);
          }

          @NonNull
          @Override
          public BadgeState[] newArray(int size) {
            return new BadgeState[size];
          }
        };
  }
}
