// Stand-in for the ERP web service that the app talks to, for tests and local runs.
// It answers the app's /svc/ calls from the seed in stubs/erp/seed.json, held in memory.
package erpstub;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;
import java.util.UUID;
import java.util.concurrent.CountDownLatch;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

public class ErpStandIn {

    /** Reply JSON: HTML escaping turns any ' in a value into \u0027, so no raw quote can break the app's trimQuotes. */
    private static final Gson JSON = new Gson();
    /** Wraps the GetData/SetData reply once more as a JSON string literal. */
    private static final Gson PLAIN = new GsonBuilder().disableHtmlEscaping().create();
    private static final String[] FD = {"fdqty", "fdprice", "fddiscount", "fddiscountprice"};

    private record Session(JsonObject acc, JsonObject user) {}

    private final HttpServer server;
    private JsonObject cards;   // card -> [account {AccName, AccDB, ProductType, Tag, Version, users:[...]}]
    private JsonObject clients; // c_id -> name
    private final List<JsonObject> classes = new ArrayList<>();
    private final Map<Integer, JsonObject> products = new TreeMap<>(); // P_ID -> row (+ classid)
    private final Map<Integer, JsonObject> bills = new TreeMap<>();    // billid -> header + lines
    private final Map<String, Session> sessions = new HashMap<>();

    private ErpStandIn(int port, JsonObject seed) throws IOException {
        load(seed);
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/svc/", this::handle);
        server.start();
    }

    public static ErpStandIn start(int port) throws IOException {
        String path = System.getProperty("erp.seed", "stubs/erp/seed.json");
        return new ErpStandIn(port, parse(Files.readString(Paths.get(path), StandardCharsets.UTF_8)));
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) throws Exception {
        ErpStandIn erp = start(Integer.getInteger("erp.port", 1111));
        System.out.println("ERP stand-in on http://127.0.0.1:" + erp.getPort() + "/svc/");
        new CountDownLatch(1).await();
    }

    // ---- seed ----

    private void load(JsonObject seed) {
        cards = seed.getAsJsonObject("cards");
        clients = seed.getAsJsonObject("clients");
        for (JsonElement e : seed.getAsJsonArray("classes")) classes.add(e.getAsJsonObject());
        for (JsonElement e : seed.getAsJsonArray("products")) addProduct(e.getAsJsonObject());
        for (JsonElement e : seed.getAsJsonArray("productSeries")) {
            JsonObject s = e.getAsJsonObject();
            for (int i = 0; i < s.get("count").getAsInt(); i++) {
                JsonObject p = s.deepCopy();
                p.addProperty("P_ID", s.get("P_ID").getAsInt() + i);
                p.addProperty("P_Code", String.format(s.get("P_Code").getAsString(), i + 1));
                p.addProperty("P_Name", String.format(s.get("P_Name").getAsString(), i + 1));
                p.addProperty("BarCode", String.valueOf(s.get("BarCode").getAsLong() + i));
                addProduct(p);
            }
        }
        LocalDate today = LocalDate.now();
        for (JsonElement e : seed.getAsJsonArray("bills")) seedBill(e.getAsJsonObject().deepCopy(), today);
        for (JsonElement e : seed.getAsJsonArray("billSeries")) {
            JsonObject s = e.getAsJsonObject();
            for (int i = 0; i < s.get("count").getAsInt(); i++) {
                JsonObject b = s.deepCopy();
                b.addProperty("billid", s.get("billid").getAsInt() + i);
                b.addProperty("billnumber", String.format(s.get("billnumber").getAsString(), s.get("numberFrom").getAsInt() + i));
                b.remove("count");
                b.remove("numberFrom");
                seedBill(b, today);
            }
        }
    }

    private void addProduct(JsonObject s) {
        double price = s.get("defaultprice").getAsDouble();
        JsonObject p = new JsonObject();
        p.addProperty("P_ID", s.get("P_ID").getAsInt());
        for (String k : new String[]{"P_Code", "P_Name", "BarCode"}) p.addProperty(k, str(s, k));
        p.addProperty("UnitID", s.get("UnitID").getAsInt());
        p.addProperty("UnitName", str(s, "UnitName"));
        p.addProperty("unit1", str(s, "UnitName"));
        p.addProperty("storage", qty(s.get("storage").getAsDouble()));
        for (String k : new String[]{"standard", "PackStd", "makearea", "TYPE"}) p.addProperty(k, str(s, k));
        p.addProperty("defaultprice", money(price));
        p.addProperty("retailprice", money(price));
        p.addProperty("discount", str(s, "discount"));
        p.addProperty("costprice", money(price * 0.6));
        for (String k : FD) p.addProperty(k, str(s, k));
        p.addProperty("comment", "");
        p.addProperty("classid", str(s, "classid"));
        products.put(p.get("P_ID").getAsInt(), p);
    }

    private void seedBill(JsonObject b, LocalDate today) {
        b.addProperty("billdate", today.minusDays(b.remove("daysAgo").getAsInt()).toString());
        JsonArray lines = new JsonArray();
        for (JsonElement e : b.getAsJsonArray("lines")) {
            JsonObject l = e.getAsJsonObject();
            JsonObject p = products.get(l.get("P_ID").getAsInt());
            double q = l.get("Quantity").getAsDouble();
            String[] pr = priceFor(p, q);
            lines.add(line(p, q, pr[0], pr[1], pr[2], ""));
        }
        storeBill(b, lines);
    }

    /** Price, discount and discount price for a quantity: the last tier whose start it reaches, else defaultprice × discount. */
    private static String[] priceFor(JsonObject p, double q) {
        if (!str(p, "fdqty").isBlank()) {
            String[] starts = str(p, "fdqty").split(",");
            int i = 0;
            while (i + 1 < starts.length && q >= num(starts[i + 1])) i++;
            return new String[]{tier(p, "fdprice", i), tier(p, "fddiscount", i), tier(p, "fddiscountprice", i)};
        }
        double price = num(str(p, "defaultprice"));
        return new String[]{money(price), str(p, "discount"), money(price * num(str(p, "discount")))};
    }

    private static String tier(JsonObject p, String key, int i) {
        return str(p, key).split(",")[i].trim();
    }

    private static JsonObject line(JsonObject p, double q, String price, String discount, String dprice, String comment) {
        JsonObject l = new JsonObject();
        l.addProperty("P_ID", p.get("P_ID").getAsInt());
        l.addProperty("Quantity", q);
        l.addProperty("Price", money(num(price)));
        l.addProperty("discount", discount);
        l.addProperty("discountprice", money(num(dprice)));
        l.addProperty("comment", comment);
        return l;
    }

    private void storeBill(JsonObject b, JsonArray lines) {
        double q = 0, total = 0;
        for (JsonElement e : lines) {
            JsonObject l = e.getAsJsonObject();
            q += l.get("Quantity").getAsDouble();
            total += l.get("Quantity").getAsDouble() * num(str(l, "discountprice"));
        }
        b.add("lines", lines);
        b.addProperty("quantity", qty(q));
        b.addProperty("total", money(total));
        if (!b.has("billtype")) b.addProperty("billtype", 14);
        bills.put(b.get("billid").getAsInt(), b);
    }

    // ---- HTTP ----

    private synchronized void handle(HttpExchange ex) throws IOException {
        try {
            String[] parts = ex.getRequestURI().getPath().substring("/svc/".length()).split("/");
            String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            boolean get = "GET".equals(ex.getRequestMethod()), post = "POST".equals(ex.getRequestMethod());
            switch (parts[0]) {
                case "GetAccList":
                    if (get && parts.length == 3) { json(ex, quoted(accList(parts[1]))); return; }
                    break;
                case "Login":
                    if (post) { json(ex, quoted(safe(() -> login(parse(body))))); return; }
                    break;
                case "LogOut":
                    if (post) { json(ex, quoted(safe(() -> logout(parse(body))))); return; }
                    break;
                case "GetData":
                case "SetData":
                    if (post) {
                        JsonObject r = safe(() -> data(parse(body), parts[0].equals("SetData")));
                        json(ex, PLAIN.toJson(JSON.toJson(r)));
                        return;
                    }
                    break;
                case "getimg":
                    byte[] png = get && parts.length == 4 ? image(parts[1], parts[3]) : null;
                    if (png != null) { send(ex, 200, "image/png", png); return; }
                    break;
                default:
                    break;
            }
            send(ex, 404, null, null);
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, null, null);
        }
    }

    private interface Answer { JsonObject get(); }

    /** A request whose JSON or Detail cannot be read gets a failure reply instead of an error page. */
    private static JsonObject safe(Answer a) {
        try {
            return a.get();
        } catch (RuntimeException e) {
            System.err.println("ERP stand-in: unreadable request: " + e);
            return fail("请求格式错误");
        }
    }

    /** GetAccList/Login style: single-quoted JSON wrapped in double quotes. */
    private static String quoted(JsonObject r) {
        return "\"" + JSON.toJson(r).replace('"', '\'') + "\"";
    }

    private static void json(HttpExchange ex, String text) throws IOException {
        send(ex, 200, "application/json; charset=utf-8", text.getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        if (type != null) ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, body == null ? -1 : body.length);
        if (body != null) ex.getResponseBody().write(body);
        ex.close();
    }

    // ---- account and login ----

    private JsonObject accList(String card) {
        if (!cards.has(card)) return fail("通行证不存在");
        JsonArray list = new JsonArray();
        for (JsonElement e : cards.getAsJsonArray(card)) {
            JsonObject acc = e.getAsJsonObject(), a = new JsonObject();
            for (String k : new String[]{"AccName", "AccDB", "ProductType", "Tag"}) a.addProperty(k, str(acc, k));
            list.add(a);
        }
        JsonObject r = ok("");
        r.add("AccInfo", list);
        return r;
    }

    private JsonObject login(JsonObject q) {
        String card = str(q, "Passport");
        if (card.isEmpty() || !cards.has(card)) return fail("通行证不存在");
        JsonObject acc = find(cards.getAsJsonArray(card), "AccDB", str(q, "AccDB"));
        if (acc == null) return fail("账套不存在");
        JsonObject user = find(acc.getAsJsonArray("users"), "UserCode", str(q, "UserCode"));
        if (user == null) return fail("用户不存在");
        if (!str(user, "Password").equals(str(q, "Password"))) return fail("密码错误");
        String sid = UUID.randomUUID().toString();
        sessions.put(sid, new Session(acc, user));
        JsonObject u = new JsonObject();
        for (String k : new String[]{"UserID", "UserGUID", "UserCode", "UserName", "Password"}) u.addProperty(k, str(user, k));
        u.addProperty("AccDB", str(acc, "AccDB"));
        u.addProperty("AccDBName", str(acc, "AccName"));
        u.addProperty("SessionID", sid);
        u.addProperty("DBVer", str(acc, "ProductType"));
        u.addProperty("Tag", str(acc, "Tag"));
        for (String k : new String[]{"CompanyID", "Emp_ID", "E_Name", "C_ID", "CompanyName"}) u.addProperty(k, str(user, k));
        u.addProperty("Version", str(acc, "Version"));
        u.addProperty("Passport", card);
        u.addProperty("F5", "");
        JsonObject r = ok("登录成功");
        r.add("User", u);
        return r;
    }

    private JsonObject logout(JsonObject q) {
        sessions.values().removeIf(s -> str(s.user(), "UserGUID").equals(str(q, "UserGUID"))
                && str(s.acc(), "AccDB").equals(str(q, "AccDB")));
        return ok("已退出");
    }

    // ---- GetData / SetData ----

    private JsonObject data(JsonObject q, boolean set) {
        Session s = sessions.get(str(q, "SessionID"));
        if (s == null) return fail("用户登录无效，请重新登录");
        JsonObject d = str(q, "Detail").isEmpty() ? new JsonObject() : parse(str(q, "Detail"));
        int page = Math.max(1, toInt(str(q, "Page"), 1));
        int size = toInt(str(q, "PageSize"), 30);
        if (size <= 0) size = 30;
        switch (str(q, "Entity")) {
            case "ProductCS": if (!set) return productQuery(d, page, size); break;
            case "BillQueryCS": if (!set) return billQuery(s, first(d), page, size); break;
            case "BillDel": if (!set) return billDel(first(d)); break;
            case "BillAddCS": if (set) return billSave(s, d); break;
            case "UpdateClientPass_CS": if (set) return changePassword(s, first(d)); break;
            default: break;
        }
        return fail("不支持的请求");
    }

    private JsonObject productQuery(JsonObject d, int page, int size) {
        Map<String, String> p = new HashMap<>();
        String params = d.getAsJsonArray("Tab").get(0).getAsJsonObject().get("chvParams").getAsString();
        for (String kv : params.split(";")) {
            int i = kv.indexOf('=');
            if (i > 0) p.put(kv.substring(0, i).trim(), kv.substring(i + 1).trim());
        }
        String load = p.getOrDefault("LoadType", "");
        if (load.equals("A")) return dataSet(table("classes", classes, page, size));
        if (!load.equals("B")) return fail("不支持的请求");
        String cls = p.getOrDefault("Classid", "");
        String name = p.getOrDefault("BasicName", "").toLowerCase(Locale.ROOT);
        String code = p.getOrDefault("BasicCode", "").toLowerCase(Locale.ROOT);
        String bar = p.getOrDefault("barcode", "");
        boolean zero = "1".equals(p.get("isShowZeroStorage"));
        boolean all = name.isEmpty() && code.isEmpty() && bar.isEmpty();
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject pr : products.values()) {
            if (!str(pr, "classid").startsWith(cls) || (!zero && num(str(pr, "storage")) <= 0)) continue;
            boolean hit = all
                    || !name.isEmpty() && str(pr, "P_Name").toLowerCase(Locale.ROOT).contains(name)
                    || !code.isEmpty() && str(pr, "P_Code").toLowerCase(Locale.ROOT).contains(code)
                    || !bar.isEmpty() && str(pr, "BarCode").equals(bar);
            if (hit) rows.add(productRow(pr));
        }
        return dataSet(table("products", rows, page, size));
    }

    private JsonObject billQuery(Session s, JsonObject x, int page, int size) {
        String type = str(x, "type");
        if (type.equals("1")) {
            JsonObject b = bills.get(toInt(str(x, "billid"), -1));
            if (b == null) return fail("单据不存在");
            JsonObject h = new JsonObject();
            h.addProperty("BillID", b.get("billid").getAsInt());
            h.addProperty("billnumber", str(b, "billnumber"));
            h.addProperty("billdate", str(b, "billdate"));
            h.addProperty("billtype", b.get("billtype").getAsInt());
            h.addProperty("note", str(b, "note"));
            addParties(h, b);
            h.addProperty("quantity", str(b, "quantity"));
            h.addProperty("ysmoney", str(b, "total"));
            List<JsonObject> items = new ArrayList<>();
            for (JsonElement e : b.getAsJsonArray("lines")) {
                JsonObject l = e.getAsJsonObject(), row = productRow(products.get(l.get("P_ID").getAsInt()));
                for (String k : new String[]{"Quantity", "Price", "discount", "discountprice", "comment"}) row.add(k, l.get(k));
                items.add(row);
            }
            return dataSet(table("BillIdx", List.of(h), 1, size), table("BillDrf", items, page, size));
        }
        if (!type.equals("0")) return fail("不支持的请求");
        String emp = str(x, "e_id").isEmpty() ? str(s.user(), "Emp_ID") : str(x, "e_id");
        LocalDate from = date(str(x, "startdate")), to = date(str(x, "enddate"));
        String number = str(x, "billnumber").toLowerCase(Locale.ROOT);
        List<JsonObject> rows = new ArrayList<>();
        bills.values().stream()
                .filter(b -> str(b, "e_id").equals(emp))
                .filter(b -> from == null || !LocalDate.parse(str(b, "billdate")).isBefore(from))
                .filter(b -> to == null || !LocalDate.parse(str(b, "billdate")).isAfter(to))
                .filter(b -> str(b, "billnumber").toLowerCase(Locale.ROOT).contains(number))
                .sorted(Comparator.comparing((JsonObject b) -> str(b, "billdate"))
                        .thenComparingInt(b -> b.get("billid").getAsInt()).reversed())
                .forEach(b -> {
                    JsonObject r = new JsonObject();
                    r.addProperty("billid", b.get("billid").getAsInt());
                    r.addProperty("billnumber", str(b, "billnumber"));
                    r.addProperty("billdate", str(b, "billdate"));
                    r.addProperty("billflag", b.get("billflag").getAsInt());
                    addParties(r, b);
                    r.addProperty("quantity", str(b, "quantity"));
                    r.addProperty("total", str(b, "total"));
                    rows.add(r);
                });
        return dataSet(table("BillList", rows, page, size));
    }

    private JsonObject billDel(JsonObject x) {
        int id = toInt(str(x, "billid"), -1);
        JsonObject b = bills.get(id);
        if (b == null) return fail("单据不存在");
        String err = flagError(b, "删除");
        if (err != null) return fail(err);
        bills.remove(id);
        return ok("删除成功");
    }

    private JsonObject billSave(Session s, JsonObject d) {
        JsonObject h = first(d);
        int id = toInt(str(h, "BillID"), 0);
        if (str(h, "billnumber").isEmpty()) return fail("单据编号不能为空");
        JsonArray drf = d.has("BillDrf") && d.get("BillDrf").isJsonArray() ? d.getAsJsonArray("BillDrf") : new JsonArray();
        if (drf.size() == 0) return fail("单据没有商品");
        if (id > 0) {
            if (!bills.containsKey(id)) return fail("单据不存在");
            String err = flagError(bills.get(id), "修改");
            if (err != null) return fail(err);
        }
        JsonArray lines = new JsonArray();
        for (JsonElement e : drf) {
            JsonObject l = e.getAsJsonObject();
            JsonObject p = products.get(toInt(str(l, "P_ID"), -1));
            if (p == null) return fail("商品不存在: " + str(l, "P_ID"));
            double q = num(str(l, "Quantity"));
            String[] pr = priceFor(p, q);
            lines.add(line(p, q, or(str(l, "Price"), pr[0]), or(str(l, "discount"), pr[1]),
                    or(str(l, "discountprice"), pr[2]), str(l, "comment")));
        }
        JsonObject b = new JsonObject();
        b.addProperty("billid", id > 0 ? id : bills.keySet().stream().mapToInt(i -> i).max().orElse(0) + 1);
        b.addProperty("billnumber", str(h, "billnumber"));
        LocalDate date = date(str(h, "billdate"));
        b.addProperty("billdate", (date == null ? LocalDate.now() : date).toString());
        b.addProperty("billflag", 0);
        b.addProperty("billtype", toInt(str(h, "billtype"), 14));
        b.addProperty("note", str(h, "note"));
        b.addProperty("e_id", or(str(h, "e_id"), str(s.user(), "Emp_ID")));
        b.addProperty("c_id", or(str(h, "c_id"), str(s.user(), "C_ID")));
        storeBill(b, lines);
        return ok("保存成功");
    }

    private JsonObject changePassword(Session s, JsonObject x) {
        JsonElement pass = x.get("pass");
        if (pass == null || pass.isJsonNull() || pass.getAsString().isEmpty()) return fail("新密码不能为空");
        s.user().addProperty("Password", pass.getAsString());
        return ok("密码修改成功");
    }

    // ---- pictures ----

    private byte[] image(String guid, String productId) throws IOException {
        boolean known = false;
        for (Map.Entry<String, JsonElement> c : cards.entrySet())
            for (JsonElement acc : c.getValue().getAsJsonArray())
                known |= find(acc.getAsJsonObject().getAsJsonArray("users"), "UserGUID", guid) != null;
        int id = toInt(productId, -1);
        if (!known || !products.containsKey(id)) return null;
        int rgb = ((id * 67) % 200 + 40) << 16 | ((id * 131) % 200 + 40) << 8 | ((id * 29) % 200 + 40);
        return png(160, 160, rgb);
    }

    /** A solid-colour 8-bit RGB PNG: signature, IHDR, one zlib IDAT of filter-0 rows, IEND. */
    private static byte[] png(int w, int h, int rgb) throws IOException {
        byte[] raw = new byte[h * (1 + 3 * w)];
        for (int y = 0; y < h; y++)
            for (int x = 0; x < w; x++) {
                int o = y * (1 + 3 * w) + 1 + 3 * x;
                raw[o] = (byte) (rgb >> 16);
                raw[o + 1] = (byte) (rgb >> 8);
                raw[o + 2] = (byte) rgb;
            }
        ByteArrayOutputStream z = new ByteArrayOutputStream();
        try (DeflaterOutputStream out = new DeflaterOutputStream(z)) {
            out.write(raw);
        }
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        png.writeBytes(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
        chunk(png, "IHDR", ByteBuffer.allocate(13).putInt(w).putInt(h).put(new byte[]{8, 2, 0, 0, 0}).array());
        chunk(png, "IDAT", z.toByteArray());
        chunk(png, "IEND", new byte[0]);
        return png.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) {
        byte[] t = type.getBytes(StandardCharsets.US_ASCII);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(data);
        out.writeBytes(ByteBuffer.allocate(4).putInt(data.length).array());
        out.writeBytes(t);
        out.writeBytes(data);
        out.writeBytes(ByteBuffer.allocate(4).putInt((int) crc.getValue()).array());
    }

    // ---- helpers ----

    private JsonObject productRow(JsonObject p) {
        JsonObject row = p.deepCopy();
        row.remove("classid");
        return row;
    }

    private void addParties(JsonObject r, JsonObject b) {
        String c = str(b, "c_id"), e = str(b, "e_id");
        r.addProperty("c_id", c);
        r.addProperty("c_name", clients.has(c) ? clients.get(c).getAsString() : "");
        r.addProperty("e_id", e);
        r.addProperty("e_name", employeeName(e));
    }

    private String employeeName(String empId) {
        for (Map.Entry<String, JsonElement> c : cards.entrySet())
            for (JsonElement acc : c.getValue().getAsJsonArray()) {
                JsonObject u = find(acc.getAsJsonObject().getAsJsonArray("users"), "Emp_ID", empId);
                if (u != null) return str(u, "E_Name");
            }
        return "";
    }

    private static String flagError(JsonObject b, String verb) {
        switch (b.get("billflag").getAsInt()) {
            case 0: return null;
            case 1: return "单据审核中,不允许" + verb;
            case 2: return "单据已完成,不允许" + verb;
            default: return "单据状态不允许" + verb;
        }
    }

    private static JsonObject table(String name, List<JsonObject> all, int page, int size) {
        JsonObject t = new JsonObject();
        t.addProperty("TableName", name);
        t.addProperty("RowCount", String.valueOf(all.size()));
        t.addProperty("Page", String.valueOf(page));
        t.addProperty("PageSize", String.valueOf(size));
        JsonArray rows = new JsonArray();
        long from = (long) (page - 1) * size;
        for (long i = from; i < Math.min(all.size(), from + size); i++) rows.add(all.get((int) i));
        t.add("Rows", rows);
        return t;
    }

    private static JsonObject dataSet(JsonObject... tables) {
        JsonObject r = ok("查询成功");
        JsonArray set = new JsonArray();
        for (JsonObject t : tables) set.add(t);
        r.add("DataSet", set);
        return r;
    }

    private static JsonObject ok(String msg) {
        return reply(0, msg);
    }

    private static JsonObject fail(String msg) {
        return reply(-1, msg);
    }

    private static JsonObject reply(int code, String msg) {
        JsonObject r = new JsonObject();
        r.addProperty("RetCode", code);
        r.addProperty("RetMessage", msg);
        return r;
    }

    /** Gson's JsonParser is lenient, so the app's single-quoted Detail text parses too. */
    private static JsonObject parse(String text) {
        return new JsonParser().parse(text).getAsJsonObject();
    }

    private static JsonObject first(JsonObject d) {
        return d.getAsJsonArray("BillIdx").get(0).getAsJsonObject();
    }

    private static JsonObject find(JsonArray list, String key, String value) {
        for (JsonElement e : list)
            if (str(e.getAsJsonObject(), key).equals(value)) return e.getAsJsonObject();
        return null;
    }

    /** A key's text; absent, JSON null, non-text and the app's printed "null" all read as "". */
    private static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        if (e == null || !e.isJsonPrimitive()) return "";
        String s = e.getAsString();
        return s.equals("null") ? "" : s;
    }

    private static String or(String s, String fallback) {
        return s.isEmpty() ? fallback : s;
    }

    private static double num(String s) {
        try {
            return Double.parseDouble(s.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static int toInt(String s, int fallback) {
        try {
            return (int) Double.parseDouble(s.trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    /** yyyy-MM-dd (also unpadded, or with a time after a space); null when blank or unreadable. */
    private static LocalDate date(String s) {
        try {
            return s.isEmpty() ? null : LocalDate.parse(s.split(" ")[0], DateTimeFormatter.ofPattern("y-M-d"));
        } catch (RuntimeException e) {
            return null;
        }
    }

    private static String money(double v) {
        return String.format(Locale.ROOT, "%.2f", v);
    }

    private static String qty(double v) {
        return v == Math.rint(v) ? String.valueOf((long) v) : java.math.BigDecimal.valueOf(v).stripTrailingZeros().toPlainString();
    }
}
