// Stand-in for the B4A runtime (not served by any registry): written from main's calls.
package anywheresoftware.b4a;

/** What the runtime asks of an activity: the menu items that activity_create adds. */
public interface B4AActivity {
    void addMenuItem(B4AMenuItem item);
}
