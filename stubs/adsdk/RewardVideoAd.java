package adsdk;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for the reward-video ad SDK, a service not rebuilt here: each ad "plays" at once and
 * grants its reward on the main thread, unless a test's call to failNext made it fail.
 */
public final class RewardVideoAd {

    private static String nextError;

    /** For tests only: the next ad fails with this message. */
    public static void failNext(String message) {
        nextError = message;
    }

    public static void load(Activity activity, int position, Listener listener) {
        String error = nextError;
        nextError = null;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (error == null) {
                listener.onRewarded();
            } else {
                listener.onError(error);
            }
        });
    }

    public interface Listener {
        void onRewarded();

        void onError(String message);
    }
}
