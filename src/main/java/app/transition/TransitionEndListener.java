/*
 * As a child listener, kind 1 keeps its held TransitionSet's started flag and remainingCount in
 * step with the children, and both kinds detach from the transition that ended once they have
 * handled it.
 */
package app.transition;

/**
 * Kind 0 runs the held transition's animators when a transition ends;
 * kind 1 tracks the children of a transition set as they start and end.
 */
public final class TransitionEndListener extends TransitionListenerAdapter {

    public final int kind;
    public Transition transition;

    public TransitionEndListener(Transition transition) {
        kind = 0;
        this.transition = transition;
    }

    public TransitionEndListener() {
        // Leaves transition null; it must be assigned a TransitionSet before any callback, since
        // both kind 1 callbacks cast and dereference it.
        kind = 1;
    }

    @Override
    public final void onTransitionEnd(Transition transition) {
        switch (kind) {
            case 0: {
                this.transition.runAnimators();
                transition.removeListener(this);
                return;
            }
            default: {
                TransitionSet transitionSet = (TransitionSet) this.transition;
                // Counts down one finished child; e.g. starting from 3, the third end reaches 0,
                // clears started and ends the set.
                --transitionSet.remainingCount;
                if (transitionSet.remainingCount == 0) {
                    transitionSet.started = false;
                    transitionSet.end();
                }
                transition.removeListener(this);
                return;
            }
        }
    }

    @Override
    public void onTransitionStart(Transition transition) {
        switch (kind) {
            case 1: {
                TransitionSet transitionSet = (TransitionSet) this.transition;
                // Only the first child start starts the set; the started flag keeps later children
                // from starting it again.
                if (!transitionSet.started) {
                    transitionSet.start();
                    transitionSet.started = true;
                }
                return;
            }
            default:
                return;
        }
    }
}
