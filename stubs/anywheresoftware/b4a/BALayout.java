// Stand-in for the B4A runtime (not served by any registry): written from main's calls.
package anywheresoftware.b4a;

import android.content.Context;
import android.widget.AbsoluteLayout;

import anywheresoftware.b4a.keywords.Common;

/** The activity's content view: children sit at absolute pixel positions. */
@SuppressWarnings("deprecation")
public class BALayout extends AbsoluteLayout {
    public BALayout(Context context) {
        super(context);
    }

    /** The display's scale, which dips are converted with. */
    public static void setDeviceScale(float scale) {
        Common.Density = scale;
    }
}
