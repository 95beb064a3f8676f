package com.google.android.gms.wearable;

import java.util.List;

/**
 * Stand-in for the result (t) of listing the connected wearable nodes.
 */
public final class t {
    private final List<r> nodes;

    t(List<r> nodes) {
        this.nodes = nodes;
    }

    public List<r> b() {
        return nodes;
    }
}
