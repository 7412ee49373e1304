package jobs.home;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;

import org.robolectric.Shadows;

import app.start.AppDriver;
import stub.BankStubServer;

/** Steps the home-area tests share: stand-in set-up through its own endpoints, started screens, list rows. */
final class HomeSteps {
    private HomeSteps() {
    }

    /** Posts a JSON body to a stand-in endpoint (as another customer's app would) and returns the reply. */
    static JsonObject post(BankStubServer server, String path, String json) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + path).openConnection();
            c.setRequestMethod("POST");
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/json");
            try (OutputStream out = c.getOutputStream()) {
                out.write(json.getBytes(StandardCharsets.UTF_8));
            }
            return JsonParser.parseString(new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }

    /** Pema Wangmo (77123456) asks Karma Dorji (17123456) for money. */
    static void pemaRequestsMoneyFromKarma(BankStubServer server, String amount, String remark) {
        JsonObject reply = post(server, "REQUESTMONEY", "{\"MobileNumber\":\"77123456\",\"DeviceID\":\"stub-device-2\","
                + "\"BenificiaryMobileNumber\":\"17123456\",\"Amount\":\"" + amount + "\",\"Remark\":\"" + remark + "\"}");
        if (!"00".equals(reply.get("ResponseCode").getAsString())) {
            throw new AssertionError(reply.toString());
        }
    }

    /** Karma Dorji's wallet is loaded by card on the stand-in's card page (a credit in his history). */
    static void karmaLoadsByCard(BankStubServer server, String amount) {
        JsonObject reply = post(server, "BeyulIntialRequest", "{\"MobileNumber\":\"17123456\",\"DeviceID\":\"stub-device-1\","
                + "\"TXNAMT\":\"" + amount + "\",\"ReferenceNumber\":\"SEED" + System.nanoTime() + "\"}");
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(reply.get("BeyulPaymentRequestURL").getAsString()
                    .replace("cardpage?", "cardpage/pay?") + "&holder=Seed").openConnection();
            c.setRequestMethod("POST");
            c.getInputStream().readAllBytes();
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }

    /** The user's pause between two taps: the app ignores taps for 2 s after one it takes. */
    static void pause() {
        Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(2100));
    }

    /** The next screen of this app the activity started (waits for it), without launching it. */
    static Intent nextStarted(AppDriver app, Activity from) {
        Intent[] next = new Intent[1];
        app.waitUntil(() -> {
            Intent intent;
            while ((intent = Shadows.shadowOf(from).getNextStartedActivity()) != null) {
                if (intent.getComponent() != null) {
                    next[0] = intent;
                    return true;
                }
            }
            return false;
        });
        return next[0];
    }

    /** Lays out a list and returns the texts of its rows. */
    static List<String> rowTexts(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        return AppDriver.texts(list);
    }
}
