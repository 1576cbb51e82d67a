// Stand-in for the B4A runtime (not served by any registry): written from main's calls.
package anywheresoftware.b4a.keywords;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Looper;
import android.os.Message;
import android.os.MessageQueue;
import android.os.Process;
import android.os.SystemClock;
import android.util.DisplayMetrics;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Random;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

/** The language's keywords and its static helpers. */
public class Common {
    public static final boolean True = true;
    public static final boolean False = false;
    /** Pixels per dip, set from the display when the process starts. */
    public static float Density = 1;
    private static final Random random = new Random();

    public static int DipToCurrent(int length) {
        return (int) (Density * length);
    }

    /** A percentage of the activity's width, in pixels. */
    public static int PerXToCurrent(float percentage, BA ba) {
        return (int) (ba.vg.getWidth() * percentage / 100);
    }

    /** A percentage of the activity's height, in pixels. */
    public static int PerYToCurrent(float percentage, BA ba) {
        return (int) (ba.vg.getHeight() * percentage / 100);
    }

    public static LayoutValues GetDeviceLayoutValues(BA ba) {
        DisplayMetrics metrics = ba.context.getResources().getDisplayMetrics();
        LayoutValues values = new LayoutValues();
        values.Width = metrics.widthPixels;
        values.Height = metrics.heightPixels;
        // Only Width and Height are filled in here; B4A's LayoutValues also carries the display
        // scale, which it sets as well.
        return values;
    }

    /** A random integer from min up to max, max excluded. */
    public static int Rnd(int min, int max) {
        return min + random.nextInt(max - min);
    }

    public static Object Sender(BA ba) {
        return ba.sharedProcessBA.sender;
    }

    public static void StartActivity(BA ba, Object intent) {
        ba.context.startActivity((Intent) intent);
    }

    /** Ends the process. */
    public static void ExitApplication() {
        Process.killProcess(Process.myPid());
    }

    /**
     * Runs the messages of the main looper that are already due, and returns when none is. Behind a
     * sync barrier only asynchronous messages (a frame) are due, as for the looper itself; with none
     * due it returns, since MessageQueue.next() would then wait for the frame.
     */
    public static void DoEvents() {
        MessageQueue queue = Looper.myQueue();
        try {
            Field head = MessageQueue.class.getDeclaredField("mMessages");
            head.setAccessible(true);
            Field link = Message.class.getDeclaredField("next");
            link.setAccessible(true);
            Method next = MessageQueue.class.getDeclaredMethod("next");
            next.setAccessible(true);
            while (true) {
                Message message;
                synchronized (queue) {
                    message = (Message) head.get(queue);
                    if (message != null && message.getTarget() == null) {
                        do {
                            message = (Message) link.get(message);
                        } while (message != null && !message.isAsynchronous());
                    }
                }
                if (message == null || message.getWhen() > SystemClock.uptimeMillis())
                    return;
                message = (Message) next.invoke(queue);
                message.getTarget().dispatchMessage(message);
            }
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }

    public static AbsObjectWrapper<Bitmap> LoadBitmap(String dir, String fileName) throws IOException {
        AbsObjectWrapper<Bitmap> bitmap = new AbsObjectWrapper<Bitmap>();
        try (InputStream in = File.OpenInput(dir, fileName)) {
            bitmap.setObject(BitmapFactory.decodeStream(in));
        }
        return bitmap;
    }

    public static class Colors {
        public static final int Black = 0xFF000000;

        public static int RGB(int r, int g, int b) {
            return android.graphics.Color.rgb(r, g, b);
        }
    }

    public static class Gravity {
        public static final int CENTER = android.view.Gravity.CENTER;
        public static final int CENTER_VERTICAL = android.view.Gravity.CENTER_VERTICAL;
    }

    public static class Bit {
        public static int Or(int a, int b) {
            return a | b;
        }
    }

    public static class DateTime {
        /** Wall-clock milliseconds. */
        public static long getNow() {
            return System.currentTimeMillis();
        }
    }

    public static class Typeface {
        public static android.graphics.Typeface LoadFromAssets(String fileName) {
            return android.graphics.Typeface.createFromAsset(BA.applicationContext.getAssets(), fileName);
        }
    }

    /** Files: a folder path, or the assets marker that getDirAssets gives. */
    public static class File {
        private static final String ASSETS = "AssetsDir";

        public static String getDirAssets() {
            return ASSETS;
        }

        public static String getDirInternal() {
            return BA.applicationContext.getFilesDir().getAbsolutePath();
        }

        public static boolean Exists(String dir, String fileName) {
            // With the getDirAssets marker as dir, this looks for a folder of that name on disk,
            // so an asset gives false; B4A's File.Exists finds files in the assets.
            return new java.io.File(dir, fileName).exists();
        }

        public static InputStream OpenInput(String dir, String fileName) throws IOException {
            if (ASSETS.equals(dir))
                return BA.applicationContext.getAssets().open(fileName);
            return new FileInputStream(new java.io.File(dir, fileName));
        }
    }
}
