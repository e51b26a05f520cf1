// Stand-in for the ads service's full-screen content callback.
package androidx.fragment.app;

public abstract class s_2 {
    /** Dismissed. */
    public abstract void i();

    /** Failed to show. */
    public abstract void k();

    /** Shown. */
    public abstract void m();
}
