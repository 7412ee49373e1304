// Stand-in for the bank's server (not the real one): a small HTTP server on 127.0.0.1 that answers the
// app's POST endpoints (its Retrofit interface in src/main/java/api/) from in-memory state seeded from stubs/bank-data.json.
// It also serves the home banner's images (/icon/img/1.jpg .. 4.jpg): plain placeholders, one solid colour each.
package stub;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;

import javax.imageio.ImageIO;

/** Starts, serves and stops the stand-in; tests start it in-process with {@link #start(int)}. */
public final class BankStubServer {
    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().serializeNulls().create();

    /** The colours of the banner images icon/img/1.jpg .. 4.jpg, in that order (RGB). */
    public static final int[] BANNER_COLOURS = {0xC0392B, 0x2980B9, 0x27AE60, 0xF39C12};

    private final HttpServer server;
    private final Bank bank;
    private final Endpoints endpoints;

    private BankStubServer(HttpServer server, Bank bank) {
        this.server = server;
        this.bank = bank;
        this.endpoints = new Endpoints(bank, this);
    }

    /** Starts a server on 127.0.0.1 at the port (0 picks a free one), with fresh state from the data file. */
    public static BankStubServer start(int port) {
        try {
            HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
            BankStubServer stub = new BankStubServer(http, new Bank(loadData()));
            http.createContext("/", stub::handle);
            http.setExecutor(Executors.newFixedThreadPool(4, r -> {
                Thread t = new Thread(r, "bank-stub");
                t.setDaemon(true);
                return t;
            }));
            http.start();
            return stub;
        } catch (IOException e) {
            throw new IllegalStateException("Cannot start the bank stand-in on port " + port, e);
        }
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    /** The last OTP made, for any purpose (what the SMS gateway would have sent). */
    public String lastOtp() {
        synchronized (bank) {
            return bank.lastOtp;
        }
    }

    public void stop() {
        server.stop(0);
    }

    /** The wallet balance of the customer with this mobile number (0 if unknown). */
    public double balanceOf(String mobile) {
        synchronized (bank) {
            JsonObject c = bank.customer(mobile);
            return c == null ? 0 : Bank.num(c, "balance");
        }
    }

    /** Copies of the wallet transactions recorded for this mobile number, oldest first. */
    public List<JsonObject> transactionsOf(String mobile) {
        synchronized (bank) {
            List<JsonObject> copy = new ArrayList<>();
            for (JsonObject t : bank.txns(mobile)) {
                copy.add(t.deepCopy());
            }
            return copy;
        }
    }

    public static void main(String[] args) {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : Integer.getInteger("stub.port", 8080);
        BankStubServer stub = start(port);
        System.out.println("Bank stand-in serving at " + stub.baseUrl());
    }

    // ---- data -----------------------------------------------------------------------------

    private static JsonObject loadData() throws IOException {
        Path path = Paths.get(System.getProperty("stub.data", "stubs/bank-data.json"));
        if (Files.isRegularFile(path)) {
            try (Reader r = Files.newBufferedReader(path, StandardCharsets.UTF_8)) {
                return JsonParser.parseReader(r).getAsJsonObject();
            }
        }
        try (InputStream in = BankStubServer.class.getResourceAsStream("/bank-data.json")) {
            if (in == null) {
                throw new IOException("bank-data.json not found at " + path.toAbsolutePath() + " nor on the classpath");
            }
            return JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        }
    }

    // ---- HTTP -----------------------------------------------------------------------------

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            String name = path.startsWith("/") ? path.substring(1) : path;
            if (name.startsWith("cardpage")) {
                servePage(ex, name);
                return;
            }
            if (name.matches("icon/img/[1-4]\\.jpg")) {
                serveBannerImage(ex, name.charAt("icon/img/".length()) - '1');
                return;
            }
            if (!endpoints.has(name)) {
                JsonObject notFound = new JsonObject();
                notFound.addProperty("ResponseCode", "404");
                notFound.addProperty("ResponseDesc", "Unknown path /" + name);
                send(ex, 404, "application/json", GSON.toJson(notFound));
                return;
            }
            String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            JsonObject request;
            try {
                JsonElement parsed = JsonParser.parseString(body);
                request = parsed.isJsonObject() ? parsed.getAsJsonObject() : null;
            } catch (RuntimeException e) {
                request = null;
            }
            JsonObject reply;
            synchronized (bank) {
                reply = request == null
                        ? Endpoints.failure("30", "Malformed request: the body must be a JSON object.", new JsonObject())
                        : endpoints.call(name, request);
            }
            send(ex, 200, "application/json", GSON.toJson(reply));
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, "application/json", "{\"ResponseCode\":\"96\",\"ResponseDesc\":\"Internal error\"}");
        }
    }

    /** The card payment page handed out by BeyulIntialRequest, and its pay/cancel actions. */
    private void servePage(HttpExchange ex, String name) throws IOException {
        Map<String, String> query = parseQuery(ex.getRequestURI().getRawQuery());
        if ("POST".equals(ex.getRequestMethod())) {
            query.putAll(parseQuery(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)));
        }
        String html;
        synchronized (bank) {
            html = endpoints.cardPage(name, query);
        }
        send(ex, html == null ? 404 : 200, "text/html; charset=utf-8", html == null ? "<p>Unknown payment.</p>" : html);
    }

    /** A banner image: a JPEG of one solid colour, made on request. */
    private static void serveBannerImage(HttpExchange ex, int index) throws IOException {
        BufferedImage image = new BufferedImage(640, 320, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(new Color(BANNER_COLOURS[index]));
        g.fillRect(0, 0, image.getWidth(), image.getHeight());
        g.dispose();
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        ImageIO.write(image, "jpg", jpeg);
        send(ex, 200, "image/jpeg", jpeg.toByteArray());
    }

    private static Map<String, String> parseQuery(String raw) {
        Map<String, String> map = new HashMap<>();
        if (raw == null || raw.isEmpty()) {
            return map;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            map.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
        return map;
    }

    private static void send(HttpExchange ex, int status, String type, String text) throws IOException {
        send(ex, status, type, text.getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }
}
