/*
 * Listens for phone-state broadcasts and, when the "AFTERCALLSTATUS" setting is on, follows each
 * call's ringing, off-hook and idle changes in static flags to label it outgoing, incoming or
 * missed. When a call starts (a ring, or off-hook straight from idle), showWindow inflates an
 * overlay popup and a bottom drop area, adds both to the window manager as overlay windows, and
 * posts a task at once on a fresh handler. Buttons on the popup switch between a horizontal and a
 * vertical layout and save that choice in AfterCallPrefs. Other buttons open CallerInfoActivity on
 * a chosen tab, or toggle the microphone mute. When the state goes back to idle, closeWindow
 * captures the shown time, cancels the task, posts the popup's removal and opens
 * CallerInfoActivity with the call details. Call flags, the popup views, the handler and
 * MyApplication.initialized are static, so they carry over between broadcasts.
 */
package com.soltetix.chating.mi.text.sms.AfterCallPopup.callerInfo.work_scheduler;

import callbacks.IndexedTask;
import callbacks.IndexedTouchListener;

import compat.DrawableLoader;

import listeners.IndexedClickAction;

import app.splash.MessagePrefs;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.media.AudioManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.PowerManager;
import android.os.SystemClock;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Keep;

import com.google.android.gms.ads.MobileAds;
import com.soltetix.chating.mi.text.sms.AfterCallPopup.AfterCallPrefs;
import com.soltetix.chating.mi.text.sms.AfterCallPopup.Module.others.DraggableRelativeLayout;
import com.soltetix.chating.mi.text.sms.AfterCallPopup.callerInfo.CallerInfoActivity;
import com.soltetix.chating.mi.text.sms.R;
import com.soltetix.chating.mi.text.sms.SplashActivity;
import com.soltetix.chating.mi.text.sms.common.MyApplication;

import java.util.Date;

@Keep
public class PhoneStateReceiver extends BroadcastReceiver {
    /**
     * Root of the popup inflated from caller_id_layout. It is static so a later broadcast can
     * still remove it, and it is nulled once closeWindow(false) takes it off screen.
     */
    public static ViewGroup infoLayout;
    /**
     * Full-width drop area added with the popup at the bottom of the screen, then hidden right
     * after it is attached.
     */
    public static View trash_area;
    /**
     * Context of the latest onReceive call, used by wakeUpScreen, by initViews to read prefs, and
     * by closeWindow to launch CallerInfoActivity.
     */
    protected Context savedContext;
    /**
     * Number taken from the broadcast's "incoming_number" extra, and possibly null. It is passed
     * as "mobile_number" to every CallerInfoActivity launch and cleared in openNewActivity.
     */
    private String outgoingSavedNumber;
    /**
     * Set only at idle when the call rang but was never answered, and reset after the after-call
     * screen opens.
     */
    private static boolean isMissCall = false;
    private static boolean isOutgoingCall = false;
    /**
     * Set on off-hook when the previous broadcast left isRinging true, which means a ringing call
     * was answered.
     */
    private static boolean isIncomingCall = false;
    public static boolean isCallEnded = false;
    /**
     * True from a RINGING broadcast until a direct idle-to-off-hook start or openNewActivity.
     * Off-hook reads it to tell an answered call from a dialled one.
     */
    private static boolean isRinging = false;
    private static boolean isShowScreen = false;
    /**
     * Starts as IDLE, so a first OFFHOOK with no ring before it counts as the start of an outgoing
     * call.
     */
    private static String prevCallState = TelephonyManager.EXTRA_STATE_IDLE;
    /**
     * Reset on every off-hook and on every call start, then sent as "StartTime". For an answered
     * call this ends up as the answer time, and for a missed one as the ring time.
     */
    private static Date callStartTime = new Date();
    /**
     * Text view of the popup's shown time. closeWindow reads it into duration, so it must have
     * been found by initViews before a call ends.
     */
    public static TextView mTvTime;
    public static TextView mTvTime1;
    /**
     * Set to false each time a call start reaches showWindow.
     */
    public static boolean isResponseBeforeCallCut = true;
    /**
     * Shared window manager, fetched lazily the first time it is needed and then reused for adding
     * and removing both overlay windows.
     */
    public static WindowManager windowManager;
    /**
     * Snapshot of mTvTime's text taken at close and sent as the "duration" extra.
     */
    public static String duration;
    /**
     * Call label, one of "Outgoing", "Incoming" or "Missed Call". It is sent as "CallType" from
     * the popup buttons and at call end.
     */
    private String type;
    private View marginLayout;
    private LinearLayout layoutVerticalSubView;
    private LinearLayout layoutBackupView;
    /**
     * Static so closeWindow can cancel the task that showWindow posted on it, even from a later
     * receiver call.
     */
    public static Handler customHandler;

    public static Runnable runnable;
    /**
     * startTime is the uptime in milliseconds when the popup was shown. timeSwapBuff keeps its
     * default 0 inside this class. Both are read through the static accessors.
     */
    private long startTime, timeSwapBuff;
    private boolean z;
    public boolean isCallerInfoStarted = false;
    MessagePrefs sessionManager;
    private ImageView mImgArrow, mImgCalendar, mImgMessage, mImgReminder, mImgMute, mImgCloseHorizontal, mImgCloseVertical, mImgInfoCloseWindow,
            mImgArrowForVertical, mImgCalendarForVertical, mImgMessageForVertical, mImgReminderForVertical, mImgMuteForVertical, mImgAppIcon, mImgAppIconForVertical;

    public RelativeLayout mRlTop;
    private RelativeLayout mRlTopForVertical, mRlUserProfileForVertical, mRlUserProfile;
    private TextView mTvContactName;

    private LinearLayout mLlDetailsLayout, mLlVertical, mLlHorizontal;
    private DraggableRelativeLayout mainTouchAbleView;

    private static final float WINDOW_WIDTH_RATIO = 0.8f;
    private float lastY;
    private float width;
    private int screenHeight;
    private boolean isDraggingDown = false;
    private float initialTouchX;
    private float initialTouchY;
    private static final int DRAG_THRESHOLD = 20;
    /**
     * Popup window params built by getLayoutParams and passed to addView. The trash params are
     * kept separately because that window is full width and sits at the bottom.
     */
    private WindowManager.LayoutParams params;
    private WindowManager.LayoutParams trashViewLayoutParams;

    private int removeThreshold = 200;

    /**
     * Finds every popup child by id, for both the horizontal and the vertical variants, then
     * applies the saved orientation. The "isHorizontalPopup" key defaults to true. It must run
     * after infoLayout is inflated and savedContext is set, and before clickViews, which attaches
     * listeners to these fields.
     */
    private void initViews(final ViewGroup contentView) {
        mImgInfoCloseWindow = contentView.findViewById(R.id.imgInfoCloseWindow);
        mLlHorizontal = contentView.findViewById(R.id.ll_horizontal);
        mainTouchAbleView = contentView.findViewById(R.id.parent_touch_view);
        mLlVertical = contentView.findViewById(R.id.ll_vertical);
        layoutVerticalSubView = contentView.findViewById(R.id.sub_vertical);
        layoutBackupView = contentView.findViewById(R.id.backup_view);
        marginLayout = contentView.findViewById(R.id.margin_view);
        mImgArrow = contentView.findViewById(R.id.imgArrow);
        mRlUserProfile = contentView.findViewById(R.id.RlUserProfile);
        mLlDetailsLayout = contentView.findViewById(R.id.detailsLayout);
        mRlTop = contentView.findViewById(R.id.RlTop);
        mTvContactName = contentView.findViewById(R.id.TvNUmber);
        mTvTime = contentView.findViewById(R.id.mTvTime);
        mImgCalendar = contentView.findViewById(R.id.imgCalender);
        mImgMessage = contentView.findViewById(R.id.imgMessage);
        mImgReminder = contentView.findViewById(R.id.imgReminder);
        mImgMute = contentView.findViewById(R.id.imgMute);

        mImgAppIcon = contentView.findViewById(R.id.imgAppIcon);
        mImgCloseHorizontal = contentView.findViewById(R.id.ImgClose);
        mImgCloseVertical = contentView.findViewById(R.id.imgCloseVertical);

        // vertical items
        mImgArrowForVertical = contentView.findViewById(R.id.imgArrowForVertical);
        mRlUserProfileForVertical = contentView.findViewById(R.id.RlUserProfileForVertical);
        mRlTopForVertical = contentView.findViewById(R.id.RlTopForVertical);
        mImgCalendarForVertical = contentView.findViewById(R.id.imgCalenderForVertical);
        mImgMessageForVertical = contentView.findViewById(R.id.imgMessageForVertical);
        mImgReminderForVertical = contentView.findViewById(R.id.imgReminderForVertical);
        mImgMuteForVertical = contentView.findViewById(R.id.imgMuteForVertical);
        mImgAppIconForVertical = contentView.findViewById(R.id.imgAppIconForVertical);

        AfterCallPrefs.open(savedContext);
        boolean isHorizontal = AfterCallPrefs.prefs.getBoolean("isHorizontalPopup", true);
        // Horizontal mode hides the vertical container, its sub view, the margin spacer and the
        // vertical close button. Vertical mode does the mirror image and also shows the spacer.
        if (isHorizontal) {
            mLlHorizontal.setVisibility(View.VISIBLE);
            mImgCloseVertical.setVisibility(View.GONE);
            mLlVertical.setVisibility(View.GONE);
            layoutVerticalSubView.setVisibility(View.GONE);
            marginLayout.setVisibility(View.GONE);
        } else {
            mLlHorizontal.setVisibility(View.GONE);
            mImgCloseHorizontal.setVisibility(View.GONE);
            mLlVertical.setVisibility(View.VISIBLE);
            layoutVerticalSubView.setVisibility(View.VISIBLE);
            marginLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Builds a wrap-content overlay window. It never takes focus, lets touches outside it pass
     * through to other windows (FLAG_NOT_TOUCH_MODAL), keeps the screen on, and is shown over the
     * lock screen.
     */
    private void getLayoutParams() {
        params = new WindowManager.LayoutParams(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT, getWindowsTypeParameter(),
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
                | WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON | WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED
                | WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON | WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD, PixelFormat.TRANSLUCENT);

        // Gravity END pins the popup to the end edge. The format set in the constructor is then
        // replaced with RGBA_8888.
        params.gravity = Gravity.END;
        params.format = PixelFormat.RGBA_8888;
    }

    /**
     * From Android O (API 26), apps must use TYPE_APPLICATION_OVERLAY for windows drawn over other
     * apps, so older releases fall back to TYPE_PHONE. Both overlay windows use this type.
     */
    private int getWindowsTypeParameter() {
        int LAYOUT_FLAG;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            LAYOUT_FLAG = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        } else {
            LAYOUT_FLAG = WindowManager.LayoutParams.TYPE_PHONE;
        }
        return LAYOUT_FLAG;
    }

    /**
     * Runs the call state machine. Answered incoming call: RINGING (previous IDLE) sets isRinging,
     * labels the call "Missed Call" and shows the popup. OFFHOOK then sets isIncomingCall, which
     * gives "Incoming"; no new popup appears because the previous state was not IDLE. IDLE keeps
     * "Incoming" and closes. Unanswered call: RINGING then IDLE sets isMissCall, giving "Missed
     * Call". Dialled call: OFFHOOK from IDLE with isRinging false gives "Outgoing" and shows the
     * popup.
     */
    @SuppressLint("LongLogTag")
    @Override
    public void onReceive(Context context, Intent intent) {
        // Must be set before wakeUpScreen, which returns early when savedContext is null.
        savedContext = context;
        wakeUpScreen();
        if (windowManager == null) {
            windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        }

        // If MessagePrefs fails to build, sessionManager stays as it was and may be null, in which
        // case the whole state machine below is skipped.
        try {
            sessionManager = new MessagePrefs(savedContext);

        } catch (Exception e) {
            e.getMessage();
            Log.e("axxxxx", "onReceive: " + e.getMessage());
        }

        // The after-call feature is off unless "AFTERCALLSTATUS" has been stored as true.
        if (sessionManager != null && sessionManager.prefs.getBoolean("AFTERCALLSTATUS", false)) {
            try {

                String state = intent.getStringExtra(TelephonyManager.EXTRA_STATE);
                // The number is written to prefs on every broadcast, even when the extra is absent
                // and the value is null, so it overwrites any earlier number.
                outgoingSavedNumber = intent.getStringExtra("incoming_number");
                AfterCallPrefs.open(savedContext);
                SharedPreferences.Editor editor = AfterCallPrefs.prefs.edit();
                editor.putString("number", outgoingSavedNumber);
                editor.apply();
                Log.e("666", "onReceive: Number " + outgoingSavedNumber);

                // A broadcast without a state extra is handled as IDLE.
                if (state == null)
                    state = TelephonyManager.EXTRA_STATE_IDLE;

                // Off-hook means the call is connected. isRinging, left over from the previous
                // broadcast, decides whether this is an answered ring or a call placed by the
                // user.
                if (TelephonyManager.EXTRA_STATE_OFFHOOK.equals(state)) {

                    callStartTime = new Date();
                    if (!isRinging)
                        isOutgoingCall = true;
                    else
                        isIncomingCall = true;

                    type = isOutgoingCall ? "Outgoing" : isIncomingCall ? "Incoming" : "Missed Call";
                }

                // Repeats of the same state do nothing here, so a second RINGING broadcast for one
                // call cannot open a second popup.
                if (!state.equals(prevCallState)) {
                    // A call starts on RINGING or on OFFHOOK coming straight from IDLE. OFFHOOK
                    // after RINGING fails both tests, so answering a call keeps the popup already
                    // shown.
                    if (TelephonyManager.EXTRA_STATE_RINGING.equals(state) || (TelephonyManager.EXTRA_STATE_OFFHOOK.equals(state) && prevCallState.equals(TelephonyManager.EXTRA_STATE_IDLE))) {

                        if (TelephonyManager.EXTRA_STATE_RINGING.equals(state)) {
                            // Incoming only once answered (OFFHOOK); a ringing call that goes idle is missed.
                            isRinging = true;
                        } else {
                            // Direct idle-to-off-hook can only be a dialled call, so any leftover
                            // ring flag is cleared.
                            isRinging = false;
                            isOutgoingCall = true;
                        }

                        type = isOutgoingCall ? "Outgoing" : isIncomingCall ? "Incoming" : "Missed Call";

                        callStartTime = new Date();
                        // The ads SDK is initialized at every call start, before the popup is
                        // shown.
                        MobileAds.initialize(savedContext, new AdsInitListener(savedContext));
                        // A true value means the popup windows are already attached (showWindow
                        // sets it, closeWindow(false) clears it), so nothing is inflated again.
                        if (!MyApplication.initialized) {
                            isResponseBeforeCallCut = false;
                            Log.e("222", "already called");
                            showWindow(intent, savedContext, outgoingSavedNumber);
                        }
                    }

                }

                // A repeated IDLE ends here, so closeWindow and the after-call launch run once per
                // call, not for every idle broadcast.
                if (state.equals(prevCallState) && state.equals(TelephonyManager.EXTRA_STATE_IDLE))
                    return;

                if (state.equals(TelephonyManager.EXTRA_STATE_IDLE)) {

                    // A ring that reaches idle without an off-hook in between is a missed call.
                    // Both other flags are cleared so the label below picks "Missed Call".
                    if (!isIncomingCall && isRinging) {
                        isMissCall = true;
                        isIncomingCall = false;
                        isOutgoingCall = false;
                    }

                    // Incoming wins over missed, and outgoing is the fallback when neither flag is
                    // set.
                    type = isIncomingCall ? "Incoming" : isMissCall ? "Missed Call" : "Outgoing";
                    closeWindow(true);
                }
                // Updated last so that every check above compares against the state from the
                // previous broadcast.
                prevCallState = state;

            } catch (Exception e) {
                // Any exception is logged and dropped. If it comes before the update above,
                // prevCallState keeps its old value for the next broadcast.
                e.printStackTrace();
            }
        }
    }

    /**
     * Builds a new popup and a new drop area, wires their views and listeners, and records
     * startTime. It then posts IndexedTask 17 on a new handler with no delay. The windows are
     * attached only when overlay permission is granted and no popup is attached yet. Otherwise the
     * views and the task exist but nothing is put on screen.
     */
    public void showWindow(Intent intent, Context context, final String incomingNumber) {

        if (windowManager == null) {
            windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        }

        infoLayout = (ViewGroup) View.inflate(context, R.layout.caller_id_layout, null);
        trash_area = LayoutInflater.from(context).inflate(R.layout.trash_area, null);

        // The order matters: params first, then view lookup, then listeners, because clickViews
        // touches the fields that initViews fills.
        getLayoutParams();
        initViews(infoLayout);
        clickViews(context);

        startTime = SystemClock.uptimeMillis();
        // Each showing replaces the static handler and task with new ones, and closeWindow cancels
        // through these same references.
        if (customHandler != null)
            customHandler = null;
        customHandler = new Handler();
        if (runnable != null)
            runnable = null;
        customHandler.postDelayed(runnable = new IndexedTask(17, this, context), 0);

        // Settings.canDrawOverlays reports whether the user granted the draw-over-apps permission.
        // addView with an overlay type is refused without it.
        if (Settings.canDrawOverlays(context)) {
            // This local shadows the params field. The drop area spans the full width at its
            // content height.
            WindowManager.LayoutParams params = new WindowManager.LayoutParams(
                    WindowManager.LayoutParams.MATCH_PARENT,
                    WindowManager.LayoutParams.WRAP_CONTENT,
                    getWindowsTypeParameter(),
                    WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                    PixelFormat.TRANSLUCENT);

            trashViewLayoutParams = params;
            trashViewLayoutParams.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;

            if (!MyApplication.initialized) {
                // Both windows are added together and the flag is raised right away, so a second
                // call start before closeWindow(false) does not add them again.
                windowManager.addView(trash_area, trashViewLayoutParams);
                windowManager.addView(infoLayout, this.params);
                MyApplication.initialized = true;
            }

            // The drop area stays attached but hidden.
            trash_area.setVisibility(View.GONE);
        }
    }

    /**
     * Gives each tappable popup view a drag touch listener from setOnTouchListener, plus a click
     * listener chosen by index. The three close buttons share IndexedClickAction index 7. The app
     * icons use ContextClickListener rather than the receiver-bound listener. windowManager must
     * be set and initViews must have run, or these calls hit null fields.
     */
    private void clickViews(final Context context) {
        setOnTouchListener(infoLayout);
        setOnTouchListener(mImgInfoCloseWindow);
        mImgInfoCloseWindow.setOnClickListener(new IndexedClickAction(this, 7));
        mImgCloseHorizontal.setOnClickListener(new IndexedClickAction(this, 7));
        mImgCloseVertical.setOnClickListener(new IndexedClickAction(this, 7));

        setOnTouchListener(mImgArrow);
        mImgArrow.setOnClickListener(new IndexedClickListener(this, context, 0));

        setOnTouchListener(mRlUserProfile);
        mRlUserProfile.setOnClickListener(new IndexedClickListener(this, context, 5));

        setOnTouchListener(mLlDetailsLayout);
        mLlDetailsLayout.setOnClickListener(new IndexedClickListener(this, context, 6));

        setOnTouchListener(mImgCalendar);
        mImgCalendar.setOnClickListener(new IndexedClickListener(this, context, 7));

        setOnTouchListener(mImgMessage);
        mImgMessage.setOnClickListener(new IndexedClickListener(this, context, 8));

        setOnTouchListener(mImgReminder);
        mImgReminder.setOnClickListener(new IndexedClickListener(this, context, 9));

        setOnTouchListener(mImgMute);
        mImgMute.setOnClickListener(new IndexedClickListener(this, context, 10));

        setOnTouchListener(mImgAppIcon);
        mImgAppIcon.setOnClickListener(new ContextClickListener(context, 1));

        // vertical items
        setOnTouchListener(mImgArrowForVertical);
        mImgArrowForVertical.setOnClickListener(new IndexedClickListener(this, context, 11));

        setOnTouchListener(mRlUserProfileForVertical);
        mRlUserProfileForVertical.setOnClickListener(new IndexedClickListener(this, context, 12));

        setOnTouchListener(mImgCalendarForVertical);
        mImgCalendarForVertical.setOnClickListener(new IndexedClickListener(this, context, 1));

        setOnTouchListener(mImgMessageForVertical);
        mImgMessageForVertical.setOnClickListener(new IndexedClickListener(this, context, 2));

        setOnTouchListener(mImgReminderForVertical);
        mImgReminderForVertical.setOnClickListener(new IndexedClickListener(this, context, 3));

        setOnTouchListener(mImgMuteForVertical);
        mImgMuteForVertical.setOnClickListener(new IndexedClickListener(this, context, 4));

        setOnTouchListener(mImgAppIconForVertical);
        mImgAppIconForVertical.setOnClickListener(new ContextClickListener(context, 0));
    }

    /**
     * Flips the orientation based on whether the horizontal container is visible now, and saves
     * the new choice so that the next popup's initViews opens in it. Example: horizontal is
     * visible, so the vertical views are shown and "horizontal" is saved as false.
     */
    private void onArrowClick(Context context, View view) {
        if (mLlHorizontal.getVisibility() == View.VISIBLE) {
            mLlHorizontal.setVisibility(View.GONE);
            mImgCloseHorizontal.setVisibility(View.GONE);
            mLlVertical.setVisibility(View.VISIBLE);
            layoutVerticalSubView.setVisibility(View.VISIBLE);
            marginLayout.setVisibility(View.VISIBLE);
            AfterCallPrefs.open(context);
            AfterCallPrefs.setHorizontalPopup(Boolean.FALSE);
        } else {
            mLlHorizontal.setVisibility(View.VISIBLE);
            mImgCloseVertical.setVisibility(View.GONE);
            mLlVertical.setVisibility(View.GONE);
            layoutVerticalSubView.setVisibility(View.GONE);
            marginLayout.setVisibility(View.GONE);
            AfterCallPrefs.open(context);
            AfterCallPrefs.setHorizontalPopup(Boolean.TRUE);
        }
    }

    /**
     * Same orientation toggle and saved preference as onArrowClick, triggered from the profile
     * area.
     */
    private void onUserProfileClick(Context context, View view) {
        if (mLlHorizontal.getVisibility() == View.VISIBLE) {
            mLlHorizontal.setVisibility(View.GONE);
            mImgCloseHorizontal.setVisibility(View.GONE);
            mLlVertical.setVisibility(View.VISIBLE);
            layoutVerticalSubView.setVisibility(View.VISIBLE);
            marginLayout.setVisibility(View.VISIBLE);
            AfterCallPrefs.open(context);
            AfterCallPrefs.setHorizontalPopup(Boolean.FALSE);
        } else {
            mLlHorizontal.setVisibility(View.VISIBLE);
            mImgCloseVertical.setVisibility(View.GONE);
            mLlVertical.setVisibility(View.GONE);
            layoutVerticalSubView.setVisibility(View.GONE);
            marginLayout.setVisibility(View.GONE);
            AfterCallPrefs.open(context);
            AfterCallPrefs.setHorizontalPopup(Boolean.TRUE);
        }
    }

    /**
     * Same orientation toggle and saved preference as onArrowClick, triggered from the details
     * row.
     */
    private void onDetailsClick(Context context, View view) {
        if (mLlHorizontal.getVisibility() == View.VISIBLE) {
            mLlHorizontal.setVisibility(View.GONE);
            mImgCloseHorizontal.setVisibility(View.GONE);
            mLlVertical.setVisibility(View.VISIBLE);
            layoutVerticalSubView.setVisibility(View.VISIBLE);
            marginLayout.setVisibility(View.VISIBLE);
            AfterCallPrefs.open(context);
            AfterCallPrefs.setHorizontalPopup(Boolean.FALSE);
        } else {
            mLlHorizontal.setVisibility(View.VISIBLE);
            mImgCloseVertical.setVisibility(View.GONE);
            mLlVertical.setVisibility(View.GONE);
            layoutVerticalSubView.setVisibility(View.GONE);
            marginLayout.setVisibility(View.GONE);
            AfterCallPrefs.open(context);
            AfterCallPrefs.setHorizontalPopup(Boolean.TRUE);
        }
    }

    /**
     * Forces the vertical layout without saving it. Any open CallerInfoActivity instance is
     * finished, then a new one is started on tab position 0. StartTime and EndTime are both "now",
     * so this launch carries no call span. FLAG_ACTIVITY_NEW_TASK is required because the
     * receiver's context is not an Activity.
     */
    private void onCalendarClick(Context context, View view) {
        try {
            mLlHorizontal.setVisibility(View.GONE);
            mImgCloseHorizontal.setVisibility(View.GONE);
            mLlVertical.setVisibility(View.VISIBLE);
            layoutVerticalSubView.setVisibility(View.VISIBLE);
            marginLayout.setVisibility(View.VISIBLE);
            Activity activity = CallerInfoActivity.instance;
            if (activity != null) {
                activity.finish();
            }
            Intent intent = new Intent(context, CallerInfoActivity.class);
            intent.putExtra("mobile_number", outgoingSavedNumber);
            intent.putExtra("StartTime", new Date().getTime());
            intent.putExtra("EndTime", new Date().getTime());
            intent.putExtra("CallType", type);
            intent.putExtra("pos", 0);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same launch as onCalendarClick, with tab position 1.
     */
    private void onMessageClick(Context context, View view) {
        try {
            mLlHorizontal.setVisibility(View.GONE);
            mImgCloseHorizontal.setVisibility(View.GONE);
            mLlVertical.setVisibility(View.VISIBLE);
            layoutVerticalSubView.setVisibility(View.VISIBLE);
            marginLayout.setVisibility(View.VISIBLE);
            Activity activity = CallerInfoActivity.instance;
            if (activity != null) {
                activity.finish();
            }
            Intent intent = new Intent(context, CallerInfoActivity.class);
            intent.putExtra("mobile_number", outgoingSavedNumber);
            intent.putExtra("StartTime", new Date().getTime());
            intent.putExtra("EndTime", new Date().getTime());
            intent.putExtra("CallType", type);
            intent.putExtra("pos", 1);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same launch as onCalendarClick, with tab position 2.
     */
    private void onReminderClick(Context context, View view) {
        try {
            mLlHorizontal.setVisibility(View.GONE);
            mImgCloseHorizontal.setVisibility(View.GONE);
            mLlVertical.setVisibility(View.VISIBLE);
            layoutVerticalSubView.setVisibility(View.VISIBLE);
            marginLayout.setVisibility(View.VISIBLE);
            Activity activity = CallerInfoActivity.instance;
            if (activity != null) {
                activity.finish();
            }
            Intent intent = new Intent(context, CallerInfoActivity.class);
            intent.putExtra("mobile_number", outgoingSavedNumber);
            intent.putExtra("StartTime", new Date().getTime());
            intent.putExtra("EndTime", new Date().getTime());
            intent.putExtra("CallType", type);
            intent.putExtra("pos", 2);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Toggles the microphone mute and shows bg_mute on both mute buttons while muted.
     * turnVolumeOff and turnVolumeOn only act during call or communication mode, so outside a call
     * the background still changes but the mute state does not.
     */
    private void onMuteClick(Context context, View view) {
        AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        Log.e("axxxxx", "am.isMicrophoneMute() == : " + audioManager.isMicrophoneMute());
        Log.e("axxxxx", "AudioManager Mode == : " + audioManager.getMode());
        if (audioManager.isMicrophoneMute()) {
            turnVolumeOn(context);
            mImgMute.setBackground(null);
            mImgMuteForVertical.setBackground(null);
        } else {
            turnVolumeOff(context);
            Resources resources = context.getResources();
            mImgMute.setBackground(DrawableLoader.getDrawable(resources, R.drawable.bg_mute, null));
            mImgMuteForVertical.setBackground(DrawableLoader.getDrawable(context.getResources(), R.drawable.bg_mute, null));
        }
    }

    /**
     * Opens SplashActivity in a new task, since the context is not an Activity.
     */
    private static void onAppIconClick(Context context, View view) {
        context.startActivity(new Intent(context, SplashActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    /**
     * Same orientation toggle and saved preference as onArrowClick, from the vertical layout's
     * arrow.
     */
    private void onArrowForVerticalClick(Context context, View view) {
        if (mLlHorizontal.getVisibility() == View.VISIBLE) {
            mLlHorizontal.setVisibility(View.GONE);
            mImgCloseHorizontal.setVisibility(View.GONE);
            mLlVertical.setVisibility(View.VISIBLE);
            layoutVerticalSubView.setVisibility(View.VISIBLE);
            marginLayout.setVisibility(View.VISIBLE);
            AfterCallPrefs.open(context);
            AfterCallPrefs.setHorizontalPopup(Boolean.FALSE);
        } else {
            mLlHorizontal.setVisibility(View.VISIBLE);
            mImgCloseVertical.setVisibility(View.GONE);
            mLlVertical.setVisibility(View.GONE);
            layoutVerticalSubView.setVisibility(View.GONE);
            marginLayout.setVisibility(View.GONE);
            AfterCallPrefs.open(context);
            AfterCallPrefs.setHorizontalPopup(Boolean.TRUE);
        }
    }

    /**
     * Same orientation toggle and saved preference as onArrowClick, from the vertical layout's
     * profile area.
     */
    private void onUserProfileForVerticalClick(Context context, View view) {
        if (mLlHorizontal.getVisibility() == View.VISIBLE) {
            mLlHorizontal.setVisibility(View.GONE);
            mImgCloseHorizontal.setVisibility(View.GONE);
            mLlVertical.setVisibility(View.VISIBLE);
            layoutVerticalSubView.setVisibility(View.VISIBLE);
            marginLayout.setVisibility(View.VISIBLE);
            AfterCallPrefs.open(context);
            AfterCallPrefs.setHorizontalPopup(Boolean.FALSE);
        } else {
            mLlHorizontal.setVisibility(View.VISIBLE);
            mImgCloseVertical.setVisibility(View.GONE);
            mLlVertical.setVisibility(View.GONE);
            layoutVerticalSubView.setVisibility(View.GONE);
            marginLayout.setVisibility(View.GONE);
            AfterCallPrefs.open(context);
            AfterCallPrefs.setHorizontalPopup(Boolean.TRUE);
        }
    }

    /**
     * Vertical-layout twin of onCalendarClick, opening tab position 0.
     */
    private void onCalendarForVerticalClick(Context context, View view) {
        try {
            mLlHorizontal.setVisibility(View.GONE);
            mImgCloseHorizontal.setVisibility(View.GONE);
            mLlVertical.setVisibility(View.VISIBLE);
            layoutVerticalSubView.setVisibility(View.VISIBLE);
            marginLayout.setVisibility(View.VISIBLE);
            Activity activity = CallerInfoActivity.instance;
            if (activity != null) {
                activity.finish();
            }
            Intent intent = new Intent(context, CallerInfoActivity.class);
            intent.putExtra("mobile_number", outgoingSavedNumber);
            intent.putExtra("StartTime", new Date().getTime());
            intent.putExtra("EndTime", new Date().getTime());
            intent.putExtra("CallType", type);
            intent.putExtra("pos", 0);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Vertical-layout twin of onMessageClick, opening tab position 1.
     */
    private void onMessageForVerticalClick(Context context, View view) {
        try {
            mLlHorizontal.setVisibility(View.GONE);
            mImgCloseHorizontal.setVisibility(View.GONE);
            mLlVertical.setVisibility(View.VISIBLE);
            layoutVerticalSubView.setVisibility(View.VISIBLE);
            marginLayout.setVisibility(View.VISIBLE);
            Activity activity = CallerInfoActivity.instance;
            if (activity != null) {
                activity.finish();
            }
            Intent intent = new Intent(context, CallerInfoActivity.class);
            intent.putExtra("mobile_number", outgoingSavedNumber);
            intent.putExtra("StartTime", new Date().getTime());
            intent.putExtra("EndTime", new Date().getTime());
            intent.putExtra("CallType", type);
            intent.putExtra("pos", 1);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Vertical-layout twin of onReminderClick, opening tab position 2.
     */
    private void onReminderForVerticalClick(Context context, View view) {
        try {
            mLlHorizontal.setVisibility(View.GONE);
            mImgCloseHorizontal.setVisibility(View.GONE);
            mLlVertical.setVisibility(View.VISIBLE);
            layoutVerticalSubView.setVisibility(View.VISIBLE);
            marginLayout.setVisibility(View.VISIBLE);
            Activity activity = CallerInfoActivity.instance;
            if (activity != null) {
                activity.finish();
            }
            Intent intent = new Intent(context, CallerInfoActivity.class);
            intent.putExtra("mobile_number", outgoingSavedNumber);
            intent.putExtra("StartTime", new Date().getTime());
            intent.putExtra("EndTime", new Date().getTime());
            intent.putExtra("CallType", type);
            intent.putExtra("pos", 2);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same mute toggle as onMuteClick, without the log lines, and it updates both buttons so the
     * two layouts stay in step.
     */
    private void onMuteForVerticalClick(Context context, View view) {
        if (((AudioManager) context.getSystemService(Context.AUDIO_SERVICE)).isMicrophoneMute()) {
            turnVolumeOn(context);
            mImgMute.setBackground(null);
            mImgMuteForVertical.setBackground(null);
        } else {
            turnVolumeOff(context);
            Resources resources = context.getResources();
            mImgMute.setBackground(DrawableLoader.getDrawable(resources, R.drawable.bg_mute, null));
            mImgMuteForVertical.setBackground(DrawableLoader.getDrawable(context.getResources(), R.drawable.bg_mute, null));
        }
    }

    /**
     * Same as onAppIconClick, used by the vertical layout's icon.
     */
    private static void onAppIconForVerticalClick(Context context, View view) {
        context.startActivity(new Intent(context, SplashActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    // Entry points used by the click listener classes.
    public static void performArrowClick(PhoneStateReceiver receiver, Context context, View view) {
        receiver.onArrowClick(context, view);
    }

    public static void performUserProfileClick(PhoneStateReceiver receiver, Context context, View view) {
        receiver.onUserProfileClick(context, view);
    }

    public static void performDetailsClick(PhoneStateReceiver receiver, Context context, View view) {
        receiver.onDetailsClick(context, view);
    }

    public static void performCalendarClick(PhoneStateReceiver receiver, Context context, View view) {
        receiver.onCalendarClick(context, view);
    }

    public static void performMessageClick(PhoneStateReceiver receiver, Context context, View view) {
        receiver.onMessageClick(context, view);
    }

    public static void performReminderClick(PhoneStateReceiver receiver, Context context, View view) {
        receiver.onReminderClick(context, view);
    }

    public static void performMuteClick(PhoneStateReceiver receiver, Context context, View view) {
        receiver.onMuteClick(context, view);
    }

    public static void performAppIconClick(Context context, View view) {
        onAppIconClick(context, view);
    }

    public static void performArrowForVerticalClick(PhoneStateReceiver receiver, Context context, View view) {
        receiver.onArrowForVerticalClick(context, view);
    }

    public static void performUserProfileForVerticalClick(PhoneStateReceiver receiver, Context context, View view) {
        receiver.onUserProfileForVerticalClick(context, view);
    }

    public static void performCalendarForVerticalClick(PhoneStateReceiver receiver, Context context, View view) {
        receiver.onCalendarForVerticalClick(context, view);
    }

    public static void performMessageForVerticalClick(PhoneStateReceiver receiver, Context context, View view) {
        receiver.onMessageForVerticalClick(context, view);
    }

    public static void performReminderForVerticalClick(PhoneStateReceiver receiver, Context context, View view) {
        receiver.onReminderForVerticalClick(context, view);
    }

    public static void performMuteForVerticalClick(PhoneStateReceiver receiver, Context context, View view) {
        receiver.onMuteForVerticalClick(context, view);
    }

    public static void performAppIconForVerticalClick(Context context, View view) {
        onAppIconForVerticalClick(context, view);
    }

    /**
     * Starts CallerInfoActivity with the call's number, start and end times, label and captured
     * duration. The target component comes from the application context, but the launch goes
     * through the given context. It then clears every per-call flag so the next call starts from a
     * clean state. Example: a call answered at T1 and ended at T2 sends StartTime T1, EndTime T2
     * and CallType "Incoming".
     */
    private void openNewActivity(final Context context, String callingNumber, Date callStartTime, Date callEndTime, String type) {
        Intent i = new Intent(MyApplication.appContext, CallerInfoActivity.class);
        i.putExtra("mobile_number", callingNumber);
        i.putExtra("StartTime", callStartTime.getTime());
        i.putExtra("EndTime", callEndTime.getTime());
        i.putExtra("CallType", type);
        i.putExtra("duration", duration);
        // The flags start the activity in a new task from a background receiver, clear any copy of
        // it above in that task, and keep the task out of recents.
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_FROM_BACKGROUND | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
        context.startActivity(i);
        outgoingSavedNumber = null;
        isMissCall = false;
        isIncomingCall = false;
        isOutgoingCall = false;
        isRinging = false;
        isShowScreen = false;
        isCallerInfoStarted = true;
    }

    /**
     * The duration is read before any teardown, because the views go away after it. true is the
     * end-of-call path: it cancels the task, posts the popup close 10 ms later on the main looper,
     * and opens the after-call screen. false removes the windows at once and resets the attach
     * flag, so the next call can show a popup.
     */
    public void closeWindow(boolean value) {
        duration = mTvTime.getText().toString();
        if (customHandler != null && runnable != null) {
            // Cancels only the task stored in the static fields, which is the one from the latest
            // showWindow.
            customHandler.removeCallbacks(runnable);
        }
        if (value) {
            new Handler(Looper.getMainLooper()).postDelayed(new ClosePopupTask(this, 21), 10);
            Log.e("666", "when startActivity = " + outgoingSavedNumber);
            openNewActivity(savedContext, outgoingSavedNumber, callStartTime, new Date(), type);
        } else {
            // A null infoLayout means the popup is already gone, which makes a repeated close a
            // no-op.
            if (infoLayout != null) {
                windowManager.removeView(infoLayout);
                // A drop on the trash has already removed it.
                if (trash_area != null && trash_area.isAttachedToWindow()) {
                    windowManager.removeView(trash_area);
                }
                // Clearing the flag lets the next call start in onReceive and showWindow attach
                // new windows.
                MyApplication.initialized = false;
                infoLayout = null;
            }
        }
    }

    /**
     * If the screen is off, this takes a full wake lock with ACQUIRE_CAUSES_WAKEUP to turn the
     * screen on, plus a partial lock to keep the CPU running. Both are timed at 10 seconds, so
     * they release themselves without an explicit release call.
     */
    private void wakeUpScreen() {
        if (savedContext == null) return;
        PowerManager powerManager = (PowerManager) savedContext.getSystemService(Context.POWER_SERVICE);
        boolean isScreenActive = powerManager.isScreenOn();
        if (!isScreenActive) {
            PowerManager.WakeLock wl = powerManager.newWakeLock(PowerManager.FULL_WAKE_LOCK | PowerManager.ACQUIRE_CAUSES_WAKEUP | PowerManager.ON_AFTER_RELEASE, "MyLock");
            wl.acquire(10000);
            PowerManager.WakeLock wl_cpu = powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "LockCpu");
            wl_cpu.acquire(10000);
        }
    }


    /**
     * Refreshes width and screenHeight from the default display on every call. It then gives the
     * view its own TrashDragTouchListener with a new empty Rect, so no bounds are shared between
     * views. windowManager must already be set.
     */
    private void setOnTouchListener(View view) {
        width = windowManager.getDefaultDisplay().getWidth();
        DisplayMetrics displayMetrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(displayMetrics);
        screenHeight = displayMetrics.heightPixels;

        Rect trashAreaBounds = new Rect();

        view.setOnTouchListener(new TrashDragTouchListener(this, trashAreaBounds));
    }

    /**
     * Puts IndexedTouchListener index 2 on the given view. This replaces any listener that
     * setOnTouchListener attached earlier.
     */
    public void setTouchOfParent(View view) {
        view.setOnTouchListener(new IndexedTouchListener(this, 2));
    }

    /**
     * Mutes the microphone, not the volume, and only while the audio mode is in-call or
     * in-communication. In any other mode it does nothing.
     */
    public static void turnVolumeOff(Context context) {
        AudioManager aManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        if (aManager.getMode() == AudioManager.MODE_IN_CALL || aManager.getMode() == AudioManager.MODE_IN_COMMUNICATION) {
            aManager.setMicrophoneMute(true);
        }
    }

    /**
     * Unmutes the microphone under the same in-call or in-communication mode check as
     * turnVolumeOff.
     */
    public static void turnVolumeOn(Context context) {
        AudioManager aManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        if (aManager.getMode() == AudioManager.MODE_IN_CALL || aManager.getMode() == AudioManager.MODE_IN_COMMUNICATION) {
            aManager.setMicrophoneMute(false);
        }
    }

    // Accessors used by the touch listener and timer classes.
    public static WindowManager.LayoutParams getParams(PhoneStateReceiver receiver) {
        // Returns the popup's own params object, the one that was passed to addView. Changes show
        // on screen only after WindowManager.updateViewLayout is called with it.
        return receiver.params;
    }

    public static long getStartTime(PhoneStateReceiver receiver) {
        // Uptime base recorded by showWindow, from which elapsed popup time can be measured.
        return receiver.startTime;
    }

    public static long getTimeSwapBuff(PhoneStateReceiver receiver) {
        // Stays 0 unless changed outside this class.
        return receiver.timeSwapBuff;
    }

    public static void setInitialTouchX(PhoneStateReceiver receiver, float initialTouchX) {
        receiver.initialTouchX = initialTouchX;
    }

    public static void setInitialTouchY(PhoneStateReceiver receiver, float initialTouchY) {
        receiver.initialTouchY = initialTouchY;
    }

    public static void resetDraggingDown(PhoneStateReceiver receiver) {
        receiver.isDraggingDown = false;
    }

    public static void setLastY(PhoneStateReceiver receiver, float lastY) {
        receiver.lastY = lastY;
    }

    public static void setOutgoingSavedNumber(PhoneStateReceiver receiver, String outgoingSavedNumber) {
        // Replaces the number used by every later CallerInfoActivity launch from this receiver.
        receiver.outgoingSavedNumber = outgoingSavedNumber;
    }

    public static float getInitialTouchX(PhoneStateReceiver receiver) {
        return receiver.initialTouchX;
    }

    public static float getInitialTouchY(PhoneStateReceiver receiver) {
        return receiver.initialTouchY;
    }

    public static float getLastY(PhoneStateReceiver receiver) {
        return receiver.lastY;
    }

    public static LinearLayout getLayoutBackupView(PhoneStateReceiver receiver) {
        // Like the other view getters below, this returns null until initViews has run on this
        // receiver instance.
        return receiver.layoutBackupView;
    }

    public static LinearLayout getLayoutVerticalSubView(PhoneStateReceiver receiver) {
        return receiver.layoutVerticalSubView;
    }

    public static ImageView getImgCloseVertical(PhoneStateReceiver receiver) {
        return receiver.mImgCloseVertical;
    }

    public static LinearLayout getLlHorizontal(PhoneStateReceiver receiver) {
        return receiver.mLlHorizontal;
    }

    public static LinearLayout getLlVertical(PhoneStateReceiver receiver) {
        return receiver.mLlVertical;
    }

    public static TextView getTvContactName(PhoneStateReceiver receiver) {
        return receiver.mTvContactName;
    }

    public static DraggableRelativeLayout getMainTouchAbleView(PhoneStateReceiver receiver) {
        return receiver.mainTouchAbleView;
    }

    public static View getMarginLayout(PhoneStateReceiver receiver) {
        return receiver.marginLayout;
    }
}
