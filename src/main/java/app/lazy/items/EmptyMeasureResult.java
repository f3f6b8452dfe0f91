/*
 * A measure result with zero main-axis and cross-axis sizes, an empty placement map and a dispose
 * that does nothing, usable as a placeholder before any real measurement.
 */
package app.lazy.items;

import layout.MeasureResult;
import collections.EmptyMap;

import java.util.Map;

public final class EmptyMeasureResult implements MeasureResult {
    @Override
    public final Map getPlacementMap() {
        return EmptyMap.INSTANCE;
    }

    @Override
    public final void dispose() {
    }

    @Override
    public final int getMainAxisSize() {
        return 0;
    }

    @Override
    public final int getCrossAxisSize() {
        return 0;
    }
}
