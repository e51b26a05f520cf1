// Stand-in for the ads SDK's builder: its fields are set, then f() builds the graph.
package com.google.android.gms.internal.ads;

public final class ya0 {
    public pl0 d;
    public wi0 e;
    public j71 f;
    public ag0 g;
    public le0 h;
    public ho0 i;

    public Graph f() {
        hg0 built = new hg0(e, d, i, f, g, h);
        return new Graph(() -> built);
    }

    /** The built graph: W0 provides the hg0. */
    public static final class Graph {
        public final ji2 W0;

        Graph(ji2 provider) {
            this.W0 = provider;
        }
    }
}
