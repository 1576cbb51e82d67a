// Stand-in for the B4A runtime (not served by any registry): written from main's calls.
package anywheresoftware.b4a;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.lang.ref.WeakReference;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Locale;

/**
 * The runtime's link to the program: it finds the subs (static methods named _x) of the activity
 * class and raises events by name. An activity's BA shares the subs of its process BA.
 */
public class BA {
    public static final Handler handler = new Handler(Looper.getMainLooper());
    public static final Locale cul = Locale.US;
    /** The running application, for file and asset access. */
    public static Application applicationContext;

    public final Context context;
    public final Activity activity;
    public final BALayout vg;
    public final SharedProcessBA sharedProcessBA;
    private final HashMap<String, Method> htSubs;

    public static class SharedProcessBA {
        public WeakReference<BA> activityBA;
        /** The sender of the event being handled. */
        public Object sender;
        boolean activityPaused;
    }

    public interface IterableList {
        int getSize();

        Object Get(int index);
    }

    public BA(Context context, BALayout vg, BA processBA, String packageName, String className) {
        this.context = context;
        this.activity = context instanceof Activity ? (Activity) context : null;
        this.vg = vg;
        applicationContext = (Application) context.getApplicationContext();
        sharedProcessBA = processBA == null ? new SharedProcessBA() : processBA.sharedProcessBA;
        htSubs = processBA == null ? new HashMap<String, Method>() : processBA.htSubs;
    }

    public void loadHtSubs(Class<?> cls) {
        for (Method m : cls.getDeclaredMethods()) {
            if (m.getName().startsWith("_"))
                htSubs.put(m.getName().substring(1).toLowerCase(cul), m);
        }
    }

    public boolean subExists(String event) {
        return htSubs.containsKey(event.toLowerCase(cul));
    }

    public Object raiseEvent(Object sender, String event, Object... params) {
        return raiseEvent2(sender, false, event, false, params);
    }

    /** Runs the sub of the event and returns its result; a missing sub is no error. */
    public Object raiseEvent2(Object sender, boolean permitWhilePaused, String event, boolean throwErrorIfMissingSub,
            Object... params) {
        // throwErrorIfMissingSub is ignored, so a missing sub always gives null here; in B4A, a
        // true flag makes a missing sub an error.
        Method sub = htSubs.get(event.toLowerCase(cul));
        if (sub == null || (sharedProcessBA.activityPaused && !permitWhilePaused))
            return null;
        Object previous = sharedProcessBA.sender;
        sharedProcessBA.sender = sender;
        try {
            return sub.invoke(null, params == null ? new Object[0] : params);
        } catch (InvocationTargetException e) {
            throw new RuntimeException(e.getCause());
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        } finally {
            sharedProcessBA.sender = previous;
        }
    }

    public void setActivityPaused(boolean paused) {
        sharedProcessBA.activityPaused = paused;
    }

    /** No part of this app starts an activity for a result, so no result has a listener. */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    /** The shell (remote debugging) mode never runs here. */
    public static boolean isShellModeRuntimeCheck(BA ba) {
        return false;
    }

    public static void LogInfo(String message) {
        Log.i("B4A", message);
    }

    public static <T extends Enum<T>> T getEnumFromString(Class<T> cls, String name) {
        return Enum.valueOf(cls, name);
    }

    public static String NumberToString(int value) {
        return Integer.toString(value);
    }

    public static String ObjectToString(Object o) {
        return String.valueOf(o);
    }

    public static double ObjectToNumber(Object o) {
        return o instanceof Number ? ((Number) o).doubleValue() : Double.parseDouble(String.valueOf(o));
    }

    public static char ObjectToChar(Object o) {
        return o instanceof Character ? (Character) o : String.valueOf(o).charAt(0);
    }

    /** The index of the first value equal to test (text compared as text), or -1. */
    public static int switchObjectToInt(Object test, Object... values) {
        Object key = test instanceof CharSequence ? test.toString() : test;
        for (int i = 0; i < values.length; i++) {
            if (values[i].equals(key))
                return i;
        }
        return -1;
    }
}
