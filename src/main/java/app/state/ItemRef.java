/*
 * Immutable pairing of a Target with an integer index, exposed as an Identifiable.
 */
package app.state;

import app.identity.Identifiable;

public final class ItemRef implements Identifiable {
    public final int index;
    public final Target target;

    public ItemRef(Target target, int i5) {
        this.index = i5;
        this.target = target;
    }
}
