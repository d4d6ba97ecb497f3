/*
 * Sends a form-encoded POST on a new background thread, parses the JSON reply and returns to the
 * activity's UI thread for the result. A reply with code 0 turns data.chapter_ids into a long
 * array for the listener. Any other code, or any exception on the way, ends in a toast of the
 * reply's msg or of the exception text, and the listener is not called. One shared instance is
 * reached through getInstance.
 */
package com.evvanor.vip.ui.read.manager;

import android.app.Activity;
import android.widget.Toast;

import com.evvanor.vip.R;
import com.evvanor.vip.utils.LanguageUtil;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Scanner;

/**
 * Buys chapters through the app's API, whose base address is the setting api_base_url.
 */
public class ChapterManager {

    /**
     * Created lazily. getInstance is synchronized, so two threads cannot create two instances.
     */
    private static ChapterManager instance;

    public static synchronized ChapterManager getInstance() {
        if (instance == null) {
            instance = new ChapterManager();
        }
        return instance;
    }

    /**
     * Posts the purchase off the main thread. Back on the main thread, the listener gets the ids
     * that the API unlocked; an error's message is toasted instead.
     */
    public void purchaseSingleChapter(Activity activity, String url, long id, String chapterId, int type, int num, OnPurchaseListener listener) {
        // The relative url is appended as is to the base address resource.
        String address = LanguageUtil.getString(activity, R.string.api_base_url) + url;
        new Thread(() -> {
            // Stays null unless the reply's code is 0, and that null sends the UI step to the
            // toast.
            long[] ids = null;
            // Assigned on every path: the reply's msg (empty when absent, as optString gives) or
            // the exception text.
            String error;
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(address).openConnection();
                // Enabling output makes the request a POST once the body is written.
                connection.setDoOutput(true);
                try (OutputStream out = connection.getOutputStream()) {
                    // Only chapterId is URL-encoded, since the other fields are numbers. For
                    // example, id 6, chapterId "8", type 2 and num -1 give
                    // comic_id=6&chapter_id=8&type=2&num=-1.
                    out.write(("comic_id=" + id + "&chapter_id=" + URLEncoder.encode(chapterId, "UTF-8") + "&type=" + type + "&num=" + num).getBytes("UTF-8"));
                }
                // The \A delimiter makes next() return the whole body as one token. An HTTP error
                // status makes getInputStream throw, which lands in the catch.
                JSONObject result = new JSONObject(new Scanner(connection.getInputStream(), "UTF-8").useDelimiter("\\A").next());
                error = result.optString("msg");
                // getInt throws when code is absent, so such a reply ends as an error toast.
                if (result.getInt("code") == 0) {
                    JSONArray array = result.getJSONObject("data").getJSONArray("chapter_ids");
                    ids = new long[array.length()];
                    for (int i = 0; i < ids.length; i++) {
                        ids[i] = array.getLong(i);
                    }
                }
            } catch (Exception e) {
                error = e.toString();
            }
            // Copied into effectively final locals so the UI lambda can capture them.
            long[] unlocked = ids;
            String message = error;
            activity.runOnUiThread(() -> {
                if (unlocked != null) {
                    listener.onPurchase(unlocked);
                } else {
                    Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
                }
            });
        }).start();
    }

    public interface OnPurchaseListener {
        void onPurchase(long[] ids);
    }
}
