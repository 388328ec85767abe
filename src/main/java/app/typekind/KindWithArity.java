/*
 * Pairs a TypeKind with an arity as a value whose equality and hash both use the two fields, so
 * equal pairs work as the same map key.
 */
package app.typekind;

public final class KindWithArity {
    public final TypeKind kind;
    public final int arity;

    public KindWithArity(TypeKind kind, int arity) {
        this.kind = kind;
        this.arity = arity;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof KindWithArity)) {
            return false;
        }
        KindWithArity kindWithArity = (KindWithArity) obj;
        if (this.kind != kindWithArity.kind) {
            return false;
        }
        return arity == kindWithArity.arity;
    }

    @Override
    public final int hashCode() {
        // This equals 31 times the kind's hash plus the arity, since Integer.hashCode returns the
        // int itself.
        return Integer.hashCode(arity) + kind.hashCode() * 31;
    }

    @Override
    public final String toString() {
        return "KindWithArity(kind=" + kind + ", arity=" + arity + ")";
    }
}
