package H5;

import L5.v_2;

public interface b_2 {
    /**
     * a_2 implements this by returning its stored value and ignoring obj.
     */
    Object a(Object obj, v_2 kProperty);
}
