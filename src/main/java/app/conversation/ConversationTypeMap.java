/*
 * Holds a lookup table, sized to ConversationType's constant count, that a switch over
 * ConversationType indexes by ordinal; slots 1 and 2 hold 1 and 2 and every other slot stays 0.
 */
package app.conversation;

public abstract class ConversationTypeMap {
    public static final int[] $EnumSwitchMapping$0;

    // Maps enum ordinals to switch case indices.
    static {
        int[] nArray = new int[ConversationType.values().length];
        try {
            ConversationType type = ConversationType.INBOX;
            nArray[1] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ConversationType type = ConversationType.INBOX;
            nArray[2] = 2;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = nArray;
    }
}
