// Stand-in for the B4A runtime (not served by any registry): written from main's calls.
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

/** Wraps a view; Initialize makes the view of its kind and routes its click to eventName_click. */
public abstract class ViewWrapper<T extends View> extends AbsObjectWrapper<T> {
    /** The last id given to a view made in code. */
    public static int lastId;

    protected abstract T create(Context context);

    public void Initialize(BA ba, String eventName) {
        setObject(create(ba.context));
        getObject().setId(++lastId);
        listenClick(ba, getObject(), eventName);
    }

    /** A click raises eventName_click with the view as sender, if that sub exists. */
    static void listenClick(final BA ba, final View view, String eventName) {
        // Only the click event is wired here; B4A's views also raise eventName_longclick.
        final String event = eventName.toLowerCase(BA.cul) + "_click";
        if (ba.subExists(event)) {
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ba.raiseEvent(view, event);
                }
            });
        }
    }

    public void setBackground(Drawable drawable) {
        getObject().setBackground(drawable);
    }

    public void setTag(Object tag) {
        getObject().setTag(tag);
    }

    public Object getTag() {
        return getObject().getTag();
    }

    public void setVisible(boolean visible) {
        getObject().setVisibility(visible ? View.VISIBLE : View.GONE);
    }
}
