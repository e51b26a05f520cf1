// Stand-in for the ads service's load error.
package v1;

public class j_2 {
    /** The message. */
    public final String b;

    public j_2(String message) {
        this.b = message;
    }
}
