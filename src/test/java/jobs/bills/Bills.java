package jobs.bills;

import android.app.Activity;
import android.view.View;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import app.start.AppDriver;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.quavavia.bnbwallet.R;

import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.function.Consumer;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/** Steps the bill tests share: the way from the dashboard to the biller menus, the bill lists, the stand-in's state. */
final class Bills {
    /** The logged-in customer (AppDriver's), with Nu. 5000 in the wallet. */
    static final String ME = "17123456";

    private Bills() {
    }

    /** Logs in, then home's "Bill payment" shortcut: the biller dashboard. */
    static Activity billerDashboard(AppDriver app) {
        Activity dashboard = app.loginToDashboard();
        AppDriver.click(dashboard, R.id.home_ll_bill_payment);
        return app.follow(dashboard);
    }

    /** Clicks a card of the screen and returns the screen it opens. */
    static Activity open(AppDriver app, Activity screen, int card) {
        AppDriver.click(screen, card);
        return app.follow(screen);
    }

    /** A biller menu's card, reached from the biller dashboard through the menu card. */
    static Activity biller(AppDriver app, int menuCard, int card) {
        Activity menu = open(app, billerDashboard(app), menuCard);
        return open(app, menu, card);
    }

    /** Lays out a list so its rows exist, as on a screen. */
    static RecyclerView laidOut(Activity screen, int listId) {
        RecyclerView list = screen.findViewById(listId);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    /** Waits for the bill rows of the screen's list, then ticks the first count of them. */
    static void tick(AppDriver app, Activity screen, int count) {
        app.waitUntil(() -> rows(screen, R.id.rvBills) > 0);
        RecyclerView list = laidOut(screen, R.id.rvBills);
        for (int i = 0; i < count; i++) {
            CheckBox box = list.getChildAt(i).findViewById(R.id.select_bill);
            box.performClick();
            ShadowLooper.idleMainLooper();
        }
    }

    static int rows(Activity screen, int listId) {
        RecyclerView list = screen.findViewById(listId);
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    /** Types the MPIN on a payment screen and presses pay; returns the screen that follows. */
    static Activity pay(AppDriver app, Activity screen, int pin, int button, String mpin) {
        AppDriver.type(screen, pin, mpin);
        AppDriver.click(screen, button);
        return app.follow(screen);
    }

    static String toast() {
        CharSequence text = ShadowToast.getTextOfLatestToast();
        return text == null ? "" : text.toString();
    }

    static boolean shows(Activity screen, String text) {
        return AppDriver.texts(screen).toString().contains(text);
    }

    /** Asks the stand-in directly (as the bank would be asked), for checks of its state after a payment. */
    static JsonObject ask(AppDriver app, String path, String... fieldsAndValues) {
        JsonObject body = new JsonObject();
        body.addProperty("DeviceID", AppDriver.DEVICE);
        body.addProperty("MobileNumber", ME);
        for (int i = 0; i + 1 < fieldsAndValues.length; i += 2) {
            body.addProperty(fieldsAndValues[i], fieldsAndValues[i + 1]);
        }
        Request request = new Request.Builder().url(app.server.baseUrl() + path)
                .post(RequestBody.create(MediaType.parse("application/json"), body.toString())).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            return JsonParser.parseString(response.body().string()).getAsJsonObject();
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Starts the app against a stand-in whose customer holds walletBalance (the seed's leased-line
     * bills are larger than its Nu. 5000).
     */
    static AppDriver withBalance(double walletBalance) {
        return withData(data -> data.getAsJsonArray("customers").get(0).getAsJsonObject().addProperty("balance", walletBalance));
    }

    /** Starts the app against a stand-in seeded from a copy of the seed data with one change. */
    static AppDriver withData(Consumer<JsonObject> change) {
        try {
            JsonObject data = JsonParser.parseString(new String(Files.readAllBytes(Paths.get("stubs/bank-data.json")),
                    StandardCharsets.UTF_8)).getAsJsonObject();
            change.accept(data);
            File copy = File.createTempFile("bank-data", ".json");
            copy.deleteOnExit();
            Files.write(copy.toPath(), data.toString().getBytes(StandardCharsets.UTF_8));
            System.setProperty("stub.data", copy.getPath());
            return new AppDriver();
        } catch (IOException e) {
            throw new AssertionError(e);
        } finally {
            System.clearProperty("stub.data");
        }
    }
}
