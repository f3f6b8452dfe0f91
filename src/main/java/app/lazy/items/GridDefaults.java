/*
 * Provides a shared placeholder GridState, built once in the static initializer, and a composable
 * helper that remembers and saves a LazyListState. The helper first remembers a factory, then
 * hands it to rememberSaveable with LazyListState.saver, which calls that factory when there is no
 * saved state to restore.
 */
package app.lazy.items;

import app.dispatch.Composer;
import app.dispatch.ComposerEmpty;
import builders.CoroutineBuilders;
import collections.EmptyList;
import contexts.ContextScope;
import coroutines.EmptyCoroutineContext;
import functions.ClickAction;
import gestures.Orientation;
import remember.RememberSaveable;
import save.Saver;
import unit.ConstraintsFactory;
import unit.Density;

public abstract class GridDefaults {
    public static final GridState DefaultPlacement;

    static {
        EmptyMeasureResult measureResult = new EmptyMeasureResult();
        EmptyList emptyList = EmptyList.INSTANCE;
        Orientation orientation = Orientation.Vertical;
        ContextScope coroutineScopeImpl = CoroutineBuilders.createScope(EmptyCoroutineContext.INSTANCE);
        Density density = com.bt.barex.app.AppDefaults.defaultDensity();
        long constraints = ConstraintsFactory.createDefault(0, 0, 15);
        // Built from the empty measure result, the empty item list, vertical orientation and zero
        // counts; it is created once when the class loads and shared by every reader.
        DefaultPlacement = new GridState(null, 0, false, 0.0f, measureResult, 0.0f, false, coroutineScopeImpl, density, constraints, emptyList, 0, 0, 0, false, orientation, 0, 0);
    }

    public static final LazyListState rememberGridState(Composer composer) {
        Object[] copiedInputs = new Object[0];
        Saver saver = LazyListState.saver;
        boolean changed = composer.changed(0) | composer.changed(0);
        Object rememberedValue = composer.rememberedValue();
        if (changed || rememberedValue == ComposerEmpty.INSTANCE) {
            // This factory produces a LazyListState at index 0, offset 0 whenever rememberSaveable
            // needs a fresh one.
            rememberedValue = new ContentFactory(0, 0, 0);
            composer.updateRememberedValue(rememberedValue);
        }
        return (LazyListState) RememberSaveable.rememberSaveable(copiedInputs, saver, (ClickAction) rememberedValue, composer, 0);
    }
}
