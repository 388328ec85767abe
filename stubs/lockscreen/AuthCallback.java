// Stand-in for PFLockScreen's login callback (com.beautycoder:pflockscreen, not served): the lock
// screen tells its callback whether the code typed matched the stored one.
package lockscreen;

public interface AuthCallback {
    void onCodeInputSuccessful();

    void onPinLoginFailed();
}
