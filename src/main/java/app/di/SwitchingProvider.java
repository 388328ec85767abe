/*
 * Builds Dagger Android injectors for many activity, receiver, service and widget types through
 * one builder class whose behaviour is chosen by an integer switch ID. A constructor fixes the ID,
 * either directly or through an overload whose tag parameter's static type maps to one ID.
 * seedInstance() then casts the given object to the type tied to that ID and keeps it. build()
 * checks that an object was kept and returns a ProvidedInstance for that ID, sharing the
 * component. The component, the ID and the kept object are the state these steps share, so the
 * calls must run constructor, seedInstance(), build() in that order.
 */
package app.di;

import dagger.android.AndroidInjector;
import com.soltetix.chating.mi.text.sms.introscreen.IntroActivity;
import com.soltetix.chating.mi.text.sms.data.receiver.BlockThreadReceiver;
import com.soltetix.chating.mi.text.sms.data.receiver.BootReceiver;
import com.soltetix.chating.mi.text.sms.data.receiver.DefaultSmsChangedReceiver;
import com.soltetix.chating.mi.text.sms.data.receiver.DeleteMessagesReceiver;
import com.soltetix.chating.mi.text.sms.data.receiver.MarkArchivedReceiver;
import com.soltetix.chating.mi.text.sms.data.receiver.MarkReadReceiver;
import com.soltetix.chating.mi.text.sms.data.receiver.MarkSeenReceiver;
import com.soltetix.chating.mi.text.sms.data.receiver.MmsReceivedReceiver;
import com.soltetix.chating.mi.text.sms.data.receiver.MmsReceiver;
import com.soltetix.chating.mi.text.sms.data.receiver.MmsSentReceiver;
import com.soltetix.chating.mi.text.sms.data.receiver.MmsUpdatedReceiver;
import com.soltetix.chating.mi.text.sms.data.receiver.NightModeReceiver;
import com.soltetix.chating.mi.text.sms.data.receiver.RemoteMessagingReceiver;
import com.soltetix.chating.mi.text.sms.data.receiver.SendScheduledMessageReceiver;
import com.soltetix.chating.mi.text.sms.data.receiver.SendSmsReceiver;
import com.soltetix.chating.mi.text.sms.data.receiver.SmsDeliveredReceiver;
import com.soltetix.chating.mi.text.sms.data.receiver.SmsProviderChangedReceiver;
import com.soltetix.chating.mi.text.sms.data.receiver.SmsReceiver;
import com.soltetix.chating.mi.text.sms.data.receiver.SmsSentReceiver;
import com.soltetix.chating.mi.text.sms.data.service.AutoDeleteService;
import com.soltetix.chating.mi.text.sms.data.service.HeadlessSmsSendService;
import com.soltetix.chating.mi.text.sms.feature.backup.BackupActivity;
import com.soltetix.chating.mi.text.sms.feature.backup.RestoreBackupService;
import com.soltetix.chating.mi.text.sms.feature.blocking.BlockingActivity;
import com.soltetix.chating.mi.text.sms.feature.conversationinfo.ConversationInfoActivity;
import com.soltetix.chating.mi.text.sms.feature.privatechat.PrivateChatSettingActivity;
import com.soltetix.chating.mi.text.sms.feature.settings.SettingsActivity;
import com.soltetix.chating.mi.text.sms.feature.widget.WidgetProvider;
import marker.ConstructorMarker;

/**
 * The [SwitchingProvider] class creates injectors based on the
 * provided switch ID. It passes the [AppComponent] to the injectors
 * it creates for various classes.
 */
public final class SwitchingProvider
  extends AndroidInjector.Builder
{
  /**
   * Handed unchanged to every ProvidedInstance that build() creates, so all injectors from this
   * provider share one component.
   */
  public final AppComponent component;
  
  /**
   * Stays null until seedInstance() succeeds. Because it is public, code that assigns it directly
   * skips the type cast and null check in seedInstance(), and build() would still accept it.
   */
  public Object instance;
  
  /**
   * Read by both build() and seedInstance() to pick a case. Values 0 to 27 have their own cases,
   * and any other value, negative ones included, falls to the default branch in both methods.
   */
  public int switchId;
  
  /**
   * This defaults to ID 0, so the instance later given to seedInstance() must be an AutoDeleteService.
   */
  public SwitchingProvider(AppComponent instance)
  {
    this(instance, 0);
  }
  
  /**
   * Accepts any int without a range check. For example, 28 (from the WidgetBuilderTag overload) or
   * -5 both land in the default branches, which expect a WidgetProvider.
   */
  public SwitchingProvider(AppComponent instance, int arg)
  {
    // Stored without a null check. A null component is only passed on to ProvidedInstance by
    // build().
    this.component = instance;
    // switchId is public and mutable, but it must not change between seedInstance() and build(). build() only checks
    // that something was stored, not its type, so a changed ID would build the wrong injector
    // around an instance meant for another ID.
    this.switchId = arg;
  }
  
  // The second parameter only selects the switch ID; callers pass null.
  public SwitchingProvider(AppComponent instance, ConstructorMarker tag)
  {
    // ID 2 expects a BlockThreadReceiver in seedInstance().
    this(instance, 2);
  }
  
  /**
   * The tag value is never read. Only its static type selects this overload at compile time, so a
   * null cast to the tag type works. The same holds for every tag constructor below.
   */
  public SwitchingProvider(AppComponent instance, MarkReadBuilderTag tag)
  {
    this(instance, 10);
  }
  
  public SwitchingProvider(AppComponent instance, MmsReceivedBuilderTag tag)
  {
    this(instance, 12);
  }
  
  public SwitchingProvider(AppComponent instance, PrivateChatSettingBuilderTag tag)
  {
    this(instance, 17);
  }
  
  public SwitchingProvider(AppComponent instance, SmsReceiverBuilderTag tag)
  {
    this(instance, 25);
  }
  
  public SwitchingProvider(AppComponent instance, HeadlessSmsSendBuilderTag tag)
  {
    this(instance, 8);
  }
  
  public SwitchingProvider(AppComponent instance, DefaultSmsChangedBuilderTag tag)
  {
    this(instance, 6);
  }
  
  public SwitchingProvider(AppComponent instance, SendSmsBuilderTag tag)
  {
    this(instance, 21);
  }
  
  public SwitchingProvider(AppComponent instance, ConversationInfoBuilderTag tag)
  {
    this(instance, 5);
  }
  
  public SwitchingProvider(AppComponent instance, SettingsBuilderTag tag)
  {
    this(instance, 22);
  }
  
  public SwitchingProvider(AppComponent instance, SendScheduledMessageBuilderTag tag)
  {
    this(instance, 20);
  }
  
  public SwitchingProvider(AppComponent instance, MarkArchivedBuilderTag tag)
  {
    this(instance, 9);
  }
  
  public SwitchingProvider(AppComponent instance, SmsSentBuilderTag tag)
  {
    this(instance, 26);
  }
  
  public SwitchingProvider(AppComponent instance, MarkSeenBuilderTag tag)
  {
    this(instance, 11);
  }
  
  public SwitchingProvider(AppComponent instance, NightModeBuilderTag tag)
  {
    this(instance, 16);
  }
  
  public SwitchingProvider(AppComponent instance, MmsUpdatedBuilderTag tag)
  {
    this(instance, 15);
  }
  
  public SwitchingProvider(AppComponent instance, RestoreBackupBuilderTag tag)
  {
    this(instance, 19);
  }
  
  /**
   * ID 27 is the only ID whose cases in both switches end in an exception.
   */
  public SwitchingProvider(AppComponent instance, IntroBuilderTag tag)
  {
    this(instance, 27);
  }
  
  public SwitchingProvider(AppComponent instance, DeleteMessagesBuilderTag tag)
  {
    this(instance, 7);
  }
  
  public SwitchingProvider(AppComponent instance, MmsReceiverBuilderTag tag)
  {
    this(instance, 13);
  }
  
  public SwitchingProvider(AppComponent instance, SmsProviderChangedBuilderTag tag)
  {
    this(instance, 24);
  }
  
  public SwitchingProvider(AppComponent instance, MmsSentBuilderTag tag)
  {
    this(instance, 14);
  }
  
  public SwitchingProvider(AppComponent instance, SmsDeliveredBuilderTag tag)
  {
    this(instance, 23);
  }
  
  public SwitchingProvider(AppComponent instance, BlockingBuilderTag tag)
  {
    this(instance, 3);
  }
  
  public SwitchingProvider(AppComponent instance, BootBuilderTag tag)
  {
    this(instance, 4);
  }
  
  /**
   * 28 has no case label, so this overload relies on the default branches. Adding a case 28 to
   * either switch would take WidgetProvider handling away from this tag.
   */
  public SwitchingProvider(AppComponent instance, WidgetBuilderTag tag)
  {
    this(instance, 28);
  }
  
  public SwitchingProvider(AppComponent instance, RemoteMessagingBuilderTag tag)
  {
    this(instance, 18);
  }
  
  /**
   * Java picks the most specific overload for the argument's static type. Any argument whose
   * static type matches none of the tag types above resolves here and gets ID 1, the
   * BackupActivity case.
   */
  public SwitchingProvider(AppComponent instance, Object tag)
  {
    this(instance, 1);
  }
  
  /**
   * Creates the injector for the current switch ID. The type of injector is
   * determined by the value of [switchId].
   *
   * @return An injector specific to the current switch case.
   * @throws IllegalStateException if no instance has been set.
   */
  @Override
  public AndroidInjector build()
  {
    // The ID is read once into a local, so the case chosen and the check below both use the value
    // read at entry.
    int b = this.switchId;
    AppComponent appComponent = this.component;
    // The stored instance is only tested for presence and is never passed to the injector. seedInstance()
    // must run before build() on the same provider, or every ID throws IllegalStateException.
    Object instance = this.instance;
    // The ID-to-type mapping must be the same in the tag constructors, this switch and the switch
    // in seedInstance(). If they differ, seedInstance() accepts one type while build() builds the injector for another.
    switch (b)
    {
      // Reached for every ID outside 0 to 27, such as 28 from the WidgetBuilderTag constructor.
      default:
        if (instance != null)
        {
          // The null's cast type is what picks the ProvidedInstance constructor for this ID, so
          // it must change together with the case label.
          return new ProvidedInstance(appComponent, (WidgetModule) null);
        }
        // The class named in each error is the same type that seedInstance() casts to for that ID,
        // so the message tells which object was expected for the current ID.
        throw new IllegalStateException(util.BundleFactory.describeMissing(WidgetProvider.class, new StringBuilder(), " must be set"));
        
      case 27:
        // This case never yields an injector.
        kotlin.jvm.internal.Intrinsics.checkNotNull(instance);
        // Reached only when an instance is present, for example one assigned straight to the
        // public field.
        throw new IllegalStateException(util.BundleFactory.describeMissing(IntroActivity.class, new StringBuilder(), " must be set"));
        
      case 26:
        if (instance != null)
        {
          return new ProvidedInstance(appComponent, (SmsSentModule) null);
        }
        throw new IllegalStateException(util.BundleFactory.describeMissing(SmsSentReceiver.class, new StringBuilder(), " must be set"));
        
      case 25:
        if (instance != null)
        {
          return new ProvidedInstance(appComponent, (SmsReceiverModule) null);
        }
        throw new IllegalStateException(util.BundleFactory.describeMissing(SmsReceiver.class, new StringBuilder(), " must be set"));
        
      case 24:
        if (instance != null)
        {
          return new ProvidedInstance(appComponent, (SmsProviderChangedModule) null);
        }
        throw new IllegalStateException(util.BundleFactory.describeMissing(SmsProviderChangedReceiver.class, new StringBuilder(), " must be set"));
        
      case 23:
        if (instance != null)
        {
          return new ProvidedInstance(appComponent, (SmsDeliveredModule) null);
        }
        throw new IllegalStateException(util.BundleFactory.describeMissing(SmsDeliveredReceiver.class, new StringBuilder(), " must be set"));
        
      case 22:
        if (instance != null)
        {
          return new ProvidedInstance(appComponent, (SettingsModule) null);
        }
        throw new IllegalStateException(util.BundleFactory.describeMissing(SettingsActivity.class, new StringBuilder(), " must be set"));
        
      case 21:
        if (instance != null)
        {
          return new ProvidedInstance(appComponent, (SendSmsModule) null);
        }
        throw new IllegalStateException(util.BundleFactory.describeMissing(SendSmsReceiver.class, new StringBuilder(), " must be set"));
        
      case 20:
        if (instance != null)
        {
          return new ProvidedInstance(appComponent, (SendScheduledMessageModule) null);
        }
        throw new IllegalStateException(util.BundleFactory.describeMissing(SendScheduledMessageReceiver.class, new StringBuilder(), " must be set"));
        
      case 19:
        if (instance != null)
        {
          return new ProvidedInstance(appComponent, (RestoreBackupModule) null);
        }
        throw new IllegalStateException(util.BundleFactory.describeMissing(RestoreBackupService.class, new StringBuilder(), " must be set"));
        
      case 18:
        if (instance != null)
        {
          return new ProvidedInstance(appComponent, (RemoteMessagingModule) null);
        }
        throw new IllegalStateException(util.BundleFactory.describeMissing(RemoteMessagingReceiver.class, new StringBuilder(), " must be set"));
        
      case 17:
        if (instance != null)
        {
          return new ProvidedInstance(appComponent, (PrivateChatSettingModule) null);
        }
        throw new IllegalStateException(util.BundleFactory.describeMissing(PrivateChatSettingActivity.class, new StringBuilder(), " must be set"));
        
      case 16:
        if (instance != null)
        {
          return new ProvidedInstance(appComponent, (NightModeModule) null);
        }
        throw new IllegalStateException(util.BundleFactory.describeMissing(NightModeReceiver.class, new StringBuilder(), " must be set"));
        
      case 15:
        if (instance != null)
        {
          return new ProvidedInstance(appComponent, (MmsUpdatedModule) null);
        }
        throw new IllegalStateException(util.BundleFactory.describeMissing(MmsUpdatedReceiver.class, new StringBuilder(), " must be set"));
        
      case 14:
        if (instance != null)
        {
          return new ProvidedInstance(appComponent, (MmsSentModule) null);
        }
        throw new IllegalStateException(util.BundleFactory.describeMissing(MmsSentReceiver.class, new StringBuilder(), " must be set"));
        
      case 13:
        if (instance != null)
        {
          return new ProvidedInstance(appComponent, (MmsReceiverModule) null);
        }
        throw new IllegalStateException(util.BundleFactory.describeMissing(MmsReceiver.class, new StringBuilder(), " must be set"));
        
      case 12:
        if (instance != null)
        {
          return new ProvidedInstance(appComponent, (MmsReceivedModule) null);
        }
        throw new IllegalStateException(util.BundleFactory.describeMissing(MmsReceivedReceiver.class, new StringBuilder(), " must be set"));
        
      case 11:
        if (instance != null)
        {
          return new ProvidedInstance(appComponent, (MarkSeenModule) null);
        }
        throw new IllegalStateException(util.BundleFactory.describeMissing(MarkSeenReceiver.class, new StringBuilder(), " must be set"));
        
      case 10:
        if (instance != null)
        {
          return new ProvidedInstance(appComponent, (MarkReadModule) null);
        }
        throw new IllegalStateException(util.BundleFactory.describeMissing(MarkReadReceiver.class, new StringBuilder(), " must be set"));
        
      case 9:
        if (instance != null)
        {
          return new ProvidedInstance(appComponent, (MarkArchivedModule) null);
        }
        throw new IllegalStateException(util.BundleFactory.describeMissing(MarkArchivedReceiver.class, new StringBuilder(), " must be set"));
        
      case 8:
        if (instance != null)
        {
          return new ProvidedInstance(appComponent, (HeadlessSmsSendModule) null);
        }
        throw new IllegalStateException(util.BundleFactory.describeMissing(HeadlessSmsSendService.class, new StringBuilder(), " must be set"));
        
      case 7:
        if (instance != null)
        {
          return new ProvidedInstance(appComponent, (DeleteMessagesModule) null);
        }
        throw new IllegalStateException(util.BundleFactory.describeMissing(DeleteMessagesReceiver.class, new StringBuilder(), " must be set"));
        
      case 6:
        if (instance != null)
        {
          return new ProvidedInstance(appComponent, (DefaultSmsChangedModule) null);
        }
        throw new IllegalStateException(util.BundleFactory.describeMissing(DefaultSmsChangedReceiver.class, new StringBuilder(), " must be set"));
        
      case 5:
        if (instance != null)
        {
          return new ProvidedInstance(appComponent, (ConversationInfoModule) null);
        }
        throw new IllegalStateException(util.BundleFactory.describeMissing(ConversationInfoActivity.class, new StringBuilder(), " must be set"));
        
      case 4:
        if (instance != null)
        {
          return new ProvidedInstance(appComponent, (BootModule) null);
        }
        throw new IllegalStateException(util.BundleFactory.describeMissing(BootReceiver.class, new StringBuilder(), " must be set"));
        
      case 3:
        if (instance != null)
        {
          // Unlike its neighbours, ID 3 reaches its ProvidedInstance constructor through a
          // cache.CacheService-typed null rather than a module type. Retyping or removing that
          // overload changes which constructor this case reaches.
          return new ProvidedInstance(appComponent, (cache.CacheService) null);
        }
        throw new IllegalStateException(util.BundleFactory.describeMissing(BlockingActivity.class, new StringBuilder(), " must be set"));
        
      case 2:
        if (instance != null)
        {
          // The cast to Object picks the ProvidedInstance overload with an Object parameter.
          // Without the cast, a bare null could match several overloads.
          return new ProvidedInstance(appComponent, (Object) null);
        }
        throw new IllegalStateException(util.BundleFactory.describeMissing(BlockThreadReceiver.class, new StringBuilder(), " must be set"));
        
      case 1:
        if (instance != null)
        {
          // The int literal selects an int-parameter overload for ID 1. The value itself only
          // matters to that overload.
          return new ProvidedInstance(appComponent, 0);
        }
        throw new IllegalStateException(util.BundleFactory.describeMissing(BackupActivity.class, new StringBuilder(), " must be set"));
        
      case 0:
        // ID 0 leaves the switch here and is handled by the code after it, the one path that uses
        // the single-argument constructor.
        break;
    }
    if (instance != null)
    {
      // Only ID 0 reaches this two-line path, because every other case returns or throws inside
      // the switch.
      return new ProvidedInstance(appComponent);
    }
    throw new IllegalStateException(util.BundleFactory.describeMissing(AutoDeleteService.class, new StringBuilder(), " must be set"));
  }
  
  /**
   * Stores the instance to inject for the current switch ID.
   */
  @Override
  public void seedInstance(Object argInstance)
  {
    // Each case must cast to the same type that build() names for that ID in its error message.
    switch (this.switchId)
    {
      // As in build(), any ID outside 0 to 27 must be given a WidgetProvider here.
      default:
        // A wrong type throws ClassCastException before the assignment below, so any previously
        // stored instance is kept.
        argInstance = (WidgetProvider)argInstance;
        // Casting null succeeds, so this call is what rejects a null argument with
        // NullPointerException. As a result, seedInstance() never stores null, and build() can
        // treat non-null as "seeded".
        argInstance.getClass();
        // A later call overwrites the earlier object. Only the last successful seedInstance()
        // counts for build().
        this.instance = argInstance;
        return;
        
      case 27:
        kotlin.jvm.internal.Intrinsics.checkNotNull(argInstance);
        // Java turns a null throw into a NullPointerException, so storing under ID 27 always fails
        // here if the call above returns. Combined with case 27 in build(), ID 27 can neither store an
        // instance nor yield an injector.
        throw null;
        
      case 26:
        argInstance = (SmsSentReceiver)argInstance;
        argInstance.getClass();
        this.instance = argInstance;
        return;
        
      case 25:
        argInstance = (SmsReceiver)argInstance;
        argInstance.getClass();
        this.instance = argInstance;
        return;
        
      case 24:
        argInstance = (SmsProviderChangedReceiver)argInstance;
        argInstance.getClass();
        this.instance = argInstance;
        return;
        
      case 23:
        argInstance = (SmsDeliveredReceiver)argInstance;
        argInstance.getClass();
        this.instance = argInstance;
        return;
        
      case 22:
        argInstance = (SettingsActivity)argInstance;
        argInstance.getClass();
        this.instance = argInstance;
        return;
        
      case 21:
        argInstance = (SendSmsReceiver)argInstance;
        argInstance.getClass();
        this.instance = argInstance;
        return;
        
      case 20:
        argInstance = (SendScheduledMessageReceiver)argInstance;
        argInstance.getClass();
        this.instance = argInstance;
        return;
        
      case 19:
        argInstance = (RestoreBackupService)argInstance;
        argInstance.getClass();
        this.instance = argInstance;
        return;
        
      case 18:
        argInstance = (RemoteMessagingReceiver)argInstance;
        argInstance.getClass();
        this.instance = argInstance;
        return;
        
      case 17:
        argInstance = (PrivateChatSettingActivity)argInstance;
        argInstance.getClass();
        this.instance = argInstance;
        return;
        
      case 16:
        argInstance = (NightModeReceiver)argInstance;
        argInstance.getClass();
        this.instance = argInstance;
        return;
        
      case 15:
        argInstance = (MmsUpdatedReceiver)argInstance;
        argInstance.getClass();
        this.instance = argInstance;
        return;
        
      case 14:
        argInstance = (MmsSentReceiver)argInstance;
        argInstance.getClass();
        this.instance = argInstance;
        return;
        
      case 13:
        argInstance = (MmsReceiver)argInstance;
        argInstance.getClass();
        this.instance = argInstance;
        return;
        
      case 12:
        argInstance = (MmsReceivedReceiver)argInstance;
        argInstance.getClass();
        this.instance = argInstance;
        return;
        
      case 11:
        argInstance = (MarkSeenReceiver)argInstance;
        argInstance.getClass();
        this.instance = argInstance;
        return;
        
      case 10:
        argInstance = (MarkReadReceiver)argInstance;
        argInstance.getClass();
        this.instance = argInstance;
        return;
        
      case 9:
        argInstance = (MarkArchivedReceiver)argInstance;
        argInstance.getClass();
        this.instance = argInstance;
        return;
        
      case 8:
        argInstance = (HeadlessSmsSendService)argInstance;
        argInstance.getClass();
        this.instance = argInstance;
        return;
        
      case 7:
        argInstance = (DeleteMessagesReceiver)argInstance;
        argInstance.getClass();
        this.instance = argInstance;
        return;
        
      case 6:
        argInstance = (DefaultSmsChangedReceiver)argInstance;
        argInstance.getClass();
        this.instance = argInstance;
        return;
        
      case 5:
        argInstance = (ConversationInfoActivity)argInstance;
        argInstance.getClass();
        this.instance = argInstance;
        return;
        
      case 4:
        argInstance = (BootReceiver)argInstance;
        argInstance.getClass();
        this.instance = argInstance;
        return;
        
      case 3:
        argInstance = (BlockingActivity)argInstance;
        argInstance.getClass();
        this.instance = argInstance;
        return;
        
      case 2:
        argInstance = (BlockThreadReceiver)argInstance;
        argInstance.getClass();
        this.instance = argInstance;
        return;
        
      case 1:
        // For ID 1, for example, an argument of any type other than BackupActivity fails at this
        // cast, and build() later throws if nothing else was stored.
        argInstance = (BackupActivity)argInstance;
        argInstance.getClass();
        this.instance = argInstance;
        return;
        
      case 0:
        break;
    }
    
    // This is the ID 0 path, reached through the break. The argument must be an AutoDeleteService,
    // which matches the default of the single-argument constructor.
    argInstance = (AutoDeleteService)argInstance;
    
    // As in the other cases, this call rejects null after the cast has let it through.
    argInstance.getClass();
    
    // Once this is set, build() for ID 0 returns the single-argument ProvidedInstance.
    this.instance = argInstance;
  }
}
