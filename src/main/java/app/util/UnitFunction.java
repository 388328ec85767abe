/*
 * An RxJava Function that ignores its input and always returns AppScope.INSTANCE; one copy is
 * shared through instance.
 */
package app.util;

import io.reactivex.functions.Function;

import scope.AppScope;

public final class UnitFunction implements Function {
    public static final UnitFunction instance = new UnitFunction();

    @Override // io.reactivex.functions.Function
    public final Object apply(Object it) {
        return AppScope.INSTANCE;
    }
}
