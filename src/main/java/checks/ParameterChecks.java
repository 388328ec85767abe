package checks;

public final class ParameterChecks {

    public static void checkNotNullParameter(Object value, String name) {
        z5.b_2.i(value, name);
    }
}
