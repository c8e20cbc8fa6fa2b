// Stand-in for at.grabner.circleprogress.AnimationStateChangedListener (CircleProgressView
// library). Replaces the listener told of every change of the ring's AnimationState.
package at.grabner.circleprogress;

public interface AnimationStateChangedListener {
    void onAnimationStateChanged(AnimationState _animationState);
}
