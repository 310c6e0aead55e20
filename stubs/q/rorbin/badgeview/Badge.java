// Stand-in for BadgeView (q.rorbin:badgeview 1.1.x, not served): the interface q.rorbin.badgeview.Badge,
// a number badge bound to a target view (only the members the app uses).
package q.rorbin.badgeview;

import android.view.View;

public interface Badge {

    /**
     * Shows {@code badgeNum} over the target: 0 hides the badge, a negative number shows a dot,
     * more than 99 shows "99+".
     */
    Badge setBadgeNumber(int badgeNum);

    int getBadgeNumber();

    /**
     * Text size, in sp when {@code isSpValue}, otherwise in px.
     */
    Badge setBadgeTextSize(float size, boolean isSpValue);

    /**
     * Space around the text, in dp when {@code isDpValue}, otherwise in px.
     */
    Badge setBadgePadding(float padding, boolean isDpValue);

    /**
     * Corner of the target the badge sits in, e.g. {@code Gravity.END | Gravity.TOP}.
     */
    Badge setBadgeGravity(int gravity);

    Badge setShowShadow(boolean showShadow);

    Badge setBadgeBackgroundColor(int color);

    /**
     * Draws this badge over {@code view}; a badge already on that view is taken off.
     */
    Badge bindTarget(View view);

    /**
     * Hides the badge (sets its number to 0); the stand-in has no hide animation.
     */
    void hide(boolean animate);
}
