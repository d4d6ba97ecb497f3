package com.evvanor.vip.ui.bwad;

import android.app.Activity;

import adsdk.RewardVideoAd;

/**
 * The app's wrapper of the ad SDK.
 */
public class TTAdShow {

    /** Plays a reward ad for the given ad position; the listener hears whether the reward was granted. */
    public static void loadRewardAd(Activity activity, int position, OnRewardAdListener listener) {
        RewardVideoAd.load(activity, position, new RewardVideoAd.Listener() {
            @Override
            public void onRewarded() {
                listener.onReward(true, null);
            }

            @Override
            public void onError(String message) {
                listener.onReward(false, message);
            }
        });
    }

    public interface OnRewardAdListener {
        void onReward(boolean isSuccess, String errMsg);
    }
}
