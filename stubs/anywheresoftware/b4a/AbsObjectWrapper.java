// Stand-in for the B4A runtime (not served by any registry): written from main's calls.
package anywheresoftware.b4a;

/** The base of the runtime's wrappers: each holds one Android or Java object. */
public class AbsObjectWrapper<T> {
    private T object;

    public void setObject(T object) {
        this.object = object;
    }

    public T getObject() {
        // An unset wrapper gives null here, whereas B4A's getObject throws.
        return object;
    }

    public T getObjectOrNull() {
        return object;
    }
}
