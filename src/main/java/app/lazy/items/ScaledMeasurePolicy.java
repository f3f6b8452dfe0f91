/*
 * Layout modifier that can pin a child's width and height to values read from two observable
 * states and multiplied by scale. startSlot drives the width and endSlot the height; an axis with
 * a value gets equal min and max, while an axis without one keeps the incoming bounds. The child
 * is measured once with the combined constraints and reported as a layout of its measured size.
 */
package app.lazy.items;

import app.dispatch.MutableValueState;
import app.dispatch.ScrollTargetState;
import collections.EmptyMap;
import layout.Measurable;
import layout.MeasureResult;
import layout.MeasureScope;
import layout.Placeable;
import layouts.PlaceAction;
import modifier.ModifierNode;
import node.LayoutModifierNode;
import unit.Constraints;
import unit.ConstraintsFactory;

public final class ScaledMeasurePolicy extends ModifierNode implements LayoutModifierNode {
    /**
     * Multiplier applied to both slot values before rounding to whole pixels.
     */
    public float scale;
    public MutableValueState startSlot;
    public MutableValueState endSlot;

    // A slot value of Integer.MAX_VALUE leaves that axis to the incoming constraints.
    @Override
    public final MeasureResult measure(MeasureScope measureScope, Measurable measurable, long j) {
        int roundToInt;
        ScrollTargetState startSlot = this.startSlot;
        int intValue2 = Integer.MAX_VALUE;
        // A null startSlot is handled like Integer.MAX_VALUE: the width falls through to the
        // second path below.
        if (startSlot != null) {
            if (((Number) startSlot.getValue()).intValue() != Integer.MAX_VALUE) {
                // Example: a start value of 100 with scale 1.5 rounds to 150, so the width min and
                // max both become 150.
                roundToInt = Math.round(((Number) startSlot.getValue()).floatValue() * scale);
                ScrollTargetState endSlot = this.endSlot;
                if (endSlot != null) {
                    if (((Number) endSlot.getValue()).intValue() != Integer.MAX_VALUE) {
                        intValue2 = Math.round(((Number) endSlot.getValue()).floatValue() * scale);
                    }
                }
                int j2 = roundToInt != Integer.MAX_VALUE ? roundToInt : Constraints.minWidth(j);
                int i = intValue2 != Integer.MAX_VALUE ? intValue2 : Constraints.minHeight(j);
                // The width is always fixed on this path, since it runs only with a usable start
                // value; the height is fixed only if endSlot also supplied one.
                Placeable placeable = measurable.measure(ConstraintsFactory.create(j2, roundToInt == Integer.MAX_VALUE ? Constraints.maxWidth(j) : roundToInt, i, intValue2 == Integer.MAX_VALUE ? Constraints.maxHeight(j) : intValue2));
                int width = placeable.width;
                int height = placeable.height;
                return measureScope.layout(width, height, EmptyMap.INSTANCE, new PlaceAction(placeable, 6));
            }
        }
        // Reached when startSlot is null or holds Integer.MAX_VALUE, so the width keeps the
        // incoming min and max.
        roundToInt = Integer.MAX_VALUE;
        ScrollTargetState endSlot2 = this.endSlot;
        if (endSlot2 != null) {
            if (((Number) endSlot2.getValue()).intValue() != Integer.MAX_VALUE) {
                intValue2 = Math.round(((Number) endSlot2.getValue()).floatValue() * scale);
            }
        }
        int j22 = roundToInt != Integer.MAX_VALUE ? roundToInt : Constraints.minWidth(j);
        int i2 = intValue2 != Integer.MAX_VALUE ? intValue2 : Constraints.minHeight(j);
        Placeable placeableA = measurable.measure(ConstraintsFactory.create(j22, roundToInt == Integer.MAX_VALUE ? Constraints.maxWidth(j) : roundToInt, i2, intValue2 == Integer.MAX_VALUE ? Constraints.maxHeight(j) : intValue2));
        int width2 = placeableA.width;
        int height2 = placeableA.height;
        return measureScope.layout(width2, height2, EmptyMap.INSTANCE, new PlaceAction(placeableA, 6));
    }
}
