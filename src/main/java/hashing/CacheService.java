package hashing;

/** Data-class hashCode and toString steps. */
public final class CacheService {

    public static int combineHash(int value, int hash, int multiplier) {
        return androidx.activity.DataClassHelpers.hashStep(value, hash, multiplier);
    }

    public static String appendToString(StringBuilder builder, long value, String end) {
        return e.d_2.m(builder, value, end);
    }
}
