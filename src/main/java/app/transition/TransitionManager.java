/*
 * Begins a delayed transition on a laid-out FrameLayout: start values are captured at once, then a
 * TransitionPreDrawListener holding the clone and root is registered as both attach-state and
 * pre-draw listener. A static list of scene roots makes repeat calls for a root already in it do
 * nothing, and a per-thread map of running transitions lets a new transition pause those already
 * running on that root.
 */
package app.transition;

import android.widget.FrameLayout;

import app.collection.ArrayMap;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.ArrayList;

public abstract class TransitionManager {
    public static final ThreadLocal runningTransitions = new ThreadLocal<>();
    /**
     * Used when beginDelayedTransition receives null; the static block fills it with three
     * children in order.
     */
    public static final TransitionSet defaultTransition = new TransitionSet();
    public static final ArrayList pendingTransitions = new ArrayList<>();

    static {
        defaultTransition.transitions = new ArrayList<>();
        defaultTransition.started = false;
        defaultTransition.changeFlags = 0;
        defaultTransition.playTogether = false;
        defaultTransition.addTransition(new Fade(2));
        defaultTransition.addTransition(new ChangeBounds());
        defaultTransition.addTransition(new Fade(1));
    }

    public static void beginDelayedTransition(FrameLayout sceneRoot, Transition transition) {
        // A root not yet laid out, or already pending, makes the whole call a no-op.
        if (!pendingTransitions.contains(sceneRoot) && sceneRoot.isLaidOut()) {
            pendingTransitions.add(sceneRoot);
            Transition transition2 = transition;
            if (transition == null) {
                transition2 = defaultTransition;
            }
            // Capture and listeners work on the clone, not on the passed or default instance.
            Transition clone = transition2.clone();
            ArrayList arrayList = (ArrayList) getRunningTransitions().get(sceneRoot);
            if (arrayList != null && arrayList.size() > 0) {
                for (Transition running : (ArrayList<Transition>) arrayList) {
                    // Transitions already running on this root are paused before the new one
                    // captures its start values.
                    running.pause(sceneRoot);
                }
            }
            clone.captureValues(sceneRoot, true);
            // 2131296710: tag holding the current scene
            if (sceneRoot.getTag(2131296710) != null) {
                throw new ClassCastException();
            }
            sceneRoot.setTag(2131296710, null);
            TransitionPreDrawListener transitionPreDrawListener = new TransitionPreDrawListener();
            transitionPreDrawListener.transition = clone;
            transitionPreDrawListener.sceneRoot = sceneRoot;
            sceneRoot.addOnAttachStateChangeListener(transitionPreDrawListener);
            sceneRoot.getViewTreeObserver().addOnPreDrawListener(transitionPreDrawListener);
        }
    }

    public static ArrayMap getRunningTransitions() {
        ThreadLocal runningTransitions = TransitionManager.runningTransitions;
        // The map is held weakly per thread; if it was never set or has been collected, a new
        // empty map replaces it, so callers always get a non-null map.
        Reference reference = (WeakReference) runningTransitions.get();
        if (reference != null) {
            ArrayMap map = (ArrayMap) reference.get();
            if (map != null) {
                return map;
            }
        }
        ArrayMap map = new ArrayMap(0);
        runningTransitions.set(new WeakReference<>(map));
        return map;
    }
}
