// Stand-in for the ads service's initialisation listener.
package startup;

public interface InitListener {
    void onInitialized();
}
