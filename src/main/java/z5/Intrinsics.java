package z5;

/** The same checks as b_2, under the name that the tone screen imports. */
public final class Intrinsics extends b_2 {
}
