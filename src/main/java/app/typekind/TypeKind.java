/*
 * Lists four function type kinds, each with a classId and a simple name. nameWithArity appends the
 * arity to that name, so Function with 2 passes "Function2" to s6.f_2.e.
 */
package app.typekind;

import R5.p_2;

import t5.n_2;

public enum TypeKind {
    Function(p_2.k, "Function"),
    SuspendFunction(p_2.e, "SuspendFunction"),
    KFunction(p_2.h, "KFunction"),
    KSuspendFunction(p_2.h, "KSuspendFunction");

    public final s6.c_2 classId;

    public final String simpleName;

    TypeKind(s6.c_2 classId, String simpleName) {
        this.classId = classId;
        this.simpleName = simpleName;
    }

    public static final n_2 companion = new n_2();

    public final s6.f_2 nameWithArity(int arity) {
        return s6.f_2.e(simpleName + arity);
    }
}
