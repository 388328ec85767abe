package io.realm;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Stand-in (in-memory Realm, see RealmStore): RealmRecyclerViewAdapter (realm-android-adapters), a
 * RecyclerView adapter over a RealmResults or RealmList. With autoUpdate it listens to its data while
 * attached and tells the RecyclerView which rows were removed, inserted and changed.
 */
public abstract class RealmRecyclerViewAdapter<T extends RealmModel, S extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<S> {

    private final boolean autoUpdate;
    private OrderedRealmCollection<T> adapterData;
    private final OrderedRealmCollectionChangeListener<OrderedRealmCollection<T>> listener = (collection, changes) -> {
        int[] deletions = changes.getDeletions();
        for (int i = deletions.length - 1; i >= 0; i--) notifyItemRemoved(deletions[i]);
        for (int i : changes.getInsertions()) notifyItemInserted(i);
        for (int i : changes.getChanges()) notifyItemChanged(i);
    };

    public RealmRecyclerViewAdapter() {
        this(null, false);
    }

    public RealmRecyclerViewAdapter(OrderedRealmCollection<T> data, boolean autoUpdate) {
        this.adapterData = data;
        this.autoUpdate = autoUpdate;
    }

    private boolean isDataValid() {
        return adapterData != null && adapterData.isValid();
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private void listen(OrderedRealmCollection<T> data, boolean add) {
        if (!autoUpdate || data == null) return;
        if (data instanceof RealmResults) {
            if (add) ((RealmResults) data).addChangeListener((OrderedRealmCollectionChangeListener) listener);
            else ((RealmResults) data).removeChangeListener((OrderedRealmCollectionChangeListener) listener);
        } else if (data instanceof RealmList && ((RealmList) data).isManaged()) {
            if (add) ((RealmList) data).addChangeListener((OrderedRealmCollectionChangeListener) listener);
            else ((RealmList) data).removeChangeListener((OrderedRealmCollectionChangeListener) listener);
        }
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        if (isDataValid()) listen(adapterData, true);
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        if (isDataValid()) listen(adapterData, false);
    }

    @Override
    public int getItemCount() {
        return isDataValid() ? adapterData.size() : 0;
    }

    /** The item at index, or null while there is no valid data. */
    public T getItem(int index) {
        return isDataValid() ? adapterData.get(index) : null;
    }

    public OrderedRealmCollection<T> getData() {
        return adapterData;
    }

    /** Shows other data (null shows nothing), moving the listener to it. */
    public void updateData(OrderedRealmCollection<T> data) {
        listen(adapterData, false);
        adapterData = data;
        listen(data, true);
        notifyDataSetChanged();
    }
}
