package adsdk;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

/** Stand-in for the reward-video ad SDK: each ad grants its reward, unless failNext was called. */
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
