package com.evvanor.vip.ui.read.manager;

import android.app.Activity;
import android.widget.Toast;

import com.evvanor.vip.R;
import com.evvanor.vip.utils.LanguageUtil;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

/**
 * Buys chapters through the app's API, whose base address is the setting api_base_url.
 */
public class ChapterManager {

    private static ChapterManager instance;

    public static synchronized ChapterManager getInstance() {
        if (instance == null) {
            instance = new ChapterManager();
        }
        return instance;
    }

    /**
     * Posts the purchase off the main thread. On the main thread, the ids that the API unlocked go
     * to the listener; an error's message is toasted and the listener is not called.
     */
    public void purchaseSingleChapter(Activity activity, String url, long id, String chapterId, int type, int num, OnPurchaseListener listener) {
        String address = LanguageUtil.getString(activity, R.string.api_base_url) + url;
        new Thread(() -> {
            long[] ids = null;
            String error;
            try {
                JSONObject result = post(address, "comic_id=" + id + "&chapter_id=" + URLEncoder.encode(chapterId, "UTF-8")
                        + "&type=" + type + "&num=" + num);
                error = result.optString("msg");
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

    private static JSONObject post(String address, String form) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(address).openConnection();
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream out = connection.getOutputStream()) {
            out.write(form.getBytes(StandardCharsets.UTF_8));
        }
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        try (InputStream in = connection.getInputStream()) {
            byte[] buffer = new byte[4096];
            for (int n; (n = in.read(buffer)) > 0; ) {
                body.write(buffer, 0, n);
            }
        } finally {
            connection.disconnect();
        }
        return new JSONObject(body.toString("UTF-8"));
    }

    public interface OnPurchaseListener {
        void onPurchase(long[] ids);
    }
}
