/*
 * Runs one of two jobs on a BaseDotsIndicator, picked by the kind given at construction, so the
 * job can be posted as a Runnable. Kind 1 resyncs the indicator with its pager. It brings the
 * views in owner.l to the page count reported by owner.r, calls owner.c(), and gives every view in
 * owner.l the width owner.o. It then swaps the pager listener for a fresh one wired to a new
 * PageScroller and replays the current page into it. Every other kind only calls owner.b(). The
 * holder in owner.r is shared state: its listener field carries the callback from one kind-1 run
 * to the next, so that run can detach it.
 */
package app.indicator;

import app.paging.PageChangeCallback;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

import com.tbuonomo.viewpagerdotsindicator.WormDotsIndicator;

import app.viewpager.ViewPagerListener;

import app.scrolling.ScrollCallback;

import app.pagers.PagerHolder;

import app.pagerlisteners.ViewPagerCallback;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * The kind-1 path casts owner to WormDotsIndicator when it trims views and when it rebuilds the
 * listener, and those casts fail for any other BaseDotsIndicator; the other kinds only call
 * owner.b().
 */
public final class IndicatorUpdater implements Runnable {
    public final int kind;
    public final BaseDotsIndicator owner;

    public IndicatorUpdater(BaseDotsIndicator owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void run() {
        int k = this.kind;
        BaseDotsIndicator owner = this.owner;

        // Kinds 0 and 2 and the default branch make the same call; only the label passed to the
        // null check differs.
        switch (k) {
            case 0:
            case 2:
                Intrinsics.checkNotNullParameter(owner, "this$0");
                owner.b();
                break;
            case 1:
                Intrinsics.checkNotNullParameter(owner, "this$0");

                // Match the number of dots to the number of pages
                if (owner.l.size() < ((PagerHolder) owner.r).count()) {

                    PagerHolder pageModel = (PagerHolder) owner.r;
                    Intrinsics.checkNotNull(pageModel);
                    // Passes the shortfall to owner.a; for example, 2 views and 4 pages gives
                    // owner.a(2).
                    owner.a(pageModel.count() - owner.l.size());

                } else if (owner.l.size() > ((PagerHolder) owner.r).count()) {

                    // Trims from the end: with 5 views and 3 pages, delta is 2, so the last child
                    // of indicator.z and the last entry of l are removed twice. Both are trimmed
                    // in the same step, so each loses the same number of entries.
                    int delta = owner.l.size() - ((PagerHolder) owner.r).count();
                    for (int i = 0; i < delta; i++) {
                        WormDotsIndicator indicator = (WormDotsIndicator) owner;
                        indicator.z.removeViewAt(indicator.z.getChildCount() - 1);
                        indicator.l.remove(indicator.l.size() - 1);
                    }
                }
                // Reached after either count branch, and also when the counts already match,
                // always before the widths are set.
                owner.c();

                Iterator iterator = owner.l.iterator();
                while (iterator.hasNext()) {
                    View v = (View) iterator.next();

                    // The float width is truncated, so 16.7 becomes 16.
                    int newWidth = (int) owner.o;
                    Intrinsics.checkNotNullParameter(v, "<this>");
                    ViewGroup.LayoutParams layoutParams = v.getLayoutParams();
                    layoutParams.width = newWidth;
                    // The width is changed on the existing params object, which does not by itself
                    // trigger layout; requestLayout makes the new width take effect.
                    v.requestLayout();
                }

                PagerHolder current = (PagerHolder) owner.r;
                Intrinsics.checkNotNull(current);
                PagerHolder holder = (PagerHolder) current;
                // Re-attach the page listener only when the pager has content
                switch (holder.kind) {
                    case 0:
                        ViewPager2 viewPager2 = (ViewPager2) holder.pager;
                        Intrinsics.checkNotNullParameter(viewPager2, "<this>");
                        RecyclerView.Adapter adapter = viewPager2.getAdapter();
                        // With no adapter or zero items, the old listener stays attached and no
                        // page is replayed.
                        if (adapter != null && adapter.getItemCount() > 0) {
                            // owner.r is read again here, so previous is the same holder that was
                            // tested above.
                            PageCounter previousCounter = owner.r;
                            Intrinsics.checkNotNull(previousCounter);
                            PagerHolder previous = (PagerHolder) previousCounter;
                            // Detach the listener attached earlier
                            switch (previous.kind) {
                                case 0:
                                    PageChangeCallback oldCallback = (PageChangeCallback) previous.listener;
                                    // A null listener means none was stored earlier, as on a first
                                    // run, so there is nothing to remove.
                                    if (oldCallback != null) {
                                        ((List) ((ViewPager2) previous.pager).n.b).remove(oldCallback);
                                    }
                                    break;
                                default:
                                    ViewPagerListener oldListener = (ViewPagerListener) previous.listener;
                                    if (oldListener != null) {
                                        // The list in e0 may be null, in which case there is
                                        // nothing to remove.
                                        ArrayList listeners = ((ViewPager) previous.pager).e0;
                                        if (listeners != null) {
                                            listeners.remove(oldListener);
                                        }
                                    }
                            }

                            WormDotsIndicator indicator = (WormDotsIndicator) owner;
                            // A new scroller is made on each run; detaching first keeps the old
                            // callback from delivering page events alongside the new one.
                            PageScroller scroller = new PageScroller(indicator);

                            PageCounter nextCounter = owner.r;
                            Intrinsics.checkNotNull(nextCounter);
                            PagerHolder next = (PagerHolder) nextCounter;
                            switch (next.kind) {
                                case 0:
                                    ScrollCallback scrollCallback = new ScrollCallback(scroller, 5);
                                    // The callback is stored in the holder before it is attached,
                                    // so the next kind-1 run can find and remove it.
                                    next.listener = scrollCallback;
                                    ((ViewPager2) next.pager).a(scrollCallback);
                                    break;
                                default:
                                    ViewPagerCallback pagerCallback = new ViewPagerCallback(scroller);
                                    next.listener = pagerCallback;
                                    ((ViewPager) next.pager).b(pagerCallback);
                            }

                            PageCounter selectedCounter = owner.r;
                            Intrinsics.checkNotNull(selectedCounter);
                            PagerHolder selectedHolder = (PagerHolder) selectedCounter;
                            int selected;
                            switch (selectedHolder.kind) {
                                case 0:
                                    selected = ((ViewPager2) selectedHolder.pager).getCurrentItem();
                                    break;
                                default:
                                    selected = ((ViewPager) selectedHolder.pager).getCurrentItem();
                            }
                            // Replays the current item with a zero offset so the indicator matches
                            // the pager without waiting for a scroll; with item 2 selected this
                            // calls onPageScrolled(0.0F, 2).
                            scroller.onPageScrolled(0.0F, selected);
                        }
                        break;
                    default:
                        ViewPager viewPager = (ViewPager) holder.pager;
                        Intrinsics.checkNotNullParameter(viewPager, "<this>");
                        // Unlike the ViewPager2 branch, an adapter with zero items still passes
                        // this test.
                        if (viewPager.getAdapter() != null) {
                            PageCounter previousCounter = owner.r;
                            Intrinsics.checkNotNull(previousCounter);
                            PagerHolder previous = (PagerHolder) previousCounter;
                            // Detach the listener attached earlier
                            switch (previous.kind) {
                                case 0:
                                    PageChangeCallback oldCallback = (PageChangeCallback) previous.listener;
                                    if (oldCallback != null) {
                                        ((List) ((ViewPager2) previous.pager).n.b).remove(oldCallback);
                                    }
                                    break;
                                default:
                                    ViewPagerListener oldListener = (ViewPagerListener) previous.listener;
                                    if (oldListener != null) {
                                        ArrayList listeners = ((ViewPager) previous.pager).e0;
                                        if (listeners != null) {
                                            listeners.remove(oldListener);
                                        }
                                    }
                            }

                            WormDotsIndicator indicator = (WormDotsIndicator) owner;
                            PageScroller scroller = new PageScroller(indicator);

                            PageCounter nextCounter = owner.r;
                            Intrinsics.checkNotNull(nextCounter);
                            PagerHolder next = (PagerHolder) nextCounter;
                            switch (next.kind) {
                                case 0:
                                    ScrollCallback scrollCallback = new ScrollCallback(scroller, 5);
                                    next.listener = scrollCallback;
                                    ((ViewPager2) next.pager).a(scrollCallback);
                                    break;
                                default:
                                    ViewPagerCallback pagerCallback2 = new ViewPagerCallback(scroller);
                                    next.listener = pagerCallback2;
                                    ((ViewPager) next.pager).b(pagerCallback2);
                            }

                            PageCounter selectedCounter = owner.r;
                            Intrinsics.checkNotNull(selectedCounter);
                            PagerHolder selectedHolder = (PagerHolder) selectedCounter;
                            int selected;
                            switch (selectedHolder.kind) {
                                case 0:
                                    selected = ((ViewPager2) selectedHolder.pager).getCurrentItem();
                                    break;
                                default:
                                    selected = ((ViewPager) selectedHolder.pager).getCurrentItem();
                            }
                            scroller.onPageScrolled(0.0F, selected);
                        }
                        break;
                }
                break;
            default:
                // Any kind other than 0, 1 or 2 lands here and also only calls owner.b().
                Intrinsics.checkNotNullParameter(owner, "$baseDotsIndicator");
                owner.b();
                break;
        }
    }
}
