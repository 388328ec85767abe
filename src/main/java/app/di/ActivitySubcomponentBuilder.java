/*
 * Turns one integer id into an activity injector. A constructor fixes the id, and setActivity
 * stores the activity after casting it to that id's type. build then fills in a default module if
 * none is set, checks that the activity was set, and returns an injector constructed from parent
 * and this builder. setActivity must therefore run before build, except for id 12, whose branch
 * needs neither module nor activity and returns a lambda. The service-typed constructors differ
 * only in the id they store.
 */
package app.di;

import app.bookmark.handler.IntentDataReader;
import app.cache.CacheService;
import app.inject.SubcomponentBuilder;
import dagger.android.AndroidInjector;
import app.messages.ui.BaseActivity;
import app.modules.ActivityModule;
import app.util.StringUtil;
import com.soltetix.chating.mi.text.sms.feature.bookmark.BookmarkActivity;
import com.soltetix.chating.mi.text.sms.feature.bookmark.ComposeBookmarkActivity;
import com.soltetix.chating.mi.text.sms.feature.compose.ComposeActivity;
import com.soltetix.chating.mi.text.sms.feature.compose.ComposeActivityModule;
import com.soltetix.chating.mi.text.sms.feature.contacts.ContactsActivity;
import com.soltetix.chating.mi.text.sms.feature.gallery.GalleryActivity;
import com.soltetix.chating.mi.text.sms.feature.main.MainActivity;
import com.soltetix.chating.mi.text.sms.feature.notificationprefs.NotificationPrefsActivity;
import com.soltetix.chating.mi.text.sms.feature.privatechat.ConversationActivity;
import com.soltetix.chating.mi.text.sms.feature.privatechat.PrivateChatActivity;
import com.soltetix.chating.mi.text.sms.feature.privatechat.SecurityQuestionActivity;
import com.soltetix.chating.mi.text.sms.feature.qkreply.QkReplyActivity;
import com.soltetix.chating.mi.text.sms.feature.scheduled.ScheduledActivity;
import com.soltetix.chating.mi.text.sms.feature.settings.ThemeIntroActivity;
import com.soltetix.chating.mi.text.sms.feature.settings.ThemeIntroPresenter;
import phone.PhoneNumberUtils;
import prefs.Preferences;
import util.ColorScheme;
import java.util.Objects;

/**
 * Builds the per-activity injector selected by switchId. Ids 0 to 10 and 12 (ThemeIntroActivity)
 * each map to one activity type. Every other id, including 11 and negative values, falls to the
 * SecurityQuestionActivity branch in both setActivity and build.
 */
public final class ActivitySubcomponentBuilder extends SubcomponentBuilder {

    // Selects the activity type whose module and subcomponent this builder creates
    public int switchId;
    /**
     * App-wide graph handed to every injector that build returns; those injectors read their
     * providers from it.
     */
    public final AppComponent parent;
    /**
     * Null until build sets a default for the current id; a module assigned earlier is kept. Each
     * injector casts it to the type it expects (ActivityModule, ComposeActivityModule or
     * IntentDataReader), so a preset module of another type fails with ClassCastException when the
     * injector is constructed.
     */
    public Object module;
    /**
     * Filled only by setActivity; build throws IllegalStateException while it is null, for every
     * id except 12.
     */
    public BaseActivity activity;

    /**
     * Ignores obj and fixes the id at 1, the ComposeActivity branch.
     */
    public ActivitySubcomponentBuilder(AppComponent component, Object obj) {
        this.switchId = 1;
        this.parent = component;
    }

    @Override
    public void setActivity(Object obj) {
        // Null fails here with NullPointerException. A non-null object of the wrong type for the
        // current id fails the cast below with ClassCastException. In both cases activity keeps
        // its previous value.
        Objects.requireNonNull(obj);
        switch (this.switchId) {
            case 0:
                this.activity = (BookmarkActivity) obj;
                break;
            case 1:
                this.activity = (ComposeActivity) obj;
                break;
            case 2:
                this.activity = (ComposeBookmarkActivity) obj;
                break;
            case 3:
                this.activity = (ContactsActivity) obj;
                break;
            case 4:
                this.activity = (ConversationActivity) obj;
                break;
            case 5:
                this.activity = (GalleryActivity) obj;
                break;
            case 6:
                this.activity = (MainActivity) obj;
                break;
            case 7:
                this.activity = (NotificationPrefsActivity) obj;
                break;
            case 8:
                this.activity = (PrivateChatActivity) obj;
                break;
            case 9:
                this.activity = (QkReplyActivity) obj;
                break;
            case 10:
                this.activity = (ScheduledActivity) obj;
                break;
            case 12:
                this.activity = (ThemeIntroActivity) obj;
                break;
            default:
                this.activity = (SecurityQuestionActivity) obj;
                break;
        }
    }

    /**
     * Every branch except 12 follows the same order: default the module, then require the
     * activity, then construct the injector. The default module is written back into this builder,
     * so a second build call reuses it instead of creating another.
     */
    @Override
    public AndroidInjector build() {
        ActivitySubcomponentBuilder activitySubcomponentBuilder = this;
        switch (activitySubcomponentBuilder.switchId) {
            case 0:
                if (activitySubcomponentBuilder.module == null) {
                    // The int is passed to ActivityModule unchanged. Several ids share
                    // ActivityModule with different arguments; for example, id 6 and the default
                    // branch both pass 3.
                    activitySubcomponentBuilder.module = new ActivityModule(26);
                }
                if (activitySubcomponentBuilder.activity == null) {
                    throw new IllegalStateException(StringUtil.appendClassName(BookmarkActivity.class, new StringBuilder(), " must be set"));
                }
                // BookmarkActivityInjector casts builder.module to ActivityModule in its
                // constructor, so the module has to be in place before this call.
                return new BookmarkActivityInjector(activitySubcomponentBuilder.parent, activitySubcomponentBuilder);
            case 1:
                if (activitySubcomponentBuilder.module == null) {
                    // Only this branch defaults to a ComposeActivityModule;
                    // ComposeActivityInjector casts the module to that type for each of its
                    // module-backed providers.
                    activitySubcomponentBuilder.module = new ComposeActivityModule();
                }
                if (activitySubcomponentBuilder.activity == null) {
                    throw new IllegalStateException(StringUtil.appendClassName(ComposeActivity.class, new StringBuilder(), " must be set"));
                }
                return new ComposeActivityInjector(activitySubcomponentBuilder.parent, activitySubcomponentBuilder);
            case 2:
                if (activitySubcomponentBuilder.module == null) {
                    // Id 2 uses an IntentDataReader as its module, which
                    // ComposeBookmarkActivityInjector casts back to that type.
                    activitySubcomponentBuilder.module = new IntentDataReader();
                }
                if (activitySubcomponentBuilder.activity == null) {
                    throw new IllegalStateException(StringUtil.appendClassName(ComposeBookmarkActivity.class, new StringBuilder(), " must be set"));
                }
                return new ComposeBookmarkActivityInjector(activitySubcomponentBuilder.parent, activitySubcomponentBuilder);
            case 3:
                if (activitySubcomponentBuilder.module == null) {
                    // ContactsActivityInjector casts this back to ActivityModule.
                    activitySubcomponentBuilder.module = new ActivityModule(28);
                }
                if (activitySubcomponentBuilder.activity == null) {
                    throw new IllegalStateException(StringUtil.appendClassName(ContactsActivity.class, new StringBuilder(), " must be set"));
                }
                return new ContactsActivityInjector(activitySubcomponentBuilder.parent, activitySubcomponentBuilder);
            case 4:
                if (activitySubcomponentBuilder.module == null) {
                    activitySubcomponentBuilder.module = new ActivityModule(7);
                }
                if (activitySubcomponentBuilder.activity == null) {
                    throw new IllegalStateException(StringUtil.appendClassName(ConversationActivity.class, new StringBuilder(), " must be set"));
                }
                return new ConversationActivityMembers(activitySubcomponentBuilder.parent, activitySubcomponentBuilder);
            case 5:
                if (activitySubcomponentBuilder.module == null) {
                    activitySubcomponentBuilder.module = new ActivityModule(0);
                }
                if (activitySubcomponentBuilder.activity == null) {
                    throw new IllegalStateException(StringUtil.appendClassName(GalleryActivity.class, new StringBuilder(), " must be set"));
                }
                return new GalleryActivityMembers(activitySubcomponentBuilder.parent, activitySubcomponentBuilder);
            case 6:
                if (activitySubcomponentBuilder.module == null) {
                    activitySubcomponentBuilder.module = new ActivityModule(3);
                }
                if (activitySubcomponentBuilder.activity == null) {
                    throw new IllegalStateException(StringUtil.appendClassName(MainActivity.class, new StringBuilder(), " must be set"));
                }
                return new MainActivityMembers(activitySubcomponentBuilder.parent, activitySubcomponentBuilder);
            case 7:
                if (activitySubcomponentBuilder.module == null) {
                    activitySubcomponentBuilder.module = new ActivityModule(5);
                }
                if (activitySubcomponentBuilder.activity == null) {
                    throw new IllegalStateException(StringUtil.appendClassName(NotificationPrefsActivity.class, new StringBuilder(), " must be set"));
                }
                return new NotificationPrefsActivityMembers(activitySubcomponentBuilder.parent, activitySubcomponentBuilder);
            case 8:
                if (activitySubcomponentBuilder.module == null) {
                    activitySubcomponentBuilder.module = new ActivityModule(8);
                }
                if (activitySubcomponentBuilder.activity == null) {
                    throw new IllegalStateException(StringUtil.appendClassName(PrivateChatActivity.class, new StringBuilder(), " must be set"));
                }
                return new PrivateChatActivityMembers(activitySubcomponentBuilder.parent, activitySubcomponentBuilder);
            case 9:
                if (activitySubcomponentBuilder.module == null) {
                    activitySubcomponentBuilder.module = new ActivityModule(9);
                }
                if (activitySubcomponentBuilder.activity == null) {
                    throw new IllegalStateException(StringUtil.appendClassName(QkReplyActivity.class, new StringBuilder(), " must be set"));
                }
                return new QkReplyActivityMembers(activitySubcomponentBuilder.parent, activitySubcomponentBuilder);
            case 10:
                if (activitySubcomponentBuilder.module == null) {
                    activitySubcomponentBuilder.module = new ActivityModule(10);
                }
                if (activitySubcomponentBuilder.activity == null) {
                    throw new IllegalStateException(StringUtil.appendClassName(ScheduledActivity.class, new StringBuilder(), " must be set"));
                }
                return new ScheduledActivityInjector(activitySubcomponentBuilder.parent, activitySubcomponentBuilder);
            case 12:
                // ThemeIntroActivity has no injector class: its base fields, night-mode manager and presenter.
                AppComponent component = activitySubcomponentBuilder.parent;
                // This branch sets no module and does no activity check, so it succeeds even when
                // setActivity was never called. The lambda casts whatever target it receives, so a
                // target that is not a ThemeIntroActivity throws ClassCastException when injection
                // runs, not here.
                return target -> {
                    ThemeIntroActivity screen = (ThemeIntroActivity) target;
                    // Reads colorsProvider, whereas the injector classes in this package read
                    // colorSchemeProvider for the same field.
                    screen.colors = (ColorScheme) component.colorsProvider.get();
                    screen.conversationRepo = component.getConversationRepository();
                    screen.messageRepo = component.getMessageRepository();
                    screen.phoneNumberUtils = (PhoneNumberUtils) component.phoneNumberUtilsProvider.get();
                    screen.prefs = (Preferences) component.prefsProvider.get();
                    screen.nightModeManager = component.nightModeManagerProvider.get();
                    // Each injected screen gets its own presenter. Because screen.prefs is
                    // assigned first, the presenter shares that same Preferences instance.
                    screen.presenter = new ThemeIntroPresenter();
                    screen.presenter.prefs = screen.prefs;
                };
            default:
                if (activitySubcomponentBuilder.module == null) {
                    // Same ActivityModule argument as id 6.
                    activitySubcomponentBuilder.module = new ActivityModule(3);
                }
                if (activitySubcomponentBuilder.activity == null) {
                    throw new IllegalStateException(StringUtil.appendClassName(SecurityQuestionActivity.class, new StringBuilder(), " must be set"));
                }
                return new SecurityQuestionActivityInjector(activitySubcomponentBuilder.parent, activitySubcomponentBuilder);
        }
    }

    /**
     * Accepts any int; ids other than 0 to 10 and 12 produce the SecurityQuestionActivity
     * injector.
     */
    public ActivitySubcomponentBuilder(AppComponent component, int switchId) {
        this.switchId = switchId;
        this.parent = component;
    }

    /**
     * Id 0: the BookmarkActivity branch.
     */
    public ActivitySubcomponentBuilder(AppComponent appComponent) {
        this.switchId = 0;
        this.parent = appComponent;
    }

    /**
     * The service argument only selects this overload and is not stored; id 2 is the
     * ComposeBookmarkActivity branch.
     */
    public ActivitySubcomponentBuilder(AppComponent component, CacheService service) {
        this.switchId = 2;
        this.parent = component;
    }

    /**
     * Id 9: QkReplyActivity. As with the other service overloads, the argument is not stored.
     */
    public ActivitySubcomponentBuilder(AppComponent component, DraftService service) {
        this.switchId = 9;
        this.parent = component;
    }

    /**
     * Id 3: ContactsActivity.
     */
    public ActivitySubcomponentBuilder(AppComponent component, CleanupService service) {
        this.switchId = 3;
        this.parent = component;
    }

    /**
     * Id 7: NotificationPrefsActivity.
     */
    public ActivitySubcomponentBuilder(AppComponent component, CallService service) {
        this.switchId = 7;
        this.parent = component;
    }

    /**
     * Id 5: GalleryActivity.
     */
    public ActivitySubcomponentBuilder(AppComponent component, ContactService service) {
        this.switchId = 5;
        this.parent = component;
    }

    /**
     * Id 4: ConversationActivity.
     */
    public ActivitySubcomponentBuilder(AppComponent component, ProfileService service) {
        this.switchId = 4;
        this.parent = component;
    }

    /**
     * Id 10: ScheduledActivity.
     */
    public ActivitySubcomponentBuilder(AppComponent component, MediaService service) {
        this.switchId = 10;
        this.parent = component;
    }

    /**
     * The only fixed-id constructor whose id reaches the default branch of setActivity and build.
     */
    public ActivitySubcomponentBuilder(AppComponent component, TranslationService service) {
        this.switchId = 11;
        this.parent = component;
    }

    /**
     * Id 8: PrivateChatActivity.
     */
    public ActivitySubcomponentBuilder(AppComponent component, ShortcutService service) {
        this.switchId = 8;
        this.parent = component;
    }

    /**
     * Id 6: MainActivity.
     */
    public ActivitySubcomponentBuilder(AppComponent component, ThemeService service) {
        this.switchId = 6;
        this.parent = component;
    }
}
