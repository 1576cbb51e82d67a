// Stand-in for the B4A runtime (not served by any registry): written from main's calls.
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.view.View;

/** Any view. */
public class ConcreteViewWrapper extends ViewWrapper<View> {
    @Override
    protected View create(Context context) {
        return new View(context);
    }
}
