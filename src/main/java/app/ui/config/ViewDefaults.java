/*
 * Reads theme values from a Context once, at construction, into final fields: a boolean attribute
 * through MaterialAttributes.resolve, three integers through MaterialColors.getColor, and the
 * display density.
 */
package app.ui.config;

import com.google.android.material.resources.MaterialAttributes;

import android.content.Context;
import android.util.TypedValue;

import com.google.android.material.color.MaterialColors;

public final class ViewDefaults {
    public final boolean enabled;
    public final int elevation;
    public final int spacing;
    public final int cornerRadius;
    public final float density;

    public ViewDefaults(Context context) {
        var spacingValue = MaterialAttributes.resolve(
            context,
            2130968959
        );
        // True only when the attribute resolves, is a boolean and has non-zero data; a missing
        // attribute gives false.
        this.enabled = (spacingValue != null)
            &&
            (spacingValue.type == TypedValue.TYPE_INT_BOOLEAN)
            && (spacingValue.data != 0);

        // The third argument is returned when the theme lacks the attribute, so missing values
        // become 0.
        this.elevation = MaterialColors.getColor(
            context,
            2130968958,
            0
        );
        this.spacing = MaterialColors.getColor(
            context,
            2130968957,
            0
        );
        this.cornerRadius = MaterialColors.getColor(
            context,
            2130968840,
            0
        );

        this.density = context.getResources()
            .getDisplayMetrics()
            .density;
    }

    /**
     * Math.round of 5.1000000000000005 yields the long 5, which the cast turns into the int 5.
     */
    public static final int DEFAULT_SCALE = (int) Math.round(
        5.1000000000000005
    );
}
