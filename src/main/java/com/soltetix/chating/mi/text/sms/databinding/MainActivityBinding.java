/*
 * Binds the main_activity layout, whose root is a DrawerLayout, to one final field per required
 * view. Callers then reach the toolbar, list, empty-state, syncing, ad and default-app views
 * without their own lookups. inflate builds the hierarchy without attaching, optionally adds it to
 * the given parent, and passes it to bind, which can also be used alone on an existing root. bind
 * resolves thirty children by ID in a fixed order and nests a DrawerViewBinding for the drawer
 * child. It either returns a fully populated object or throws naming the first ID it could not
 * find.
 */
package com.soltetix.chating.mi.text.sms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.soltetix.chating.mi.text.sms.NewAds.ads.bannerAds.BannerAdView;
import com.soltetix.chating.mi.text.sms.NewAds.ads.nativeAds.NativeAdView;
import com.soltetix.chating.mi.text.sms.R;
import com.soltetix.chating.mi.text.sms.common.widget.QkEditText;
import com.soltetix.chating.mi.text.sms.common.widget.SMSTextView;

public final class MainActivityBinding {
  /**
   * Same object as drawerLayout; kept private and exposed through getRoot and getRoot_2.
   */
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final NativeAdView MyAdNativeAds1;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final BannerAdView bannerView;

  /**
   * Typed as plain View, so bind applies no cast and accepts any view class carrying this ID;
   * viewDevider is handled the same way.
   */
  @NonNull
  public final View bottom;

  @NonNull
  public final TextView btnSetDefault;

  @NonNull
  public final CollapsingToolbarLayout colCollapsing;

  @NonNull
  public final ImageView compose;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final RelativeLayout coordinatorLayoutMain;

  /**
   * A nested binding built from the child with ID drawer, not the child view itself, so the
   * drawer's own views are reached through this object's fields.
   */
  @NonNull
  public final DrawerViewBinding drawer;

  /**
   * Taken from the root by cast, not found by ID.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final LinearLayout empty;

  @NonNull
  public final SMSTextView emptyText;

  @NonNull
  public final SMSTextView emptyTextTitle;

  @NonNull
  public final ImageView imgEmpty;

  @NonNull
  public final ImageView imgSearch;

  @NonNull
  public final ImageView imgSort;

  @NonNull
  public final LinearLayout llDefault;

  @NonNull
  public final RelativeLayout lldefaultsms;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout relativeAdsViews1;

  @NonNull
  public final RelativeLayout relativeAdsViewsNative;

  @NonNull
  public final RelativeLayout rlAds;

  /**
   * The stub itself, not its content; when a ViewStub inflates it replaces itself in its parent,
   * so this reference then leaves the hierarchy.
   */
  @NonNull
  public final ViewStub snackbar;

  @NonNull
  public final LinearLayout syncing;

  @NonNull
  public final SMSTextView syncingLabel;

  @NonNull
  public final ProgressBar syncingProgress;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final QkEditText toolbarSearch;

  @NonNull
  public final SMSTextView toolbarTitle;

  @NonNull
  public final View viewDevider;

  /**
   * Private so that instances come only from bind, which has already checked every argument; the
   * constructor stores references and validates nothing.
   */
  private MainActivityBinding(@NonNull DrawerLayout rootView,
      @NonNull NativeAdView MyAdNativeAds1, @NonNull AppBarLayout appBarLayout,
      @NonNull BannerAdView bannerView, @NonNull View bottom, @NonNull TextView btnSetDefault,
      @NonNull CollapsingToolbarLayout colCollapsing, @NonNull ImageView compose,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull RelativeLayout coordinatorLayoutMain,
      @NonNull DrawerViewBinding drawer, @NonNull DrawerLayout drawerLayout,
      @NonNull LinearLayout empty, @NonNull SMSTextView emptyText,
      @NonNull SMSTextView emptyTextTitle, @NonNull ImageView imgEmpty, @NonNull ImageView imgSearch,
      @NonNull ImageView imgSort, @NonNull LinearLayout llDefault,
      @NonNull RelativeLayout lldefaultsms, @NonNull RecyclerView recyclerView,
      @NonNull RelativeLayout relativeAdsViews1, @NonNull RelativeLayout relativeAdsViewsNative,
      @NonNull RelativeLayout rlAds, @NonNull ViewStub snackbar, @NonNull LinearLayout syncing,
      @NonNull SMSTextView syncingLabel, @NonNull ProgressBar syncingProgress,
      @NonNull Toolbar toolbar, @NonNull QkEditText toolbarSearch,
      @NonNull SMSTextView toolbarTitle, @NonNull View viewDevider) {
    this.rootView = rootView;
    this.MyAdNativeAds1 = MyAdNativeAds1;
    this.appBarLayout = appBarLayout;
    this.bannerView = bannerView;
    this.bottom = bottom;
    this.btnSetDefault = btnSetDefault;
    this.colCollapsing = colCollapsing;
    this.compose = compose;
    this.coordinatorLayout = coordinatorLayout;
    this.coordinatorLayoutMain = coordinatorLayoutMain;
    this.drawer = drawer;
    this.drawerLayout = drawerLayout;
    this.empty = empty;
    this.emptyText = emptyText;
    this.emptyTextTitle = emptyTextTitle;
    this.imgEmpty = imgEmpty;
    this.imgSearch = imgSearch;
    this.imgSort = imgSort;
    this.llDefault = llDefault;
    this.lldefaultsms = lldefaultsms;
    this.recyclerView = recyclerView;
    this.relativeAdsViews1 = relativeAdsViews1;
    this.relativeAdsViewsNative = relativeAdsViewsNative;
    this.rlAds = rlAds;
    this.snackbar = snackbar;
    this.syncing = syncing;
    this.syncingLabel = syncingLabel;
    this.syncingProgress = syncingProgress;
    this.toolbar = toolbar;
    this.toolbarSearch = toolbarSearch;
    this.toolbarTitle = toolbarTitle;
    this.viewDevider = viewDevider;
  }

  /**
   * Returns the DrawerLayout root as a plain View, the same object getRoot_2 returns, for callers
   * that need only View.
   */
  @NonNull
  public View getRoot() {
    return getRoot_2();
  }

  @NonNull
  public DrawerLayout getRoot_2() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): with no parent, the root's layout attributes have no
   * container to resolve against, and the result is left detached.
   */
  @NonNull
  public static MainActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attachment is wanted, because inflate would otherwise return
    // parent instead of the new root; addView below attaches it. With attachToParent true and
    // parent null, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.main_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainActivityBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup writes its ID to id before searching, so when a null result breaks out of this
    // block, id still names the missing view and the code after the block reports it. If several
    // views are absent, only the first in this order is named. A view found with the wrong class
    // throws ClassCastException from its cast instead of reaching that path.
    missingId: {
      id = R.id.MyAdNativeAds1;
      // ViewBindings.findChildViewById searches the root's descendants, never the root itself,
      // which is why drawerLayout below comes from a cast.
      NativeAdView MyAdNativeAds1 = (NativeAdView) ViewBindings.findChildViewById(rootView, id);
      if (MyAdNativeAds1 == null) {
        break missingId;
      }

      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.bannerView;
      BannerAdView bannerView = (BannerAdView) ViewBindings.findChildViewById(rootView, id);
      if (bannerView == null) {
        break missingId;
      }

      id = R.id.bottom;
      View bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.btnSetDefault;
      TextView btnSetDefault = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnSetDefault == null) {
        break missingId;
      }

      id = R.id.col_collapsing;
      CollapsingToolbarLayout colCollapsing = (CollapsingToolbarLayout) ViewBindings.findChildViewById(rootView, id);
      if (colCollapsing == null) {
        break missingId;
      }

      id = R.id.compose;
      ImageView compose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (compose == null) {
        break missingId;
      }

      id = R.id.coordinator_layout;
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) ViewBindings.findChildViewById(rootView, id);
      if (coordinatorLayout == null) {
        break missingId;
      }

      id = R.id.coordinatorLayout_main;
      RelativeLayout coordinatorLayoutMain = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (coordinatorLayoutMain == null) {
        break missingId;
      }

      id = R.id.drawer;
      View drawer = ViewBindings.findChildViewById(rootView, id);
      if (drawer == null) {
        break missingId;
      }
      // The drawer child is fetched untyped and wrapped by DrawerViewBinding.bind. This runs
      // before the remaining IDs are checked, so if a later view is missing, the nested binding is
      // built and then discarded.
      DrawerViewBinding binding_drawer = DrawerViewBinding.bind(drawer);

      // The root serves as both rootView and drawerLayout. A root that is not a DrawerLayout fails
      // here with ClassCastException, not with the missing-ID message.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.empty;
      LinearLayout empty = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }

      id = R.id.emptyText;
      SMSTextView emptyText = (SMSTextView) ViewBindings.findChildViewById(rootView, id);
      if (emptyText == null) {
        break missingId;
      }

      id = R.id.emptyTextTitle;
      SMSTextView emptyTextTitle = (SMSTextView) ViewBindings.findChildViewById(rootView, id);
      if (emptyTextTitle == null) {
        break missingId;
      }

      id = R.id.imgEmpty;
      ImageView imgEmpty = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgEmpty == null) {
        break missingId;
      }

      id = R.id.imgSearch;
      ImageView imgSearch = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgSearch == null) {
        break missingId;
      }

      id = R.id.imgSort;
      ImageView imgSort = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgSort == null) {
        break missingId;
      }

      id = R.id.llDefault;
      LinearLayout llDefault = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llDefault == null) {
        break missingId;
      }

      id = R.id.lldefaultsms;
      RelativeLayout lldefaultsms = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (lldefaultsms == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.relative_ads_views1;
      RelativeLayout relativeAdsViews1 = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (relativeAdsViews1 == null) {
        break missingId;
      }

      id = R.id.relative_ads_viewsNative;
      RelativeLayout relativeAdsViewsNative = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (relativeAdsViewsNative == null) {
        break missingId;
      }

      id = R.id.rlAds;
      RelativeLayout rlAds = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlAds == null) {
        break missingId;
      }

      id = R.id.snackbar;
      // The stub is found only while it is still in the hierarchy. Binding a root whose stub was
      // already inflated breaks out here unless the inflated view carries this same ID.
      ViewStub snackbar = (ViewStub) ViewBindings.findChildViewById(rootView, id);
      if (snackbar == null) {
        break missingId;
      }

      id = R.id.syncing;
      LinearLayout syncing = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (syncing == null) {
        break missingId;
      }

      id = R.id.syncingLabel;
      SMSTextView syncingLabel = (SMSTextView) ViewBindings.findChildViewById(rootView, id);
      if (syncingLabel == null) {
        break missingId;
      }

      id = R.id.syncingProgress;
      ProgressBar syncingProgress = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (syncingProgress == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbarSearch;
      QkEditText toolbarSearch = (QkEditText) ViewBindings.findChildViewById(rootView, id);
      if (toolbarSearch == null) {
        break missingId;
      }

      id = R.id.toolbarTitle;
      SMSTextView toolbarTitle = (SMSTextView) ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.viewDevider;
      View viewDevider = ViewBindings.findChildViewById(rootView, id);
      if (viewDevider == null) {
        break missingId;
      }

      // Reached only when all thirty lookups succeed. The raw drawer view is not passed;
      // binding_drawer goes to the drawer field in its place.
      return new MainActivityBinding((DrawerLayout) rootView, MyAdNativeAds1, appBarLayout,
          bannerView, bottom, btnSetDefault, colCollapsing, compose, coordinatorLayout,
          coordinatorLayoutMain, binding_drawer, drawerLayout, empty, emptyText, emptyTextTitle,
          imgEmpty, imgSearch, imgSort, llDefault, lldefaultsms, recyclerView, relativeAdsViews1,
          relativeAdsViewsNative, rlAds, snackbar, syncing, syncingLabel, syncingProgress, toolbar,
          toolbarSearch, toolbarTitle, viewDevider);
    }
    // getResourceName turns the numeric ID into its package:type/name form. Example: if only the
    // toolbar is absent, every earlier lookup passes, id holds R.id.toolbar at the break, and the
    // message ends with id/toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
