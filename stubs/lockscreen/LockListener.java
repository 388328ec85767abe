// Stand-in for PFLockScreen's code-create callback (com.beautycoder:pflockscreen, not served):
// the lock screen tells its listener that a new code was entered twice alike, or that the second
// entry differed.
package lockscreen;

public interface LockListener {
    void onCodeCreated(String code);

    void onNewCodeValidationFailed();
}
