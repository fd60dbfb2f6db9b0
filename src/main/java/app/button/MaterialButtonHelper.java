package app.button;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.RippleDrawable;
import android.os.Build;

import com.google.android.material.color.MaterialColors;

import com.google.android.material.button.MaterialButton;
import com.zennovia.R;

import androidx.core.graphics.drawable.DrawableCompat;

import com.google.android.material.ripple.RippleDrawableCompat;
import com.google.android.material.ripple.RippleUtils;

import com.google.android.material.shape.MaterialShapeDrawable;
import com.google.android.material.shape.ShapeAppearanceModel;
import com.google.android.material.shape.Shapeable;

import androidx.core.view.ViewCompat;

/**
 * Builds and updates the background of a {@link MaterialButton}: the tinted shape, the stroke,
 * the inner surface and the ripple.
 */
public final class MaterialButtonHelper {

    /** Always true, so the background is always built around a {@link RippleDrawable}. */
    public static final boolean IS_LOLLIPOP_OR_LATER = true;
    /**
     * True on API 22 and below. On those versions setShapeAppearance rebuilds the whole background
     * instead of updating the existing drawables.
     */
    public static final boolean IS_PRE_LOLLIPOP_MR1;

    static {
        IS_PRE_LOLLIPOP_MR1 = Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP_MR1;
    }

    /** The current shape set to the {@link MaterialShapeDrawable} backing the button background. */
    public ShapeAppearanceModel shapeAppearance;

    /**
     * When true, setShapeAppearance and updateInsets do not rebuild the background.
     */
    public boolean suppressUpdate = false;

    public boolean isLoading = false;

    /**
     * Applied to the background shape drawable each time updateBackground builds it.
     */
    public int elevation;
    public boolean pendingUpdate;

    /**
     * The button's background: the ripple drawable, or the layer list of surface, shape and mask
     * drawables when the ripple is not used. Kept to reach its layers later.
     */
    public LayerDrawable buttonBackground;

    /**
     * Insets of the shape layers inside the ripple. updateInsets shifts the padding by the change
     * in the top and bottom insets.
     */
    public int insetTop;
    public int insetLeft;
    public int insetBottom;
    public int insetRight;

    /** The stroke color for the outer border of the button. */
    public ColorStateList strokeColor;

    /** The stroke width on the {@link MaterialButton}. */
    public int strokeWidth;

    public ColorStateList backgroundTint;
    public PorterDuff.Mode tintMode;

    public int cornerRadius;

    public ColorStateList rippleColor;

    public Drawable maskDrawable;

    public final MaterialButton materialButton;

    /** Whether the surface stroke is drawn in the theme's colorSurface instead of transparent. */
    public boolean useColorSurface = false;

    public MaterialButtonHelper(MaterialButton button, ShapeAppearanceModel shapeAppearance) {
        materialButton = button;
        this.shapeAppearance = shapeAppearance;
    }

    public boolean drawableEnabled = true;

    /**
     * Returns the mask layer. The ripple background has two layers, content and mask, so it
     * returns layer 1. A three-layer list returns layer 2. With no background, or fewer than two
     * layers, it returns null.
     */
    public final Shapeable getRippleShape() {
        if (buttonBackground != null && buttonBackground.getNumberOfLayers() > 1) {
            return (Shapeable)
                    (buttonBackground.getNumberOfLayers() > 2
                            ? buttonBackground.getDrawable(2)
                            : buttonBackground.getDrawable(1));
        } else {
            return null;
        }
    }

    /**
     * Returns the background shape drawable, or the inner surface drawable when {@code getSurface}
     * is true. Returns null while there is no background.
     */
    public final MaterialShapeDrawable getShapeDrawable(boolean getSurface) {
        if (buttonBackground == null || buttonBackground.getNumberOfLayers() <= 0) {
            return null;
        }
        // With the ripple, layer 0 is the InsetDrawable around the surface and shape list. The
        // index constants must match the array order built in updateBackground.
        return (MaterialShapeDrawable)
                (IS_LOLLIPOP_OR_LATER
                        ? ((LayerDrawable) ((InsetDrawable) buttonBackground.getDrawable(0)).getDrawable())
                        : buttonBackground)
                        .getDrawable(getSurface ? innerSurfaceLayerIndex : backgroundLayerIndex);
    }

    public final void setShapeAppearance(ShapeAppearanceModel shapeAppearance) {
        this.shapeAppearance = shapeAppearance;
        // When updates are suppressed, even on old versions, the model goes to whichever existing
        // drawables are found. Before the first build only the field changes.
        if (IS_PRE_LOLLIPOP_MR1 && !suppressUpdate) {

            // Rebuild the background and restore the padding it may have changed.
            final int paddingStart = ViewCompat.getPaddingStart(materialButton);
            final int paddingTop = materialButton.getPaddingTop();
            final int paddingEnd = ViewCompat.getPaddingEnd(materialButton);
            final int paddingBottom = materialButton.getPaddingBottom();

            updateBackground();

            ViewCompat.setPaddingRelative(materialButton, paddingStart, paddingTop, paddingEnd, paddingBottom);

        } else {

            if (getShapeDrawable(false) != null) {
                getShapeDrawable(false).setShapeAppearanceModel(shapeAppearance);
            }
            if (getShapeDrawable(true) != null) {
                getShapeDrawable(true).setShapeAppearanceModel(shapeAppearance);
            }
            if (getRippleShape() != null) {
                getRippleShape().setShapeAppearanceModel(shapeAppearance);
            }
        }
    }

    /**
     * Sets the top and bottom insets of the background and shifts the button's padding by the
     * change of each inset.
     */
    public final void updateInsets(int insetTop, int insetBottom) {
        final int paddingStart = ViewCompat.getPaddingStart(materialButton);
        final int paddingTop = materialButton.getPaddingTop();
        final int paddingEnd = ViewCompat.getPaddingEnd(materialButton);
        final int paddingBottom = materialButton.getPaddingBottom();


        // The old insets are kept to shift the padding. Example: insetTop 6 to 10 with paddingTop
        // 14 gives paddingTop 18.
        int oldInsetTop = this.insetTop;
        int oldInsetBottom = this.insetBottom;

        this.insetBottom = insetBottom;
        this.insetTop = insetTop;

        // The new insets are stored even when suppressed, so the next rebuild uses them. The
        // padding is shifted in either case.
        if (!suppressUpdate) {
            updateBackground();
        }

        ViewCompat.setPaddingRelative(
                materialButton,
                paddingStart,
                paddingTop + insetTop - oldInsetTop,
                paddingEnd,
                paddingBottom + insetBottom - oldInsetBottom);
    }

    /**
     * Builds a new background from the current shape, insets, tint, stroke and ripple color and
     * sets it on the button.
     */
    public final void updateBackground() {

        MaterialShapeDrawable materialShapeDrawable = new MaterialShapeDrawable(shapeAppearance);
        materialShapeDrawable.initializeElevationOverlay(materialButton.getContext());
        DrawableCompat.setTintList(materialShapeDrawable, backgroundTint);
        if (tintMode != null) {
            DrawableCompat.setTintMode(materialShapeDrawable, tintMode);
        }

        materialShapeDrawable.setStroke(strokeWidth, strokeColor);

        // Transparent fill with only a stroke. It sits at layer 0, under the tinted shape.
        MaterialShapeDrawable innerSurfaceDrawable = new MaterialShapeDrawable(shapeAppearance);
        innerSurfaceDrawable.setTint(Color.TRANSPARENT);
        innerSurfaceDrawable.setStroke(
                strokeWidth,
                useColorSurface
                        ? MaterialColors.getColor(materialButton, R.attr.colorSurface)
                        : Color.TRANSPARENT);

        final Drawable rippleDrawable;
        if (IS_LOLLIPOP_OR_LATER) {
            // Only the mask's shape and alpha bound the ripple, so its white tint is never drawn.
            maskDrawable = new MaterialShapeDrawable(shapeAppearance);
            DrawableCompat.setTint(maskDrawable, Color.WHITE);
            ColorStateList rippleColor = RippleUtils.sanitizeRippleDrawableColor(this.rippleColor);
            // buttonBackground holds the RippleDrawable itself. The order surface then shape must
            // stay in step with innerSurfaceLayerIndex and backgroundLayerIndex.
            rippleDrawable = buttonBackground =
                    new RippleDrawable(
                            rippleColor,
                            new InsetDrawable(
                                    new LayerDrawable(
                                            new Drawable[]{innerSurfaceDrawable, materialShapeDrawable}),
                                    insetLeft, insetTop, insetRight, insetBottom),
                            maskDrawable);
        } else {
            maskDrawable = new RippleDrawableCompat(shapeAppearance);
            DrawableCompat.setTintList(maskDrawable, RippleUtils.sanitizeRippleDrawableColor(rippleColor));
            buttonBackground =
                    new LayerDrawable(new Drawable[]{innerSurfaceDrawable, materialShapeDrawable, maskDrawable});
            rippleDrawable =
                    new InsetDrawable(buttonBackground, insetLeft, insetTop, insetRight, insetBottom);
        }

        // buttonBackground is already assigned, so getShapeDrawable below reads the new layers.
        materialButton.setBackgroundDrawable(rippleDrawable);

        MaterialShapeDrawable shapeDrawable = getShapeDrawable(false);
        if (shapeDrawable != null) {

            // The fresh drawable gets the button's elevation and current drawable state, so it
            // does not start in a default state.
            shapeDrawable.setElevation(elevation);

            shapeDrawable.setState(materialButton.getDrawableState());
        }
    }

    /**
     * Updates the stroke of the background shape drawable and of the inner surface drawable.
     */
    public final void updateStroke() {
        // Both stay null before the first updateBackground. The surface stroke is only updated
        // when the background shape exists.
        MaterialShapeDrawable backgroundDrawable = getShapeDrawable(false);
        MaterialShapeDrawable rippleDrawable = getShapeDrawable(true);
        if (backgroundDrawable != null) {
            backgroundDrawable.setStroke(strokeWidth, strokeColor);
            if (rippleDrawable != null) {
                rippleDrawable.setStroke(
                        strokeWidth, useColorSurface ? MaterialColors.getColor(materialButton, R.attr.colorSurface) : Color.TRANSPARENT);
            }
        }
    }

    /**
     * Positions inside the inner LayerDrawable, set by the array order in updateBackground.
     */
    private static final int backgroundLayerIndex = 1;
    private static final int innerSurfaceLayerIndex = 0;
}
