package callbacks;

import android.content.Context;
import android.os.SystemClock;

import com.soltetix.chating.mi.text.sms.AfterCallPopup.callerInfo.work_scheduler.PhoneStateReceiver;

import java.util.Locale;

/**
 * Kind 17: the popup's call timer. Each tick writes the time since the popup opened into
 * PhoneStateReceiver.mTvTime as "mm:ss" and runs again a second later.
 */
public final class IndexedTask implements Runnable {
    public final int kind;
    public final PhoneStateReceiver receiver;
    public final Context context;

    public IndexedTask(int kind, PhoneStateReceiver receiver, Context context) {
        this.kind = kind;
        this.receiver = receiver;
        this.context = context;
    }

    @Override
    public void run() {
        long millis = PhoneStateReceiver.getTimeSwapBuff(receiver) + SystemClock.uptimeMillis() - PhoneStateReceiver.getStartTime(receiver);
        long seconds = millis / 1000;
        PhoneStateReceiver.mTvTime.setText(String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60));
        PhoneStateReceiver.customHandler.postDelayed(this, 1000);
    }
}
