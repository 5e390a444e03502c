// Stand-in for the shuzilm device-id SDK cn.shuzilm.core.Main (not served by any registry): init and the open anonymous id.
package cn.shuzilm.core;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

/**
 * Device-id SDK entry. The id is a random UUID made on first request and kept in the app's
 * SharedPreferences, so it stays the same across calls and launches.
 */
public final class Main {
    private static final String PREFS = "shuzilm_stub";
    private static final String KEY_ID = "open_anms_id";

    private Main() {
    }

    /** Starts the SDK; the stand-in has nothing to start. */
    public static void init(Context context, String apiKey) {
    }

    /** Delivers the id to the listener at once, on the calling thread. */
    public static void getOpenAnmsID(Context context, Listener listener) {
        SharedPreferences prefs = context.getApplicationContext()
                .getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        String id = prefs.getString(KEY_ID, null);
        if (id == null) {
            id = UUID.randomUUID().toString();
            prefs.edit().putString(KEY_ID, id).apply();
        }
        listener.handler(id);
    }

    /** Receives the id. */
    public interface Listener {
        void handler(String id);
    }
}
