/*
 * Stores one value for a Kotlin property delegate: a returns it, b replaces it unless the flag at
 * m.a is set.
 */
package H5;

import kotlin.reflect.KProperty;

import u6.o_2;

public abstract class a_2 implements b_2 {
    public Object l;

    @Override // H5.b_2
    public final Object a(Object obj, KProperty kProperty) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(kProperty, "property");
        return this.l;
    }

    public final void b(Object value, KProperty kProperty) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(kProperty, "property");
        // Any subclass that is not an o_2 fails this cast with ClassCastException.
        if (((o_2) this).m.a) {
            throw new IllegalStateException("Cannot modify readonly DescriptorRendererOptions");
        }
        this.l = value;
    }

    public final String toString() {
        return "ObservableProperty(value=" + this.l + ')';
    }
}
