// Stand-in for the B4A runtime (not served by any registry): written from main's calls.
package anywheresoftware.b4a;

/** Message boxes. This app opens none, so dismissing only marks that a dismiss is under way. */
public class Msgbox {
    public static boolean isDismissing;

    public static void dismiss(boolean closeDialogs) {
        isDismissing = true;
    }
}
