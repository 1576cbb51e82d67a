// Stand-in for the ICOS animation library (not served by any registry): written from main's calls.
package giuseppe.salvi.icos.library;

import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

import anywheresoftware.b4a.BA;

/** A fade in or out; StartAnim runs the last one prepared on a view and raises event_animationend. */
public class ICOSFadeAnimation {
    private AlphaAnimation animation;

    public void FadeIn(BA ba, String eventName, long duration) {
        prepare(ba, eventName, 0, 1, duration);
    }

    public void FadeOut(BA ba, String eventName, long duration) {
        prepare(ba, eventName, 1, 0, duration);
    }

    private void prepare(final BA ba, final String eventName, float from, float to, long duration) {
        animation = new AlphaAnimation(from, to);
        animation.setDuration(duration);
        animation.setFillAfter(true);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation a) {
            }

            @Override
            public void onAnimationRepeat(Animation a) {
            }

            @Override
            public void onAnimationEnd(Animation a) {
                ba.raiseEvent(ICOSFadeAnimation.this, eventName + "_animationend");
            }
        });
    }

    public void StartAnim(View view) {
        view.startAnimation(animation);
    }
}
