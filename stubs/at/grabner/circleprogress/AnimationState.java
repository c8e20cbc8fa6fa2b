// Stand-in for at.grabner.circleprogress.AnimationState (CircleProgressView library). Replaces the
// library's animation states of the progress ring.
package at.grabner.circleprogress;

public enum AnimationState {
    IDLE,
    ANIMATING,
    START_ANIMATING_AFTER_SPINNING,
    SPINNING,
    END_SPINNING,
    END_SPINNING_START_ANIMATING
}
