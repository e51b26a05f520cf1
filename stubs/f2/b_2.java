// Stand-in for the ads service's interstitial load callback.
package f2;

import v1.j_2;

public abstract class b_2 {
    /** Loaded: the ad is an a_2. */
    public abstract void l(Object ad);

    public abstract void j(j_2 error);
}
