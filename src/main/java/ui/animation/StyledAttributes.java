package ui.animation;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.annotation.RestrictTo;
import androidx.annotation.StyleableRes;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatDrawableManager;
import androidx.core.content.res.ResourcesCompat;

/**
 * A lightweight wrapper to ease working with multiple styleable attributes
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public class StyledAttributes {

    public final Context context;
    public final TypedArray typedArray;
    /**
     * Scratch value created on first use and then reused by getFont and getType, so one wrapper is
     * not for concurrent use.
     */
    public TypedValue tempValue;

    /**
     * Takes over the TypedArray. Call recycle once when done, and call no getter after that.
     */
    public StyledAttributes(Context context, TypedArray typedArray) {
        this.context = context;
        this.typedArray = typedArray;
    }

    /**
     * Wraps around
     * {@link Context#obtainStyledAttributes(AttributeSet, int[]) context.obtainStyledAttributes(set, attrs)}.
     */
    public static StyledAttributes obtain(Context context, AttributeSet set, int[] attrs) {
        // The returned wrapper holds a pooled TypedArray that the caller must release with
        // recycle.
        return new StyledAttributes(context, context.obtainStyledAttributes(set, attrs));
    }

    /**
     * Wraps around
     * {@link Context#obtainStyledAttributes(AttributeSet, int[], int, int)
     * context.obtainStyledAttributes(set, attrs, defStyleAttr, defStyleRes)}.
     */
    public static StyledAttributes obtainWithStyle(
            Context context, AttributeSet attributeSet,
            int[] attrs, int defStyleAttr, int defStyleRes) {
        // defStyleAttr and defStyleRes fill in values the set leaves out, and either may be 0 to
        // skip that source.
        return new StyledAttributes(
                context,
                context.obtainStyledAttributes(attributeSet, attrs, defStyleAttr, defStyleRes));
    }

    /**
     * Wraps around
     * {@link Context#obtainStyledAttributes(int, int[]) context.obtainStyledAttributes(resourceId, attrs)}.
     */
    public static StyledAttributes obtainWithResId(Context context, int resourceId, int[] attrs) {
        // Reads attrs from the style resource resourceId instead of from an AttributeSet.
        return new StyledAttributes(context, context.obtainStyledAttributes(resourceId, attrs));
    }

    /**
     * See {@link TypedArray#getResources()}.
     *
     * @return Resources
     */
    public Resources getResources() {
        return typedArray.getResources();
    }

    /**
     * See {@link TypedArray#getString(int)}.
     *
     * @return String
     */
    public String getString(int index) {
        return typedArray.getString(index);
    }

    /**
     * See {@link TypedArray#getNonResourceString(int)}.
     *
     * @return String
     */
    public String getNonResourceString(int index) {
        return typedArray.getNonResourceString(index);
    }

    /**
     * See {@link TypedArray#getBoolean(int, boolean)}.
     *
     * @return Boolean
     */
    public boolean getBoolean(int index, boolean defValue) {
        return typedArray.getBoolean(index, defValue);
    }

    /**
     * See {@link TypedArray#getColor(int, int)}.
     *
     * @return Color
     */
    public int getColor(int index, int defValue) {
        return typedArray.getColor(index, defValue);
    }

    /**
     * See {@link TypedArray#getDimensionPixelSize(int, int)}.
     *
     * @return Dimension As Pixel Size
     */
    public int getDimensionPixelSize(int index, int defValue) {
        return typedArray.getDimensionPixelSize(index, defValue);
    }

    /**
     * See {@link TypedArray#getLayoutDimension(int, String)}.
     *
     * @return Layout Dimension
     */
    public int getLayoutDimensionString(int index, String name) {
        // Throws when the attribute is missing. The name only labels the error message.
        return typedArray.getLayoutDimension(index, name);
    }

    /**
     * See {@link TypedArray#getLayoutDimension(int, int)}.
     *
     * @return Layout Dimension
     */
    public int getLayoutDimension(int index, int defValue) {
        return typedArray.getLayoutDimension(index, defValue);
    }

    /**
     * See {@link TypedArray#getResourceId(int, int)}.
     *
     * @return Resource ID
     */
    public int getResourceId(int index, int defValue) {
        return typedArray.getResourceId(index, defValue);
    }

    /**
     * @return ColorStateList from {@link TypedArray} or app resource
     */
    public ColorStateList getColorStateList(int index) {
        if (typedArray.hasValue(index)) {
            // A resource id goes through AppCompatResources so that color selectors using theme
            // attributes resolve on older API levels. Literal colors have id 0.
            int resourceId = typedArray.getResourceId(index, 0);
            if (resourceId != 0) {
                // use AppCompatResources to get the ColorStateList
                ColorStateList value = AppCompatResources.getColorStateList(context, resourceId);
                // A null here falls through to the TypedArray lookup instead of being returned.
                if (value != null) {
                    return value;
                }
            }
        }

        // no resource id or no ColorStateList from AppCompatResources, try TypedArray
        return typedArray.getColorStateList(index);
    }

    /**
     * See {@link TypedArray#getInt(int, int)}.
     *
     * @return Int
     */
    public int getInt(int index, int defValue) {
        return typedArray.getInt(index, defValue);
    }

    /**
     * See {@link TypedArray#getFloat(int, float)}.
     *
     * @return Float
     */
    public float getFloat(int index, float defValue) {
        return typedArray.getFloat(index, defValue);
    }

    /**
     * See {@link TypedArray#getInteger(int, int)}.
     *
     * @return Integer
     */
    public int getInteger(int index, int defValue) {
        return typedArray.getInteger(index, defValue);
    }

    /**
     * See {@link TypedArray#getDrawable(int)}.
     *
     * @return Drawable
     */
    public Drawable getDrawable(int index) {
        if (typedArray.hasValue(index)) {
            // Unlike getColorStateList, a null from AppCompatResources is returned as is. Only a
            // literal value with id 0 reaches the TypedArray fallback.
            int resourceId = typedArray.getResourceId(index, 0);
            if (resourceId != 0) {
                return AppCompatResources.getDrawable(context, resourceId);
            }
        }
        return typedArray.getDrawable(index);
    }

    /**
     * See {@link TypedArray#getIndex(int)}.
     *
     * @return Index
     */
    public int getIndex(int at) {
        // at runs from 0 to getIndexCount() - 1 and yields only the indices that hold a value.
        return typedArray.getIndex(at);
    }

    /**
     * See {@link TypedArray#getIndexCount()}.
     *
     * @return Index Count
     */
    public int getIndexCount() {
        return typedArray.getIndexCount();
    }

    /**
     * See {@link TypedArray#length()}.
     *
     * @return Length
     */
    public int getLength() {
        return typedArray.length();
    }

    /**
     * See {@link TypedArray#peekValue(int)}.
     *
     * @return TypedValue
     */
    public TypedValue peekValue(int index) {
        return typedArray.peekValue(index);
    }

    /**
     * See {@link TypedArray#getChangingConfigurations()}.
     *
     * @return Configuration Changes
     */
    @RequiresApi(21)
    public int getChangingConfigurations() {
        // Callers below API 21 must guard this call, since unlike getType it has no fallback.
        return typedArray.getChangingConfigurations();
    }

    /**
     * See {@link TypedArray#getText(int)}.
     *
     * @return CharSequence
     */
    public CharSequence getText(int index) {
        return typedArray.getText(index);
    }

    /**
     * See {@link TypedArray#getTextArray(int)}.
     *
     * @return CharSequence Array
     */
    public CharSequence[] getTextArray(int index) {
        return typedArray.getTextArray(index);
    }

    /**
     * See {@link TypedArray#getDimension(int, float)}.
     *
     * @return Dimension
     */
    public float getDimension(int index, float defValue) {
        return typedArray.getDimension(index, defValue);
    }

    /**
     * See {@link TypedArray#getDimensionPixelOffset(int, int)}.
     *
     * @return Dimension Offset As Pixels
     */
    public int getDimensionPixelOffset(int index, int defValue) {
        return typedArray.getDimensionPixelOffset(index, defValue);
    }

    /**
     * See {@link TypedArray#getFraction(int, int, int, float)}.
     *
     * @return Fraction
     */
    public float getFraction(int index, int base, int pbase, float defValue) {
        return typedArray.getFraction(index, base, pbase, defValue);
    }

    /**
     * Gets the font resource referenced at the given index, or null if there is none.
     */
    @SuppressLint("RestrictedApi")
    @Nullable
    public Typeface getFont(
            @StyleableRes int index, int fallbackIndex, @Nullable ResourcesCompat.FontCallback fontCallback) {
        // Id 0 means the attribute is unset or holds no resource reference. fallbackIndex and
        // fontCallback are only used past this check.
        int font = typedArray.getResourceId(index, 0);
        if (font == 0) {
            // No font resource set
            return null;
        }
        // ResourcesCompat.getFont needs a TypedValue to resolve into, and the shared scratch saves
        // an allocation per call.
        if (tempValue == null) {
            tempValue = new TypedValue();
        }
        return ResourcesCompat.getFont(context, font, tempValue, fallbackIndex,
                fontCallback);
    }

    /**
     * See {@link TypedArray#getPositionDescription()}.
     *
     * @return Position Description
     */
    public String getPositionDescription() {
        return typedArray.getPositionDescription();
    }

    /**
     * See {@link TypedArray#getValue(int, TypedValue)}.
     *
     * @return Whether the value was retrieved
     */
    public boolean getValue(int index, TypedValue outValue) {
        return typedArray.getValue(index, outValue);
    }

    /**
     * See {@link TypedArray#getType(int)}.
     *
     * @return Type
     */
    public int getType(int index) {
        // TypedArray.getType exists only from API 21. Older levels read the value into the scratch
        // TypedValue and report its type.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            return typedArray.getType(index);
        } else {
            if (tempValue == null) {
                tempValue = new TypedValue();
            }
            typedArray.getValue(index, tempValue);
            return tempValue.type;
        }
    }

    /**
     * See {@link TypedArray#hasValue(int)}.
     *
     * @return Styleable Resource is Defined and has a Non-Empty Value
     */
    public boolean hasValue(int index) {
        return typedArray.hasValue(index);
    }

    /**
     * See {@link TypedArray#recycle()}.
     */
    public void recycle() {
        // Returns the array to the framework pool, so this wrapper is unusable afterwards.
        typedArray.recycle();
    }

    /**
     * @return Drawable loaded through AppCompatDrawableManager, or null if there is no resource
     */
    @SuppressLint("RestrictedApi")
    public Drawable getDrawableCompat(int index) {
        // Returns null when the attribute is unset or holds a literal value, with no TypedArray
        // fallback as getDrawable has.
        if (typedArray.hasValue(index)) {
            int resourceId = typedArray.getResourceId(index, 0);
            if (resourceId != 0) {
                // use AppCompatDrawableManager to get the Drawable
                return AppCompatDrawableManager.get().getDrawable(context, resourceId);
            }
        }
        return null;
    }
}
