/*
 * Groups numeric ids into three public constant int arrays named for worm, dots and base
 * indicators. Several of the ids appear in more than one array.
 */
package app.indicator;

public abstract class IndicatorAttributes {
    public static final int[] wormAttributes = new int[]{
            2130968999, 2130969000, 2130969001,
            2130969002, 2130969003, 2130969004,
            2130969007, 2130969611, 2130969659
    };
    public static final int[] dotsAttributes = new int[]{
            2130968962, 2130968999, 2130969000,
            2130969001, 2130969003, 2130969004,
            2130969005, 2130969006, 2130969769
    };
    public static final int[] baseAttributes = new int[]{
            2130968999, 2130969000, 2130969001,
            2130969003, 2130969004, 2130969005,
            2130969006
    };
}
