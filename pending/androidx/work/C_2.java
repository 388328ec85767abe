package androidx.work;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.di.AppComponent;

import com.soltetix.chating.mi.text.sms.data.extensions.RealmExtensionsKt;

import io.reactivex.Observable;
import io.realm.B0_2;
import io.realm.RealmObject;
import io.realm.RealmResults;

/**
 * Holds the application's dependency graph (a, set once by MyApplication.onCreate, read back by
 * F()), and small helpers the screens share.
 */
public final class C_2 {
    public static AppComponent a;

    private C_2() {
    }

    public static AppComponent F() {
        return a;
    }

    /**
     * The capacity a hash map needs to hold expectedSize entries without growing.
     */
    public static int V(int expectedSize) {
        if (expectedSize < 0) {
            return expectedSize;
        }
        if (expectedSize < 3) {
            return expectedSize + 1;
        }
        if (expectedSize < (1 << 30)) {
            return (int) (expectedSize / 0.75f + 1.0f);
        }
        return Integer.MAX_VALUE;
    }

    /**
     * value, moved into min..max.
     */
    public static long n(long value, long min, long max) {
        if (min > max) {
            throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + max + " is less than minimum " + min + ".");
        }
        return value < min ? min : Math.min(value, max);
    }

    /**
     * Keeps the list at its start when items arrive there: the top of a list that grows at the
     * top, the bottom of one that stacks from the end (a chat), as long as it was showing the
     * start already.
     */
    public static void j(RecyclerView.Adapter<?> adapter, RecyclerView recyclerView) {
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                if (!(layoutManager instanceof LinearLayoutManager)) {
                    return;
                }
                LinearLayoutManager manager = (LinearLayoutManager) layoutManager;
                if (manager.getStackFromEnd()) {
                    int last = adapter.getItemCount() - 1;
                    if (positionStart + itemCount - 1 == last && manager.findLastVisibleItemPosition() >= positionStart - 1) {
                        recyclerView.scrollToPosition(last);
                    }
                } else if (positionStart == 0 && manager.findFirstVisibleItemPosition() <= 0) {
                    recyclerView.scrollToPosition(0);
                }
            }
        });
    }

    /**
     * Emits the Realm object now and after each change to it.
     */
    public static <T extends RealmObject> Observable<T> h(T realmObject) {
        return RealmExtensionsKt.asObservable(realmObject);
    }

    /**
     * Emits the Realm results now and after each change to them.
     */
    public static <T> Observable<RealmResults<T>> i(RealmResults<T> results) {
        return RealmExtensionsKt.asObservable(results);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Observable i(B0_2 results) {
        return RealmExtensionsKt.asObservable((RealmResults) results);
    }
}
