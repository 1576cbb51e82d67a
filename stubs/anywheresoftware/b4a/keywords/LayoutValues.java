// Stand-in for the B4A runtime (not served by any registry): written from main's calls.
package anywheresoftware.b4a.keywords;

/** The display's size in pixels. */
public class LayoutValues {
    public int Width;
    public int Height;
}
