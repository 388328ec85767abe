/*
 * Gathers several unrelated RxJava and native-ad callbacks into one class. Each instance is bound
 * to a single owner object f$0, which the chosen body casts to the type it expects. A numeric id
 * fixed at construction picks the branch in accept and onNativeAdLoaded, while subscribe, test and
 * run ignore it. The inline ad branches share one sequence: check that the host is still alive,
 * destroy the ad it held before, store the new one, inflate a binding, register and fill the asset
 * views, then swap the ad view into the adStandardContainer frame. The consumer branches forward
 * view events, clear a search box, show a delete dialog, or push an event into a view model
 * stream.
 */
package com.soltetix.chating.mi.text.sms.feature.backup;

import app.conversation.ConversationViewModel;

import config.ConfigService;

import contacts.ContactsView;

import app.conversation2.AdapterHost;
import app.conversation2.ConversationSettingsScreen;

import databinding.NativeAdBinding;

import scope.AppScope;

import android.app.AlertDialog;

import files.FileService;

import layouts.ContactsAdBinding;

import prefs.PreferenceChangeListener;
import prefs.ListenerCleanup;
import prefs.Preferences;

import kotlin.jvm.functions.Function0;

import wrappers.ImageService;

import services.AnalyticsService;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bluelinelabs.conductor.Controller;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.soltetix.chating.mi.text.sms.R;
import com.soltetix.chating.mi.text.sms.common.widget.QkEditText;
import com.soltetix.chating.mi.text.sms.feature.blocking.numbers.BlockedNumbersPresenter;
import com.soltetix.chating.mi.text.sms.feature.blocking.BlockingActivity;
import com.soltetix.chating.mi.text.sms.feature.contacts.ContactsActivity;
import com.soltetix.chating.mi.text.sms.feature.main.MainActivity;
import com.soltetix.chating.mi.text.sms.feature.scheduled.ScheduledActivity;
import com.soltetix.chating.mi.text.sms.introscreen.IntroActivity;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Predicate;

import kotlin.jvm.internal.Intrinsics;

// Shared callback class: $r8$classId selects which callback body runs.
public final class SwitchingCallback implements NativeAd.OnNativeAdLoadedListener, Consumer, Action, ObservableOnSubscribe, Predicate {
    /**
     * Picks the branch in accept and onNativeAdLoaded. An id with no case there falls to that
     * method's default branch, so a mismatched id casts f$0 to the wrong type and throws
     * ClassCastException when the callback fires.
     */
    public final /* synthetic */ int $r8$classId;
    /**
     * The one object every body acts on. Its runtime type depends on the id and the method: for
     * example, accept with id 1 needs a BackupActivity, and onNativeAdLoaded with id 4 needs a
     * ContactsActivity.
     */
    public final /* synthetic */ Object f$0;

    /**
     * Only stores the pair and checks nothing, so a wrong owner/id pairing surfaces only when a
     * callback runs.
     */
    public /* synthetic */ SwitchingCallback(Object obj, int i) {
        this.$r8$classId = i;
        this.f$0 = obj;
    }

    /**
     * Runs once per subscription over a Preferences owner. Each subscriber gets its own
     * PreferenceChangeListener feeding its emitter, so two subscriptions register two listeners.
     */
    @Override // io.reactivex.ObservableOnSubscribe
    public final void subscribe(ObservableEmitter emitter) {
        Preferences this$0 = (Preferences) this.f$0;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        PreferenceChangeListener listener = new PreferenceChangeListener(emitter);
        // The emitter runs this cancellable when the subscriber disposes. It receives both the
        // Preferences and this exact listener instance.
        emitter.setCancellable(new ListenerCleanup(this$0, listener));
        this$0.sharedPreferences.registerOnSharedPreferenceChangeListener(listener);
    }

    /**
     * Every id takes this path. It passes only items equal to f$0 by the item's own equals, so a
     * null item throws NullPointerException.
     */
    @Override // io.reactivex.functions.Predicate
    public final boolean test(Object t) {
        switch (this.$r8$classId) {
            default:
                return t.equals((Object) this.f$0);
        }
    }

    /**
     * Consumer bodies selected by id. Ids 1, 2, 3, 5, 7, 9 and 10 have cases; every other id,
     * including 0, 4, 6 and 8, reaches the ConfigService default.
     */
    @Override // io.reactivex.functions.Consumer
    public final void accept(Object t) {
        // Fetched up front for ids 9 and 10, which emit this singleton as their event; the other
        // branches leave it unused.
        AppScope appScope = AppScope.INSTANCE;
        switch (this.$r8$classId) {
            // Id 1 forwards the item to BackupActivity's static view-event handler.
            case 1:
                Object obj = this.f$0;
                BackupActivity.handleViewEvent((BackupActivity) obj, t);
                return;
            // Id 2 forwards the item to BackupActivity's general event handler.
            case 2:
                Object obj2 = this.f$0;
                BackupActivity.handleEvent((BackupActivity) obj2, t);
                return;
            // Id 3 expects a BlockingActivity owner and passes it, with the item, to
            // BlockedNumbersPresenter's static handler.
            case 3:
                Object obj3 = this.f$0;
                BlockedNumbersPresenter.handleViewEvent((BlockingActivity) obj3, t);
                return;
            // Id 5 ignores the item and clears the search field. The owner is typed as
            // ContactsView, but the cast on the next line means it must actually be a
            // ContactsActivity.
            case 5:
                Object obj6 = this.f$0;
                ContactsView this$0 = (ContactsView) obj6;
                Intrinsics.checkNotNullParameter(this$0, "$view");
                ((QkEditText) ((ContactsActivity) this$0).findViewById(R.id.search)).setText((CharSequence) null);
                return;
            // Id 7 ignores the item and builds a delete-confirmation dialog from the controller's
            // activity.
            case 7:
                Object obj8 = this.f$0;
                ConversationSettingsScreen this$02 = (ConversationSettingsScreen) obj8;
                Intrinsics.checkNotNullParameter(this$02, "$view");
                // The ConversationSettingsScreen owner must also be an AdapterHost, because the
                // activity and resources come from the Conductor Controller API.
                Controller controller = (AdapterHost) this$02;
                Activity activity = controller.getActivity();
                // getActivity is null while the controller is not attached to an activity, and
                // checkNotNull then throws instead of building the dialog.
                Intrinsics.checkNotNull(activity);
                AlertDialog.Builder builder = new AlertDialog.Builder(activity, R.style.DeleteDialogTheme);
                builder.setTitle(builder.getContext().getText(R.string.dialog_delete_title));
                Resources resources = controller.getResources();
                // Quantity 1 selects the singular plural form and also fills its single format
                // argument. When resources are null, the message is null.
                builder.setMessage(resources != null ? resources.getQuantityString(R.plurals.dialog_delete_message, 1, 1) : null);
                // The positive click is handled by a FileService built from the controller. Cancel
                // has no listener, so it only dismisses the dialog.
                AlertDialog create = builder.setPositiveButton(R.string.button_delete, new FileService(controller, 1)).setNegativeButton(R.string.button_cancel, null).create();
                create.show();
                // getButton returns the buttons only after show has created the dialog's views, so
                // the coloring must follow show. The ids -1 and -2 are DialogInterface's positive
                // and negative button ids.
                TextView positiveButton = create.getButton(-1);
                Context activity1 = controller.getActivity();
                Intrinsics.checkNotNull(activity1);
                positiveButton.setTextColor(activity1.getResources().getColor(R.color.delete_dialog_button));
                TextView negativeButton = create.getButton(-2);
                Context activity2 = controller.getActivity();
                Intrinsics.checkNotNull(activity2);
                // Both buttons get the same color, read through the single-argument
                // Resources.getColor.
                negativeButton.setTextColor(activity2.getResources().getColor(R.color.delete_dialog_button));
                return;
            // Ids 9 and 10 ignore the item and emit AppScope.INSTANCE into the owning view model's
            // events stream, once per received item.
            case 9:
                Object obj10 = this.f$0;
                ConversationViewModel this$04 = (ConversationViewModel) obj10;
                Intrinsics.checkNotNullParameter(this$04, "this$0");
                this$04.events.onNext(appScope);
                return;
            case 10:
                Object obj11 = this.f$0;
                app.privatechat.state.PrivateChatViewModel this$05 = (app.privatechat.state.PrivateChatViewModel) obj11;
                Intrinsics.checkNotNullParameter(this$05, "this$0");
                this$05.events.onNext(appScope);
                return;
            // Reached by every other id. It treats the owner as a ConfigService and calls its
            // store's update with two nulls and true, once per item.
            default:
                Object obj12 = this.f$0;
                ConfigService configService = (ConfigService) obj12;
                Intrinsics.checkNotNullParameter(configService, "this$0");
                configService.store.update(null, null, true);
                return;
        }
    }

    /**
     * The Action body is the same for every id. The owner must be a Kotlin Function0; it is
     * invoked and its result is dropped, and any other owner type throws ClassCastException.
     */
    @Override // io.reactivex.functions.Action
    public final void run() {
        Object obj = this.f$0;
        Function0 tmp0 = (Function0) obj;
        Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
        tmp0.invoke();
    }

    /**
     * Ad-loaded bodies selected by id: 0 delegates to BackupActivity, 4 is ContactsActivity, 6
     * AdapterHost, 8 MainActivity, 11 ScheduledActivity, 13 ImageService, and any other id
     * IntroActivity. Each inline branch either stores the ad on its host or destroys it.
     */
    @Override // com.google.android.gms.ads.nativead.NativeAd.OnNativeAdLoadedListener
    public final void onNativeAdLoaded(NativeAd nativeAd) {
        switch (this.$r8$classId) {
            case 0:
                Object obj = this.f$0;
                BackupActivity.showNativeAd((BackupActivity) obj, nativeAd);
                return;
            // Id 4 uses an activity host and a ContactsAdBinding layout, which has no advertiser
            // view.
            case 4:
                Object obj5 = this.f$0;
                ContactsActivity this$02 = (ContactsActivity) obj5;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                Intrinsics.checkNotNullParameter(nativeAd, "nativeAd");
                // An ad that arrives after the activity is destroyed, is finishing, or is being
                // recreated for a configuration change is not shown. It goes to the else branch
                // and is destroyed.
                if (!this$02.isDestroyed() && !this$02.isFinishing() && !this$02.isChangingConfigurations()) {
                    NativeAd nativeAd3 = this$02.nativeAd;
                    // The previously held ad is destroyed before the field is overwritten;
                    // otherwise it would be dropped without being destroyed.
                    if (nativeAd3 != null) {
                        nativeAd3.destroy();
                    }
                    this$02.nativeAd = nativeAd;
                    ContactsAdBinding adBinding = ContactsAdBinding.inflate(this$02.getLayoutInflater());
                    // The root must be a NativeAdView. Registering each asset view on it lets the
                    // ads SDK attribute clicks and impressions to those views.
                    NativeAdView root2 = (NativeAdView) adBinding.root;
                    Intrinsics.checkNotNullExpressionValue(root2, "getRoot(...)");
                    root2.setHeadlineView((TextView) adBinding.headline);
                    root2.setBodyView((TextView) adBinding.body);
                    root2.setCallToActionView((TextView) adBinding.callToAction);
                    root2.setIconView((ImageView) adBinding.icon);
                    ((TextView) adBinding.headline).setText(nativeAd.getHeadline());
                    TextView textView5 = (TextView) adBinding.body;
                    // A missing body or call-to-action hides its view with INVISIBLE, which keeps
                    // its layout space. A missing icon uses GONE, which collapses the space.
                    textView5.setVisibility(nativeAd.getBody() == null ? View.INVISIBLE : View.VISIBLE);
                    textView5.setText(nativeAd.getBody());
                    TextView textView6 = (TextView) adBinding.callToAction;
                    textView6.setVisibility(nativeAd.getCallToAction() == null ? View.INVISIBLE : View.VISIBLE);
                    textView6.setText(nativeAd.getCallToAction());
                    ImageView imageView2 = (ImageView) adBinding.icon;
                    imageView2.setVisibility(nativeAd.getIcon() == null ? View.GONE : View.VISIBLE);
                    NativeAd.Image icon2 = nativeAd.getIcon();
                    // The drawable is set only when both the image and its drawable exist;
                    // otherwise the view keeps whatever the layout gave it.
                    if (icon2 != null) {
                        Drawable drawable = icon2.getDrawable();
                        if (drawable != null) {
                            imageView2.setImageDrawable(drawable);
                        }
                    }
                    // The ad is bound only after all asset views are registered and filled. The
                    // container is then emptied so that exactly one ad view remains in it.
                    root2.setNativeAd(nativeAd);
                    ((FrameLayout) this$02.findViewById(R.id.adStandardContainer)).removeAllViews();
                    ((FrameLayout) this$02.findViewById(R.id.adStandardContainer)).addView((NativeAdView) adBinding.root);
                } else {
                    // No field took this ad, so it is destroyed here.
                    nativeAd.destroy();
                }
                return;
            // Id 6 has a Conductor controller host. The destroyed check is on the controller; the
            // finishing and configuration checks are on its activity, which must be non-null or
            // checkNotNull throws.
            case 6:
                Object obj7 = this.f$0;
                AdapterHost this$04 = (AdapterHost) obj7;
                Intrinsics.checkNotNullParameter(this$04, "this$0");
                Intrinsics.checkNotNullParameter(nativeAd, "nativeAd");
                if (!this$04.isDestroyed()) {
                    Activity activity = this$04.getActivity();
                    Intrinsics.checkNotNull(activity);
                    if (!activity.isFinishing()) {
                        Activity activity1 = this$04.getActivity();
                        Intrinsics.checkNotNull(activity1);
                        if (!activity1.isChangingConfigurations()) {
                            NativeAd nativeAd5 = this$04.nativeAd;
                            if (nativeAd5 != null) {
                                nativeAd5.destroy();
                            }
                            this$04.nativeAd = nativeAd;
                            Activity activity2 = this$04.getActivity();
                            Intrinsics.checkNotNull(activity2);
                            // NativeAdBinding adds an advertiser view, which is registered and
                            // filled like the body, with INVISIBLE when the advertiser is null.
                            NativeAdBinding nativeAdBinding2 = NativeAdBinding.inflate(activity2.getLayoutInflater());
                            NativeAdView root4 = nativeAdBinding2.root;
                            Intrinsics.checkNotNullExpressionValue(root4, "getRoot(...)");
                            root4.setHeadlineView(nativeAdBinding2.headline);
                            root4.setBodyView(nativeAdBinding2.body);
                            root4.setCallToActionView(nativeAdBinding2.callToAction);
                            root4.setIconView(nativeAdBinding2.icon);
                            root4.setAdvertiserView(nativeAdBinding2.advertiser);
                            nativeAdBinding2.headline.setText(nativeAd.getHeadline());
                            TextView textView9 = nativeAdBinding2.body;
                            textView9.setVisibility(nativeAd.getBody() == null ? View.INVISIBLE : View.VISIBLE);
                            textView9.setText(nativeAd.getBody());
                            TextView textView10 = nativeAdBinding2.callToAction;
                            textView10.setVisibility(nativeAd.getCallToAction() == null ? View.INVISIBLE : View.VISIBLE);
                            textView10.setText(nativeAd.getCallToAction());
                            ImageView imageView4 = nativeAdBinding2.icon;
                            imageView4.setVisibility(nativeAd.getIcon() == null ? View.GONE : View.VISIBLE);
                            NativeAd.Image icon4 = nativeAd.getIcon();
                            if (icon4 != null) {
                                Drawable drawable4 = icon4.getDrawable();
                                if (drawable4 != null) {
                                    imageView4.setImageDrawable(drawable4);
                                }
                            }
                            TextView textView11 = nativeAdBinding2.advertiser;
                            textView11.setVisibility(nativeAd.getAdvertiser() == null ? View.INVISIBLE : View.VISIBLE);
                            textView11.setText(nativeAd.getAdvertiser());
                            root4.setNativeAd(nativeAd);
                            // getView is null when the controller has no view. A null view or a
                            // missing container leaves the new ad stored in nativeAd but never
                            // attached, and the early returns skip the destroy below.
                            View view = this$04.getView();
                            if (view != null) {
                                FrameLayout frameLayout6 = (FrameLayout) view.findViewById(R.id.adStandardContainer);
                                if (frameLayout6 != null) {
                                    frameLayout6.removeAllViews();
                                }
                            }
                            View view2 = this$04.getView();
                            if (view2 != null) {
                                FrameLayout frameLayout5 = (FrameLayout) view2.findViewById(R.id.adStandardContainer);
                                if (frameLayout5 != null) {
                                    frameLayout5.addView(root4);
                                    return;
                                }
                            }
                            return;
                        }
                    }
                }
                // Reached only when a host check failed; every path that stores the ad returns
                // before this line.
                nativeAd.destroy();
                return;
            // Id 8 repeats the id 4 steps for a MainActivity host with the same ContactsAdBinding
            // layout.
            case 8:
                Object obj9 = this.f$0;
                MainActivity this$06 = (MainActivity) obj9;
                Intrinsics.checkNotNullParameter(this$06, "this$0");
                Intrinsics.checkNotNullParameter(nativeAd, "nativeAd");
                if (!this$06.isDestroyed() && !this$06.isFinishing() && !this$06.isChangingConfigurations()) {
                    NativeAd nativeAd7 = this$06.nativeAd;
                    if (nativeAd7 != null) {
                        nativeAd7.destroy();
                    }
                    this$06.nativeAd = nativeAd;
                    ContactsAdBinding adBinding2 = ContactsAdBinding.inflate(this$06.getLayoutInflater());
                    NativeAdView root3 = (NativeAdView) adBinding2.root;
                    Intrinsics.checkNotNullExpressionValue(root3, "getRoot(...)");
                    root3.setHeadlineView((TextView) adBinding2.headline);
                    root3.setBodyView((TextView) adBinding2.body);
                    root3.setCallToActionView((TextView) adBinding2.callToAction);
                    root3.setIconView((ImageView) adBinding2.icon);
                    ((TextView) adBinding2.headline).setText(nativeAd.getHeadline());
                    TextView textView7 = (TextView) adBinding2.body;
                    textView7.setVisibility(nativeAd.getBody() == null ? View.INVISIBLE : View.VISIBLE);
                    textView7.setText(nativeAd.getBody());
                    TextView textView8 = (TextView) adBinding2.callToAction;
                    textView8.setVisibility(nativeAd.getCallToAction() == null ? View.INVISIBLE : View.VISIBLE);
                    textView8.setText(nativeAd.getCallToAction());
                    ImageView imageView3 = (ImageView) adBinding2.icon;
                    imageView3.setVisibility(nativeAd.getIcon() == null ? View.GONE : View.VISIBLE);
                    NativeAd.Image icon3 = nativeAd.getIcon();
                    if (icon3 != null) {
                        Drawable drawable3 = icon3.getDrawable();
                        if (drawable3 != null) {
                            imageView3.setImageDrawable(drawable3);
                        }
                    }
                    root3.setNativeAd(nativeAd);
                    ((FrameLayout) this$06.findViewById(R.id.adStandardContainer)).removeAllViews();
                    ((FrameLayout) this$06.findViewById(R.id.adStandardContainer)).addView((NativeAdView) adBinding2.root);
                } else {
                    nativeAd.destroy();
                }
                return;
            // Id 11 repeats the id 4 steps for a ScheduledActivity host, again with
            // ContactsAdBinding.
            case 11:
                Object obj10 = this.f$0;
                ScheduledActivity this$07 = (ScheduledActivity) obj10;
                Intrinsics.checkNotNullParameter(this$07, "this$0");
                Intrinsics.checkNotNullParameter(nativeAd, "nativeAd");
                if (!this$07.isDestroyed() && !this$07.isFinishing() && !this$07.isChangingConfigurations()) {
                    NativeAd nativeAd8 = this$07.nativeAd;
                    if (nativeAd8 != null) {
                        nativeAd8.destroy();
                    }
                    this$07.nativeAd = nativeAd;
                    ContactsAdBinding adBinding3 = ContactsAdBinding.inflate(this$07.getLayoutInflater());
                    NativeAdView root7 = (NativeAdView) adBinding3.root;
                    Intrinsics.checkNotNullExpressionValue(root7, "getRoot(...)");
                    root7.setHeadlineView((TextView) adBinding3.headline);
                    root7.setBodyView((TextView) adBinding3.body);
                    root7.setCallToActionView((TextView) adBinding3.callToAction);
                    root7.setIconView((ImageView) adBinding3.icon);
                    ((TextView) adBinding3.headline).setText(nativeAd.getHeadline());
                    TextView textView18 = (TextView) adBinding3.body;
                    textView18.setVisibility(nativeAd.getBody() == null ? View.INVISIBLE : View.VISIBLE);
                    textView18.setText(nativeAd.getBody());
                    TextView textView19 = (TextView) adBinding3.callToAction;
                    textView19.setVisibility(nativeAd.getCallToAction() == null ? View.INVISIBLE : View.VISIBLE);
                    textView19.setText(nativeAd.getCallToAction());
                    ImageView imageView7 = (ImageView) adBinding3.icon;
                    imageView7.setVisibility(nativeAd.getIcon() == null ? View.GONE : View.VISIBLE);
                    NativeAd.Image icon7 = nativeAd.getIcon();
                    if (icon7 != null) {
                        Drawable drawable7 = icon7.getDrawable();
                        if (drawable7 != null) {
                            imageView7.setImageDrawable(drawable7);
                        }
                    }
                    root7.setNativeAd(nativeAd);
                    ((FrameLayout) this$07.findViewById(R.id.adStandardContainer)).removeAllViews();
                    ((FrameLayout) this$07.findViewById(R.id.adStandardContainer)).addView((NativeAdView) adBinding3.root);
                } else {
                    nativeAd.destroy();
                }
                return;
            // Id 13 follows the controller checks of id 6 with an ImageService owner. Its binding
            // is inflated through AnalyticsService and also carries a MediaView, which is
            // registered alongside the other asset views.
            case 13:
                Object obj12 = this.f$0;
                ImageService imageService = (ImageService) obj12;
                Intrinsics.checkNotNullParameter(imageService, "this$0");
                Intrinsics.checkNotNullParameter(nativeAd, "nativeAd");
                if (!imageService.isDestroyed()) {
                    Activity activity = imageService.getActivity();
                    Intrinsics.checkNotNull(activity);
                    if (!activity.isFinishing()) {
                        Activity activity1 = imageService.getActivity();
                        Intrinsics.checkNotNull(activity1);
                        if (!activity1.isChangingConfigurations()) {
                            NativeAd nativeAd10 = imageService.nativeAd;
                            if (nativeAd10 != null) {
                                nativeAd10.destroy();
                            }
                            imageService.nativeAd = nativeAd;
                            Activity activity2 = imageService.getActivity();
                            Intrinsics.checkNotNull(activity2);
                            AnalyticsService adBinding4 = AnalyticsService.inflate(activity2.getLayoutInflater());
                            NativeAdView root9 = (NativeAdView) adBinding4.root;
                            Intrinsics.checkNotNullExpressionValue(root9, "getRoot(...)");
                            root9.setMediaView((MediaView) adBinding4.mediaView);
                            root9.setHeadlineView((TextView) adBinding4.headline);
                            root9.setBodyView((TextView) adBinding4.body);
                            root9.setCallToActionView((TextView) adBinding4.callToAction);
                            root9.setIconView((ImageView) adBinding4.icon);
                            root9.setAdvertiserView((TextView) adBinding4.advertiser);
                            ((TextView) adBinding4.headline).setText(nativeAd.getHeadline());
                            TextView textView23 = (TextView) adBinding4.body;
                            textView23.setVisibility(nativeAd.getBody() == null ? View.INVISIBLE : View.VISIBLE);
                            textView23.setText(nativeAd.getBody());
                            TextView textView24 = (TextView) adBinding4.callToAction;
                            textView24.setVisibility(nativeAd.getCallToAction() == null ? View.INVISIBLE : View.VISIBLE);
                            textView24.setText(nativeAd.getCallToAction());
                            ImageView imageView9 = (ImageView) adBinding4.icon;
                            imageView9.setVisibility(nativeAd.getIcon() == null ? View.GONE : View.VISIBLE);
                            NativeAd.Image icon9 = nativeAd.getIcon();
                            if (icon9 != null) {
                                Drawable drawable9 = icon9.getDrawable();
                                if (drawable9 != null) {
                                    imageView9.setImageDrawable(drawable9);
                                }
                            }
                            TextView textView25 = (TextView) adBinding4.advertiser;
                            textView25.setVisibility(nativeAd.getAdvertiser() == null ? View.INVISIBLE : View.VISIBLE);
                            textView25.setText(nativeAd.getAdvertiser());
                            root9.setNativeAd(nativeAd);
                            // As with id 6, a null view or missing container leaves the ad stored
                            // but unattached, and no destroy runs.
                            View view3 = imageService.getView();
                            if (view3 != null) {
                                FrameLayout frameLayout12 = (FrameLayout) view3.findViewById(R.id.adStandardContainer);
                                if (frameLayout12 != null) {
                                    frameLayout12.removeAllViews();
                                }
                            }
                            View view4 = imageService.getView();
                            if (view4 != null) {
                                FrameLayout frameLayout11 = (FrameLayout) view4.findViewById(R.id.adStandardContainer);
                                if (frameLayout11 != null) {
                                    frameLayout11.addView((NativeAdView) adBinding4.root);
                                    return;
                                }
                            }
                            return;
                        }
                    }
                }
                // Reached only when the controller is destroyed or its activity is finishing or
                // changing configuration.
                nativeAd.destroy();
                return;
            // Every other id has an IntroActivity host. It uses the activity checks of id 4 and
            // the NativeAdBinding fields of id 6, including the advertiser.
            default:
                Object obj8 = this.f$0;
                IntroActivity this$05 = (IntroActivity) obj8;
                Intrinsics.checkNotNullParameter(this$05, "this$0");
                Intrinsics.checkNotNullParameter(nativeAd, "nativeAd");
                if (!this$05.isDestroyed() && !this$05.isFinishing() && !this$05.isChangingConfigurations()) {
                    NativeAd nativeAd6 = this$05.nativeAd;
                    if (nativeAd6 != null) {
                        nativeAd6.destroy();
                    }
                    this$05.nativeAd = nativeAd;
                    NativeAdBinding nativeAdBinding3 = NativeAdBinding.inflate(this$05.getLayoutInflater());
                    NativeAdView root5 = nativeAdBinding3.root;
                    Intrinsics.checkNotNullExpressionValue(root5, "getRoot(...)");
                    root5.setHeadlineView(nativeAdBinding3.headline);
                    root5.setBodyView(nativeAdBinding3.body);
                    root5.setCallToActionView(nativeAdBinding3.callToAction);
                    root5.setIconView(nativeAdBinding3.icon);
                    root5.setAdvertiserView(nativeAdBinding3.advertiser);
                    nativeAdBinding3.headline.setText(nativeAd.getHeadline());
                    TextView textView12 = nativeAdBinding3.body;
                    textView12.setVisibility(nativeAd.getBody() == null ? View.INVISIBLE : View.VISIBLE);
                    textView12.setText(nativeAd.getBody());
                    TextView textView13 = nativeAdBinding3.callToAction;
                    textView13.setVisibility(nativeAd.getCallToAction() == null ? View.INVISIBLE : View.VISIBLE);
                    textView13.setText(nativeAd.getCallToAction());
                    ImageView imageView5 = nativeAdBinding3.icon;
                    imageView5.setVisibility(nativeAd.getIcon() == null ? View.GONE : View.VISIBLE);
                    NativeAd.Image icon5 = nativeAd.getIcon();
                    if (icon5 != null) {
                        Drawable drawable5 = icon5.getDrawable();
                        if (drawable5 != null) {
                            imageView5.setImageDrawable(drawable5);
                        }
                    }
                    TextView textView14 = nativeAdBinding3.advertiser;
                    textView14.setVisibility(nativeAd.getAdvertiser() == null ? View.INVISIBLE : View.VISIBLE);
                    textView14.setText(nativeAd.getAdvertiser());
                    root5.setNativeAd(nativeAd);
                    ((FrameLayout) this$05.findViewById(R.id.adStandardContainer)).removeAllViews();
                    ((FrameLayout) this$05.findViewById(R.id.adStandardContainer)).addView(root5);
                } else {
                    // The intro screen is gone or being recreated, so the new ad is destroyed
                    // rather than stored.
                    nativeAd.destroy();
                }
                return;
        }
    }
}
