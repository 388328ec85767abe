/*
 * Shows details of one call. The number, call type and duration come from the launching Intent's
 * extras, a matching saved contact supplies a name and a photo or initials, and a ViewPager2 with
 * tabs hosts pages built by CallerInfoPagerAdapter. onCreate sets up the window and banner, stores
 * itself in the static instance field, and then calls initViews before populateContent, since
 * populateContent reads the views and fields that initViews fills. Click handling, page changes
 * and deferred work go to ClickListener, PageChangeCallback and DeferredAction, each given this
 * activity and an integer code.
 */
package com.soltetix.chating.mi.text.sms.AfterCallPopup.callerInfo;

import androidx.core.content.ContextCompat;


import app.splash.BaseActivity;
import app.splash.AppSettings;

import android.annotation.SuppressLint;
import android.app.ActionBar;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;


import com.bumptech.glide.Glide;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.tabs.TabLayout;
import com.soltetix.chating.mi.text.sms.R;
import com.soltetix.chating.mi.text.sms.AfterCallPopup.Module.models.Contact;
import com.soltetix.chating.mi.text.sms.AfterCallPopup.callerInfo.work_scheduler.PhoneStateReceiver;


import com.google.android.material.tabs.TabLayoutMediator;


import app.picker.DateChangeListener;

import tracking.ClickTracker;

import analytics.Analytics;

import app.text.span.SpanRunnable;

public class CallerInfoActivity extends BaseActivity {

    /**
     * Static handle to the most recently created screen, set in onCreate and cleared in onDestroy.
     */
    public static CallerInfoActivity instance = null;
    public ViewPager2 viewPager;
    public TabLayout tabLayout;
    public ImageView backButton, callTypeIcon;
    public TextView callTypeText, durationText,secondaryText,initialsText;
    public ShapeableImageView contactImage;
    public ImageView contactPhoto,placeholderIcon;
    public RelativeLayout actionLayout;
    public String callType = "";
    public String mobileNumber = "";
    public String contactName = "";
    public String contactId = "";

    public SharedPreferences preferences;
    public boolean initialized;
    public String duration;
    private ViewPager2.OnPageChangeCallback pageChangeCallback;

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Clears the handle only if it still points here, so a newer screen that has replaced it
        // keeps its reference.
        if (instance == this) {
            instance = null;
        }
        finish();
    }

    @SuppressLint("STATIC_FIELD_LEAK")
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_call_info);
        Analytics.logEvent("CallerInfoActivity","onCreate");

        Window window = getWindow();

        // clear FLAG_TRANSLUCENT_STATUS flag:
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

        // add FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS flag to the window:
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

        window.setStatusBarColor(ContextCompat.getColor(this, R.color.white));


        RelativeLayout adLayout = findViewById(R.id.home_banner_ad);
        FrameLayout panch = findViewById(R.id.banner_layout);
        FrameLayout panchh = findViewById(R.id.banner_layout_pro);

        // With ads enabled, both banner frames are handed to a SpanRunnable on the UI thread;
        // otherwise the whole banner container is hidden.
        if (AppSettings.shouldShowAds(this)){
            runOnUiThread(new SpanRunnable(this, panchh, panch, 4));
        }
        else{
            adLayout.setVisibility(View.GONE);
        }

        ActionBar action = getActionBar();
        if (action!=null){
            action.hide();
        }

        // Resets a static flag shared with PhoneStateReceiver each time this screen is created.
        PhoneStateReceiver.isCallEnded = false;
        instance = this;
        preferences = getSharedPreferences(this.getPackageName(), MODE_PRIVATE);
        initViews();
        populateContent();
    }

    public final void initViews() {
        backButton = findViewById(R.id.backButton);
        durationText = findViewById(R.id.durationText);
        callTypeText = findViewById(R.id.callTypeText);
        callTypeIcon = findViewById(R.id.callTypeIcon);
        contactPhoto = findViewById(R.id.contactPhoto);
        placeholderIcon = findViewById(R.id.placeholderIcon);
        secondaryText = findViewById(R.id.secondaryText);
        initialsText = findViewById(R.id.initialsText);
        contactImage = findViewById(R.id.contactImage);
        actionLayout = findViewById(R.id.actionButtonsLayout);
        viewPager = findViewById(R.id.viewPager);
        tabLayout = findViewById(R.id.tabLayout);

        // Get intent extras if available
        if (getIntent() != null) {
            Intent i = getIntent();
            // String.valueOf turns a missing extra into the text "null", so these fields are never
            // null and later checks compare against that string.
            this.mobileNumber = String.valueOf(i.getStringExtra("mobile_number"));
            this.duration = String.valueOf(i.getStringExtra("duration"));
            if (mobileNumber.equals("null") || mobileNumber.isEmpty()) {
                // With no usable number, follow-up work is scheduled one second later on a Handler
                // bound to this thread's looper.
                new Handler().postDelayed(new DeferredAction(this,0), 1000);
            }
            this.callType = String.valueOf(getIntent().getStringExtra("CallType"));
            // The flag is an instance field, so it stays set across the repeated initViews calls
            // made from onResume.
            if (!initialized) {
                try {
                    initialized = true;
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }



    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    /**
     * Fills the header from mobileNumber, callType and duration, then attaches a new adapter, a
     * page callback and a tab mediator to the pager.
     */
    public final void populateContent() {
        backButton.setOnClickListener(new ClickListener(this, 0));
        String cleaned = mobileNumber;
        if (cleaned != null && !cleaned.trim().equals("null") && cleaned.trim().length() > 0) {
        // The labelled block lets a loaded photo break out and skip the initials code below.
        LL:
            if (ClickTracker.getContact(this, mobileNumber) == null) {
                placeholderIcon.setVisibility(View.VISIBLE);
                initialsText.setVisibility(View.GONE);
                contactPhoto.setVisibility(ShapeableImageView.GONE);
                secondaryText.setVisibility(View.GONE);
            } else {

                Contact contact = ClickTracker.getContact(CallerInfoActivity.this, mobileNumber);
                this.contactName = contact.getDisplayName();
                this.contactId = String.valueOf(contact.getId());
                placeholderIcon.setVisibility(View.GONE);
                secondaryText.setVisibility(View.GONE);
                contactPhoto.setVisibility(ShapeableImageView.GONE);
                // A full image URI takes precedence over the thumbnail, and initials are drawn
                // only when both are empty.
                if (contact.getImageUri() != null && contact.getImageUri().length() != 0) {
                    contactPhoto.setVisibility(ShapeableImageView.VISIBLE);
                    initialsText.setVisibility(View.GONE);
                    Glide.with(CallerInfoActivity.this).load(contact.getImageUri()).into(contactPhoto);
                    break LL;
                }
                if (contact.getImageThumbUri() != null && contact.getImageThumbUri().length() != 0) {
                    contactPhoto.setVisibility(ShapeableImageView.VISIBLE);
                    initialsText.setVisibility(View.GONE);
                    Glide.with(CallerInfoActivity.this).load(contact.getImageThumbUri()).into(contactPhoto);
                    break LL;
                }
                initialsText.setVisibility(View.VISIBLE);
                contactPhoto.setVisibility(ShapeableImageView.GONE);
                TextView textView = initialsText;
                String fullName = contact.getDisplayName();
                String overridenInitials = "";
                // A name without spaces gives its first character unchanged, so "bob" shows "b".
                // Names with spaces are uppercased.
                if (!fullName.contains(" ")) {
                    overridenInitials = String.valueOf(fullName.charAt(0));
                } else {
                    String[] phrase = fullName.split(" ");
                    // at most the first two words contribute an initial
                    int check = phrase.length;
                    // Caps the loop at two words, so "Ann Marie Lee" yields "A" and "M" and shows
                    // "AM".
                    if (phrase.length > 0 && phrase.length > 2) {
                        check = 2;
                    }

                    if (phrase.length > 0) {
                        String temporary = "";

                        for (int x = 0; x < check; x++) {
                            // Skips empty pieces, which split produces when a name holds
                            // consecutive spaces.
                            if (phrase[x].length() > 0) {
                                temporary = new StringBuilder(temporary).append(String.valueOf(phrase[x].charAt(0))).toString();
                            }
                        }
                        overridenInitials = temporary.toUpperCase();

                    }
                }
                textView.setText(overridenInitials);
            }
        }
        // The pager data is assigned after construction, so it must be set before setAdapter
        // below.
        CallerInfoPagerAdapter pagerAdapter = new CallerInfoPagerAdapter(this);
        pagerAdapter.phoneNumber = mobileNumber;
        pagerAdapter.activity = this;
        pagerAdapter.contactName = contactName;
        pagerAdapter.contactId = contactId;
        // Setup ViewPager
        viewPager.setAdapter(pagerAdapter);
        // Register a callback to be called when a new page is selected

        if (pageChangeCallback != null) {
            // Removes the callback from the previous run so repeated calls don't leave several
            // callbacks registered.
            viewPager.unregisterOnPageChangeCallback(pageChangeCallback);
        }
        pageChangeCallback = new PageChangeCallback(this, 2);
        viewPager.registerOnPageChangeCallback(pageChangeCallback);
        // Setup TabLayout with ViewPager and tab titles
        new TabLayoutMediator(tabLayout, viewPager, new DateChangeListener(this, 14)).attach();
        // Posted to the pager's queue, so it runs after the work already queued there, such as
        // layout for the new adapter.
        viewPager.post(new DeferredAction(this, 1));

        // Set click listeners

        contactImage.setOnClickListener(new ClickListener(this, 1));

        // Action buttons
        actionLayout.setOnClickListener(new ClickListener(this, 2));

        // Set call type
        if (callType.equals("Incoming")) {
            String string = getString(R.string.incoming);
            callTypeText.setText(string);
            callTypeIcon.setImageResource(R.drawable.ic_incoming);
        } else if (callType.equals("Outgoing")) {
            String string = getString(R.string.label_outgoing);
            callTypeText.setText(string);
            callTypeIcon.setImageResource(R.drawable.ic_outgoing);
        } else if (callType.equals("Missed Call")) {
            String string = getString(R.string.label_missed_call);
            callTypeText.setText(string);
            callTypeIcon.setImageResource(R.drawable.ic_missed_call);
        }
        // A missing duration extra arrives as "null" and is shown as "00:00".
        if(duration == null || duration.equals("null")) {
            durationText.setText("00:00");
        }else {
            durationText.setText(duration);
        }

    }


    @Override
    public final void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
    }

    @SuppressLint({"MissingSuperCall", "GestureBackNavigation"})
    @Override
    public final void onBackPressed() {
        // Finishes directly without calling the superclass, so the screen closes the same way
        // whatever the back stack holds.
        finish();
        Log.e("TAG", "onBackPressed: " );
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Setup runs again only while the first page is showing. On first launch this follows
        // onCreate, so initViews and populateContent run twice and register a new adapter and
        // listeners each time; the page callback replaces the earlier one.
        if (viewPager != null && viewPager.getCurrentItem() == 0) {
            initViews();
            populateContent();

        }
    }
}
