// Stand-in for the B4A runtime (not served by any registry): written from main's calls.
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsoluteLayout;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.collections.List;

/** A panel: children placed in pixels, and layouts loaded into it by name. */
@SuppressWarnings("deprecation")
public class PanelWrapper extends ViewWrapper<ViewGroup> {
    @Override
    protected ViewGroup create(Context context) {
        return new BALayout(context);
    }

    public void AddView(View view, int left, int top, int width, int height) {
        getObject().addView(view, new AbsoluteLayout.LayoutParams(width, height, left, top));
    }

    /**
     * Inflates the layout resource of that name (in lower case) into this panel and binds each view
     * with an id to the activity's field of that name with a leading underscore; a view whose
     * id_click sub exists raises it on click.
     */
    public void LoadLayout(String layoutFile, BA ba) throws ReflectiveOperationException {
        Context context = ba.context;
        // The layout here is an Android layout resource looked up by name; B4A's LoadLayout reads
        // a designer layout file from the assets instead.
        int id = context.getResources().getIdentifier(layoutFile.toLowerCase(BA.cul), "layout",
                context.getPackageName());
        View root = LayoutInflater.from(context).inflate(id, getObject(), false);
        getObject().addView(root);
        bind(ba, root);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static void bind(BA ba, View view) throws ReflectiveOperationException {
        if (view.getId() != View.NO_ID) {
            String name = view.getResources().getResourceEntryName(view.getId());
            try {
                ((ViewWrapper) ba.activity.getClass().getField("_" + name).get(ba.activity)).setObject(view);
            } catch (NoSuchFieldException e) {
                // a view that the code does not name
            }
            listenClick(ba, view, name);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
                bind(ba, ((ViewGroup) view).getChildAt(i));
        }
    }

    /** Every view below this panel, depth first. */
    public List GetAllViewsRecursive() {
        List views = new List();
        views.Initialize();
        addAll(getObject(), views.getObject());
        return views;
    }

    private static void addAll(ViewGroup group, java.util.List<Object> views) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            views.add(child);
            if (child instanceof ViewGroup)
                addAll((ViewGroup) child, views);
        }
    }
}
