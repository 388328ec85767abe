/*
 * Read access for a property delegate, given the owner and KProperty.
 */
package H5;

import kotlin.reflect.KProperty;

public interface b_2 {
    Object a(Object obj, KProperty kProperty);
}
