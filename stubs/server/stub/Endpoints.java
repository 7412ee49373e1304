// Stand-in for the bank's server (not the real one): the endpoint handlers, one per @POST path of the
// app's Retrofit interface in src/main/java/api/, each working on the in-memory Bank state.
package stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.function.Function;

import static stub.Bank.money;
import static stub.Bank.num;
import static stub.Bank.str;

/**
 * Reply codes: "00" success; "55" wrong PIN, MPIN or password; "19" login from a device that is not
 * the registered one, or an unregistered number; "56" wrong or missing OTP; "51" insufficient
 * balance; "13" invalid amount; "14" unknown customer, account, number or biller; "94" duplicate
 * (already exists / already done); "12" request not allowed in this state; "30" malformed body;
 * "01" card payment still pending; "257" card payment failed.
 */
final class Endpoints {
    private static final long OTP_LIFETIME_MS = 10 * 60 * 1000;

    /** The list fields of each reply's model, sent empty on a failure so the app never reads a null list. */
    private static final Map<String, String[]> LISTS = Map.ofEntries(
            Map.entry("CheckForUpdate", new String[] {"CheckUpdate"}),
            Map.entry("FXRate", new String[] {"FxRate"}),
            Map.entry("FAQDetails", new String[] {"ContactDetails"}),
            Map.entry("ContactDetails", new String[] {"ContactDetails"}),
            Map.entry("TERMCONDITION", new String[] {"TermsCondition"}),
            Map.entry("GETFEEDBACKPRODUCTLIST", new String[] {"BankDetails"}),
            Map.entry("RECENTTRANSACTIONDETAILS", new String[] {"RecentTransactions"}),
            Map.entry("FT_HISTORY", new String[] {"RecentTransactions"}),
            Map.entry("BILLER_RECENTTRANSACTIONDETAILS", new String[] {"RecentTransactions"}),
            Map.entry("VERIFYMPAYACC", new String[] {"CustomerDetails"}),
            Map.entry("GETMPAYACCOUNTS", new String[] {"MpayAccounts"}),
            Map.entry("REQUESTMONEYDASHBOARD", new String[] {"CustomerDetails"}),
            Map.entry("REQUESTMONEY", new String[] {"SplitTransDetails"}),
            Map.entry("GETSAMUHASUBSCRIBPLAN", new String[] {"MonthlyPlan", "QuarterlyPlan", "HalfYearlyPlan", "YearlyPlan"}),
            Map.entry("GETSAMUHACINEMAPLAN", new String[] {"MonthlyPlan"}));

    private final Bank bank;
    private final BankStubServer server;
    private final Map<String, Function<Req, Out>> routes = new LinkedHashMap<>();

    /** A request body with case-insensitive field access (the app sends both mPIN and MPIN). */
    static final class Req {
        final JsonObject body;

        Req(JsonObject body) {
            this.body = body;
        }

        String s(String... names) {
            for (String name : names) {
                for (Map.Entry<String, JsonElement> e : body.entrySet()) {
                    if (e.getKey().equalsIgnoreCase(name) && !e.getValue().isJsonNull()) {
                        String v = e.getValue().isJsonPrimitive() ? e.getValue().getAsString() : e.getValue().toString();
                        if (!v.isEmpty()) {
                            return v.trim();
                        }
                    }
                }
            }
            return "";
        }

        String ref() {
            return s("ReferenceNumber");
        }

        String device() {
            return s("DeviceID");
        }
    }

    /** Ends a handler with a failure reply. */
    static final class Fail extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final String code;

        Fail(String code, String desc) {
            super(desc, null, false, false);
            this.code = code;
        }
    }

    Endpoints(Bank bank, BankStubServer server) {
        this.bank = bank;
        this.server = server;
        // start, keys, look-ups
        routes.put("GetKeys", this::getKeys);
        routes.put("CheckForUpdate", this::checkForUpdate);
        routes.put("GetWhatsappMobileDetails", r -> ok(r, "Success").tap("WhatsappNumber", bank.config("whatsappNumber", "")));
        routes.put("FXRate", this::forex);
        routes.put("FAQDetails", this::faq);
        routes.put("ContactDetails", this::contact);
        routes.put("TERMCONDITION", this::terms);
        routes.put("GETFEEDBACKPRODUCTLIST", this::feedbackProducts);
        routes.put("FEEDBACKREQUEST", this::feedback);
        // onboarding and login
        routes.put("SIGNUP", this::signUp);
        routes.put("VERIFYOTP", this::verifyOtp);
        routes.put("RESENDOTP", this::resendOtp);
        routes.put("CREATEPASSWORD", this::createPassword);
        routes.put("CUSTOMERDTL_DEVICE", this::customerByDevice);
        routes.put("LOGIN", r -> login(r, true));
        routes.put("LOGINBYSENSOR", r -> login(r, false));
        routes.put("FORGOTPASSWORD", r -> sendOtpFor(r, "FORGOTPASSWORD"));
        routes.put("SETPASSWORD", this::setPassword);
        routes.put("CHANGEPASSWORD", this::changePassword);
        routes.put("FORGOTMPIN", r -> sendOtpFor(r, "FORGOTMPIN"));
        routes.put("SETMPIN", this::setMpin);
        routes.put("CHANGEMPIN", this::changeMpin);
        routes.put("CHANGEMOBILE_GENERATEOTP", this::changeMobileOtp);
        routes.put("CHANGEMOBILENUMBER", this::changeMobile);
        routes.put("UPDATEPROFILE", this::updateProfile);
        routes.put("DEREGISTER", this::deregister);
        // wallet
        routes.put("BALANCEINQUIRY", this::balance);
        routes.put("RECENTTRANSACTIONDETAILS", this::recentTransactions);
        routes.put("MINISTATEMENT", this::miniStatement);
        routes.put("ACCOUNTSTATEMENT", this::accountStatement);
        routes.put("CONTACTEXIST", this::contactExists);
        routes.put("WALLET_TO_WALLET_TRANSFER", this::walletToWallet);
        routes.put("VERIFYMPAYACC", this::verifyBankAccount);
        routes.put("WALLETTO_BNB_ACCOUNT", this::walletToAccount);
        routes.put("FT_HISTORY", this::ftHistory);
        routes.put("CARDLESSREQUEST", this::cardless);
        routes.put("REFERANDEARN_TRANSFER", this::referEarn);
        // linked accounts and loading
        routes.put("GETMPAYACCOUNTS", this::linkedAccounts);
        routes.put("VERIFYMPAYACC_GENERATEOTP", this::accountOtp);
        routes.put("ADDNEWACCOUNT", this::addAccount);
        routes.put("DELTEACCOUNT", this::deleteAccount);
        routes.put("ACCOUNTTOWALLET", this::accountToWallet);
        routes.put("BeyulIntialRequest", this::cardInit);
        routes.put("BeyulStatusRequest", this::cardStatus);
        // money requests
        routes.put("REQUESTMONEY", this::requestMoney);
        routes.put("REQUESTMONEYDASHBOARD", this::requestDashboard);
        routes.put("REQUESTMONEYPAYMENT", this::requestPayment);
        // QR
        routes.put("OTHERBANKQRCODEVERIFICATION", this::qrVerify);
        routes.put("NQRCFUNDTRANSFER", this::qrPay);
        routes.put("SELFNQRCGENERATION", this::selfQr);
        // recharges and bills
        routes.put("BTRECHARGE", r -> recharge(r, "BT Recharge", "1"));
        routes.put("TASHICELLRECHARGE", r -> recharge(r, "TashiCell Recharge", "7"));
        routes.put("BILLER_RECENTTRANSACTIONDETAILS", this::billerRecent);
        routes.put("GET_BTPOSTPAIDOUTSTANDINGAMOUNT", r -> btOutstanding(r, "btMobilePostpaid", "RechargeMobileNumber"));
        routes.put("BTPOSTPAIDPAYMENT", r -> btPay(r, "btMobilePostpaid", "RechargeMobileNumber", "BT Postpaid"));
        routes.put("GET_BTBROADBANDOUTSTANDINGAMOUNT", r -> btOutstanding(r, "btBroadbandPostpaid", "RechargeMobileNumber"));
        routes.put("BTBROADBANDPOSTPAIDPAYMENT", r -> btPay(r, "btBroadbandPostpaid", "RechargeMobileNumber", "BT Broadband Postpaid"));
        routes.put("GET_BTLANDLINEOUTSTANDINGAMOUNT", r -> btOutstanding(r, "btFixedLine", "LandLineNumber"));
        routes.put("BTLANDLINEPAYMENT", r -> btPay(r, "btFixedLine", "LandLineNumber", "BT Fixed Line"));
        routes.put("GET_BTLEASELINEOUTSTANDINGAMOUNT", r -> btOutstanding(r, "btLeasedLine", "LeaseLineNumber"));
        routes.put("BTLEASELINEPAYMENT", r -> btPay(r, "btLeasedLine", "LeaseLineNumber", "BT Leased Line"));
        routes.put("GET_BTBROADBANDRECHARGEPLANS", this::broadbandPlans);
        routes.put("BTBROADBANDPREPAID", this::broadbandPrepaid);
        routes.put("GET_TCELLPOSTPAIDOUTSTANDINGAMT", r -> tashiOutstanding(r, "tashiPostpaid", "RechargeMobileNumber"));
        routes.put("TCELLPOSTPAIDPAYMENT", r -> tashiPay(r, "tashiPostpaid", "RechargeMobileNumber", "TashiCell Postpaid"));
        routes.put("GET_TCELLLEASELINEOUTSTANDINGAMT", r -> tashiOutstanding(r, "tashiLeasedLine", "LeaseLineNumber"));
        routes.put("TCELLLEASELINEPAYMENT", r -> tashiPay(r, "tashiLeasedLine", "LeaseLineNumber", "TashiCell Leased Line"));
        routes.put("GET_BPCOUTSTANDINGAMOUNT", this::bpcOutstanding);
        routes.put("BPCBILLPAYMENT", this::bpcPay);
        routes.put("GETSAMUHAUSERDETAILS", this::samuhUser);
        routes.put("GETSAMUHASUBSCRIBPLAN", this::samuhPlans);
        routes.put("GETSAMUHACINEMAPLAN", this::cinemaPlans);
        routes.put("SAMUH_SUBSCRIPTION_PAYMENT", this::samuhPay);
        routes.put("GetSamuhaCinemaStatus", this::cinemaStatus);
        routes.put("SAMUH_CINEMA_PAYMENT", this::cinemaPay);
    }

    boolean has(String path) {
        return routes.containsKey(path);
    }

    JsonObject call(String path, JsonObject body) {
        Req r = new Req(body);
        try {
            return routes.get(path).apply(r).json;
        } catch (Fail f) {
            JsonObject o = failure(f.code, f.getMessage(), body);
            for (String key : LISTS.getOrDefault(path, new String[0])) {
                o.add(key, new JsonArray());
            }
            return o;
        } catch (RuntimeException e) {
            e.printStackTrace();
            return failure("96", "Could not process the request: " + e, body);
        }
    }

    static JsonObject failure(String code, String desc, JsonObject body) {
        Req r = new Req(body);
        JsonObject o = new JsonObject();
        o.addProperty("ResponseCode", code);
        o.addProperty("ResponseDesc", desc);
        o.addProperty("ReferenceNumber", r.ref());
        o.addProperty("DeviceID", r.device());
        return o;
    }

    // ---- reply helpers --------------------------------------------------------------------

    /** A JsonObject with a chainable put. */
    static final class Out {
        final JsonObject json = new JsonObject();

        Out tap(String key, Object value) {
            JsonObject o = json;
            if (value instanceof Out) {
                o.add(key, ((Out) value).json);
            } else if (value == null) {
                o.add(key, com.google.gson.JsonNull.INSTANCE);
            } else if (value instanceof JsonElement) {
                o.add(key, (JsonElement) value);
            } else if (value instanceof Number) {
                o.addProperty(key, (Number) value);
            } else if (value instanceof Boolean) {
                o.addProperty(key, (Boolean) value);
            } else {
                o.addProperty(key, value.toString());
            }
            return this;
        }
    }

    private static void add(JsonArray list, Out item) {
        list.add(item.json);
    }

    private static Out ok(Req r, String desc) {
        Out o = new Out();
        o.tap("ResponseCode", "00").tap("ResponseDesc", desc).tap("ReferenceNumber", r.ref()).tap("DeviceID", r.device());
        return o;
    }

    private static Fail fail(String code, String desc) {
        return new Fail(code, desc);
    }

    /** The Date, Time, amounts and receipt header a payment reply carries. */
    private static Out receipt(Out o, JsonObject txn, double amount, String header) {
        return o.tap("TXNAMT", money(amount)).tap("Date", str(txn, "date"))
                .tap("Time", str(txn, "time")).tap("RecieptHeader", header);
    }

    /** A receipt for the replies whose models also carry the amount as a number (Txnamt). */
    private static Out billReceipt(Out o, JsonObject txn, double amount, String header) {
        return receipt(o, txn, amount, header).tap("Txnamt", amount);
    }

    private static Out customerFields(Out o, JsonObject c) {
        return o.tap("CustomerName", str(c, "name")).tap("MobileNumber", str(c, "mobile"))
                .tap("AccountNumber", str(c, "accountNumber")).tap("WalletID", str(c, "walletId"))
                .tap("MailID", str(c, "email")).tap("CID", str(c, "cid")).tap("Gender", str(c, "gender"))
                .tap("DOB", str(c, "dob")).tap("ProfileImage", str(c, "profileImage"));
    }

    // ---- request helpers ------------------------------------------------------------------

    /** The calling customer: by mobile number, else wallet id, else account number, else device. */
    private JsonObject me(Req r) {
        JsonObject c = bank.customer(r.s("MobileNumber"));
        if (c == null) {
            c = bank.customerByWallet(r.s("WalletID"));
        }
        if (c == null) {
            c = Bank.find(bank.customers, "accountNumber", r.s("AccountNumber"));
        }
        if (c == null) {
            c = bank.customerByDevice(r.device());
        }
        if (c == null) {
            throw fail("14", "Customer not found. Please register first.");
        }
        return c;
    }

    private void checkMpin(Req r, JsonObject c) {
        String plain = bank.decryptFrom(r.device(), r.s("mPIN", "MPIN"));
        if (plain == null || !plain.equals(str(c, "mpin"))) {
            throw fail("55", "Invalid MPIN. Please enter the correct MPIN.");
        }
    }

    private static double amount(String text) {
        try {
            double v = Double.parseDouble(text.replace(",", ""));
            if (v > 0 && !Double.isInfinite(v)) {
                return Math.round(v * 100) / 100.0;
            }
        } catch (NumberFormatException ignored) {
            // falls through
        }
        throw fail("13", "Invalid amount: '" + text + "'.");
    }

    private static void ensureFunds(JsonObject c, double amount) {
        if (num(c, "balance") < amount) {
            throw fail("51", "Insufficient wallet balance. Available balance is Nu. " + money(num(c, "balance")) + ".");
        }
    }

    private static String newPinFrom(String plain) {
        if (plain == null || !plain.matches("\\d{4}")) {
            throw fail("12", "The new PIN could not be read or is not 4 digits.");
        }
        return plain;
    }

    // ---- start, keys and look-ups ---------------------------------------------------------

    private Out getKeys(Req r) {
        String[] keys = bank.issueKeys(r.device());
        return ok(r, "Success").tap("EncryptionKey", keys[0]).tap("IVKey", keys[1]);
    }

    private Out checkForUpdate(Req r) {
        JsonArray list = new JsonArray();
        add(list, new Out().tap("ANDROIDVERSION", bank.config("appVersion", "1.7"))
                .tap("ANDROIDUPDATETYPE", bank.config("updateType", "optional")));
        return ok(r, "Success").tap("CheckUpdate", list);
    }

    private Out forex(Req r) {
        JsonArray list = new JsonArray();
        for (JsonElement e : Bank.arr(bank.data, "forex")) {
            JsonObject f = e.getAsJsonObject();
            add(list, new Out().tap("CURRENCY", str(f, "currency")).tap("BUY", str(f, "buy"))
                    .tap("SELL", str(f, "sell")).tap("TT_BUY", str(f, "ttBuy")));
        }
        return ok(r, "Success").tap("FxRate", list);
    }

    private Out faq(Req r) {
        JsonArray list = new JsonArray();
        for (JsonElement e : Bank.arr(bank.data, "faq")) {
            JsonObject f = e.getAsJsonObject();
            add(list, new Out().tap("Question", str(f, "question")).tap("Answer", str(f, "answer")));
        }
        return ok(r, "Success").tap("ContactDetails", list);
    }

    private Out contact(Req r) {
        JsonArray list = new JsonArray();
        for (JsonElement e : Bank.arr(bank.data, "contact")) {
            JsonObject c = e.getAsJsonObject();
            add(list, new Out().tap("BankName", str(c, "bankName")).tap("ContactDetails", str(c, "contactDetails"))
                    .tap("Phone", str(c, "phone")).tap("Post Box No", str(c, "postBox")).tap("Fax", str(c, "fax"))
                    .tap("CustomerCare", str(c, "customerCare")).tap("Email", str(c, "email"))
                    .tap("Website", str(c, "website")));
        }
        return ok(r, "Success").tap("ContactDetails", list);
    }

    private Out terms(Req r) {
        JsonArray list = new JsonArray();
        add(list, new Out().tap("SrNo", "1").tap("L1", bank.config("terms", "")));
        return ok(r, "Success").tap("TermsCondition", list);
    }

    private Out feedbackProducts(Req r) {
        JsonArray list = new JsonArray();
        for (JsonElement e : Bank.arr(bank.data, "feedbackProducts")) {
            JsonObject p = e.getAsJsonObject();
            add(list, new Out().tap("ID", str(p, "id")).tap("PRODUTTYPE", str(p, "name")).tap("ISREMOVED", "0"));
        }
        return ok(r, "Success").tap("BankDetails", list);
    }

    private Out feedback(Req r) {
        if (r.s("Comment").isEmpty()) {
            throw fail("12", "Please enter your feedback.");
        }
        String product = r.s("PRODUCTTYPE");
        boolean known = false;
        for (JsonElement e : Bank.arr(bank.data, "feedbackProducts")) {
            JsonObject p = e.getAsJsonObject();
            known |= product.equalsIgnoreCase(str(p, "name")) || product.equals(str(p, "id"));
        }
        if (!known) {
            throw fail("14", "Unknown feedback product '" + product + "'.");
        }
        JsonObject f = r.body.deepCopy();
        f.addProperty("receivedAt", LocalDateTime.now().toString());
        bank.feedback.add(f);
        System.out.println("[feedback] " + r.s("MobileNumber") + " on " + product + ": " + r.s("Comment"));
        return ok(r, "Thank you for your feedback.");
    }

    // ---- onboarding, OTPs and login -------------------------------------------------------

    private Out signUp(Req r) {
        String mobile = Bank.normalizeMobile(r.s("MobileNumber"));
        if (!mobile.matches("[17]\\d{7}")) {
            throw fail("12", "Invalid mobile number '" + r.s("MobileNumber") + "'.");
        }
        JsonObject existing = bank.customer(mobile);
        if (existing != null && !str(existing, "deviceId").isEmpty() && str(existing, "deviceId").equals(r.device())) {
            throw fail("94", "This mobile number is already registered on this device. Please login.");
        }
        JsonObject otp = bank.newOtp("SIGNUP", mobile, r.ref(), r.device());
        return ok(r, "OTP sent to +975 " + mobile + ".").tap("MobileNumber", mobile).tap("OTP", "")
                .tap("ReferenceNumber", str(otp, "ref"));
    }

    private Out sendOtpFor(Req r, String purpose) {
        JsonObject c = me(r);
        bank.newOtp(purpose, str(c, "mobile"), r.ref(), r.device());
        return ok(r, "OTP sent to your registered mobile number.").tap("AccountNumber", str(c, "accountNumber"))
                .tap("MobileNumber", str(c, "mobile")).tap("OTP", "");
    }

    private Out verifyOtp(Req r) {
        String code = r.s("OTP");
        String mobile = Bank.normalizeMobile(r.s("MobileNumber"));
        long now = System.currentTimeMillis();
        boolean any = false;
        for (int i = bank.otps.size() - 1; i >= 0; i--) {
            JsonObject o = bank.otps.get(i);
            boolean mine = (!r.ref().isEmpty() && r.ref().equals(str(o, "ref")))
                    || (!mobile.isEmpty() && mobile.equals(str(o, "mobile")))
                    || (!r.device().isEmpty() && r.device().equals(str(o, "device")));
            if (!mine || !str(o, "state").equals("SENT")) {
                continue;
            }
            any = true;
            if (code.equals(str(o, "otp"))) {
                if (now - o.get("created").getAsLong() > OTP_LIFETIME_MS) {
                    o.addProperty("state", "EXPIRED");
                    throw fail("56", "The OTP has expired. Please resend the OTP.");
                }
                o.addProperty("state", "VERIFIED");
                JsonObject c = bank.customer(str(o, "mobile"));
                return ok(r, "OTP verified successfully.").tap("MobileNumber", str(o, "mobile"))
                        .tap("AccountNumber", c == null ? "" : str(c, "accountNumber"));
            }
        }
        throw fail("56", any ? "Invalid OTP. Please enter the correct OTP." : "No OTP was requested. Please request an OTP first.");
    }

    private Out resendOtp(Req r) {
        JsonObject old = bank.pendingOtp(r.ref(), r.s("MobileNumber"), r.device());
        if (old == null) {
            throw fail("56", "No OTP was requested. Please start again.");
        }
        if (!Bank.normalizeMobile(r.s("MobileNumber")).equals(str(old, "mobile"))) {
            throw fail("12", "Invalid mobile number '" + r.s("MobileNumber") + "'.");
        }
        old.addProperty("state", "REPLACED");
        JsonObject otp = bank.newOtp(str(old, "purpose"), str(old, "mobile"), str(old, "ref"), str(old, "device"));
        if (old.has("otherMobile")) {
            otp.add("otherMobile", old.get("otherMobile"));
        }
        return ok(r, "OTP resent to +975 " + str(old, "mobile") + ".").tap("OTP", "");
    }

    private Out createPassword(Req r) {
        String mobile = Bank.normalizeMobile(r.s("MobileNumber"));
        if (!bank.consumeVerifiedOtp("SIGNUP", mobile)) {
            throw fail("56", "Mobile number not verified. Please verify the OTP first.");
        }
        String pin = newPinFrom(bank.decryptFrom(r.device(), r.s("Password")));
        JsonObject c = bank.customer(mobile);
        boolean isNew = c == null;
        if (isNew) {
            c = new JsonObject();
            int n = bank.customers.size() + 1;
            c.addProperty("mobile", mobile);
            c.addProperty("walletId", String.format("90%08d", 1000 + n + bank.random.nextInt(1000) * 10));
            c.addProperty("accountNumber", String.format("1%08d", 50000 + n * 100 + bank.random.nextInt(100)));
            c.addProperty("balance", 0.0);
            c.addProperty("mpin", pin);
            c.add("linkedAccounts", new JsonArray());
            bank.customers.add(c);
        }
        c.addProperty("name", r.s("CustomerName").isEmpty() ? str(c, "name") : r.s("CustomerName"));
        c.addProperty("cid", r.s("NationalID").isEmpty() ? str(c, "cid") : r.s("NationalID"));
        c.addProperty("email", r.s("Email").isEmpty() ? str(c, "email") : r.s("Email"));
        c.addProperty("dob", r.s("DOB").isEmpty() ? str(c, "dob") : r.s("DOB"));
        c.addProperty("gender", r.s("Gender").isEmpty() ? str(c, "gender") : r.s("Gender"));
        c.addProperty("profileImage", r.s("ProfilePhoto").isEmpty() ? str(c, "profileImage") : r.s("ProfilePhoto"));
        c.addProperty("pin", pin);
        c.addProperty("deviceId", r.device());
        return ok(r, isNew ? "Registration successful." : "Registration renewed on this device.")
                .tap("CustomerName", str(c, "name")).tap("AccountNumber", str(c, "accountNumber"))
                .tap("MobileNumber", mobile).tap("WalletID", str(c, "walletId")).tap("mPIN", "");
    }

    private Out customerByDevice(Req r) {
        JsonObject c = bank.customerByDevice(r.device());
        if (c == null || r.device().isEmpty()) {
            throw fail("14", "No customer is registered on this device. Please sign up.");
        }
        return customerFields(ok(r, "Success"), c).tap("CustomerID", str(c, "cid"));
    }

    private Out login(Req r, boolean withPin) {
        JsonObject c = bank.customer(r.s("MobileNumber"));
        if (c == null) {
            throw fail("19", "This mobile number is not registered. Please sign up.");
        }
        if (str(c, "deviceId").isEmpty() || !str(c, "deviceId").equals(r.device())) {
            throw fail("19", "This device is not registered for " + str(c, "mobile") + ". Please register again.");
        }
        if (withPin) {
            String plain = bank.decryptFrom(r.device(), r.s("Password"));
            if (plain == null || !plain.equals(str(c, "pin"))) {
                throw fail("55", "Invalid PIN. Please enter the correct PIN.");
            }
        }
        c.addProperty("tokenId", r.s("TokenID"));
        return customerFields(ok(r, "Login successful."), c)
                .tap("WalletToBankCharges", bank.config("walletToBankCharges", "0"))
                .tap("BeyulExtraChargesByBank", bank.config("beyulExtraChargesByBank", "0"))
                .tap("ReferEarnTostMsg", bank.config("referEarnToastMsg", ""))
                .tap("ReferEarnAMT", bank.config("referEarnAmount", "0"));
    }

    private Out setPassword(Req r) {
        JsonObject c = me(r);
        if (!bank.consumeVerifiedOtp("FORGOTPASSWORD", str(c, "mobile"))) {
            throw fail("56", "Please verify the OTP before setting a new PIN.");
        }
        c.addProperty("pin", newPinFrom(bank.decryptFrom(r.device(), r.s("NewPassword"))));
        return ok(r, "PIN changed successfully.").tap("MobileNumber", str(c, "mobile")).tap("AccountNumber", str(c, "accountNumber"));
    }

    private Out changePassword(Req r) {
        JsonObject c = me(r);
        String old = bank.decryptFrom(r.device(), r.s("Password"));
        if (old == null || !old.equals(str(c, "pin"))) {
            throw fail("55", "The current PIN is incorrect.");
        }
        String pin = newPinFrom(bank.decryptFrom(r.device(), r.s("NewPassword")));
        if (pin.equals(old)) {
            throw fail("12", "The new PIN must differ from the current PIN.");
        }
        c.addProperty("pin", pin);
        return ok(r, "PIN changed successfully.").tap("CustomerName", str(c, "name"))
                .tap("MobileNumber", str(c, "mobile")).tap("AccountNumber", str(c, "accountNumber"));
    }

    private Out setMpin(Req r) {
        JsonObject c = me(r);
        if (!bank.consumeVerifiedOtp("FORGOTMPIN", str(c, "mobile"))) {
            throw fail("56", "Please verify the OTP before setting a new MPIN.");
        }
        c.addProperty("mpin", newPinFrom(bank.decryptFrom(r.device(), r.s("NewMPIN"))));
        return ok(r, "MPIN set successfully.").tap("MobileNumber", str(c, "mobile")).tap("AccountNumber", str(c, "accountNumber"));
    }

    private Out changeMpin(Req r) {
        JsonObject c = me(r);
        checkMpin(r, c);
        String mpin = newPinFrom(bank.decryptFrom(r.device(), r.s("NewMPIN")));
        if (mpin.equals(str(c, "mpin"))) {
            throw fail("12", "The new MPIN must differ from the current MPIN.");
        }
        c.addProperty("mpin", mpin);
        return ok(r, "MPIN changed successfully.");
    }

    private Out changeMobileOtp(Req r) {
        JsonObject c = bank.customer(r.s("OldMobileNumber"));
        if (c == null) {
            c = me(r);
        }
        String newMobile = Bank.normalizeMobile(r.s("NewMobileNumber"));
        if (!newMobile.matches("[17]\\d{7}")) {
            throw fail("12", "Invalid new mobile number '" + r.s("NewMobileNumber") + "'.");
        }
        if (bank.customer(newMobile) != null) {
            throw fail("94", "The mobile number " + newMobile + " is already registered.");
        }
        JsonObject otp = bank.newOtp("CHANGEMOBILE", newMobile, r.ref(), r.device());
        otp.addProperty("otherMobile", str(c, "mobile"));
        return ok(r, "OTP sent to +975 " + newMobile + ".").tap("AccountNumber", str(c, "accountNumber"))
                .tap("MobileNumber", newMobile).tap("OTP", "");
    }

    private Out changeMobile(Req r) {
        JsonObject c = bank.customer(r.s("OldMobileNumber"));
        if (c == null) {
            throw fail("14", "Customer with mobile number '" + r.s("OldMobileNumber") + "' not found.");
        }
        checkMpin(r, c);
        String oldMobile = str(c, "mobile");
        String newMobile = null;
        for (int i = bank.otps.size() - 1; i >= 0 && newMobile == null; i--) {
            JsonObject o = bank.otps.get(i);
            if (str(o, "purpose").equals("CHANGEMOBILE") && str(o, "state").equals("VERIFIED")
                    && oldMobile.equals(str(o, "otherMobile"))) {
                o.addProperty("state", "USED");
                newMobile = str(o, "mobile");
            }
        }
        if (newMobile == null) {
            throw fail("56", "Please verify the OTP sent to the new mobile number first.");
        }
        if (bank.customer(newMobile) != null) {
            throw fail("94", "The mobile number " + newMobile + " is already registered.");
        }
        c.addProperty("mobile", newMobile);
        bank.transactions.put(newMobile, bank.transactions.getOrDefault(oldMobile, new ArrayList<>()));
        bank.transactions.remove(oldMobile);
        for (JsonObject m : bank.moneyRequests) {
            for (String key : new String[] {"requester", "payer"}) {
                if (oldMobile.equals(str(m, key))) {
                    m.addProperty(key, newMobile);
                }
            }
        }
        return ok(r, "Mobile number changed to " + newMobile + ". Please login again.");
    }

    private Out updateProfile(Req r) {
        JsonObject c = me(r);
        String[][] fields = {{"DOB", "dob"}, {"Gender", "gender"}, {"Email", "email"}, {"CID", "cid"}, {"ProfileImage", "profileImage"}};
        for (String[] f : fields) {
            if (!r.s(f[0]).isEmpty()) {
                c.addProperty(f[1], r.s(f[0]));
            }
        }
        return ok(r, "Profile updated successfully.").tap("ProfileImage", str(c, "profileImage"));
    }

    private Out deregister(Req r) {
        JsonObject c = me(r);
        checkMpin(r, c);
        c.addProperty("deviceId", "");
        bank.deviceKeys.remove(r.device());
        return ok(r, "The device has been deregistered.");
    }

    // ---- wallet ---------------------------------------------------------------------------

    private Out balance(Req r) {
        JsonObject c = me(r);
        return ok(r, "Success").tap("AvlBalance", money(num(c, "balance")));
    }

    private Out recentTransactions(Req r) {
        List<JsonObject> all = bank.txns(str(me(r), "mobile"));
        JsonArray list = new JsonArray();
        for (int i = all.size() - 1; i >= 0 && list.size() < 10; i--) {
            JsonObject t = all.get(i);
            String when = str(t, "date") + " " + str(t, "time");
            add(list, new Out().tap("createdon", when).tap("Currency", "BTN").tap("Status", str(t, "status"))
                    .tap("TranTypes", str(t, "tranType") + ("CR".equals(str(t, "type")) ? " (Credit)" : " (Debit)"))
                    .tap("TransactionAmount", money(num(t, "amount"))));
        }
        return ok(r, list.size() == 0 ? "No transactions found." : "Success").tap("RecentTransactions", list);
    }

    /** Statement lines as a JSON text: [{tran_date, tran_time, tran_describtion, tran_type, tran_amount, tran_bal}]. */
    private static Out statement(Req r, List<JsonObject> lines) {
        JsonArray list = new JsonArray();
        double income = 0;
        double expense = 0;
        for (int i = lines.size() - 1; i >= 0; i--) {
            JsonObject t = lines.get(i);
            boolean credit = "CR".equals(str(t, "type"));
            if (credit) {
                income += num(t, "amount");
            } else {
                expense += num(t, "amount");
            }
            add(list, new Out().tap("tran_date", str(t, "date")).tap("tran_time", str(t, "time"))
                    .tap("tran_describtion", str(t, "description")).tap("tran_type", credit ? "CR" : "DR")
                    .tap("tran_amount", money(num(t, "amount"))).tap("tran_bal", money(num(t, "balance"))));
        }
        return ok(r, lines.isEmpty() ? "No transactions found." : "Success").tap("Ministatement", list.toString())
                .tap("Accountstatement", list.toString()).tap("TotalIncome", money(income)).tap("TotalExpense", money(expense));
    }

    private Out miniStatement(Req r) {
        List<JsonObject> all = bank.txns(str(me(r), "mobile"));
        return statement(r, all.subList(Math.max(0, all.size() - 10), all.size()));
    }

    private Out accountStatement(Req r) {
        List<JsonObject> all = bank.txns(str(me(r), "mobile"));
        LocalDate from = date(r.s("FromDate", "StartDate", "fromDate"), LocalDate.MIN);
        LocalDate to = date(r.s("ToDate", "EndDate", "toDate"), LocalDate.MAX);
        if (from.isAfter(to)) {
            throw fail("12", "The from date is after the to date.");
        }
        List<JsonObject> lines = new ArrayList<>();
        for (JsonObject t : all) {
            LocalDate d = LocalDate.parse(str(t, "date"), Bank.DATE);
            if (!d.isBefore(from) && !d.isAfter(to)) {
                lines.add(t);
            }
        }
        return statement(r, lines);
    }

    private static LocalDate date(String text, LocalDate fallback) {
        if (text.isEmpty()) {
            return fallback;
        }
        for (String p : new String[] {"dd/MM/yyyy", "dd-MM-yyyy", "yyyy-MM-dd", "dd-MMM-yyyy", "dd MMM yyyy", "d/M/yyyy", "d-M-yyyy", "yyyy/MM/dd"}) {
            try {
                return LocalDate.parse(text, DateTimeFormatter.ofPattern(p, Locale.ENGLISH));
            } catch (DateTimeParseException ignored) {
                // next pattern
            }
        }
        throw fail("12", "Invalid date '" + text + "'. Use dd/MM/yyyy.");
    }

    private Out contactExists(Req r) {
        JsonObject c = bank.customer(r.s("BenificiaryMobileNumber"));
        if (c == null) {
            throw fail("14", "The mobile number " + r.s("BenificiaryMobileNumber") + " is not registered with the wallet.");
        }
        return ok(r, "Success").tap("AccountHolder", str(c, "name"));
    }

    private Out walletToWallet(Req r) {
        JsonObject from = me(r);
        JsonObject to = bank.customer(r.s("BenificiaryMobileNumber"));
        if (to == null) {
            throw fail("14", "The beneficiary mobile number " + r.s("BenificiaryMobileNumber") + " is not registered with the wallet.");
        }
        if (to == from) {
            throw fail("12", "You cannot transfer to your own wallet.");
        }
        double amt = amount(r.s("TXNAMT"));
        checkMpin(r, from);
        ensureFunds(from, amt);
        String remark = r.s("Remark");
        JsonObject t = bank.post(from, "DR", amt, "Wallet Transfer", "Sent to " + str(to, "name") + " (" + str(to, "mobile") + ")"
                + (remark.isEmpty() ? "" : ": " + remark), str(to, "mobile"), str(to, "name"), "WalletToWallet", r.ref());
        bank.post(to, "CR", amt, "Wallet Transfer", "Received from " + str(from, "name") + " (" + str(from, "mobile") + ")"
                + (remark.isEmpty() ? "" : ": " + remark), str(from, "mobile"), str(from, "name"), "WalletToWallet", r.ref());
        return receipt(ok(r, "Transfer successful."), t, amt, "Wallet to Wallet Transfer")
                .tap("BenificiaryName", str(to, "name")).tap("BenificiaryMobileNumber", str(to, "mobile")).tap("Remark", remark);
    }

    private Out verifyBankAccount(Req r) {
        JsonObject a = bank.bankAccount(r.s("BenificiaryBankAccount"));
        if (a == null) {
            throw fail("14", "Account number " + r.s("BenificiaryBankAccount") + " not found.");
        }
        String[] names = str(a, "name").split(" ", 2);
        JsonArray list = new JsonArray();
        add(list, new Out().tap("ACCOUNT_TYPE", str(a, "accountType")).tap("FIRST_NAME", names[0])
                .tap("LAST_NAME", names.length > 1 ? names[1] : "").tap("MOBILE_NUMBER", str(a, "mobile")));
        return ok(r, "Success").tap("CustomerDetails", list);
    }

    private Out walletToAccount(Req r) {
        JsonObject from = me(r);
        JsonObject account = bank.bankAccount(r.s("BenificiaryBankAccount"));
        if (account == null) {
            throw fail("14", "Account number " + r.s("BenificiaryBankAccount") + " not found.");
        }
        double amt = amount(r.s("TXNAMT"));
        double charges = 0;
        try {
            charges = Math.max(0, Double.parseDouble(bank.config("walletToBankCharges", "0")));
        } catch (NumberFormatException ignored) {
            // no charges
        }
        checkMpin(r, from);
        ensureFunds(from, amt + charges);
        String acct = str(account, "accountNumber");
        JsonObject t = bank.post(from, "DR", amt + charges, "Wallet to Account", "Sent to account " + Bank.mask(acct)
                + " (" + str(account, "name") + ")" + (charges > 0 ? " incl. charges " + money(charges) : ""),
                acct, str(account, "name"), "WalletToBankAccount", r.ref());
        account.addProperty("balance", num(account, "balance") + amt);
        return receipt(ok(r, "Transfer successful."), t, amt, "Wallet to Account Transfer")
                .tap("BenificiaryName", str(account, "name")).tap("MaskBenificiaryBankAccount", Bank.mask(acct))
                .tap("Remark", r.s("Remark"));
    }

    private Out ftHistory(Req r) {
        boolean toAccount = r.s("TransType").toUpperCase(Locale.ROOT).contains("ACCOUNT");
        String category = toAccount ? "WalletToBankAccount" : "WalletToWallet";
        Map<String, Out> recipients = new LinkedHashMap<>();
        List<JsonObject> all = bank.txns(str(me(r), "mobile"));
        for (int i = all.size() - 1; i >= 0; i--) {
            JsonObject t = all.get(i);
            String who = str(t, "counterparty");
            if ("DR".equals(str(t, "type")) && category.equals(str(t, "category")) && !recipients.containsKey(who)) {
                JsonObject c = toAccount ? null : bank.customer(who);
                recipients.put(who, new Out().tap("BName", str(t, "counterpartyName")).tap("BAccount", toAccount ? who : "")
                        .tap("BenificiaryMobile", toAccount ? "" : who).tap("PROFILEIMAGE", c == null ? "" : str(c, "profileImage")));
            }
        }
        JsonArray list = new JsonArray();
        recipients.values().forEach(o -> list.add(o.json));
        return ok(r, list.size() == 0 ? "No recent transfers." : "Success").tap("RecentTransactions", list);
    }

    /**
     * The payer is the logged-in customer (by wallet, else device); MobileNumber is who receives the
     * withdrawal code: the payer's own number, or another mobile's.
     */
    private Out cardless(Req r) {
        JsonObject c = bank.customerByWallet(r.s("WalletID"));
        if (c == null) {
            c = bank.customerByDevice(r.device());
        }
        if (c == null) {
            throw fail("14", "Customer not found. Please register first.");
        }
        String to = r.s("MobileNumber").isEmpty() ? str(c, "mobile") : r.s("MobileNumber");
        double amt = amount(r.s("Amount", "TXNAMT"));
        if (amt % 100 != 0) {
            throw fail("13", "The cardless withdrawal amount must be a multiple of Nu. 100.");
        }
        checkMpin(r, c);
        ensureFunds(c, amt);
        String code = String.format("%06d", bank.random.nextInt(1_000_000));
        bank.post(c, "DR", amt, "Cardless Withdrawal", "Cardless cash withdrawal, code " + code, "", "", "Cardless", r.ref());
        System.out.println("[SMS to +975 " + to + "] Your cardless withdrawal code is " + code);
        return ok(r, "Cardless withdrawal of Nu. " + money(amt) + " is ready. " + (to.equals(str(c, "mobile"))
                ? "Your withdrawal code is " + code : "The withdrawal code was sent to " + to) + ", valid for 24 hours.");
    }

    private Out referEarn(Req r) {
        JsonObject c = me(r);
        if (c.has("referralRewarded") && c.get("referralRewarded").getAsBoolean()) {
            throw fail("94", "The referral reward for this customer has already been paid.");
        }
        JsonObject referrer = null;
        for (String value : new String[] {r.s("BenificiaryWalletID"), r.s("BenificiaryAccountNumber")}) {
            String plain = bank.decryptAny(value);
            for (String v : new String[] {plain, value}) {
                if (referrer == null && v != null && !v.isEmpty()) {
                    referrer = bank.customerByWallet(v);
                    if (referrer == null) {
                        referrer = Bank.find(bank.customers, "accountNumber", v);
                    }
                }
            }
        }
        if (referrer == null) {
            throw fail("14", "The referring customer was not found.");
        }
        if (referrer == c) {
            throw fail("12", "You cannot refer yourself.");
        }
        double reward = amount(bank.config("referEarnAmount", "50"));
        bank.post(referrer, "CR", reward, "Refer and Earn", "Referral reward for inviting " + str(c, "name"),
                str(c, "mobile"), str(c, "name"), "ReferEarn", r.ref());
        c.addProperty("referralRewarded", true);
        return ok(r, "Referral reward of Nu. " + money(reward) + " credited to " + str(referrer, "name") + ".");
    }

    // ---- linked accounts and loading ------------------------------------------------------

    private Out linkedAccounts(Req r) {
        JsonObject c = me(r);
        JsonArray list = new JsonArray();
        for (JsonElement e : Bank.arr(c, "linkedAccounts")) {
            JsonObject a = bank.bankAccount(e.getAsString());
            if (a != null) {
                add(list, new Out().tap("CUSTOMERNAME", str(a, "name")).tap("MOBILENUMBER", str(a, "mobile"))
                        .tap("ACCOUNTTYPE", str(a, "accountType")).tap("ACCOUNTNUMBER", str(a, "accountNumber"))
                        // "Wallet": linked to the wallet; the app shows the unlink icon only for these.
                        .tap("AccType", "Wallet"));
            }
        }
        return ok(r, list.size() == 0 ? "No linked accounts." : "Success").tap("AccountDetails", String.valueOf(list.size()))
                .tap("MpayAccounts", list);
    }

    private Out accountOtp(Req r) {
        JsonObject c = me(r);
        JsonObject a = bank.bankAccount(r.s("RemiiterBankAccount"));
        if (a == null) {
            throw fail("14", "Account number " + r.s("RemiiterBankAccount") + " not found.");
        }
        // SMSType "IsAccountAdd" (Add_Bank_Activity) precedes ADDNEWACCOUNT, "IsFundAdd" (AddBankTPin)
        // precedes ACCOUNTTOWALLET; each consumes only its own verified OTP.
        boolean adding = "IsAccountAdd".equalsIgnoreCase(r.s("SMSType"));
        boolean linked = false;
        for (JsonElement e : Bank.arr(c, "linkedAccounts")) {
            linked |= e.getAsString().equals(str(a, "accountNumber"));
        }
        if (adding && linked) {
            throw fail("94", "Account number already exists.");
        }
        if (adding && !str(a, "mobile").equals(str(c, "mobile"))) {
            throw fail("12", "Account number " + str(a, "accountNumber") + " is not registered with your mobile number.");
        }
        if (!adding && !linked) {
            throw fail("14", "Account number " + str(a, "accountNumber") + " is not linked to your wallet.");
        }
        JsonObject otp = bank.newOtp(adding ? "ADDACCOUNT" : "ACCOUNT", str(c, "mobile"), r.ref(), r.device());
        otp.addProperty("account", str(a, "accountNumber"));
        return ok(r, "OTP sent to your registered mobile number.").tap("OTP", "").tap("AccountHolder", str(a, "name"));
    }

    private Out addAccount(Req r) {
        JsonObject c = me(r);
        String number = r.s("NewAccountNumber");
        JsonArray linked = Bank.arr(c, "linkedAccounts");
        for (JsonElement e : linked) {
            if (e.getAsString().equals(number)) {
                throw fail("94", "Account number already exists.");
            }
        }
        JsonObject a = bank.bankAccount(number);
        if (a == null) {
            throw fail("14", "Account number " + number + " not found.");
        }
        if (!str(a, "mobile").equals(str(c, "mobile"))) {
            throw fail("12", "Account number " + number + " is not registered with your mobile number.");
        }
        checkMpin(r, c);
        if (!bank.consumeVerifiedOtp("ADDACCOUNT", str(c, "mobile"))) {
            throw fail("56", "Please verify the OTP sent for this account first.");
        }
        linked.add(number);
        return ok(r, "Account added successfully.");
    }

    private Out deleteAccount(Req r) {
        JsonObject c = me(r);
        String number = r.s("DeleteAccountNumber");
        JsonArray linked = Bank.arr(c, "linkedAccounts");
        for (int i = 0; i < linked.size(); i++) {
            if (linked.get(i).getAsString().equals(number)) {
                checkMpin(r, c);
                linked.remove(i);
                return ok(r, "Account deleted successfully.");
            }
        }
        throw fail("14", "Account number " + number + " is not linked to your wallet.");
    }

    private Out accountToWallet(Req r) {
        JsonObject c = me(r);
        String number = r.s("RemiiterBankAccount");
        boolean isLinked = false;
        for (JsonElement e : Bank.arr(c, "linkedAccounts")) {
            isLinked |= e.getAsString().equals(number);
        }
        JsonObject a = bank.bankAccount(number);
        if (!isLinked || a == null) {
            throw fail("14", "Account number " + number + " is not linked to your wallet.");
        }
        double amt = amount(r.s("TXNAMT"));
        checkMpin(r, c);
        if (!bank.consumeVerifiedOtp("ACCOUNT", str(c, "mobile"))) {
            throw fail("56", "Please verify the OTP sent for this account first.");
        }
        if (num(a, "balance") < amt) {
            throw fail("51", "Insufficient balance in account " + Bank.mask(number) + ".");
        }
        a.addProperty("balance", num(a, "balance") - amt);
        JsonObject t = bank.post(c, "CR", amt, "Load Wallet", "Loaded from account " + Bank.mask(number), number,
                str(a, "name"), "AccountToWallet", r.ref());
        return receipt(ok(r, "Wallet loaded successfully."), t, amt, "Load Wallet from Account")
                .tap("AccountDetails", Bank.mask(number)).tap("DateTime", str(t, "date") + " " + str(t, "time"))
                .tap("MaskAccountNumber", Bank.mask(str(c, "accountNumber"))).tap("RemiiterMaskBankAccount", Bank.mask(number));
    }

    private Out cardInit(Req r) {
        JsonObject c = me(r);
        double amt = amount(r.s("TXNAMT"));
        double chargePercent = 0;
        try {
            chargePercent = Double.parseDouble(r.s("BeyulExtraChargesByBank").isEmpty()
                    ? bank.config("beyulExtraChargesByBank", "0") : r.s("BeyulExtraChargesByBank"));
        } catch (NumberFormatException ignored) {
            // no charges
        }
        double total = Math.round(amt * (100 + chargePercent)) / 100.0;
        String ref = r.ref().isEmpty() ? bank.nextRef() : r.ref();
        if (bank.cardLoads.containsKey(ref)) {
            throw fail("94", "A card payment with reference " + ref + " already exists.");
        }
        JsonObject load = new JsonObject();
        load.addProperty("ref", ref);
        load.addProperty("mobile", str(c, "mobile"));
        load.addProperty("amount", amt);
        load.addProperty("total", total);
        load.addProperty("currency", r.s("TransactionCurrencyCode"));
        load.addProperty("status", "PENDING");
        bank.cardLoads.put(ref, load);
        return ok(r, "Success").tap("ReferenceNumber", ref).tap("MetaData", "")
                .tap("BeyulPaymentRequestURL", server.baseUrl() + "cardpage?ref=" + ref)
                .tap("BeyulStatusCheckTimer", "5000").tap("BeyulMaxWebBrowzerTime", "300000") // milliseconds, as AddFundWebview reads them
                .tap("Amount", money(total)).tap("CurrencyRate", "1.00");
    }

    private Out cardStatus(Req r) {
        JsonObject load = bank.cardLoads.get(r.ref());
        if (load == null) {
            JsonObject c = me(r);
            for (JsonObject l : bank.cardLoads.values()) {
                if (str(l, "mobile").equals(str(c, "mobile"))) {
                    load = l;
                }
            }
        }
        if (load == null) {
            throw fail("14", "No card payment found for reference " + r.ref() + ".");
        }
        Out o = ok(r, "").tap("ReferenceNumber", str(load, "ref")).tap("BeyulCardHolderName", str(load, "holder"))
                .tap("TXNAMT", money(num(load, "amount"))).tap("Date", str(load, "date")).tap("Time", str(load, "time"))
                .tap("RecieptHeader", "Load Wallet by Card");
        switch (str(load, "status")) {
            case "PAID":
                return o.tap("MSGSTAT", "SUCCESS").tap("ResponseDesc", "Card payment successful. Wallet loaded.");
            case "FAILED":
                return o.tap("MSGSTAT", "FAILED").tap("ResponseCode", "257").tap("ResponseDesc", "Card payment failed or was cancelled.");
            default:
                return o.tap("MSGSTAT", "PENDING").tap("ResponseCode", "01").tap("ResponseDesc", "Card payment is pending.");
        }
    }

    /** The card payment page (cardpage?ref=..) and its actions (cardpage/pay, cardpage/cancel). */
    String cardPage(String name, Map<String, String> query) {
        JsonObject load = bank.cardLoads.get(query.getOrDefault("ref", ""));
        if (load == null) {
            return null;
        }
        String ref = str(load, "ref");
        String status = str(load, "status");
        if (status.equals("PENDING") && (name.equals("cardpage/pay") || name.equals("cardpage/cancel"))) {
            LocalDateTime now = LocalDateTime.now();
            load.addProperty("date", now.format(Bank.DATE));
            load.addProperty("time", now.format(Bank.TIME));
            if (name.equals("cardpage/pay")) {
                String holder = query.getOrDefault("holder", "").trim();
                load.addProperty("holder", holder.isEmpty() ? "Card Holder" : holder);
                load.addProperty("status", "PAID");
                JsonObject c = bank.customer(str(load, "mobile"));
                if (c != null) {
                    bank.post(c, "CR", num(load, "amount"), "Load Wallet", "Loaded by card (" + str(load, "holder") + ")",
                            "", str(load, "holder"), "CardLoad", ref);
                }
            } else {
                load.addProperty("status", "FAILED");
            }
            status = str(load, "status");
        }
        String body = status.equals("PENDING")
                ? "<p>Amount to pay: Nu. " + money(num(load, "total")) + "</p>"
                + "<form method='post' action='/cardpage/pay?ref=" + ref + "'>Card holder name: <input name='holder' id='holder'>"
                + " <button id='pay' type='submit'>Pay</button></form>"
                + "<form method='post' action='/cardpage/cancel?ref=" + ref + "'><button id='cancel' type='submit'>Cancel</button></form>"
                : "<p id='result'>Payment " + (status.equals("PAID") ? "successful" : "failed") + ".</p>";
        return "<!DOCTYPE html><html><head><title>Card payment (stand-in)</title></head><body>"
                + "<h3>Card payment stand-in, reference " + ref + "</h3>" + body + "</body></html>";
    }

    // ---- money requests -------------------------------------------------------------------

    private Out requestMoney(Req r) {
        JsonObject requester = me(r);
        boolean split = "true".equalsIgnoreCase(r.s("IsSplitMoney"));
        List<String[]> asks = new ArrayList<>();
        if (split) {
            // "name|mobile|amount|remark-" per person, the sender included, every entry with the same
            // remark: so the last token is "remark-" and each token between is "remark-nextName".
            String[] tokens = r.s("SplitBill").split("\\|", -1);
            String last = tokens[tokens.length - 1];
            String remark = last.endsWith("-") ? last.substring(0, last.length() - 1) : last;
            for (int i = 0; i + 3 < tokens.length; i += 3) {
                String name = i == 0 ? tokens[0] : tokens[i].substring(Math.min(tokens[i].length(), remark.length() + 1));
                asks.add(new String[] {name, Bank.normalizeMobile(tokens[i + 1]), tokens[i + 2], remark});
            }
            boolean others = false;
            for (String[] ask : asks) {
                others |= !ask[1].equals(str(requester, "mobile"));
            }
            if (!others) {
                throw fail("12", "The split bill has no participants other than you.");
            }
        } else {
            asks.add(new String[] {"", Bank.normalizeMobile(r.s("BenificiaryMobileNumber")), r.s("Amount", "TXNAMT"), r.s("Remark")});
        }
        double total = 0;
        for (String[] ask : asks) {
            JsonObject payer = bank.customer(ask[1]);
            if (payer == null) {
                throw fail("14", "The mobile number " + ask[1] + " is not registered with the wallet.");
            }
            if (payer == requester && !split) {
                throw fail("12", "You cannot request money from yourself.");
            }
            total += payer == requester ? 0 : amount(ask[2]);
        }
        LocalDateTime now = LocalDateTime.now();
        JsonArray details = new JsonArray();
        JsonObject first = null;
        for (String[] ask : asks) {
            JsonObject payer = bank.customer(ask[1]);
            if (payer == requester) {
                continue;
            }
            JsonObject m = new JsonObject();
            m.addProperty("ref", bank.nextRef());
            m.addProperty("requester", str(requester, "mobile"));
            m.addProperty("payer", str(payer, "mobile"));
            m.addProperty("amount", amount(ask[2]));
            m.addProperty("remark", ask[3]);
            m.addProperty("split", split);
            m.addProperty("status", "PENDING");
            m.addProperty("created", now.format(Bank.DATE) + " " + now.format(Bank.TIME));
            m.addProperty("validUpto", now.plusDays(7).format(Bank.DATE));
            bank.moneyRequests.add(m);
            first = first == null ? payer : first;
            add(details, new Out().tap("Name", ask[0].isEmpty() ? str(payer, "name") : ask[0])
                    .tap("BenificiaryMobileNumber", str(payer, "mobile")).tap("Amount", money(amount(ask[2]))).tap("Remark", ask[3]));
            System.out.println("[push to " + str(payer, "mobile") + "] " + str(requester, "name") + " requests Nu. " + money(amount(ask[2])));
        }
        return ok(r, "Money request sent successfully.").tap("AccountNumber", str(requester, "accountNumber"))
                .tap("MobileNumber", str(requester, "mobile")).tap("LoanAmount", "").tap("Months", "")
                .tap("Amount", money(total)).tap("TXNAMT", money(total)).tap("Remark", r.s("Remark"))
                .tap("RecieptHeader", split ? "Split Bill Request" : "Request Money")
                .tap("Date", now.format(Bank.DATE)).tap("Time", now.format(Bank.TIME))
                .tap("BenificiaryName", split ? "" : str(first, "name")).tap("BenificiaryMobileNumber", split ? "" : str(first, "mobile"))
                .tap("SplitTransDetails", details);
    }

    private Out requestDashboard(Req r) {
        JsonObject c = me(r);
        JsonArray list = new JsonArray();
        for (JsonObject m : bank.moneyRequests) {
            if (!str(m, "payer").equals(str(c, "mobile")) || !str(m, "status").equals("PENDING")) {
                continue;
            }
            JsonObject requester = bank.customer(str(m, "requester"));
            String name = requester == null ? "" : str(requester, "name");
            add(list, new Out().tap("REFERENCENUMBER", str(m, "ref")).tap("MOBILENUMBER", str(m, "requester"))
                    .tap("BENIFICIARYACC", requester == null ? "" : str(requester, "accountNumber"))
                    .tap("REMITTERTOKENID", requester == null ? "" : str(requester, "tokenId"))
                    .tap("SUCCESS", "").tap("FAILURE", "").tap("MESSAGE_ID", str(m, "ref")).tap("ISREMOVED", "0")
                    .tap("CREATEDON", str(m, "created")).tap("CREATEDBY", str(m, "requester"))
                    .tap("MODIFIEDON", "").tap("MODIFIEDBY", "").tap("amount", money(num(m, "amount")))
                    .tap("Remark", str(m, "remark")).tap("APPROVE_DECLINE", "").tap("SUCESS_DECLINE_TRANS", "")
                    .tap("BENIFICIARYMOBILENUMBER", str(m, "requester")).tap("validUpto", str(m, "validUpto"))
                    .tap("SUCC_DECL_Resone", "").tap("REMITTERNAME", name).tap("ISREMOVED1", "0").tap("BenificiaryName", name));
        }
        return ok(r, list.size() == 0 ? "No pending money requests." : "Success").tap("CustomerDetails", list)
                .tap("NotificationCount", String.valueOf(list.size()));
    }

    private Out requestPayment(Req r) {
        JsonObject payer = me(r);
        JsonObject m = null;
        for (JsonObject x : bank.moneyRequests) {
            if (str(x, "ref").equals(r.ref())) {
                m = x;
            }
        }
        if (m == null) {
            throw fail("14", "Money request " + r.ref() + " not found.");
        }
        if (!str(m, "payer").equals(str(payer, "mobile"))) {
            throw fail("12", "This money request is not addressed to you.");
        }
        if (!str(m, "status").equals("PENDING")) {
            throw fail("94", "This money request has already been " + str(m, "status").toLowerCase(Locale.ROOT) + ".");
        }
        JsonObject requester = bank.customer(str(m, "requester"));
        if (requester == null) {
            throw fail("14", "The requester is no longer registered.");
        }
        double amt = num(m, "amount");
        Out o = ok(r, "").tap("MSGID", str(m, "ref")).tap("REMITTERACC", str(payer, "accountNumber"))
                .tap("BENIFICIARYACC", str(requester, "accountNumber")).tap("MobileNumber", str(payer, "mobile"))
                .tap("BranchCode", "").tap("BankCode", "").tap("HostWarningCode", "").tap("HostWarningDesc", "")
                .tap("Remark", str(m, "remark")).tap("BenificiaryName", str(requester, "name"))
                .tap("BenificiaryMobileNumber", str(requester, "mobile"));
        if (!"true".equalsIgnoreCase(r.s("IsPayment"))) {
            m.addProperty("status", "DECLINED");
            LocalDateTime now = LocalDateTime.now();
            return o.tap("ResponseDesc", "Money request declined.").tap("TXNAMT", money(amt)).tap("Date", now.format(Bank.DATE))
                    .tap("Time", now.format(Bank.TIME)).tap("RecieptHeader", "Request Declined");
        }
        // The payer may edit the amount before paying; the amount sent is what is paid.
        amt = amount(r.s("TXNAMT"));
        checkMpin(r, payer);
        ensureFunds(payer, amt);
        JsonObject t = bank.post(payer, "DR", amt, "Request Money Payment", "Paid request of " + str(requester, "name"),
                str(requester, "mobile"), str(requester, "name"), "WalletToWallet", str(m, "ref"));
        bank.post(requester, "CR", amt, "Request Money Payment", "Request paid by " + str(payer, "name"),
                str(payer, "mobile"), str(payer, "name"), "WalletToWallet", str(m, "ref"));
        m.addProperty("status", "PAID");
        return receipt(o.tap("ResponseDesc", "Payment successful."), t, amt, "Request Money Payment");
    }

    // ---- QR -------------------------------------------------------------------------------

    /** The payee of a QR payment: a self-QR customer, a merchant, or a wallet by mobile number. */
    private JsonObject qrPayee(Req r) {
        String mobile = bank.selfQr.get(r.s("QRValue"));
        mobile = mobile == null ? bank.selfQr.get(r.s("Merchantidentifier")) : mobile;
        if (mobile != null && bank.customer(mobile) != null) {
            return bank.customer(mobile);
        }
        JsonObject m = Bank.find(bank.merchants, "merchantIdentifier", r.s("Merchantidentifier"));
        if (m == null) {
            m = Bank.find(bank.merchants, "mobile", Bank.normalizeMobile(r.s("MerchantMobileNumber")));
        }
        if (m == null) {
            m = bank.customer(r.s("MerchantMobileNumber"));
        }
        if (m == null && !r.s("Merchantidentifier").isEmpty()) {
            m = Bank.find(bank.customers, "walletId", r.s("Merchantidentifier"));
            m = m == null ? bank.customer(r.s("Merchantidentifier")) : m;
        }
        if (m == null) {
            throw fail("14", "The QR code's merchant was not found.");
        }
        return m;
    }

    private Out qrVerify(Req r) {
        JsonObject c = me(r);
        JsonObject payee = qrPayee(r);
        if (payee == c) {
            throw fail("12", "You cannot pay your own QR code.");
        }
        if (!r.s("TXNAMT").isEmpty()) {
            amount(r.s("TXNAMT"));
        }
        return ok(r, "QR code verified: " + str(payee, "name") + ".").tap("RemiiterBankAccount", str(c, "accountNumber"));
    }

    private Out qrPay(Req r) {
        JsonObject c = me(r);
        JsonObject payee = qrPayee(r);
        if (payee == c) {
            throw fail("12", "You cannot pay your own QR code.");
        }
        double amt = amount(r.s("TXNAMT"));
        checkMpin(r, c);
        ensureFunds(c, amt);
        boolean wallet = payee.has("walletId");
        String id = wallet ? str(payee, "mobile") : str(payee, "merchantIdentifier");
        JsonObject t = bank.post(c, "DR", amt, "Scan and Pay", "QR payment to " + str(payee, "name"), id, str(payee, "name"), "QR", r.ref());
        if (wallet) {
            bank.post(payee, "CR", amt, "Scan and Pay", "QR payment from " + str(c, "name"), str(c, "mobile"), str(c, "name"), "QR", r.ref());
        } else {
            payee.addProperty("balance", num(payee, "balance") + amt);
        }
        return billReceipt(ok(r, "Payment successful."), t, amt, "Scan and Pay").tap("AccountNumber", str(c, "accountNumber"))
                .tap("MobileNumber", str(c, "mobile")).tap("Remark", r.s("Remark")).tap("Merchantidentifier", id)
                .tap("MerchantName", str(payee, "name")).tap("MaskMerchantidentifier", Bank.mask(id));
    }

    private Out selfQr(Req r) {
        JsonObject c = me(r);
        String mobile = str(c, "mobile");
        String account = tlv("00", "BT.STANDIN") + tlv("01", str(c, "walletId"));
        String name = str(c, "name").length() > 25 ? str(c, "name").substring(0, 25) : str(c, "name");
        String qr = tlv("00", "01") + tlv("01", "11") + tlv("26", account) + tlv("52", "0000") + tlv("53", "064")
                + tlv("58", "BT") + tlv("59", name) + tlv("60", "Thimphu") + tlv("62", tlv("02", mobile)) + "6304";
        qr += String.format("%04X", crc16(qr));
        bank.selfQr.put(qr, mobile);
        bank.selfQr.put(account, mobile);
        return ok(r, "Success").tap("AccountNumber", str(c, "accountNumber")).tap("MobileNumber", mobile).tap("QRValue", qr);
    }

    private static String tlv(String tag, String value) {
        return tag + String.format("%02d", value.length()) + value;
    }

    private static int crc16(String s) {
        int crc = 0xFFFF;
        for (byte b : s.getBytes(java.nio.charset.StandardCharsets.UTF_8)) {
            crc ^= (b & 0xFF) << 8;
            for (int i = 0; i < 8; i++) {
                crc = (crc & 0x8000) != 0 ? (crc << 1) ^ 0x1021 : crc << 1;
            }
        }
        return crc & 0xFFFF;
    }

    // ---- recharges and bills --------------------------------------------------------------

    private JsonObject payBill(Req r, JsonObject c, double amt, String tranType, String what, String number) {
        checkMpin(r, c);
        ensureFunds(c, amt);
        return bank.post(c, "DR", amt, tranType, tranType + " " + number + (what.isEmpty() ? "" : " (" + what + ")"),
                number, what, tranType, r.ref());
    }

    private Out recharge(Req r, String tranType, String prefix) {
        JsonObject c = me(r);
        String number = Bank.normalizeMobile(r.s("RechargeMobileNumber"));
        if (!number.matches(prefix + "\\d{7}")) {
            throw fail("14", "'" + r.s("RechargeMobileNumber") + "' is not a valid " + tranType.replace(" Recharge", "") + " number.");
        }
        double amt = amount(r.s("TXNAMT"));
        JsonObject t = payBill(r, c, amt, tranType, "", number);
        return receipt(ok(r, "Recharge of Nu. " + money(amt) + " to " + number + " successful."), t, amt, tranType);
    }

    private Out billerRecent(Req r) {
        JsonObject c = me(r);
        JsonArray list = new JsonArray();
        List<JsonObject> all = bank.txns(str(c, "mobile"));
        for (int i = all.size() - 1; i >= 0 && list.size() < 10; i--) {
            JsonObject t = all.get(i);
            String category = str(t, "category");
            if (category.contains("Recharge") || category.startsWith("BT ") || category.startsWith("TashiCell")
                    || category.startsWith("BPC") || category.startsWith("Samuh")) {
                add(list, new Out().tap("TranTypes", category).tap("createdon", str(t, "date") + " " + str(t, "time"))
                        .tap("tranid", str(t, "id")).tap("TransactionAmount", money(num(t, "amount")))
                        .tap("CUSTOMERNAME", str(c, "name")).tap("TranID1", str(t, "ref"))
                        .tap("Mobile", str(t, "counterparty")).tap("Transactionstatus", str(t, "status")));
            }
        }
        return ok(r, list.size() == 0 ? "No recent biller transactions." : "Success").tap("RecentTransactions", list);
    }

    private JsonObject billAccount(String list, String number) {
        JsonObject a = Bank.find(bank.billerList(list), "number", number);
        if (a == null) {
            throw fail("14", "Number " + number + " not found with the biller.");
        }
        return a;
    }

    private static Out mfs(String operation, Object details, String txid) {
        Out response = new Out().tap("RESPDESC", "SUCCESS").tap("RESPCODE", "0");
        return new Out().tap("RESPTIME", LocalDateTime.now().toString()).tap("OPERATION", operation).tap("RESPTYPE", "1")
                .tap("TXID", txid).tap("RESPONSE", response).tap("BILLDETAILS", details).tap("REFID", txid);
    }

    private Out btOutstanding(Req r, String list, String field) {
        JsonObject a = billAccount(list, r.s(field));
        JsonArray bills = new JsonArray();
        double total = 0;
        String due = "";
        for (JsonElement e : Bank.arr(a, "bills")) {
            JsonObject b = e.getAsJsonObject();
            if (num(b, "outstanding") > 0) {
                total += num(b, "outstanding");
                due = due.isEmpty() ? str(b, "dueDate") : due;
                add(bills, new Out().tap("BILLDATE", str(b, "billDate")).tap("BILLNO", str(b, "billNo"))
                        .tap("DUEDATE", str(b, "dueDate")).tap("BILLAMOUNT", money(num(b, "outstanding")))
                        .tap("BILLOUTSTANDING", money(num(b, "outstanding"))).tap("IsItemChecked", false));
            }
        }
        Out summary = new Out().tap("OUTSTANDING", money(total)).tap("DUEDATE", due).tap("SESSIONSERVICEID", str(a, "serviceId"))
                .tap("PROVISIONDET", str(a, "name")).tap("BILLDETAILS", bills);
        Out details = new Out().tap("BILLSUMMARY", summary).tap("PACKAGEDETAILS", "");
        return ok(r, bills.size() == 0 ? "No outstanding bills." : "Success")
                .tap("BTOUTSTANDINGDETAILS", new Out().tap("MFS", mfs("OUTSTANDING", details, bank.nextRef())));
    }

    private Out btPay(Req r, String list, String field, String tranType) {
        JsonObject c = me(r);
        JsonObject a = billAccount(list, r.s(field));
        double amt = amount(r.s("TXNAMT"));
        JsonArray bills = Bank.arr(a, "bills");
        double outstanding = 0;
        for (JsonElement e : bills) {
            outstanding += num(e.getAsJsonObject(), "outstanding");
        }
        if (outstanding <= 0) {
            throw fail("94", "There is no outstanding bill for " + str(a, "number") + ".");
        }
        if (amt > outstanding + 0.001) {
            throw fail("13", "The amount exceeds the outstanding Nu. " + money(outstanding) + ".");
        }
        Map<String, Double> selected = new HashMap<>();
        for (String pair : r.s("BILLNO").split(",")) {
            int dash = pair.lastIndexOf('-');
            if (dash > 0) {
                try {
                    selected.put(pair.substring(0, dash).trim(), Double.parseDouble(pair.substring(dash + 1)));
                } catch (NumberFormatException ignored) {
                    selected.put(pair.trim(), null);
                }
            } else if (!pair.isBlank()) {
                selected.put(pair.trim(), null);
            }
        }
        for (String billNo : selected.keySet()) {
            if (Bank.find(bills, "billNo", billNo) == null) {
                throw fail("14", "Bill " + billNo + " not found for " + str(a, "number") + ".");
            }
        }
        JsonObject t = payBill(r, c, amt, tranType, str(a, "name"), str(a, "number"));
        double left = amt;
        for (JsonElement e : bills) {
            JsonObject b = e.getAsJsonObject();
            if (!selected.isEmpty() && !selected.containsKey(str(b, "billNo"))) {
                continue;
            }
            double part = Math.min(left, num(b, "outstanding"));
            b.addProperty("outstanding", Math.round((num(b, "outstanding") - part) * 100) / 100.0);
            left -= part;
        }
        for (JsonElement e : bills) {
            JsonObject b = e.getAsJsonObject();
            double part = Math.min(left, num(b, "outstanding"));
            b.addProperty("outstanding", Math.round((num(b, "outstanding") - part) * 100) / 100.0);
            left -= part;
        }
        return billReceipt(ok(r, "Bill payment successful."), t, amt, tranType + " Bill Payment")
                .tap("MobileNumber", str(c, "mobile")).tap("AccountNumber", str(c, "accountNumber"));
    }

    private Out broadbandPlans(Req r) {
        JsonObject a = billAccount("btBroadbandPrepaid", r.s("RechargeMobileNumber"));
        JsonArray plans = new JsonArray();
        for (JsonElement e : bank.billerList("btBroadbandPrepaidPlans")) {
            JsonObject p = e.getAsJsonObject();
            add(plans, new Out().tap("PACKAGEID", str(p, "id")).tap("PACKAGENAME", str(p, "name"))
                    .tap("PACKAGEAMOUNT", money(num(p, "amount"))).tap("PACKAGECOMMENT", str(p, "comment")));
        }
        Out details = new Out().tap("BILLSUMMARY", "Active plan: " + (str(a, "activePlan").isEmpty() ? "none" : str(a, "activePlan")))
                .tap("PACKAGEDETAILS", plans);
        Out mfs = mfs("PLANS", details, bank.nextRef());
        mfs.json.addProperty("RESPTYPE", 1);
        mfs.json.addProperty("VALIDATION", "VALID");
        return ok(r, "Success").tap("BTPREPAIDRESPHEADER", new Out().tap("MFS", mfs));
    }

    private Out broadbandPrepaid(Req r) {
        JsonObject c = me(r);
        JsonObject a = billAccount("btBroadbandPrepaid", r.s("RechargeMobileNumber"));
        double amt = amount(r.s("TXNAMT"));
        JsonObject plan = Bank.find(bank.billerList("btBroadbandPrepaidPlans"), "id", r.s("BILLNO"));
        if (plan == null) {
            for (JsonElement e : bank.billerList("btBroadbandPrepaidPlans")) {
                plan = plan == null && Math.abs(num(e.getAsJsonObject(), "amount") - amt) < 0.005 ? e.getAsJsonObject() : plan;
            }
        }
        if (plan == null) {
            throw fail("14", "No broadband plan matches '" + r.s("BILLNO") + "' for Nu. " + money(amt) + ".");
        }
        if (Math.abs(num(plan, "amount") - amt) > 0.005) {
            throw fail("13", "The plan " + str(plan, "name") + " costs Nu. " + money(num(plan, "amount")) + ".");
        }
        JsonObject t = payBill(r, c, amt, "BT Broadband Prepaid", str(plan, "name"), str(a, "number"));
        a.addProperty("activePlan", str(plan, "name"));
        return billReceipt(ok(r, "Broadband recharge successful."), t, amt, "BT Broadband Prepaid")
                .tap("MobileNumber", str(c, "mobile")).tap("AccountNumber", str(c, "accountNumber"));
    }

    private Out tashiOutstanding(Req r, String list, String field) {
        JsonObject a = billAccount(list, r.s(field));
        Out o = ok(r, num(a, "outstanding") > 0 ? "Success" : "No outstanding amount.").tap("SERVICE", str(a, "service"))
                .tap("OutstandingAmount", money(num(a, "outstanding"))).tap("AccountId", str(a, "accountId"));
        return list.equals("tashiPostpaid") ? o.tap("TXNAMT", money(num(a, "outstanding"))) : o;
    }

    private Out tashiPay(Req r, String list, String field, String tranType) {
        JsonObject c = me(r);
        JsonObject a = billAccount(list, r.s(field));
        double amt = amount(r.s("TXNAMT"));
        if (num(a, "outstanding") <= 0) {
            throw fail("94", "There is no outstanding amount for " + str(a, "number") + ".");
        }
        if (amt > num(a, "outstanding") + 0.001) {
            throw fail("13", "The amount exceeds the outstanding Nu. " + money(num(a, "outstanding")) + ".");
        }
        JsonObject t = payBill(r, c, amt, tranType, str(a, "name"), str(a, "number"));
        a.addProperty("outstanding", Math.round((num(a, "outstanding") - amt) * 100) / 100.0);
        return billReceipt(ok(r, "Bill payment successful."), t, amt, tranType + " Bill Payment")
                .tap("MobileNumber", str(c, "mobile")).tap("AccountNumber", str(c, "accountNumber"));
    }

    private JsonObject bpcAccount(Req r) {
        JsonObject a = Bank.find(bank.billerList("bpcElectricity"), "consumerNumber", r.s("ConsumerNumber"));
        if (a == null) {
            throw fail("14", "Consumer number " + r.s("ConsumerNumber") + " not found with BPC.");
        }
        return a;
    }

    private Out bpcOutstanding(Req r) {
        JsonObject a = bpcAccount(r);
        return ok(r, num(a, "outstanding") > 0 ? "Success" : "No outstanding amount.").tap("ConsumerName", str(a, "name"))
                .tap("OutstandingAmount", money(num(a, "outstanding"))).tap("TXNAMT", money(num(a, "outstanding")))
                .tap("MerchantName", "Bhutan Power Corporation");
    }

    private Out bpcPay(Req r) {
        JsonObject c = me(r);
        JsonObject a = bpcAccount(r);
        double amt = amount(r.s("TXNAMT"));
        if (num(a, "outstanding") <= 0) {
            throw fail("94", "There is no outstanding amount for consumer " + str(a, "consumerNumber") + ".");
        }
        if (amt > num(a, "outstanding") + 0.001) {
            throw fail("13", "The amount exceeds the outstanding Nu. " + money(num(a, "outstanding")) + ".");
        }
        JsonObject t = payBill(r, c, amt, "BPC Electricity", str(a, "name"), str(a, "consumerNumber"));
        a.addProperty("outstanding", Math.round((num(a, "outstanding") - amt) * 100) / 100.0);
        return ok(r, "Electricity bill of Nu. " + money(amt) + " paid successfully.").tap("MobileNumber", str(c, "mobile"))
                .tap("SamuhaSubscribedPlan", "").tap("Date", str(t, "date")).tap("Time", str(t, "time"));
    }

    private JsonObject samuhSubscriber(Req r) {
        JsonObject s = Bank.find(bank.billerList("samuhSubscribers"), "mobile", Bank.normalizeMobile(r.s("SubScribMobileNumber")));
        if (s == null && !r.s("SamuhaUserID").isEmpty()) {
            s = Bank.find(bank.billerList("samuhSubscribers"), "userId", r.s("SamuhaUserID"));
        }
        if (s == null) {
            throw fail("14", "No Samuh user found for " + r.s("SubScribMobileNumber", "SamuhaUserID") + ".");
        }
        return s;
    }

    private Out samuhUser(Req r) {
        JsonObject s = samuhSubscriber(r);
        return ok(r, "Success").tap("UserSubscrib", s.has("subscribed") && s.get("subscribed").getAsBoolean())
                .tap("SamuhaUserID", str(s, "userId")).tap("SamuhaUserName", str(s, "name"))
                .tap("SamuhaPhoneCode", "+975").tap("SamuhaCountryCode", "BT").tap("userScribDetails", new JsonObject());
    }

    private JsonArray planList(String period) {
        JsonObject plans = bank.billers.has("samuhPlans") ? bank.billers.getAsJsonObject("samuhPlans") : new JsonObject();
        JsonArray list = new JsonArray();
        for (JsonElement e : Bank.arr(plans, period)) {
            JsonObject p = e.getAsJsonObject();
            add(list, new Out().tap("name_ar", str(p, "name")).tap("Prices_Price", money(num(p, "price")))
                    .tap("Prices_Country", "BT").tap("userid", "").tap("subscription_group_id", str(p, "groupId")));
        }
        return list;
    }

    private Out samuhPlans(Req r) {
        return ok(r, "Success").tap("MonthlyPlan", planList("monthly")).tap("QuarterlyPlan", planList("quarterly"))
                .tap("HalfYearlyPlan", planList("halfYearly")).tap("YearlyPlan", planList("yearly"));
    }

    private Out cinemaPlans(Req r) {
        JsonArray list = new JsonArray();
        for (JsonElement e : bank.billerList("vcinemaPlans")) {
            JsonObject p = e.getAsJsonObject();
            add(list, new Out().tap("id", str(p, "id")).tap("title_en", str(p, "title"))
                    .tap("Weekend_cinema_india_bhutan_price", money(num(p, "price"))));
        }
        return ok(r, "Success").tap("MonthlyPlan", list);
    }

    private Out samuhPay(Req r) {
        JsonObject c = me(r);
        JsonObject s = samuhSubscriber(r);
        String group = r.s("SamuhaSubscribedPlan");
        JsonObject plan = null;
        JsonObject plans = bank.billers.has("samuhPlans") ? bank.billers.getAsJsonObject("samuhPlans") : new JsonObject();
        for (String period : plans.keySet()) {
            JsonObject p = Bank.find(Bank.arr(plans, period), "groupId", group);
            plan = plan == null ? p : plan;
        }
        if (plan == null) {
            throw fail("14", "Samuh plan " + group + " not found.");
        }
        double amt = amount(r.s("TXNAMT"));
        double due = num(plan, "price") + num(s, "outstanding");
        if (Math.abs(amt - due) > 0.005) {
            throw fail("13", "The amount due for " + str(plan, "name") + " is Nu. " + money(due) + ".");
        }
        JsonObject t = payBill(r, c, amt, "Samuh Subscription", str(plan, "name"), str(s, "mobile"));
        s.addProperty("subscribed", true);
        s.addProperty("plan", group);
        s.addProperty("outstanding", 0.0);
        return billReceipt(ok(r, "Samuh subscription successful."), t, amt, "Samuh Subscription").tap("SamuhaSubscribedPlan", group)
                .tap("MobileNumber", str(c, "mobile")).tap("AccountNumber", str(c, "accountNumber"));
    }

    private JsonObject cinemaPlan(Req r) {
        JsonObject plan = Bank.find(bank.billerList("vcinemaPlans"), "id", r.s("SamuhaCinemaVideoID"));
        if (plan == null) {
            throw fail("14", "V-Cinema video " + r.s("SamuhaCinemaVideoID") + " not found.");
        }
        return plan;
    }

    private static boolean owns(JsonObject subscriber, String videoId) {
        for (JsonElement e : Bank.arr(subscriber, "videos")) {
            if (e.getAsString().equals(videoId)) {
                return true;
            }
        }
        return false;
    }

    private Out cinemaStatus(Req r) {
        JsonObject s = samuhSubscriber(r);
        JsonObject plan = cinemaPlan(r);
        if (owns(s, str(plan, "id"))) {
            throw fail("94", "You have already purchased " + str(plan, "title") + ".");
        }
        return ok(r, "You can purchase " + str(plan, "title") + ".");
    }

    private Out cinemaPay(Req r) {
        JsonObject c = me(r);
        JsonObject s = samuhSubscriber(r);
        JsonObject plan = cinemaPlan(r);
        if (owns(s, str(plan, "id"))) {
            throw fail("94", "You have already purchased " + str(plan, "title") + ".");
        }
        double amt = amount(r.s("TXNAMT"));
        if (Math.abs(amt - num(plan, "price")) > 0.005) {
            throw fail("13", str(plan, "title") + " costs Nu. " + money(num(plan, "price")) + ".");
        }
        JsonObject t = payBill(r, c, amt, "Samuh V-Cinema", str(plan, "title"), str(s, "mobile"));
        Bank.arr(s, "videos").add(str(plan, "id"));
        return billReceipt(ok(r, "V-Cinema purchase successful."), t, amt, "Samuh V-Cinema")
                .tap("MobileNumber", str(c, "mobile")).tap("AccountNumber", str(c, "accountNumber"));
    }
}
