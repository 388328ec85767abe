/*
 * Shows a PIN-entry screen: a digit keypad feeding a PFCodeView, a delete button, an emergency
 * view that carries the fingerprint click listener, and a hint line. onCreateView inflates the
 * layout, wires the shared key, delete, fingerprint and code listeners, checks for fingerprint
 * hardware, and then applies the LockConfig through setConfig. The config survives recreation
 * through the saved-state bundle. The flags enabled, fingerprintAvailable and noCodeConfigured are
 * set along this path, and updateButtonVisibility reads them to switch between the emergency view
 * and the delete button as keys are entered.
 */
package lockscreen;

import android.hardware.fingerprint.FingerprintManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.beautycoder.pflockscreen.views.PFCodeView;
import com.soltetix.chating.mi.text.sms.R;

import lockconfig.LockConfig;
import fingerprint.FingerprintSupport;
import io.reactivex.disposables.CompositeDisposable;

public class LockScreenFragment extends Fragment {
    public static final int DEFAULT_FLAG;
    @Nullable
    public View rootView;
    public LockConfig config;
    public View emergencyView;
    public View deleteButton;
    public RelativeLayout keypadLayout;
    public FrameLayout fingerprintLayout;
    public TextView subtitleText;
    public Button continueButton;
    public PFCodeView codeView;
    public TextView titleText;
    public boolean enabled = true;
    public boolean fingerprintAvailable = false;
    public boolean noCodeConfigured = false;
    public String keyBuffer = "";
    public String keyPrefix = "";
    public String keySuffix = "";
    public AuthCallback authCallback;
    public final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Attached to the hint text only inside setConfig, so a listener assigned after setConfig has
     * run takes effect only on the next setConfig call.
     */
    public android.view.View.OnClickListener hintClickListener = null;

    /**
     * With no code configured, delete appears only once at least one key is entered. Otherwise,
     * any entered key hides the emergency view and enables delete. With no keys entered, the
     * emergency view appears only when fingerprint use is both enabled and available; if not, a
     * disabled delete button takes its place. For example, keyCount 0 with both flags true shows
     * the emergency view and hides delete.
     */
    public static void updateButtonVisibility(LockScreenFragment fragment, int keyCount) {
        if (fragment.noCodeConfigured) {
            if (keyCount > 0) {
                fragment.deleteButton.setVisibility(View.VISIBLE);
            } else {
                fragment.deleteButton.setVisibility(View.GONE);
            }
        } else if (keyCount > 0) {
            fragment.emergencyView.setVisibility(View.GONE);
            fragment.deleteButton.setVisibility(View.VISIBLE);
            fragment.deleteButton.setEnabled(true);
        } else {
            if (fragment.enabled && fragment.fingerprintAvailable) {
                fragment.emergencyView.setVisibility(View.VISIBLE);
                fragment.deleteButton.setVisibility(View.GONE);
            } else {
                fragment.emergencyView.setVisibility(View.GONE);
                fragment.deleteButton.setVisibility(View.VISIBLE);
            }

            fragment.deleteButton.setEnabled(false);
        }

    }


    public final FragmentClickListener keyClickListener;
    public final FragmentClickListener deleteClickListener;
    public final LongClickHandler deleteLongClickListener;
    public final FragmentClickListener fingerprintClickListener;
    public final CodeListener codeListener;
    public final FragmentClickListener continueClickListener;
    public LockListener listener;

    /**
     * Listeners are built once for each fragment, each FragmentClickListener with its own code,
     * and the same instances are reattached every time the view is created.
     */
    public LockScreenFragment() {
        this.keyClickListener = new FragmentClickListener(this, 2);
        this.deleteClickListener = new FragmentClickListener(this, 3);
        this.deleteLongClickListener = new LongClickHandler(this);
        this.fingerprintClickListener = new FragmentClickListener(this, 4);
        this.codeListener = new CodeListener(this);
        this.continueClickListener = new FragmentClickListener(this, 5);
    }

    public final void setConfig(LockConfig config) {
        // Does nothing before onCreateView has stored rootView, or when given null. Title, hint
        // and fingerprint use come from the argument, but mode and code length are read from the
        // config field, which onCreateView passes in itself.
        if (this.rootView != null) {
            if (config == null) {
                return;
            }

            this.titleText = this.rootView.findViewById(R.id.titleText);
            this.titleText.setText(config.title);
            String hint = config.hint;
            // An empty hint hides the subtitle with INVISIBLE, which keeps its space in the
            // layout.
            if (TextUtils.isEmpty(hint)) {
                this.subtitleText.setVisibility(View.INVISIBLE);
            } else {
                this.subtitleText.setText(hint);
                this.subtitleText.setOnClickListener(this.hintClickListener);
            }

            this.enabled = config.useFingerprint;
            if (!this.enabled) {
                this.emergencyView.setVisibility(View.GONE);
                this.deleteButton.setVisibility(View.VISIBLE);
            }

            // Mode 0 sets noCodeConfigured: it hides the hint and the emergency view and routes
            // the continue button to continueClickListener. The button itself is hidden here in
            // every case.
            this.noCodeConfigured = this.config.mode == 0;
            if (this.noCodeConfigured) {
                this.subtitleText.setVisibility(View.INVISIBLE);
                this.emergencyView.setVisibility(View.GONE);
            }

            if (this.noCodeConfigured) {
                this.continueButton.setOnClickListener(this.continueClickListener);
            } else {
                this.continueButton.setOnClickListener(null);
            }

            this.continueButton.setVisibility(View.GONE);
            this.codeView.setCodeLength(this.config.codeLength);
        }

    }

    @Nullable
    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_pin_code, container, false);
        // When no config was set before the view is created, it is read back from the saved state
        // under the key that onSaveInstanceState writes, so this path needs a saved bundle to be
        // present.
        if (this.config == null) {
            this.config = (LockConfig) savedInstanceState.getSerializable("com.beautycoder.pflockscreen.instance_state_config");
        }

        this.emergencyView = view.findViewById(R.id.emergency_button);
        this.deleteButton = view.findViewById(R.id.delete_button);
        this.keypadLayout = view.findViewById(R.id.layoutKeyPad);
        this.fingerprintLayout = view.findViewById(R.id.fingerprintLayout);
        this.subtitleText = view.findViewById(R.id.hint_message);
        this.continueButton = view.findViewById(R.id.continue_with_code_button);

        deleteButton.setOnClickListener(deleteClickListener);

        deleteButton.setOnLongClickListener(deleteLongClickListener);

        this.emergencyView.setOnClickListener(fingerprintClickListener);

        this.codeView = view.findViewById(R.id.code_view);
        // All ten digit keys share one listener.
        View key = view.findViewById(R.id.key0);
        key.setOnClickListener(keyClickListener);
        key = view.findViewById(R.id.key1);
        key.setOnClickListener(keyClickListener);
        key = view.findViewById(R.id.key2);
        key.setOnClickListener(keyClickListener);
        key = view.findViewById(R.id.key3);
        key.setOnClickListener(keyClickListener);
        key = view.findViewById(R.id.key4);
        key.setOnClickListener(keyClickListener);
        key = view.findViewById(R.id.key5);
        key.setOnClickListener(keyClickListener);
        key = view.findViewById(R.id.key6);
        key.setOnClickListener(keyClickListener);
        key = view.findViewById(R.id.key7);
        key.setOnClickListener(keyClickListener);
        key = view.findViewById(R.id.key8);
        key.setOnClickListener(keyClickListener);
        key = view.findViewById(R.id.key9);
        key.setOnClickListener(keyClickListener);
        this.codeView.setListener(codeListener);

        // enabled still holds the value from any earlier setConfig call; setConfig below applies
        // the current config.
        if (!enabled) {
            emergencyView.setVisibility(View.GONE);
        }

        FingerprintManager fingerprintManager = FingerprintSupport.getManager(this.getContext());
        this.fingerprintAvailable = fingerprintManager != null && FingerprintSupport.isAvailable(fingerprintManager);
        // rootView must be set before setConfig runs, because setConfig returns early without it.
        rootView = view;
        setConfig(this.config);
        // The keypad and fingerprint containers get their own FragmentClickListener instances,
        // with codes 0 and 1.
        keypadLayout.setOnClickListener(new FragmentClickListener(this, 0));
        fingerprintLayout.setOnClickListener(new FragmentClickListener(this, 1));
        return view;
    }

    @Override
    public final void onSaveInstanceState(@NonNull Bundle outState) {
        // Stores the config so that onCreateView can restore it after recreation.
        outState.putSerializable("com.beautycoder.pflockscreen.instance_state_config", this.config);
    }

    @Override
    public final void onStart() {
        if (!this.noCodeConfigured && this.enabled) {
            // fails fast when no config has been set
            this.config.getClass();
        }

        super.onStart();
    }

    static {
        DEFAULT_FLAG = 0;
    }

}
