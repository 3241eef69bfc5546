// Stand-in for the app's backend: a small in-memory HTTP server on 127.0.0.1 speaking the protocol that
// the app's requests and listeners use (POST form params, JSON answers with string values; see README).
// Starting chances, plans, the ads block and the current version come from the class path file
// /backend/data.json. It takes no payment.
package backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class BackendServer {
    static class User {
        String id, uniqueId, mobile, email, referral, referralKey;
        int referralCount, spin, scratch, lottery, spinCount, scratchCount, lotteryCount, win;
        final JSONArray withdrawals = new JSONArray();
    }

    private final JSONObject data;
    private final Map<String, User> users = new LinkedHashMap<>();
    private final List<String[]> picks = new ArrayList<>();
    private final JSONArray winners = new JSONArray();
    private final List<JSONObject> orders = new ArrayList<>();
    private HttpServer server;

    public BackendServer() {
        try (InputStream in = BackendServer.class.getResourceAsStream("/backend/data.json")) {
            data = new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        } catch (Exception e) {
            throw new IllegalStateException("cannot read /backend/data.json", e);
        }
    }

    /** Binds 127.0.0.1:port (0 = a free port) and returns the port. */
    public synchronized int start(int port) {
        try {
            server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        server.createContext("/", this::exchange);
        server.start();
        return server.getAddress().getPort();
    }

    public synchronized String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    /** Releases a new current version; older clients are then told to update. */
    public synchronized void setVersion(String version) throws JSONException {
        data.getJSONObject("ads").put("version", version);
    }

    /** Declares the winning number: every pick of it wins amount; the round's picks are then cleared. */
    public synchronized void draw(String number, String amount) {
        int won = num(amount);
        for (String[] pick : picks) {
            if (pick[1].equals(number)) {
                User u = users.get(pick[0]);
                u.win += won;
                winners.put(obj("mobile", u.mobile, "date", today(), "win_amount", won, "winner_number", number));
            }
        }
        picks.clear();
    }

    private void exchange(HttpExchange ex) throws IOException {
        String name = ex.getRequestURI().getPath().substring(1);
        Map<String, String> p = form(ex.getRequestURI().getRawQuery());
        p.putAll(form(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)));
        String body;
        String type = "application/json; charset=utf-8";
        int code = 200;
        try {
            if (name.equals("pay")) {
                type = "text/html; charset=utf-8";
                body = payPage(p.get("order"));
            } else {
                body = answer(name, p);
            }
            if (body == null) {
                code = 404;
                type = "application/json; charset=utf-8";
                body = obj("status", "0", "message", "Not found: " + name).toString();
            }
        } catch (NumberFormatException e) {
            body = fail("Invalid number").toString();
        } catch (JSONException e) {
            code = 500;
            body = fail("Server error: " + e.getMessage()).toString();
        }
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    private synchronized String answer(String name, Map<String, String> p) throws JSONException {
        switch (name) {
            case "registration":
                return register(p).toString();
            case "login": {
                User u = byMobile(p.get("mobile"));
                if (u == null) return fail("Mobile number not registered").toString();
                return ok("Login successful")
                        .put("data", profile(u).put("App_Link", data.getString("app_link"))).toString();
            }
            case "adsSetting":
                return ok("Ads setting").put("ads", data.getJSONObject("ads")).toString();
            case "version": {
                float current = Float.parseFloat(data.getJSONObject("ads").getString("version"));
                return Float.parseFloat(String.valueOf(p.get("version"))) < current
                        ? fail("update").toString() : ok("Up to date").toString();
            }
            case "buyMobile": {
                JSONObject plan = plan(p.get("plan_id"));
                if (plan == null || !users.containsKey(p.get("user_id"))) return fail("Unknown plan").toString();
                orders.add(plan);
                return ok("Order created").put("data", baseUrl() + "pay?order=" + orders.size()).toString();
            }
        }
        User u = users.get(p.get("user_id"));
        if (u == null || !u.uniqueId.equals(p.get("unique_id"))) return fail("Unknown user").toString();
        switch (name) {
            case "getWorkCount":
                return ok("Work count").put("data", counts(u)).toString();
            case "addSpinPoint":
            case "addScratchPoint": {
                boolean spin = name.equals("addSpinPoint");
                int amount = num(p.get("amount"));
                if ((spin ? u.spin : u.scratch) <= 0) return fail(spin ? "No spin left" : "No scratch card left").toString();
                if (spin) {
                    u.spin--;
                    u.spinCount++;
                } else {
                    u.scratch--;
                    u.scratchCount++;
                }
                u.win += amount;
                return ok("Points added").put(spin ? "availableSpin" : "availableScratch", String.valueOf(spin ? u.spin : u.scratch))
                        .put("win_amount", String.valueOf(u.win)).toString();
            }
            case "addSelectedNumber": {
                String number = p.get("number");
                if (number == null || number.isEmpty()) return fail("No number chosen").toString();
                if (u.lottery <= 0) return fail("No lottery chance left").toString();
                u.lottery--;
                u.lotteryCount++;
                picks.add(new String[]{u.id, number});
                return ok("Number submitted").put("data", counts(u)).toString();
            }
            case "spinnerPlan":
            case "scratchPlan":
                return ok("Plans").put("data", data.getJSONArray(name)).toString();
            case "getLotteryWinnerList":
                return ok("Winner list").put("data", winners).toString();
            case "withdraw": {
                if (p.containsKey("amount")) {
                    int amount = num(p.get("amount"));
                    if (amount <= 0 || amount > u.win) return fail("Invalid amount").toString();
                    u.win -= amount;
                    String mobile = p.get("mobile");
                    u.withdrawals.put(obj("mobile", mobile == null || mobile.isEmpty() ? u.mobile : mobile,
                            "amount", amount, "date", today(), "status", "0"));
                }
                return ok("Withdraw requests").put("win_amount", String.valueOf(u.win))
                        .put("data", u.withdrawals).toString();
            }
        }
        return null;
    }

    private JSONObject register(Map<String, String> p) throws JSONException {
        String mobile = p.get("mobile"), email = p.get("email"), referral = p.get("referral");
        if (mobile == null || mobile.isEmpty() || email == null || email.isEmpty()) return fail("Mobile and email are required");
        if (byMobile(mobile) != null) return fail("Mobile number already registered");
        User u = new User();
        u.id = String.valueOf(users.size() + 1);
        u.uniqueId = UUID.randomUUID().toString();
        u.mobile = mobile;
        u.email = email;
        u.referral = referral == null ? "" : referral;
        u.referralKey = "REF" + u.id;
        for (User r : users.values()) {
            if (r.referralKey.equalsIgnoreCase(u.referral)) r.referralCount++;
        }
        JSONObject start = data.getJSONObject("start");
        u.spin = num(start.getString("spin"));
        u.scratch = num(start.getString("scratch"));
        u.lottery = num(start.getString("lottery"));
        users.put(u.id, u);
        return ok("Registration successful").put("data", profile(u));
    }

    private synchronized String payPage(String order) {
        int n;
        try {
            n = num(order);
        } catch (NumberFormatException e) {
            return null;
        }
        if (n < 1 || n > orders.size()) return null;
        JSONObject plan = orders.get(n - 1);
        return "<html><body><h3>Order " + n + "</h3><p>Plan " + plan.optString("plan_id") + ": "
                + plan.optString("chance") + " chances for " + plan.optString("price")
                + "</p><p>This stand-in takes no payment.</p></body></html>";
    }

    private User byMobile(String mobile) {
        for (User u : users.values()) {
            if (u.mobile.equals(mobile)) return u;
        }
        return null;
    }

    private JSONObject plan(String planId) throws JSONException {
        for (String key : new String[]{"spinnerPlan", "scratchPlan"}) {
            JSONArray plans = data.getJSONArray(key);
            for (int i = 0; i < plans.length(); i++) {
                if (plans.getJSONObject(i).getString("plan_id").equals(planId)) return plans.getJSONObject(i);
            }
        }
        return null;
    }

    private static JSONObject profile(User u) {
        return obj("user_id", u.id, "referral", u.referral, "refferal_key", u.referralKey,
                "referral_count", u.referralCount, "email", u.email, "mobile", u.mobile, "balance", 0,
                "referral_balance", 0, "win_balance", u.win, "free_spin", u.spin, "unique_id", u.uniqueId);
    }

    private static JSONObject counts(User u) {
        return obj("spin_count", u.spinCount, "scratch_count", u.scratchCount, "lottery_count", u.lotteryCount,
                "win_amount", u.win, "availableSpin", u.spin, "availableScratch", u.scratch,
                "availablelottery", u.lottery);
    }

    /** A JSON object of the given keys and values, every value as a string. */
    private static JSONObject obj(Object... keysAndValues) {
        JSONObject o = new JSONObject();
        try {
            for (int i = 0; i < keysAndValues.length; i += 2) {
                o.put((String) keysAndValues[i], String.valueOf(keysAndValues[i + 1]));
            }
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return o;
    }

    private static JSONObject ok(String message) {
        return obj("status", "1", "message", message);
    }

    private static JSONObject fail(String message) {
        return obj("status", "0", "message", message);
    }

    private static int num(String s) {
        return Integer.parseInt(String.valueOf(s).trim());
    }

    private static String today() {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date());
    }

    private static Map<String, String> form(String s) {
        Map<String, String> m = new HashMap<>();
        if (s == null) return m;
        for (String pair : s.split("&")) {
            if (pair.isEmpty()) continue;
            int i = pair.indexOf('=');
            m.put(URLDecoder.decode(i < 0 ? pair : pair.substring(0, i), StandardCharsets.UTF_8),
                    i < 0 ? "" : URLDecoder.decode(pair.substring(i + 1), StandardCharsets.UTF_8));
        }
        return m;
    }

    public static void main(String[] args) {
        BackendServer backend = new BackendServer();
        backend.start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("Backend stand-in at " + backend.baseUrl());
    }
}
