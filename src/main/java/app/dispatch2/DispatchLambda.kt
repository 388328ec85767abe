/*
 * Bundles many unrelated one-argument callbacks into one function object. The constructor's
 * caseIndex picks a branch, and target and param hold the values that branch casts and uses. The
 * generic invoke handles most cases and returns a value. Cases 0, 1, 2, 24 and any unlisted index
 * forward to the invoke(Throwable?) overload, which returns nothing, so the generic call yields
 * Unit for them. Each index must be paired with target and param of the types its branch casts to,
 * or the call fails with ClassCastException. Case 12 builds a case-11 instance of this same class,
 * so one case can hand out another.
 */
package app.dispatch2

import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.media.RingtoneManager
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.widget.TextView
import app.contacts.ContactsCoroutineScope
import app.contacts.ContactsViewModel
import app.contacts.PhoneNumberSelectionCoroutine
import app.conversation2.AdapterHost
import app.conversation2.ConversationSettingsController
import app.conversation2.ConversationSettingsScreen
import util.resolveThemeColor as themeColor
import app.gallery.GalleryState
import gallery.GalleryViewModel
import app.handler.ComposeBookmarkViewModel
import app.listeners.MessageListener
import app.listeners.MessageObserver
import app.messages.ui.BaseActivity
import app.nav.ActivityNavigator
import app.nav.BatchNavigator
import app.nav.DeliveryFailureMarker
import app.nav.DeliveryInfo
import app.notificationprefs.state.NotificationPrefsViewModel
import util.ColorScheme.Theme
import com.soltetix.chating.mi.text.sms.R
import com.soltetix.chating.mi.text.sms.common.widget.PagerTitleView
import com.soltetix.chating.mi.text.sms.common.widget.PreferenceView
import com.soltetix.chating.mi.text.sms.feature.compose.editing.ComposeItem
import com.soltetix.chating.mi.text.sms.feature.notificationprefs.NotificationPrefsActivity
import com.soltetix.chating.mi.text.sms.model.Conversation
import com.soltetix.chating.mi.text.sms.model.Message
import com.soltetix.chating.mi.text.sms.repository.ConversationRepository
import kotlinx.coroutines.runBlocking
import java.util.HashMap
import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Lambda
import kotlin.jvm.functions.Function1

/**
 * Shared function object; [caseIndex] selects which body runs, [target] and [param] are its captured values.
 */
class DispatchLambda constructor(
    @JvmField val caseIndex: Int,
    @JvmField val target: Any?,
    @JvmField val param: Any?
) : Lambda<Any?>(1), Function1<Any?, Any?> {
    /**
     * Casts p1 to the type the selected case expects and returns that case's result, or Unit for
     * side-effect cases. Every cast uses plain as, so a mismatched argument throws instead of
     * yielding null.
     */
    override fun invoke(p1: Any?): Any? {
        return when (caseIndex) {
            0 -> {
                // Cases 0, 1 and 2 accept a throwable or null and delegate to the overload below,
                // which switches on the same caseIndex.
                invoke(p1 as Throwable?)
                Unit
            }

            1 -> {
                invoke(p1 as Throwable?)
                Unit
            }

            2 -> {
                invoke(p1 as Throwable?)
                Unit
            }

            3 -> {
                // Returns the first recipient whose address the activity's phone-number comparison
                // matches with the message's address. When no recipient matches, find gives null.
                val message = p1 as Message
                (target as Conversation).recipients.find { recipient ->
                    (param as BaseActivity).phoneNumberUtils.compare(
                        recipient.address,
                        message.address
                    )
                }
            }

            4 -> {
                // The state sets in param are paired in order with the two colors. The first set
                // maps to the theme color and the second to the theme's secondary text color
                // resolved from the view's context.
                val theme = p1 as Theme
                val unselectedColor = (target as PagerTitleView).context.themeColor(android.R.attr.textColorSecondary)
                ColorStateList(param as Array<IntArray>, intArrayOf(theme.color, unselectedColor))
            }

            // Applies the color list in param to the child at index p1. A child that is not a
            // TextView is left unchanged.
            5 -> {
                (target as PagerTitleView).getChildAt(p1 as Int)
                    .takeIf { it is TextView }
                    ?.let { it as TextView }
                    ?.let { it.setTextColor(param as ColorStateList) }
                Unit
            }

            // Passing true for descendants means changes under any child of MessageListener.URI
            // also reach the observer in param.
            6 -> {
                (target as Context).contentResolver.registerContentObserver(
                    MessageListener.URI,
                    true,
                    param as MessageObserver
                )
                Unit
            }

            7 -> {
                // The results argument is only type-checked. The id comes from the address list in
                // param, and 0 is returned when the repository gives null.
                p1 as io.realm.RealmResults<*>
                (target as ComposeBookmarkViewModel).conversationRepo.getOrCreateConversation(param as List<String>)?.id
                    ?: 0L
            }

            8 -> {
                // p1 must be a pair of the compose item and the flag that decides whether contacts
                // with a default number are still prompted.
                val (composeItem, saveRecipients) = p1 as Pair<ComposeItem, Boolean>
                // A contact with exactly one number, or with a default number while the flag is
                // false, maps without prompting and prefers the default number's address. Any
                // other contact runs the selection coroutine blocking on the calling thread and
                // uses its pair as the entry. A null result returns an empty map from the whole
                // invoke, discarding contacts already mapped. Two contacts resolving to the same
                // address keep the later lookup key.
                HashMap((composeItem.contacts).associate { contact ->
                    if (contact.numbers.size == 1 || (contact.defaultNumber != null && !saveRecipients)) {
                        (contact.defaultNumber?.address ?: contact.numbers[0]!!.address) to contact.lookupKey
                    } else {
                        // Let the user pick one of the contact's numbers; no choice means no recipients at all
                        runBlocking(
                            block = PhoneNumberSelectionCoroutine(
                                target as ContactsViewModel,
                                param as ContactsCoroutineScope,
                                contact,
                                null
                            )
                        ) ?: return HashMap<String, String?>()
                    }
                })
            }

            9 -> {
                p1 as String
                // The string argument is only type-checked. The result is the permission check
                // itself.
                val granted = (target as AdapterHost).permissionManager.hasPermission()
                val view = param as ConversationSettingsScreen
                if (!granted) {
                    // When permission is missing, param must also be a
                    // ConversationSettingsController with a non-null activity. The request is
                    // started and false is still returned for this call.
                    val controller = view as ConversationSettingsController
                    controller.navigator.requestPermission(controller.activity!!)
                }
                granted
            }

            10 -> {
                // Returns a copy of the state whose parts come from the thread id in param. All
                // other fields keep their values.
                val state = p1 as GalleryState
                state.copy(
                    parts = (target as GalleryViewModel).messageRepo.getPartsForConversation(
                        param as Long
                    )
                )
            }

            11 -> {
                // Copies the state with the title of the conversation whose id is in param. An id
                // with no conversation gives a null title.
                val state = p1 as GalleryState
                state.copy(
                    title = (target as ConversationRepository).getConversation(param as Long)?.title
                )
            }

            12 -> {
                // Wraps the repository in param and the thread id from p1 in a case-11 instance.
                // That instance is passed to newState as the state reducer.
                val threadId = p1 as Long
                (target as GalleryViewModel).newState(
                    DispatchLambda(
                        11,
                        param as ConversationRepository,
                        threadId
                    ) as GalleryState.() -> GalleryState
                )
                Unit
            }

            13 -> {
                val it = p1 as PreferenceView
                // Dispatches a click on a preference row by its view id, and ids not listed do
                // nothing. The vibration, led, popup and microphone rows pass d the negation of
                // what b returns.
                when (it.id) {
                    R.id.notificationsO -> {
                        // Opens the system settings of this conversation's notification channel
                        val viewModel = target as NotificationPrefsViewModel
                        val navigator = viewModel.navigator
                        // Channel settings exist only from Android O, so on older versions this
                        // row does nothing.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            val threadId = viewModel.threadId
                            val notificationManager = navigator.notificationManager
                            // A thread id of 0 skips creating a per-thread channel, but its
                            // channel id is still built and its settings screen opened.
                            if (threadId != 0L) {
                                notificationManager.createNotificationChannel(threadId)
                            }
                            val channelId = notificationManager.buildNotificationChannelId(threadId)
                            val intent = Intent("android.settings.CHANNEL_NOTIFICATION_SETTINGS")
                                .putExtra("android.provider.extra.CHANNEL_ID", channelId)
                                .putExtra("android.provider.extra.APP_PACKAGE", navigator.context.packageName)
                            navigator.startActivity(intent)
                        }
                    }
                    R.id.vibration -> (target as NotificationPrefsViewModel).vibration.d(!(target as NotificationPrefsViewModel).vibration.b())
                    R.id.vibration_detail -> {
                        // The activity in param is both the owner of the dialog and the argument
                        // it is shown with.
                        val activity = param as NotificationPrefsActivity
                        activity.dialog.show(activity)
                    }
                    R.id.led -> (target as NotificationPrefsViewModel).led.d(!(target as NotificationPrefsViewModel).led.b())
                    R.id.popup -> (target as NotificationPrefsViewModel).popup.d(!(target as NotificationPrefsViewModel).popup.b())
                    R.id.ringtone -> {
                        val viewModel = (target as NotificationPrefsViewModel)
                        // A stored empty string becomes a null existing URI, while any other
                        // string is parsed. b must not return null here, or the non-null assertion
                        // throws.
                        val uri = viewModel.ringtone.b()!!.takeIf { it.isNotEmpty() }?.let(Uri::parse)
                        val context = param as NotificationPrefsActivity
                        // The picker lists only notification sounds and also offers silent and
                        // default entries.
                        val intent = Intent(RingtoneManager.ACTION_RINGTONE_PICKER).apply {
                            putExtra(RingtoneManager.EXTRA_RINGTONE_SHOW_SILENT, true)
                            putExtra(RingtoneManager.EXTRA_RINGTONE_SHOW_DEFAULT, true)
                            putExtra(RingtoneManager.EXTRA_RINGTONE_EXISTING_URI, uri)
                            putExtra(RingtoneManager.EXTRA_RINGTONE_TYPE, RingtoneManager.TYPE_NOTIFICATION)
                        }
                        // Request code 123 tags the picker's result when it comes back to the
                        // activity in param.
                        context.startActivityForResult(intent, 123)
                    }
                    // These three rows each open a dialog for their own stored preference through
                    // the activity in param.
                    R.id.led_color -> (param as NotificationPrefsActivity).showPreferenceDialog((target as NotificationPrefsViewModel).prefs.ledColor.b())
                    R.id.vibration_pattern -> (param as NotificationPrefsActivity).showPreferenceDialog((target as NotificationPrefsViewModel).prefs.vibrationPattern.b())
                    R.id.ringtone_tone -> (param as NotificationPrefsActivity).showPreferenceDialog((target as NotificationPrefsViewModel).prefs.ringtoneTone.b())
                    R.id.popup_permission -> {
                        val context = (target as NotificationPrefsViewModel).context

                        (target as NotificationPrefsViewModel).prefs.popupPermission.b()!!.takeIf {
                            // On Android M or later without overlay permission, the row opens the
                            // permission screen and leaves the value untouched. Otherwise the
                            // elvis branch passes d the negation of b. Because let returns Unit,
                            // which is non-null, the elvis branch is skipped whenever the screen
                            // is opened.
                            Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
                        }?.takeIf { !Settings.canDrawOverlays(context) }?.let {
                            // Without the overlay permission, ask for it instead of toggling the value
                            val packageName = context?.packageName
                            // The request goes through the static instance, not param, with
                            // request code 100. The static instance must be non-null.
                            NotificationPrefsActivity.instance!!.startActivityForResult(
                                Intent(
                                    Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                                    Uri.parse("package:$packageName")
                                ), 100
                            )
                        } ?: (target as NotificationPrefsViewModel).prefs.popupPermission.d(!(target as NotificationPrefsViewModel).prefs.popupPermission.b())
                    }
                    // Every matched id, and every unmatched one, leaves case 13 returning Unit.
                    R.id.popup_microphone -> (target as NotificationPrefsViewModel).prefs.popupMicrophone.d(!(target as NotificationPrefsViewModel).prefs.popupMicrophone.b())
                }
                Unit
            }

            14 -> {
                // The id array is only type-checked. The result is whatever the interactor builds
                // from the address list in param.
                p1 as LongArray
                (target as ActivityNavigator).interactor.build(param as List<String>)
            }

            15 -> {
                // p1 is ignored. The delivery info in param supplies both the message id and the
                // result code stored with the failure.
                val messageRepo = (target as DeliveryFailureMarker).messageRepo
                val info = param as DeliveryInfo
                messageRepo.markDeliveryFailed(info.id, info.resultCode)
                Unit
            }

            16 -> {
                // Same shape as case 14, but it uses the interactor of a BatchNavigator.
                p1 as LongArray
                (target as BatchNavigator).interactor.build(param as List<String>)
            }

            17 -> {
                val accessorName = p1 as s6.f_2
                val owner: X5.p_2 = target as X5.T_2
                // When the owner's name equals p1, the result is a one-element list holding the
                // owner. Otherwise the result is the list from the scope's w call followed by the
                // list from its v call, both for that name.
                if (owner.name == accessorName) {
                    kotlin.collections.CollectionsKt.listOf(owner) as Collection<*>
                } else {
                    val scope = param as g6.o_2
                    val list = g6.o_2.v(scope, accessorName)
                    g6.o_2.w(scope, accessorName) + list
                }
            }

            18 -> {
                val name = p1 as s6.f_2
                val scope = target as g6.o_2
                val owner = scope.n
                // Tries three sources in order for the name in p1. A name in the set from r is
                // looked up by a built class name. A name in the set from s is filled in by the
                // callback. Otherwise the map from t may supply a field entry, and a name found in
                // none of them yields null.
                if ((scope.r.invoke() as Set<*>).contains(name)) {
                    val context = param as m1.i_2
                    val finder = (context.a as f6.a_2).b
                    val classId = z6.d_2.f(owner)!!.d(name)
                    val packageFqName = classId.h()
                    val relativeName = classId.i().b().replace('.', '$')
                    // The nested part uses $ separators. The package's b text plus a dot is
                    // prefixed only when d on it is false, so package p.q and relative Outer.Inner
                    // give p.q.Outer$Inner.
                    val className = if (!packageFqName.d()) packageFqName.b() + "." + relativeName else relativeName
                    val loadedClass = z5.b_2.Y(finder.a, className)
                    val javaClass = if (loadedClass != null) a6.q_2(loadedClass) else null
                    if (javaClass != null) g6.i_2(context, owner, javaClass, null) else null
                } else if ((scope.s.invoke() as Set<*>).contains(name)) {
                    val context = param as m1.i_2
                    val generated = buildList<U5.f_2> {
                        ((context.a as f6.a_2).x as A6.a_2).c(context, owner, name, this)
                    }
                    // Zero collected entries give null and exactly one is returned. More than one
                    // throws because a name has to map to a single entry.
                    when (generated.size) {
                        0 -> null
                        1 -> generated.single()
                        else -> throw IllegalStateException("Multiple classes with same name are generated: $generated")
                    }
                } else {
                    val field = (scope.t.invoke() as Map<*, *>)[name] as a6.w_2?
                    if (field != null) {
                        val context = param as m1.i_2
                        val storageManager = context.c() as I6.q_2
                        // The member names passed on are wrapped by I6.l_2 around the storage
                        // manager and a case-2 g6.n_2 built from the scope.
                        val memberNames = I6.l_2(storageManager, g6.n_2(scope, 2))
                        X5.u_2.w0(
                            context.c(),
                            scope.n,
                            name,
                            memberNames,
                            u5.l_2.z1(context, field),
                            ((context.a as f6.a_2).j as Z5.f_2).c(field)
                        )
                    } else null
                }
            }

            19 -> {
                val request = p1 as g6.r_2
                val scope = target as g6.v_2
                // Builds the class id from the scope owner's p and the request's name, then looks
                // for a compiled binary class. With a Java class in the request, the lookup uses
                // that class's name through the loader finder. Without one, the finder is asked by
                // class id.
                val classId = s6.b_2(scope.o.p, request.a)
                val ownerContext = scope.b
                var javaClass = request.b
                val context = param as m1.i_2
                val kotlinClassResult: l6.v_2? = if (javaClass != null) {
                    val finder = (context.a as f6.a_2).c
                    (ownerContext.a as f6.a_2).d.c().c
                    val classLoaderFinder = finder as Z5.d_2
                    val className = (javaClass as a6.q_2).b().b()
                    val loadedClass = z5.b_2.Y(classLoaderFinder.a, className)
                    if (loadedClass != null) {
                        val binaryClass = R1.C_2.r(loadedClass)
                        if (binaryClass != null) l6.v_2(binaryClass) else null
                    } else null
                } else {
                    val finder = (context.a as f6.a_2).c
                    (ownerContext.a as f6.a_2).d.c().c
                    (finder as Z5.d_2).a(classId, r6.g_2.g)
                }
                val binaryClass = kotlinClassResult?.b
                val kotlinClassId = if (binaryClass != null) a6.d_2.a((binaryClass as Z5.c_2).a) else null
                // The resolution block runs only when no id can be derived from the binary class,
                // or when the derived id's e().d() is true and its c is false. Any other id makes
                // the case return null.
                if (kotlinClassId == null || (kotlinClassId.b.e().d() && !kotlinClassId.c)) {
                    // result starts at g6.t_2.l and is replaced only when a binary class is found.
                    // A CLASS kind with a descriptor gives g6.s_2, another kind gives g6.u_2.l,
                    // and a CLASS kind without a descriptor stays at g6.t_2.l.
                    var result: L5.H_2 = g6.t_2.l
                    if (binaryClass != null) {
                        val kotlinClass = binaryClass as Z5.c_2
                        if (kotlinClass.b.a == m6.a_2.CLASS) {
                            val resolver = (ownerContext.a as f6.a_2).d
                            val classData = resolver.f(binaryClass)
                            val descriptor = if (classData == null) {
                                null
                            } else {
                                resolver.c().t.a(a6.d_2.a(kotlinClass.a), classData)
                            }
                            if (descriptor != null) {
                                result = g6.s_2(descriptor)
                            }
                        } else {
                            result = g6.u_2.l
                        }
                    }
                    // A g6.s_2 returns its descriptor at once, and g6.u_2 falls through to null.
                    // The starting value triggers the Java-class fallback, which reuses the same
                    // $-joined name building as case 18.
                    when (result) {
                        is g6.s_2 -> return result.l
                        is g6.u_2 -> {}
                        is g6.t_2 -> {
                            // No compiled Kotlin class: fall back to the Java class of that name
                            if (javaClass == null) {
                                val finder = (context.a as f6.a_2).b
                                val packageFqName = classId.h()
                                val relativeName = classId.i().b().replace('.', '$')
                                val className = if (!packageFqName.d()) packageFqName.b() + "." + relativeName else relativeName
                                val loadedClass = z5.b_2.Y(finder.a, className)
                                javaClass = if (loadedClass != null) a6.q_2(loadedClass) else null
                            }
                            val fqName = if (javaClass != null) (javaClass as a6.q_2).b() else null
                            if (fqName != null && !fqName.d()) {
                                val outerClass = scope.o
                                // The Java class is returned only when the e of its name equals
                                // the p of the scope's owner. Every other path ends in null.
                                if (fqName.e() == outerClass.p) {
                                    return g6.i_2(context, outerClass, javaClass, null)
                                }
                            }
                        }
                        else -> throw androidx.fragment.app.w_2(0)
                    }
                }
                null
            }

            20 -> {
                val idx = p1 as Int
                ((target as k6.p_2?)?.a?.get(idx) as k6.c_2?) ?: (param as Array<k6.c_2>).getOrElse(
                    index = idx
                ) {
                    k6.c_2.e
                }
            }

            21 -> {
                val typeQualifiers = target as E3.d_2
                val type = (param as k6.a_2).a
                val annotated = p1 as V5.c_2
                if (annotated is g6.f_2) {
                    // A g6.f_2 whose g is set, or any item when f equals TYPE_PARAMETER_BOUNDS,
                    // gives true without looking at the type.
                    if (annotated.g || (typeQualifiers.f as c6.b_2) == c6.b_2.TYPE_PARAMETER_BOUNDS) {
                        return true
                    }
                }
                // Otherwise the answer is true only when the type's classifier passes R5.k_2.r and
                // the resolver finds a value under R5.o_2.t whose targets include "TYPE". Every
                // other path returns false.
                if (type != null) {
                    val classifier = (type as J6.B_2).y0().i()
                    if (classifier != null && R5.k_2.r(classifier) != null) {
                        val resolver = typeQualifiers.b()
                        val value = resolver.c(annotated, R5.o_2.t)
                        if (value != null) {
                            val targets = resolver.a(value, false)
                            if (targets.any { it == "TYPE" }) {
                                return true
                            }
                        }
                    }
                }
                false
            }

            22 -> {
                val argument = p1 as k6.a_2
                val typeQualifiers = target as E3.d_2
                val type = argument.a
                if (typeQualifiers.c) {
                    val flexible = if (type != null) {
                        val typeSystem = param as M6.j_2
                        typeSystem.r(type)?.let { typeSystem.I(it) }
                    } else null
                    if (flexible != null) {
                        return null
                    }
                }
                if (type != null) {
                    val typeSystem = param as M6.j_2
                    val constructor = typeSystem.B(type)
                    if (constructor != null) {
                        // Zips the constructor's parameters with the type's projections, so a
                        // length mismatch stops at the shorter list. A projection for which g0 is
                        // true gets a null type and keeps the original qualifiers. Any other
                        // projection gets its projected type and qualifiers merged with that
                        // type's annotations.
                        return (typeSystem.p(constructor) as Iterable<*>).zip(typeSystem.M(type) as Iterable<*>) { parameter, projection ->
                            val typeParameter = parameter as M6.i_2
                            val typeProjection = projection as J6.g0_2
                            val qualifiers = argument.b
                            if (typeSystem.g0(typeProjection)) {
                                k6.a_2(null, qualifiers, typeParameter)
                            } else {
                                val argumentType = typeSystem.P(typeProjection)
                                k6.a_2(
                                    argumentType,
                                    typeQualifiers.b().b(qualifiers, argumentType.annotations),
                                    typeParameter
                                )
                            }
                        }
                    }
                }
                // A null type, or a type with no constructor, yields null.
                null
            }

            23 -> {
                val name = p1 as s6.f_2
                val entries = target as X0.i_2
                // Looks up the name in target's m map, and a miss returns null. A hit builds an
                // entry from the descriptor in param, the o member of target and a Y.b_2 built
                // around the descriptor and the found proto.
                val proto = (entries.m as Map<*, *>)[name] as n6.t_2?
                if (proto != null) {
                    val descriptor = param as H6.j_2
                    X5.u_2.w0(
                        descriptor.w.c(),
                        descriptor,
                        name,
                        entries.o as I6.s_2,
                        H6.a_2(descriptor.w.c(), Y.b_2(21, descriptor, proto)),
                        U5.U_2.a
                    )
                } else null
            }

            // Case 24 and every index without its own branch forward to the throwable overload.
            24 -> {
                invoke(p1 as Throwable?)
                Unit
            }

            else -> {
                invoke(p1 as Throwable?)
                Unit
            }
        }
    }

    /**
     * Side-effect counterpart for callbacks that receive an optional throwable. It returns nothing
     * and switches on the same caseIndex as the generic invoke.
     */
    fun invoke(e: Throwable?) {
        when (caseIndex) {
            // CancellationException is tested before other throwables so that a cancelled job
            // calls cancel(true) instead of being reported through setException. A null throwable
            // sets the value read from param's f instead.
            0 -> {
                // Completes the future with the job's outcome and drops the references once it is resolved
                if (e != null) {
                    if (e is CancellationException) {
                        val completer = target as androidx.concurrent.futures.k_2
                        // d is set to true before each attempt. a, b and c are cleared only when
                        // the future accepts the outcome, so an already resolved future keeps
                        // them.
                        completer.d = true
                        val future = completer.b
                        if (future != null && future.m.cancel(true)) {
                            completer.a = null
                            completer.b = null
                            completer.c = null
                        }
                    } else {
                        val completer = target as androidx.concurrent.futures.k_2
                        completer.d = true
                        val future = completer.b
                        if (future != null && future.m.setException(e)) {
                            completer.a = null
                            completer.b = null
                            completer.c = null
                        }
                    }
                } else {
                    val completer = target as androidx.concurrent.futures.k_2
                    val value = (param as U6.C_2).f()
                    completer.d = true
                    val future = completer.b
                    if (future != null && future.m.set(value)) {
                        completer.a = null
                        completer.b = null
                        completer.c = null
                    }
                }
            }

            // Cases 1 and 2, and any index without a branch here, pass param to target's e, and
            // the throwable is ignored.
            1 -> {
                (target as c7.d_2).e(param)
            }

            2 -> {
                (target as c7.d_2).e(param)
            }

            // Removes the Runnable in param from the callbacks of target's l, so a pending post of
            // it no longer runs. The throwable is ignored.
            24 -> {
                (target as V6.c_2).l.removeCallbacks(param as Runnable)
            }

            else -> {
                (target as c7.d_2).e(param)
            }
        }
    }
}
