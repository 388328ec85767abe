/*
 * Two names for one ValueHolder wrapping Boolean.TRUE.
 */
package app.util;

import holder.ValueHolder;

public abstract class SharedConstants {

    public static final ValueHolder trueFlag = new ValueHolder(Boolean.TRUE, 1);
    public static final ValueHolder defaultTrueFlag = trueFlag;
}
