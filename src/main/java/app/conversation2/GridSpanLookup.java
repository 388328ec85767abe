package app.conversation2;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * Assumes a grid of three spans, so three media parts fill one row.
 */
public final class GridSpanLookup extends GridLayoutManager.SpanSizeLookup {
    public final AdapterHost host;
    public GridSpanLookup( AdapterHost host) {
        super();
        this.host = host;
    }

    // media parts take one column, all other rows span three
    @Override
    public final int getSpanSize(int position) {
        return (this.host.getAdapter().getItemViewType(position) == 2) ? 1 : 3;
    }
}
