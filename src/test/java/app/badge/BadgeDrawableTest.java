/*
 * Robolectric tests of BadgeDrawable against a real MainActivity. Before every test, attachBadge
 * builds a fresh activity and attaches a new badge to its exit button, so no test sees another's
 * state. The tests write badgeState fields directly and call updateBadgeBounds themselves to
 * recompute the geometry fields. They then check those fields, the pixels that draw paints, a
 * parcel round trip of the state, and the theme check in the constructor. Native graphics mode
 * makes draw paint real pixels into the Bitmap so they can be read back.
 */
package app.badge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Parcel;
import android.view.View;

import androidx.appcompat.view.ContextThemeWrapper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import dalrerix.math.decimal.binary.octal.hex.converter.MainActivity;
import dalrerix.math.decimal.binary.octal.hex.converter.R;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BadgeDrawableTest {

    MainActivity activity;
    View anchor;
    BadgeDrawable badge;

    @Before
    public void attachBadge() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        anchor = activity.findViewById(R.id.btn_exit);
        badge = new BadgeDrawable(activity);
        badge.attachToView(anchor, null);
    }

    @Test
    public void sizesAroundTheAnchorCornerAndDrawsItsNumber() {
        // With text, the badge overlaps the anchor by this offset, so the expected centre is
        // anchor width plus radius minus offset; for a 100 px anchor, radius 9 and offset 3, that
        // is 106.
        int textOverlap = activity.getResources().getDimensionPixelSize(R.dimen.mtrl_badge_text_horizontal_edge_offset);
        badge.badgeState.number = 5;
        // A direct field write runs no code, so updateBadgeBounds must be called to recompute the
        // size and centre fields.
        badge.updateBadgeBounds();
        assertEquals("5", badge.getBadgeText());
        assertEquals(badge.badgeWithTextRadius, badge.halfBadgeWidth, 0f);
        assertEquals(anchor.getWidth() + badge.badgeWithTextRadius - textOverlap, badge.centerX, 0f);
        assertEquals(0f, badge.centerY, 0f);
        assertEquals(2 * (int) badge.badgeWithTextRadius, badge.getIntrinsicWidth());
        assertEquals(2 * (int) badge.badgeWithTextRadius, badge.getIntrinsicHeight());

        // The bitmap is 50 px high and shifted down 25 px, so a badge centred on the anchor's top
        // edge at y 0 lands wholly inside it, with its centre on row 25.
        Bitmap bitmap = Bitmap.createBitmap(anchor.getWidth() + 50, 50, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.translate(0, 25);
        badge.setBounds(badge.badgeBounds);
        badge.draw(canvas);
        assertNotEquals(Color.TRANSPARENT, bitmap.getPixel((int) badge.centerX, 25));
        // The corner of the square bounds lies outside the round badge, so it must stay
        // transparent.
        assertEquals(Color.TRANSPARENT, bitmap.getPixel(badge.badgeBounds.left, 25 + badge.badgeBounds.top));

        // A number past what fits is shown as 999+, and the longer text widens the badge beyond
        // its radius.
        badge.badgeState.number = 1000;
        badge.updateBadgeBounds();
        assertEquals("999+", badge.getBadgeText());
        assertTrue(badge.halfBadgeWidth > badge.badgeWithTextRadius);
    }

    @Test
    public void numberlessBadgeIsADotAndATransparentOneDrawsNothing() {
        int dotOverlap = activity.getResources().getDimensionPixelSize(R.dimen.mtrl_badge_horizontal_edge_offset);
        // A new badge has number 0 and is drawn as a plain dot of badgeRadius, positioned with the
        // separate dot edge offset.
        assertEquals(0, badge.getNumber());
        assertEquals(badge.badgeRadius, badge.halfBadgeWidth, 0f);
        assertEquals(anchor.getWidth() + badge.badgeRadius - dotOverlap, badge.centerX, 0f);

        Bitmap bitmap = Bitmap.createBitmap(anchor.getWidth() + 50, 50, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.translate(0, 25);
        badge.setBounds(badge.badgeBounds);
        badge.setAlpha(0);
        badge.draw(canvas);
        assertEquals(Color.TRANSPARENT, bitmap.getPixel((int) badge.centerX, 25));
        badge.setAlpha(255);
        badge.draw(canvas);
        assertNotEquals(Color.TRANSPARENT, bitmap.getPixel((int) badge.centerX, 25));
    }

    @Test
    public void stateSurvivesAParcel() {
        BadgeDrawable.BadgeState state = badge.badgeState;
        state.number = 42;
        state.maxLength = 3;
        state.backgroundColor = Color.RED;
        state.gravity = 8388661;
        state.horizontalOffset = 2;
        state.verticalOffset = 5;
        state.visible = false;
        Parcel parcel = Parcel.obtain();
        state.writeToParcel(parcel, 0);
        // Rewinding to 0 is needed before reading, or the read would start past the written data.
        parcel.setDataPosition(0);
        BadgeDrawable.BadgeState copy = BadgeDrawable.BadgeState.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        assertEquals(42, copy.number);
        assertEquals(3, copy.maxLength);
        assertEquals(Color.RED, copy.backgroundColor);
        assertEquals(state.badgeTextColor, copy.badgeTextColor);
        // alpha was never set here, so this checks that the default of 255 also survives the
        // parcel.
        assertEquals(255, copy.alpha);
        assertEquals(state.contentDescription.toString(), copy.contentDescription);
        assertEquals(state.contentDescriptionQuantityRes, copy.contentDescriptionQuantityRes);
        assertEquals(8388661, copy.gravity);
        assertEquals(2, copy.horizontalOffset);
        assertEquals(5, copy.verticalOffset);
        assertEquals(false, copy.visible);
    }

    @Test
    public void needsAMaterialComponentsTheme() {
        Resources.Theme appCompat = activity.getResources().newTheme();
        appCompat.applyStyle(R.style.Theme_AppCompat_Light, true);
        assertThrows(IllegalArgumentException.class,
                () -> new BadgeDrawable(new ContextThemeWrapper(activity, appCompat)));
    }
}
