/*
 * Stand-in for the app's own server, which is not to be had: a small working HTTP server on the
 * JDK's com.sun.net.httpserver that implements every endpoint of
 * com.wellemex.libdatarepository.api.UserApiService. State is kept in memory: accounts with
 * passwords, tokens (header "token"), guest and WeChat logins, SMS codes recorded instead of sent,
 * collections, orders (created unpaid; only payOrder, a call a test makes on this object, pays
 * one), feedback. Resources, goods, member levels and the current version come from data.json
 * beside this file; image paths "img/RRGGBB.png" are served as solid-colour PNGs.
 * Every reply is the envelope {"code": 0 | error code, "msg": ..., "data": ...}.
 * Start: StandInServer.start(port) in-process (port 0 picks a free one), or main [port].
 */
package standin.server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import javax.imageio.ImageIO;

public class StandInServer {

    private static class User {
        String id;
        String account;
        String password;
        String nickName;
        String headImgUrl;
        String phone;
        String type;
        String unionInfo;
        int level;
        LocalDate dueTime;
        final Set<String> purchasedRes = new HashSet<>();
        final Set<String> starred = new HashSet<>();
    }

    private static class Order {
        String id;
        String userId;
        String resId;
        List<String> goodsIds = new ArrayList<>();
        boolean paid;
    }

    /** A refused request: answered with this code and message. */
    private static class Refused extends RuntimeException {
        final int code;

        Refused(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    private final Gson gson = new Gson();
    private final SecureRandom random = new SecureRandom();
    private final HttpServer http;
    private final List<JsonObject> resources = new ArrayList<>();
    private final JsonArray goods;
    private final JsonArray memberLevels;
    private final JsonObject version;
    private final Map<String, User> users = new LinkedHashMap<>();
    private final Map<String, String> tokens = new HashMap<>();
    private final Map<String, String> smsCodes = new HashMap<>();
    private final Map<String, Order> orders = new HashMap<>();
    private final List<JsonObject> feedback = new ArrayList<>();
    private int lastId;
    private String lastOrder;

    private StandInServer(int port) throws IOException {
        try (Reader reader = new InputStreamReader(
                StandInServer.class.getResourceAsStream("data.json"), StandardCharsets.UTF_8)) {
            JsonObject data = JsonParser.parseReader(reader).getAsJsonObject();
            for (JsonElement e : data.getAsJsonArray("resources")) {
                resources.add(e.getAsJsonObject());
            }
            goods = data.getAsJsonArray("goods");
            memberLevels = data.getAsJsonArray("memberLevels");
            version = data.getAsJsonObject("version");
        }
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::handle);
    }

    public static StandInServer start(int port) throws IOException {
        StandInServer server = new StandInServer(port);
        server.http.start();
        return server;
    }

    public static void main(String[] args) throws IOException {
        StandInServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("Stand-in server on " + server.url());
    }

    /** The base URL, e.g. http://127.0.0.1:8080/ */
    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public void stop() {
        http.stop(0);
    }

    /** The SMS code last "sent" to this phone and not yet used, or null. */
    public synchronized String smsCode(String phone) {
        return smsCodes.get(phone);
    }

    /** Feedback received so far, as sent. */
    public synchronized List<JsonObject> feedback() {
        return new ArrayList<>(feedback);
    }

    /** The id of the order made last, or null. */
    public synchronized String lastOrder() {
        return lastOrder;
    }

    /**
     * Marks an order paid (a test's own call; nothing reachable over HTTP does this): member
     * levels raise the buyer's level, a single item unlocks the order's resource for the buyer.
     */
    public synchronized void payOrder(String orderId) {
        Order order = orders.get(orderId);
        if (order == null || order.paid) {
            throw new IllegalStateException("no unpaid order " + orderId);
        }
        order.paid = true;
        User user = users.get(order.userId);
        if (user == null) {
            return;
        }
        for (String goodsId : order.goodsIds) {
            JsonObject level = find(memberLevels, "goodId", goodsId);
            if (level == null) {
                if (order.resId != null) {
                    user.purchasedRes.add(order.resId);
                }
            } else if (level.get("code").getAsInt() == 9) {
                user.level = 9;
                user.dueTime = null;
            } else if (user.level != 9) {
                LocalDate from = user.dueTime != null && user.dueTime.isAfter(LocalDate.now())
                        ? user.dueTime : LocalDate.now();
                user.level = Math.max(level.get("code").getAsInt(), activeLevel(user));
                user.dueTime = from.plusDays(level.get("days").getAsInt());
            }
        }
    }

    private synchronized void handle(HttpExchange exchange) throws IOException {
        String method = exchange.getRequestMethod();
        String path = exchange.getRequestURI().getPath().replaceAll("^/+|/+$", "");
        String[] parts = path.split("/");
        try {
            if (method.equals("GET") && parts.length == 2 && parts[0].equals("img")) {
                sendImage(exchange, parts[1]);
                return;
            }
            JsonObject body = readBody(exchange);
            String host = "http://" + exchange.getRequestHeaders().getFirst("Host") + "/";
            User me = users.get(tokens.get(exchange.getRequestHeaders().getFirst("token")));
            Object data;
            switch (method + " " + path) {
                case "POST user/register": data = register(body); break;
                case "POST user/accountlogin": data = accountLogin(body); break;
                case "POST phone-user/login": data = phoneLogin(body); break;
                case "POST user/login-auth": data = loginAuth(body); break;
                case "GET user/me": data = userInfo(login(me)); break;
                case "POST res-ext/list":
                case "POST res-ext-pay/list": data = resources(body, me, host); break;
                case "GET member-level/list": data = memberLevels; break;
                case "POST goods/list": data = withHost(goods, host); break;
                case "PUT user/phone/pwd": data = resetPassword(body); break;
                case "PUT user/phone/account": data = bindPhone(body, login(me)); break;
                case "PUT user/phone/logout": data = logoff(body, login(me)); break;
                case "POST order": data = addOrder(body, login(me)); break;
                case "POST feedback": data = addFeedback(body, me); break;
                case "POST app-v/check": data = checkVersion(body, host); break;
                default:
                    if (method.equals("POST") && parts.length == 2 && parts[0].equals("user")) {
                        data = sendSmsCode(parts[1]);
                    } else if (method.equals("POST") && parts.length == 3 && parts[0].equals("res")) {
                        data = collect(parts[1], parts[2], login(me));
                    } else {
                        send(exchange, 404, envelope(404, "接口不存在", null));
                        return;
                    }
            }
            send(exchange, 200, envelope(0, "success", gson.toJsonTree(data)));
        } catch (Refused e) {
            send(exchange, 200, envelope(e.code, e.getMessage(), null));
        } catch (RuntimeException e) {
            send(exchange, 500, envelope(500, "服务器错误", null));
        }
    }

    // ---- accounts

    private String register(JsonObject body) {
        String account = required(body, "account", "请输入手机号");
        String password = required(body, "password", "请输入密码");
        if (findUser(account) != null) {
            throw new Refused(400, "该账号已注册");
        }
        User user = newUser("0");
        user.account = account;
        user.phone = account;
        user.password = password;
        return newToken(user);
    }

    private String accountLogin(JsonObject body) {
        User user = findUser(required(body, "account", "请输入手机号"));
        if (user == null || user.password == null || !user.password.equals(string(body, "password"))) {
            throw new Refused(400, "账号或密码错误");
        }
        return newToken(user);
    }

    private String phoneLogin(JsonObject body) {
        String phone = required(body, "account", "请输入手机号");
        checkCode(phone, string(body, "verifyCode"));
        User user = findUser(phone);
        if (user == null) {
            user = newUser("1");
            user.account = phone;
            user.phone = phone;
        }
        return newToken(user);
    }

    /** type 1: phone and SMS code; 2: guest by device id; 3: WeChat by openid. */
    private String loginAuth(JsonObject body) {
        String type = string(body, "type");
        if ("1".equals(type)) {
            return phoneLogin(body);
        }
        if (!"2".equals(type) && !"3".equals(type)) {
            throw new Refused(400, "不支持的登录方式");
        }
        String unionInfo = required(body, "unionInfo", "缺少登录信息");
        User user = null;
        for (User u : users.values()) {
            if (type.equals(u.type) && unionInfo.equals(u.unionInfo)) {
                user = u;
            }
        }
        if (user == null) {
            user = newUser(type);
            user.unionInfo = unionInfo;
        }
        if ("3".equals(type)) {
            user.nickName = string(body, "nickName");
            user.headImgUrl = string(body, "headImgUrl");
        }
        return newToken(user);
    }

    private JsonObject userInfo(User user) {
        JsonObject info = new JsonObject();
        info.addProperty("id", user.id);
        info.addProperty("account", user.account);
        info.addProperty("nickName", user.nickName);
        info.addProperty("headImgUrl", user.headImgUrl);
        info.addProperty("phone", user.phone);
        info.addProperty("type", user.type);
        info.addProperty("level", activeLevel(user));
        if (activeLevel(user) != 0 && user.dueTime != null) {
            info.addProperty("dueTime", user.dueTime.toString());
        }
        return info;
    }

    private Object sendSmsCode(String phone) {
        if (!phone.matches("1\\d{10}")) {
            throw new Refused(400, "请输入正确的手机号");
        }
        String code = String.format("%06d", random.nextInt(1000000));
        smsCodes.put(phone, code);
        System.out.println("Stand-in server: SMS code for " + phone + " is " + code);
        return true;
    }

    private Object resetPassword(JsonObject body) {
        String phone = required(body, "phone", "请输入手机号");
        String password = required(body, "password", "请输入密码");
        checkCode(phone, string(body, "verifyCode"));
        User user = findUser(phone);
        if (user == null) {
            throw new Refused(400, "该手机号未注册");
        }
        user.password = password;
        return true;
    }

    private Object bindPhone(JsonObject body, User user) {
        String phone = required(body, "phone", "请输入手机号");
        checkCode(phone, string(body, "verifyCode"));
        User owner = findUser(phone);
        if (owner != null && owner != user) {
            throw new Refused(400, "该手机号已绑定其他账号");
        }
        user.phone = phone;
        return true;
    }

    private Object logoff(JsonObject body, User user) {
        String phone = required(body, "phone", "请输入手机号");
        checkCode(phone, string(body, "verifyCode"));
        if (!phone.equals(user.phone)) {
            throw new Refused(400, "手机号与当前账号不符");
        }
        users.remove(user.id);
        tokens.values().removeIf(user.id::equals);
        return true;
    }

    // ---- resources, goods, orders

    /** Body: {"pageNum": 1.., "pageSize": n, "param": {"type": "..."}}; no type lists all. */
    private List<JsonObject> resources(JsonObject body, User me, String host) {
        JsonObject param = body.has("param") ? body.getAsJsonObject("param") : new JsonObject();
        String type = string(param, "type");
        int pageNum = body.has("pageNum") ? body.get("pageNum").getAsInt() : 1;
        int pageSize = body.has("pageSize") ? body.get("pageSize").getAsInt() : 10;
        List<JsonObject> matching = new ArrayList<>();
        for (JsonObject res : resources) {
            if (type == null || type.equals(string(res, "type"))) {
                matching.add(res);
            }
        }
        List<JsonObject> page = new ArrayList<>();
        for (int i = (pageNum - 1) * pageSize; i >= 0 && i < matching.size() && page.size() < pageSize; i++) {
            JsonObject item = withHost(matching.get(i), host);
            if (me != null && me.purchasedRes.contains(string(item, "id"))) {
                item.addProperty("isVip", 0);
            }
            page.add(item);
        }
        return page;
    }

    /** starType 1 collects the resource, 0 takes the collection back; answers its star count. */
    private Object collect(String resId, String starType, User user) {
        JsonObject res = find(resources, "id", resId);
        if (res == null) {
            throw new Refused(404, "资源不存在");
        }
        boolean changed = "1".equals(starType) ? user.starred.add(resId) : user.starred.remove(resId);
        if (changed) {
            res.addProperty("starTimes", res.get("starTimes").getAsInt() + ("1".equals(starType) ? 1 : -1));
        }
        return res.get("starTimes").getAsInt();
    }

    /** recAccount "63" pays by Alipay, "64" by WeChat; amount must be the goods' price in fen. */
    private JsonObject addOrder(JsonObject body, User user) {
        String recAccount = string(body, "recAccount");
        String payerType = "63".equals(recAccount) ? "ALI" : "64".equals(recAccount) ? "WX" : null;
        if (payerType == null) {
            throw new Refused(400, "不支持的支付方式");
        }
        JsonArray goodsList = body.has("goodsList") ? body.getAsJsonArray("goodsList") : new JsonArray();
        if (goodsList.size() == 0) {
            throw new Refused(400, "请选择商品");
        }
        Order order = new Order();
        order.id = "o" + (++lastId);
        order.userId = user.id;
        order.resId = string(body, "resId");
        double total = 0;
        for (JsonElement line : goodsList) {
            String goodsId = string(line.getAsJsonObject(), "id");
            JsonObject item = find(memberLevels, "goodId", goodsId);
            if (item == null) {
                item = find(goods, "id", goodsId);
            }
            if (item == null) {
                throw new Refused(400, "商品不存在");
            }
            order.goodsIds.add(goodsId);
            total += item.get("price").getAsDouble();
        }
        if (!body.has("amount") || body.get("amount").getAsDouble() != total) {
            throw new Refused(400, "订单金额不符");
        }
        orders.put(order.id, order);
        lastOrder = order.id;
        JsonObject bean = new JsonObject();
        bean.addProperty("id", order.id);
        bean.addProperty("payerType", payerType);
        if (payerType.equals("ALI")) {
            bean.addProperty("signOrder", "app_id=stand-in&out_trade_no=" + order.id
                    + "&total_amount=" + total / 100 + "&subject=" + string(body, "subject"));
        } else {
            JsonObject sign = new JsonObject();
            sign.addProperty("appid", "stand-in");
            sign.addProperty("noncestr", UUID.randomUUID().toString().replace("-", ""));
            sign.addProperty("package", "Sign=WXPay");
            sign.addProperty("partnerid", "stand-in");
            sign.addProperty("prepayid", order.id);
            sign.addProperty("sign", "unsigned");
            sign.addProperty("timestamp", System.currentTimeMillis() / 1000);
            bean.addProperty("newWxSignOrder", sign.toString());
        }
        return bean;
    }

    private Object addFeedback(JsonObject body, User me) {
        required(body, "content", "请输入反馈内容");
        JsonObject entry = body.deepCopy();
        if (me != null) {
            entry.addProperty("userId", me.id);
        }
        feedback.add(entry);
        return true;
    }

    /** The current version; updateV is set when the asking version is older. */
    private JsonObject checkVersion(JsonObject body, String host) {
        JsonObject bean = withHost(version, host);
        String asked = required(body, "version", "缺少版本号");
        if (compareVersions(asked, string(version, "version")) < 0) {
            JsonObject update = new JsonObject();
            update.add("version", bean.get("version"));
            update.add("updateContent", bean.get("updateContent"));
            update.addProperty("updateType", "1");
            bean.add("updateV", update);
        }
        return bean;
    }

    private static int compareVersions(String a, String b) {
        String[] x = a.split("\\.");
        String[] y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int d = Integer.compare(i < x.length ? Integer.parseInt(x[i]) : 0, i < y.length ? Integer.parseInt(y[i]) : 0);
            if (d != 0) {
                return d;
            }
        }
        return 0;
    }

    // ---- helpers

    private User login(User me) {
        if (me == null) {
            throw new Refused(401, "请先登录");
        }
        return me;
    }

    private int activeLevel(User user) {
        boolean expired = user.level != 9 && user.dueTime != null && user.dueTime.isBefore(LocalDate.now());
        return expired ? 0 : user.level;
    }

    private User newUser(String type) {
        User user = new User();
        user.id = "u" + (++lastId);
        user.type = type;
        users.put(user.id, user);
        return user;
    }

    private String newToken(User user) {
        String token = UUID.randomUUID().toString();
        tokens.put(token, user.id);
        return token;
    }

    private User findUser(String accountOrPhone) {
        for (User u : users.values()) {
            if (accountOrPhone.equals(u.account) || accountOrPhone.equals(u.phone)) {
                return u;
            }
        }
        return null;
    }

    /** A code is good once. */
    private void checkCode(String phone, String code) {
        if (code == null || !code.equals(smsCodes.get(phone))) {
            throw new Refused(400, "验证码错误");
        }
        smsCodes.remove(phone);
    }

    private static JsonObject find(Iterable<? extends JsonElement> items, String key, String value) {
        for (JsonElement e : items) {
            if (value != null && value.equals(string(e.getAsJsonObject(), key))) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private static String string(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    private static String required(JsonObject o, String key, String message) {
        String value = string(o, key);
        if (value == null || value.isEmpty()) {
            throw new Refused(400, message);
        }
        return value;
    }

    /** A copy with "img/..." paths made absolute on this server. */
    private static <T extends JsonElement> T withHost(T element, String host) {
        JsonElement copy = element.deepCopy();
        Iterable<JsonElement> objects = copy.isJsonArray() ? copy.getAsJsonArray() : List.of(copy);
        for (JsonElement e : objects) {
            for (Map.Entry<String, JsonElement> field : e.getAsJsonObject().entrySet()) {
                JsonElement v = field.getValue();
                if (v.isJsonPrimitive() && v.getAsString().startsWith("img/")) {
                    field.setValue(new JsonPrimitive(host + v.getAsString()));
                }
            }
        }
        @SuppressWarnings("unchecked") T result = (T) copy;
        return result;
    }

    private static JsonObject readBody(HttpExchange exchange) throws IOException {
        String text = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        return text.isBlank() ? new JsonObject() : JsonParser.parseString(text).getAsJsonObject();
    }

    private static JsonObject envelope(int code, String msg, JsonElement data) {
        JsonObject envelope = new JsonObject();
        envelope.addProperty("code", code);
        envelope.addProperty("msg", msg);
        envelope.add("data", data);
        return envelope;
    }

    private static void send(HttpExchange exchange, int status, JsonObject envelope) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        sendBytes(exchange, status, envelope.toString().getBytes(StandardCharsets.UTF_8));
    }

    /** A 64x64 PNG of one colour, named RRGGBB.png. */
    private static void sendImage(HttpExchange exchange, String name) throws IOException {
        if (!name.matches("[0-9a-fA-F]{6}\\.png")) {
            sendBytes(exchange, 404, new byte[0]);
            return;
        }
        int rgb = Integer.parseInt(name.substring(0, 6), 16);
        BufferedImage image = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 64; x++) {
            for (int y = 0; y < 64; y++) {
                image.setRGB(x, y, rgb);
            }
        }
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(image, "png", png);
        exchange.getResponseHeaders().set("Content-Type", "image/png");
        sendBytes(exchange, 200, png.toByteArray());
    }

    private static void sendBytes(HttpExchange exchange, int status, byte[] bytes) throws IOException {
        exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
