// Stand-in for the game platform's server: one HTTP server on 127.0.0.1 for the paths the SDK
// calls. Answers are computed from the requests; orders stay unpaid unless a test marks them paid.
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigInteger;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.security.MessageDigest;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

public class PlatformServer {
    private final HttpServer http;
    private final AtomicInteger orderCount = new AtomicInteger();
    private final Map<String, Map<String, String>> orders = new ConcurrentHashMap<>();
    private final Set<String> paid = ConcurrentHashMap.newKeySet();
    private final List<Map<String, String>> reports = new CopyOnWriteArrayList<>();
    private final Map<String, Boolean> minors = new ConcurrentHashMap<>();
    private final Set<String> feedbackReplies = ConcurrentHashMap.newKeySet();
    private static final String[] SENSITIVE_WORDS = {"外挂", "赌博", "cheat"};

    public PlatformServer() throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        route("/game/login", new Answer() {
            public JSONObject answer(Map<String, String> form) throws Exception {
                String sid = new JSONObject(form.get("data")).optString("sid");
                if (sid.isEmpty()) {
                    return fail("no channel session");
                }
                String userId = form.get("channel") + "_" + md5(sid).substring(0, 12);
                JSONObject data = new JSONObject().put("game_id", userId)
                        .put("game_token", UUID.randomUUID().toString())
                        .put("open_id", md5(form.get("channel") + sid).substring(0, 16))
                        .put("user_name", "player " + userId.substring(userId.length() - 4))
                        .put("anonymous", false);
                return ok().put("data", data);
            }
        });
        route("/api/order", new Answer() {
            public JSONObject answer(Map<String, String> form) throws Exception {
                String money = form.get("money");
                if (money == null || !money.matches("\\d+") || form.get("game_id").isEmpty()) {
                    return fail("bad order");
                }
                String orderId = "o" + orderCount.incrementAndGet();
                orders.put(orderId, form);
                String biz = new JSONObject().put("cpOrderId", orderId).put("amount", money)
                        .put("notifyUrl", form.get("notify_url")).put("callbackInfo", form.get("extension"))
                        .put("accountId", form.get("account_id")).put("signType", "MD5").toString();
                String data = new JSONObject().put("sign", md5(biz)).put("biz_content", biz).toString();
                return ok().put("order_id", orderId).put("data", data);
            }
        });
        route("/api/order/query", new Answer() {
            public JSONObject answer(Map<String, String> form) throws Exception {
                String orderId = form.get("order_id");
                if (!orders.containsKey(orderId)) {
                    return fail("no order " + orderId);
                }
                return ok().put("order_id", orderId).put("status", paid.contains(orderId) ? "paid" : "unpaid");
            }
        });
        route("/game/report", new Answer() {
            public JSONObject answer(Map<String, String> form) {
                reports.add(form);
                return ok();
            }
        });
        route("/game/push/register", new Answer() {
            public JSONObject answer(Map<String, String> form) throws Exception {
                String device = form.get("device_id");
                return device == null || device.isEmpty() ? fail("no device") : ok().put("token", md5("push" + device));
            }
        });
        route("/game/sensitive/check", new Answer() {
            public JSONObject answer(Map<String, String> form) throws Exception {
                String text = String.valueOf(form.get("text")).toLowerCase();
                for (String word : SENSITIVE_WORDS) {
                    if (text.contains(word)) {
                        return ok().put("code", 1).put("message", word);
                    }
                }
                return ok().put("code", 0);
            }
        });
        route("/game/user_info", new Answer() {
            public JSONObject answer(Map<String, String> form) throws Exception {
                return ok().put("data", new JSONObject().put("game_id", form.get("game_id"))
                        .put("real_name", minors.containsKey(form.get("game_id"))));
            }
        });
        route("/game/anti_addict/status", new Answer() {
            public JSONObject answer(Map<String, String> form) throws Exception {
                Boolean minor = minors.get(form.get("game_id"));
                if (minor == null) {
                    return ok().put("status", 0).put("message", "未实名");
                }
                boolean stop = minor && "true".equals(form.get("gaming"));
                return ok().put("status", minor ? 1 : 2).put("force_logout", stop)
                        .put("message", stop ? "未成年人游戏时间已结束" : "");
            }
        });
        route("/game/feedback/has-new", new Answer() {
            public JSONObject answer(Map<String, String> form) throws Exception {
                return ok().put("has_new", feedbackReplies.contains(form.get("game_id")));
            }
        });
        route("/api/agreement/config", new Answer() {
            public JSONObject answer(Map<String, String> form) throws Exception {
                boolean known = !String.valueOf(form.get("product_id")).isEmpty() && String.valueOf(form.get("days")).matches("[1-9]\\d*");
                return known ? ok() : fail("no renewal for this product");
            }
        });
        route("/api/agreement/apply", new Answer() {
            public JSONObject answer(Map<String, String> form) throws Exception {
                String agreementNo = "a" + orderCount.incrementAndGet();
                return ok().put("agreement_no", agreementNo).put("sign_url", url() + "/agreement/sign?no=" + agreementNo);
            }
        });
        route("/game/options", new Answer() {
            public JSONObject answer(Map<String, String> form) throws Exception {
                return ok().put("config", new JSONObject().put("privacy_remind", true));
            }
        });
        http.start();
    }

    /** The base URL, to point the SDK's hosts at. */
    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    /** For tests: the player paid this order. */
    public void markPaid(String orderId) {
        paid.add(orderId);
    }

    /** For tests: the player gave a real name, of a minor or an adult. */
    public void setMinor(String gameId, boolean minor) {
        minors.put(gameId, minor);
    }

    /** For tests: the player's feedback got a reply. */
    public void replyToFeedback(String gameId) {
        feedbackReplies.add(gameId);
    }

    /** The orders made, by id. */
    public Map<String, Map<String, String>> orders() {
        return orders;
    }

    /** The report forms received, oldest first. */
    public List<Map<String, String>> reports() {
        return reports;
    }

    public void stop() {
        http.stop(0);
    }

    interface Answer {
        JSONObject answer(Map<String, String> form) throws Exception;
    }

    private void route(String path, final Answer answer) {
        http.createContext(path, new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                byte[] body;
                try {
                    body = answer.answer(form(exchange)).toString().getBytes("UTF-8");
                } catch (Exception e) {
                    body = fail(String.valueOf(e)).toString().getBytes("UTF-8");
                }
                exchange.getResponseHeaders().set("Content-Type", "application/json");
                exchange.sendResponseHeaders(200, body.length);
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(body);
                }
            }
        });
    }

    private static Map<String, String> form(HttpExchange exchange) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (InputStream in = exchange.getRequestBody()) {
            byte[] buffer = new byte[4096];
            int n;
            while ((n = in.read(buffer)) > 0) {
                bytes.write(buffer, 0, n);
            }
        }
        Map<String, String> form = new HashMap<>();
        for (String pair : bytes.toString("UTF-8").split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                form.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
        return form;
    }

    private static JSONObject ok() {
        try {
            return new JSONObject().put("result", 1);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static JSONObject fail(String message) {
        try {
            return new JSONObject().put("result", 0).put("error_msg", message);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static String md5(String text) throws Exception {
        byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes("UTF-8"));
        return String.format("%032x", new BigInteger(1, digest));
    }
}
