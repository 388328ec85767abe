/*
 * Static int arrays with no behaviour of their own.
 */
package app.splash;

public abstract class StyleableAttrs {
    /**
     * firstAttrs and secondAttrs hold the same four values, as thirdAttrs and fourthAttrs hold the
     * same two; fifthAttrs is firstAttrs without its first value.
     */
    public static final int[] firstAttrs = {2130969192, 2130969787, 2130969924, 2130970022};
    public static final int[] secondAttrs = {2130969192, 2130969787, 2130969924, 2130970022};
    public static final int[] thirdAttrs = {2130969873, 2130969891};
    public static final int[] fourthAttrs = {2130969873, 2130969891};
    public static final int[] fifthAttrs = {2130969787, 2130969924, 2130970022};
    /**
     * Twenty consecutive values, each one greater than the last.
     */
    public static final int[] sixthAttrs = {2130970002, 2130970003, 2130970004, 2130970005, 2130970006, 2130970007, 2130970008,
            2130970009, 2130970010, 2130970011, 2130970012, 2130970013, 2130970014, 2130970015, 2130970016, 2130970017,
            2130970018, 2130970019, 2130970020, 2130970021};
}
