// Stand-in for the bank's server (not the real one): the in-memory bank state behind BankStubServer.
package stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/** Customers, accounts, billers, OTPs, keys and transactions, seeded from bank-data.json. */
final class Bank {
    static final DateTimeFormatter DATE = DateTimeFormatter.ofPattern("dd/MM/yyyy");
    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("HH:mm:ss");
    private static final String ALNUM = "ABCDEFGHJKLMNPQRSTUVWXYZabcdefghijkmnpqrstuvwxyz23456789";

    final JsonObject data;
    final JsonArray customers;
    final JsonArray bankAccounts;
    final JsonArray merchants;
    final JsonObject billers;
    final Map<String, List<JsonObject>> transactions = new HashMap<>();
    final Map<String, String[]> deviceKeys = new HashMap<>();
    final List<JsonObject> otps = new ArrayList<>();
    final List<JsonObject> moneyRequests = new ArrayList<>();
    final Map<String, JsonObject> cardLoads = new HashMap<>();
    final Map<String, String> selfQr = new HashMap<>();
    final List<JsonObject> feedback = new ArrayList<>();
    final SecureRandom random = new SecureRandom();
    String[] lastKeys;
    String lastOtp;
    private long sequence = 100000;

    Bank(JsonObject data) {
        this.data = data;
        customers = arr(data, "customers");
        bankAccounts = arr(data, "bankAccounts");
        merchants = arr(data, "merchants");
        billers = data.has("billers") ? data.getAsJsonObject("billers") : new JsonObject();
    }

    static JsonArray arr(JsonObject o, String key) {
        if (!o.has(key) || !o.get(key).isJsonArray()) {
            o.add(key, new JsonArray());
        }
        return o.getAsJsonArray(key);
    }

    static String str(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    static double num(JsonObject o, String key) {
        try {
            return o.get(key).getAsDouble();
        } catch (RuntimeException e) {
            return 0;
        }
    }

    static String money(double v) {
        return String.format(Locale.ROOT, "%.2f", v);
    }

    String config(String key, String fallback) {
        String v = str(data, key);
        return v.isEmpty() ? fallback : v;
    }

    // ---- look-ups -------------------------------------------------------------------------

    static JsonObject find(JsonArray list, String key, String value) {
        if (value == null || value.isEmpty()) {
            return null;
        }
        for (JsonElement e : list) {
            JsonObject o = e.getAsJsonObject();
            if (value.equalsIgnoreCase(str(o, key))) {
                return o;
            }
        }
        return null;
    }

    JsonObject customer(String mobile) {
        return find(customers, "mobile", normalizeMobile(mobile));
    }

    JsonObject customerByDevice(String device) {
        return find(customers, "deviceId", device);
    }

    JsonObject customerByWallet(String walletId) {
        return find(customers, "walletId", walletId);
    }

    JsonObject bankAccount(String number) {
        return find(bankAccounts, "accountNumber", number);
    }

    JsonArray billerList(String name) {
        return arr(billers, name);
    }

    /** Strips a +975 / 975 prefix and spaces so "+975 17123456" and "17123456" match. */
    static String normalizeMobile(String mobile) {
        if (mobile == null) {
            return "";
        }
        String m = mobile.replaceAll("[\\s-]", "");
        if (m.startsWith("+")) {
            m = m.substring(1);
        }
        if (m.length() > 8 && m.startsWith("975")) {
            m = m.substring(3);
        }
        return m;
    }

    // ---- keys and PINs --------------------------------------------------------------------

    String randomText(int length) {
        StringBuilder sb = new StringBuilder(length);
        for (int i = 0; i < length; i++) {
            sb.append(ALNUM.charAt(random.nextInt(ALNUM.length())));
        }
        return sb.toString();
    }

    String[] issueKeys(String device) {
        String[] keys = {randomText(16), randomText(16)};
        deviceKeys.put(device == null ? "" : device, keys);
        lastKeys = keys;
        return keys;
    }

    /** Decrypts what AesCipher.encryptAesHex made: UTF-8 key bytes, IV = the IV string's bytes, hex. */
    static String decrypt(String hex, String[] keys) {
        if (hex == null || keys == null || hex.isEmpty() || hex.length() % 2 != 0) {
            return null;
        }
        try {
            byte[] bytes = new byte[hex.length() / 2];
            for (int i = 0; i < bytes.length; i++) {
                bytes[i] = (byte) Integer.parseInt(hex.substring(2 * i, 2 * i + 2), 16);
            }
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(keys[0].getBytes(StandardCharsets.UTF_8), "AES"),
                    new IvParameterSpec(keys[1].getBytes(StandardCharsets.UTF_8)));
            return new String(cipher.doFinal(bytes), StandardCharsets.UTF_8);
        } catch (Exception e) {
            return null;
        }
    }

    static String encrypt(String plain, String[] keys) {
        try {
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(keys[0].getBytes(StandardCharsets.UTF_8), "AES"),
                    new IvParameterSpec(keys[1].getBytes(StandardCharsets.UTF_8)));
            StringBuilder sb = new StringBuilder();
            for (byte b : cipher.doFinal(plain.getBytes(StandardCharsets.UTF_8))) {
                sb.append(String.format("%02X", b & 0xFF));
            }
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** The keys handed to this device, or the most recent keys when the device is unknown. */
    String[] keysFor(String device) {
        String[] keys = device == null ? null : deviceKeys.get(device);
        return keys != null ? keys : lastKeys;
    }

    String decryptFrom(String device, String hex) {
        return decrypt(hex, keysFor(device));
    }

    /** Decrypts with every key pair handed out (for values encrypted on another device). */
    String decryptAny(String hex) {
        for (String[] keys : deviceKeys.values()) {
            String plain = decrypt(hex, keys);
            if (plain != null) {
                return plain;
            }
        }
        return null;
    }

    // ---- OTPs -----------------------------------------------------------------------------

    JsonObject newOtp(String purpose, String mobile, String ref, String device) {
        String code = String.format("%04d", random.nextInt(10000));
        JsonObject otp = new JsonObject();
        otp.addProperty("otp", code);
        otp.addProperty("purpose", purpose);
        otp.addProperty("mobile", normalizeMobile(mobile));
        otp.addProperty("ref", ref == null ? "" : ref);
        otp.addProperty("device", device == null ? "" : device);
        otp.addProperty("state", "SENT");
        otp.addProperty("created", System.currentTimeMillis());
        otps.add(otp);
        lastOtp = code;
        System.out.println("[SMS to +975 " + normalizeMobile(mobile) + "] Your " + purpose + " OTP is " + code);
        return otp;
    }

    /** The latest sent OTP that belongs to this reference, else this mobile, else this device. */
    JsonObject pendingOtp(String ref, String mobile, String device) {
        String m = normalizeMobile(mobile);
        for (String[] match : new String[][] {{"ref", ref}, {"mobile", m}, {"device", device}}) {
            if (match[1] == null || match[1].isEmpty()) {
                continue;
            }
            for (int i = otps.size() - 1; i >= 0; i--) {
                JsonObject o = otps.get(i);
                if (str(o, "state").equals("SENT") && match[1].equals(str(o, match[0]))) {
                    return o;
                }
            }
        }
        return null;
    }

    /** Uses up a verified OTP for the purpose and mobile; false if there is none. */
    boolean consumeVerifiedOtp(String purpose, String mobile) {
        String m = normalizeMobile(mobile);
        for (int i = otps.size() - 1; i >= 0; i--) {
            JsonObject o = otps.get(i);
            if (str(o, "state").equals("VERIFIED") && str(o, "purpose").equals(purpose)
                    && (m.isEmpty() || m.equals(str(o, "mobile")) || m.equals(str(o, "otherMobile")))) {
                o.addProperty("state", "USED");
                return true;
            }
        }
        return false;
    }

    // ---- money ----------------------------------------------------------------------------

    String nextRef() {
        return "STB" + (++sequence);
    }

    List<JsonObject> txns(String mobile) {
        return transactions.computeIfAbsent(normalizeMobile(mobile), k -> new ArrayList<>());
    }

    /** Changes a wallet balance and records the transaction; amount is positive, type CR or DR. */
    JsonObject post(JsonObject customer, String type, double amount, String tranType, String description,
                    String counterparty, String counterpartyName, String category, String ref) {
        double balance = num(customer, "balance") + ("CR".equals(type) ? amount : -amount);
        balance = Math.round(balance * 100) / 100.0;
        customer.addProperty("balance", balance);
        LocalDateTime now = LocalDateTime.now();
        JsonObject t = new JsonObject();
        t.addProperty("id", nextRef());
        t.addProperty("ref", ref == null ? "" : ref);
        t.addProperty("date", now.format(DATE));
        t.addProperty("time", now.format(TIME));
        t.addProperty("timestamp", now.toString());
        t.addProperty("type", type);
        t.addProperty("amount", amount);
        t.addProperty("balance", balance);
        t.addProperty("tranType", tranType);
        t.addProperty("description", description);
        t.addProperty("counterparty", counterparty == null ? "" : counterparty);
        t.addProperty("counterpartyName", counterpartyName == null ? "" : counterpartyName);
        t.addProperty("category", category == null ? "" : category);
        t.addProperty("status", "Success");
        t.addProperty("currency", "BTN");
        txns(str(customer, "mobile")).add(t);
        return t;
    }

    static String mask(String number) {
        if (number == null || number.length() <= 4) {
            return number == null ? "" : number;
        }
        return "X".repeat(number.length() - 4) + number.substring(number.length() - 4);
    }
}
