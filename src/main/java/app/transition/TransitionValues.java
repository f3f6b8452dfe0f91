/*
 * Holds a view and a map of captured property values for a transition. Equality needs the same
 * view instance and equal maps, and hashCode is the map's hash plus 31 times the view's hash, so
 * equal objects hash alike. The targets list takes no part in either.
 */
package app.transition;

import android.view.View;

import app.ui.runnables.SpecialEffectsUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Set;

public final class TransitionValues {
    public final ArrayList targets = new ArrayList();

    public final View view;

    public final HashMap values = new HashMap();

    public TransitionValues(View view) {
        this.view = view;
    }

    @Override
    public final boolean equals(Object object) {
        if (object instanceof TransitionValues) {
            object = (TransitionValues)object;
            if (this.view == ((TransitionValues) object).view && this.values.equals(((TransitionValues) object).values)) {
                return true;
            }
            return false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.values.hashCode() + this.view.hashCode() * 31;
    }

    @Override
    public final String toString() {
        String string = "TransitionValues@" + Integer.toHexString(this.hashCode()) + ":\n";
        String string2 = SpecialEffectsUtils.concat(string + "    view = " + this.view + "\n", "    values:");
        HashMap hashMap = this.values;
        // HashMap iteration order is unspecified, so the key lines may come out in any order.
        for (String key : (Set<String>) hashMap.keySet()) {
            string2 = string2 + "    " + key + ": " + hashMap.get(key) + "\n";
        }
        return string2;
    }
}
