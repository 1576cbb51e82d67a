// Stand-in for the B4A runtime (not served by any registry): written from main's calls.
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.widget.TextView;

public class LabelWrapper extends TextViewWrapper<TextView> {
    @Override
    protected TextView create(Context context) {
        return new TextView(context);
    }
}
