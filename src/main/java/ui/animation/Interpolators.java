/*
 * Holds shared Android interpolator instances and two helpers that interpolate linearly from a
 * start value to an end value by a fraction.
 */
package ui.animation;

import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import androidx.interpolator.view.animation.FastOutLinearInInterpolator;
import androidx.interpolator.view.animation.FastOutSlowInInterpolator;
import androidx.interpolator.view.animation.LinearOutSlowInInterpolator;

public class Interpolators {

    public static final Interpolator linearInterpolator = new LinearInterpolator();
    public static final Interpolator easeInOutInterpolator = new FastOutSlowInInterpolator();
    public static final Interpolator easeInInterpolator = new FastOutLinearInInterpolator();
    public static final Interpolator easeOutInterpolator = new LinearOutSlowInInterpolator();
    public static final Interpolator decelerateInterpolator = new DecelerateInterpolator();

    public static float lerpFloat(float from, float to, float by) {
        // For example, from 10 to 20 at 0.25 gives 12.5.
        return from + by * (to - from);
    }
    public static int lerpInt(int from, int to, float by) {
        // Rounds the scaled difference, so from 0 to 5 at 0.5 gives 3. The fraction by is not
        // clamped, so from 0 to 10 at 1.2 gives 12.
        return from + Math.round(by * (to - from));
    }
}
