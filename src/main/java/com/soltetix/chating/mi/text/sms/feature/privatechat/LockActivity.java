/*
 * Hosts the PIN lock screen for private chats. onCreate reads the conversation list and the
 * compose flag from the launching intent. It then publishes into a PinStateLiveData either whether
 * a lock already exists (keystore alias or stored PIN) or an ErrorInfo, and LockStateObserver
 * reacts to that value. showLockFragment builds a LockConfig and puts a LockScreenFragment into
 * fragment_container, wired to the two PinDialogCallbacks. Back press goes to MainActivity when
 * launched from compose and otherwise just finishes.
 */
package com.soltetix.chating.mi.text.sms.feature.privatechat;

import app.privatechat.state.PinDialogCallbacks;
import app.privatechat.state.LockStateObserver;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.soltetix.chating.mi.text.sms.R;
import com.soltetix.chating.mi.text.sms.feature.main.MainActivity;

import app.receivers.MainActivityBase;

import app.error.ErrorInfo;

import java.io.IOException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;
import java.util.ArrayList;

import analytics.Analytics;

import lockconfig.LockConfig;

import lockscreen.LockScreenFragment;

import pinlock.LockException;
import pincode.PinCodeInfo;

import pinstate.PinStateLiveData;

import io.reactivex.disposables.CompositeDisposable;

public class LockActivity extends MainActivityBase {

    public boolean isFromCompose = false;
    /**
     * Raw list taken from the "conversations" extra; stays null when the intent has none.
     */
    public ArrayList conversations;

    /**
     * Both callbacks are built with the same arguments but are separate instances: one becomes the
     * fragment's listener, the other its authCallback in compose mode.
     */
    public final PinDialogCallbacks dismissListener = new PinDialogCallbacks(this, 0);
    public final PinDialogCallbacks cancelListener = new PinDialogCallbacks(this, 0);

    /**
     * fromCompose selects the subtitle, sets mode 1 instead of 0, and alone sets keySuffix and
     * authCallback.
     */
    public static void showLockFragment(LockActivity lockScreenActivity, boolean fromCompose) {
        lockScreenActivity.getResources().getString(R.string.guide_tip);
        String subtitle = lockScreenActivity.
                getString(fromCompose ? R.string.lock_setting_sub_title_new
                        : R.string.lock_setting_sub_title);
        String title = lockScreenActivity.getString(R.string.secure_pin);
        String emergencyLabel = lockScreenActivity.getString(R.string.emergency_label);
        LockScreenFragment lockScreenFragment = new LockScreenFragment();
        // Tapping the hint closes the whole activity.
        lockScreenFragment.hintClickListener = v -> lockScreenActivity.finish();
        if (fromCompose) {
            lockScreenFragment.keySuffix = Analytics.getKeySuffix(lockScreenActivity);
            lockScreenFragment.authCallback = lockScreenActivity.cancelListener;
        }
        LockConfig lockConfig = new LockConfig();
        lockConfig.title = title;
        lockConfig.emergencyEnabled = false;
        lockConfig.subtitle = subtitle;
        lockConfig.mode = fromCompose ? 1 : 0;
        // PIN length is four digits.
        lockConfig.codeLength = 4;
        lockConfig.useFingerprint = true;
        lockConfig.hapticFeedback = true;
        lockConfig.keypadEnabled = true;
        lockConfig.emergencyLabel = emergencyLabel;
        lockScreenFragment.config = lockConfig;
        lockScreenFragment.setConfig(lockConfig);
        lockScreenFragment.listener = lockScreenActivity.dismissListener;
        // replace without addToBackStack, so calling again swaps the fragment and Back reaches
        // onBackPressed directly.
        lockScreenActivity.getSupportFragmentManager().beginTransaction()
                .replace(R.id.fragment_container, lockScreenFragment)
                .commit();


    }


    @Override
    public final void onBackPressed() {
        if (isFromCompose) {
            // In compose mode MainActivity is started before finishing, so closing the lock opens
            // the main screen.
            startActivity(new Intent(LockActivity.this, MainActivity.class));
            finish();
        } else {
            finish();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_fragment_host);
        Log.w("+++LockActivity+++","------onCreate()-----");
        conversations = (ArrayList) getIntent().getSerializableExtra("conversations");
        // Defaults to false when the extra is missing.
        isFromCompose = getIntent().getBooleanExtra("isFromCompose", false);
        new CompositeDisposable();
        PinStateLiveData state = new PinStateLiveData();

        // Publish whether the lock key alias already exists in the Android keystore
        try {
            KeyStore keyStore;
            try {
                keyStore = KeyStore.getInstance("AndroidKeyStore");
                // AndroidKeyStore must be loaded, with a null parameter, before any alias query.
                keyStore.load(null);
            } catch (KeyStoreException | NoSuchAlgorithmException | CertificateException | IOException e) {
                e.printStackTrace();
                // Load failures use code 100101 and alias-query failures use 100102. Both are
                // caught below and become ErrorInfo type 5 with that code.
                throw new LockException("Can not load keystore:" + e.getMessage(), 100101);
            }
            boolean containsAlias;
            try {
                containsAlias = keyStore.containsAlias("fp_pin_lock_screen_key_store");
            } catch (KeyStoreException e) {
                e.printStackTrace();
                throw new LockException(e.getMessage(), 100102);
            }
            // True when the lock key alias is present in the keystore or a PIN is in the app's
            // store (where this app keeps it).
            state.setValue(new PinCodeInfo(Boolean.valueOf(containsAlias || !Analytics.getPin(this).isEmpty())));
        } catch (LockException lockException) {
            state.setValue(new PinCodeInfo(new ErrorInfo(5, lockException.getMessage(), lockException.code)));
        }

        // The value is set before observing. LiveData hands its latest value to an observer once
        // it becomes active, so LockStateObserver still receives it when the activity starts.
        state.observe(this, new LockStateObserver(this));
    }
}
