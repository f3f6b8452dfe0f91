/*
 * Attaches saved-state handling to a lifecycle owner at most once. attach checks that the owner's
 * lifecycle is still INITIALIZED and that it was not attached before. It then runs the onAttach
 * callback, registers a LifecycleEventDispatcher observer that holds this instance, and marks it
 * attached.
 */
package app.state.restore;

import android.os.Bundle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import collections.ComponentStore;

import app.dispatch.CargoFetchFunction;

import savedstate.SavedStateOwner;

import app.pelsanex.ui.LifecycleEventDispatcher;

import java.util.LinkedHashMap;

public final class SavedStateAttacher {

    public final ComponentStore components;
    public final CargoFetchFunction onAttach;
    public final LinkedHashMap providers;
    public boolean attached;
    public boolean allowRestore;
    public Bundle savedState;
    public boolean restored;
    public final SavedStateOwner owner;

    public SavedStateAttacher(SavedStateOwner owner, CargoFetchFunction onAttach) {
        this.owner = owner;
        this.onAttach = onAttach;
        this.components = new ComponentStore(14);
        this.providers = new LinkedHashMap();
        // Restoring starts out allowed, and providers keeps its entries in insertion order.
        this.allowRestore = true;
    }

    /**
     * Must be called while the owner is still in its initialization stage, and only once.
     */
    public final void attach() {
        LifecycleOwner lifecycleOwner = this.owner;
        Lifecycle.State state = lifecycleOwner.getLifecycle().getCurrentState();
        if (state != Lifecycle.State.INITIALIZED) {
            throw new IllegalStateException(
                    "Restarter must be created only during owner's initialization stage");
        }
        // A second call throws here even during initialization, because attached is set at the end
        // of the first successful call.
        if (this.attached) {
            throw new IllegalStateException(
                    "SavedStateRegistry was already attached.");
        }
        // The callback runs before the observer is added, and attached is set only after both, so
        // an exception from either leaves the instance unattached.
        this.onAttach.invoke();
        lifecycleOwner.getLifecycle().addObserver(new LifecycleEventDispatcher(4, this));
        this.attached = true;
    }
}
