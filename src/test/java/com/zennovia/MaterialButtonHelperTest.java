/*
 * Tests MaterialButtonHelper on a MaterialButton themed with AppTheme: building the background,
 * updating the stroke and shape, moving padding when insets change, and picking the ripple mask
 * layer. helper() sets the colours, stroke and top inset directly before any update, so every
 * expected value below follows from those settings.
 */
package com.zennovia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.RippleDrawable;
import android.view.ContextThemeWrapper;

import app.button.MaterialButtonHelper;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.shape.MaterialShapeDrawable;
import com.google.android.material.shape.ShapeAppearanceModel;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class MaterialButtonHelperTest extends AppTest {
    static MaterialButtonHelper helper() {
        MaterialButton button = new MaterialButton(new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
        // The starting shape has 8-unit corners. insetTop is 6 and insetBottom keeps its default
        // of 0, which the padding numbers below rely on.
        MaterialButtonHelper helper = new MaterialButtonHelper(button, ShapeAppearanceModel.builder().setAllCornerSizes(8).build());
        helper.backgroundTint = ColorStateList.valueOf(Color.RED);
        helper.strokeWidth = 3;
        helper.strokeColor = ColorStateList.valueOf(Color.BLUE);
        helper.rippleColor = ColorStateList.valueOf(Color.GREEN);
        helper.insetTop = 6;
        return helper;
    }

    @Test
    public void buildsTheBackgroundAndUpdatesItsShapeAndStroke() {
        MaterialButtonHelper helper = helper();
        // Before updateBackground there is no background, so both getters give null and
        // updateStroke must not fail.
        assertNull(helper.getShapeDrawable(false));
        assertNull(helper.getRippleShape());
        helper.updateStroke();

        helper.updateBackground();
        RippleDrawable ripple = (RippleDrawable) helper.materialButton.getBackground();
        // The background placed on the button is the same RippleDrawable the helper keeps in
        // buttonBackground.
        assertSame(helper.buttonBackground, ripple);
        MaterialShapeDrawable shape = helper.getShapeDrawable(false);
        MaterialShapeDrawable surface = helper.getShapeDrawable(true);
        // Two separate shape layers are built: the stroked shape and a surface layer. The surface
        // stroke stays transparent while useColorSurface is off.
        assertNotSame(shape, surface);
        assertEquals(3f, shape.getStrokeWidth(), 0f);
        assertEquals(Color.BLUE, shape.getStrokeColor().getDefaultColor());
        assertEquals(Color.TRANSPARENT, surface.getStrokeColor().getDefaultColor());
        // The ripple's mask layer is the shape that getRippleShape returns.
        assertSame(ripple.findDrawableByLayerId(android.R.id.mask), helper.getRippleShape());

        helper.strokeWidth = 5;
        helper.useColorSurface = true;
        // updateStroke changes the existing drawables in place. The new width reaches the same
        // shape, and with useColorSurface on, the surface stroke turns white.
        helper.updateStroke();
        assertEquals(5f, shape.getStrokeWidth(), 0f);
        assertEquals(Color.WHITE, surface.getStrokeColor().getDefaultColor());

        ShapeAppearanceModel round = ShapeAppearanceModel.builder().setAllCornerSizes(20).build();
        // One call pushes the new model to the shape, the surface and the ripple mask alike.
        helper.setShapeAppearance(round);
        assertSame(round, shape.getShapeAppearanceModel());
        assertSame(round, surface.getShapeAppearanceModel());
        assertSame(round, helper.getRippleShape().getShapeAppearanceModel());
    }

    @Test
    public void changingTheInsetsShiftsThePaddingEvenWhenTheRebuildIsSuppressed() {
        MaterialButtonHelper helper = helper();
        helper.updateBackground();
        helper.materialButton.setPaddingRelative(4, 14, 4, 14);
        // Padding moves by the change in each inset: top 14 + (10 - 6) = 18 and bottom 14 + (2 -
        // 0) = 16. The start padding is untouched.
        helper.updateInsets(10, 2);
        assertEquals(18, helper.materialButton.getPaddingTop());
        assertEquals(16, helper.materialButton.getPaddingBottom());
        assertEquals(4, helper.materialButton.getPaddingStart());

        Drawable built = helper.materialButton.getBackground();
        helper.suppressUpdate = true;
        // Going back to 6 and 0 undoes the shift (18 - 4 = 14, 16 - 2 = 14). With suppressUpdate
        // set, the background object stays the same.
        helper.updateInsets(6, 0);
        assertEquals(14, helper.materialButton.getPaddingTop());
        assertEquals(14, helper.materialButton.getPaddingBottom());
        assertSame(built, helper.materialButton.getBackground());
    }

    @Test
    public void theRippleShapeIsTheLastOfTwoOrTheThirdOfThreeLayers() {
        MaterialButtonHelper helper = helper();
        MaterialShapeDrawable[] layers = {new MaterialShapeDrawable(), new MaterialShapeDrawable(), new MaterialShapeDrawable()};
        // A single layer has no ripple mask, so the result is null. With two layers the mask is
        // index 1, and with three it is index 2.
        helper.buttonBackground = new LayerDrawable(new Drawable[] {layers[0]});
        assertNull(helper.getRippleShape());
        helper.buttonBackground = new LayerDrawable(new Drawable[] {layers[0], layers[1]});
        assertSame(layers[1], helper.getRippleShape());
        helper.buttonBackground = new LayerDrawable(layers);
        assertSame(layers[2], helper.getRippleShape());
    }
}
