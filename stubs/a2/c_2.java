// Stand-in for the ads service's initialisation listener, under its other name.
package a2;

public interface c_2 {
    void a();
}
