/*
 * Immutable search state holding a loading flag and an optional result list, with value equality.
 * Two states are equal only when loading matches and the lists are equal or both null.
 */
package app.conversation;

import java.util.List;

public final class SearchingState extends MainPage {
    public final boolean loading;
    public final List data;

    public SearchingState(boolean loading, List data) {
        this.loading = loading;
        this.data = data;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SearchingState)) {
            return false;
        }
        SearchingState that = (SearchingState) other;
        if (this.loading != that.loading) {
            return false;
        }
        return kotlin.jvm.internal.Intrinsics.areEqual(this.data, that.data);
    }

    @Override
    public final int hashCode() {
        int loadingHash = Boolean.hashCode(this.loading);
        List dataList = this.data;
        // Null data contributes nothing. For example, loading true with null data gives
        // Boolean.hashCode(true) * 31 = 1231 * 31 = 38161.
        return dataList == null ? loadingHash * 31 : (loadingHash * 31) + dataList.hashCode();
    }

    @Override
    public final String toString() {
        return "Searching(loading=" + this.loading + ", data=" + this.data + ")";
    }
}
