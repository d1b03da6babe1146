/*
 * Sends one form-encoded POST per request call on a new thread and reports back on the main looper
 * through a two-method callback. request rebuilds the URL, writes params.toString() as the body,
 * reads the whole response as UTF-8 text, and posts either onSuccess or onFailure.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * POSTs form fields to the order server on a background thread and hands the answer to the
 * callback on the main thread. The server comes from the system property zsd.order.server
 * (default http://127.0.0.1:18080, where the stand-in listens); it replaces the scheme, host and
 * port of the URL the caller gives.
 */
public class HttpClient {

    public interface Callback {
        void onSuccess(String response);

        void onFailure(String error);
    }

    public static String server() {
        // The property is read on every request, so a changed value takes effect on the next call.
        return System.getProperty("zsd.order.server", "http://127.0.0.1:18080");
    }

    public static void request(String url, final RequestParams params, final Callback callback) {
        final String target = server() + url.replaceFirst("^[a-zA-Z]+://[^/]*", "");
        // The handler is created on the calling thread but bound to the main looper, so both
        // callbacks run where views may be updated.
        final Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(target).openConnection();
                connection.setConnectTimeout(10000);
                connection.setReadTimeout(10000);
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(params.toString().getBytes("UTF-8"));
                }
                ByteArrayOutputStream body = new ByteArrayOutputStream();
                try (InputStream in = connection.getInputStream()) {
                    byte[] buffer = new byte[4096];
                    for (int n; (n = in.read(buffer)) > 0; ) {
                        body.write(buffer, 0, n);
                    }
                }
                final String response = body.toString("UTF-8");
                main.post(() -> callback.onSuccess(response));
            } catch (IOException e) {
                main.post(() -> callback.onFailure(e.toString()));
            }
        }).start();
    }
}
