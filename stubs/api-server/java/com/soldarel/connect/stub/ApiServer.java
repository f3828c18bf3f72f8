// Stand-in for the clinic's back-end server: serves the app's API (network.ApiInterface) from seed.json, state in memory.
package com.soldarel.connect.stub;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Instant;
import java.time.LocalDate;
import java.time.OffsetDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.time.format.TextStyle;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static java.nio.charset.StandardCharsets.UTF_8;

public class ApiServer {
    private static final Gson GSON = new Gson();
    private static final DateTimeFormatter ISO = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").withZone(ZoneOffset.UTC);
    private final HttpServer server;
    private final JsonObject seed, user;
    private final Set<String> tokens = new HashSet<>();
    private final JsonArray appointments = new JsonArray();
    private final Map<String, JsonArray> orders = new HashMap<>();
    private String version;
    private int nextId = 1;
    private String[] a;

    private static class Http extends RuntimeException {
        final int code;

        Http(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    private ApiServer() throws IOException {
        InputStream in = ApiServer.class.getResourceAsStream("/seed.json");
        if (in == null) in = Files.newInputStream(Paths.get("stubs/api-server/seed.json"));
        try (Reader r = new InputStreamReader(in, UTF_8)) {
            seed = new JsonParser().parse(r).getAsJsonObject();
        }
        user = seed.getAsJsonObject("user");
        version = seed.get("version").getAsString();
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public static ApiServer start() {
        try {
            return new ApiServer();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public static void main(String[] args) {
        System.out.println(start().baseUrl());
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    public synchronized void setVersion(String v) {
        version = v;
    }

    private void handle(HttpExchange ex) throws IOException {
        int code = 200;
        JsonElement out;
        try {
            synchronized (this) {
                out = route(ex);
            }
        } catch (Http e) {
            code = e.code;
            out = msg(e.getMessage());
        } catch (RuntimeException e) {
            code = 400;
            out = msg(String.valueOf(e.getMessage()));
        }
        byte[] b = out.toString().getBytes(UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(code, b.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(b);
        }
    }

    private JsonElement route(HttpExchange ex) throws IOException {
        String r = ex.getRequestMethod() + " " + ex.getRequestURI().getPath().replaceAll("^/+|/+$", "");
        Map<String, String> q = new HashMap<>();
        String raw = ex.getRequestURI().getRawQuery();
        if (raw != null) for (String kv : raw.split("&")) {
            int i = kv.indexOf('=');
            q.put(URLDecoder.decode(i < 0 ? kv : kv.substring(0, i), UTF_8), i < 0 ? "" : URLDecoder.decode(kv.substring(i + 1), UTF_8));
        }
        String s = new String(ex.getRequestBody().readAllBytes(), UTF_8);
        JsonObject b = s.isBlank() ? new JsonObject() : new JsonParser().parse(s).getAsJsonObject();
        String date = q.getOrDefault("date", "").isEmpty() ? LocalDate.now(ZoneOffset.UTC).toString() : q.get("date").substring(0, 10);

        if (is(r, "GET app/version")) return obj("version", version);
        if (is(r, "POST auth/login")) {
            JsonObject d = user.getAsJsonObject("data");
            if (!str(d, "mobile").equals(str(b, "mobile")) || !str(user, "password").equals(str(b, "password")))
                throw new Http(400, "Invalid mobile number or password");
            String token = UUID.randomUUID().toString();
            tokens.add(token);
            return obj("message", "Login successful", "token", token, "data", d);
        }
        String auth = ex.getRequestHeaders().getFirst("Authorization");
        String token = auth != null && auth.startsWith("Bearer ") ? auth.substring(7) : null;
        if (!tokens.contains(token)) throw new Http(401, "Unauthorized");

        if (is(r, "POST auth/logout")) {
            tokens.remove(token);
            return msg("Logged out successfully");
        }
        if (is(r, "GET clinic/departments")) return obj("clinic_departments", departments(q.get("app_id")));
        if (is(r, "GET clinic/services")) {
            JsonArray all = new JsonArray();
            for (JsonElement d : departments(q.get("app_id"))) all.addAll(d.getAsJsonObject().getAsJsonArray("clinic_services"));
            return obj("clinic_services", all);
        }
        if (is(r, "GET parent/children")) {
            JsonArray all = new JsonArray();
            for (JsonElement c : seed.getAsJsonArray("children")) all.add(renderChild(c.getAsJsonObject()));
            return obj("data", all, "feature_data", seed.get("feature_data"));
        }
        if (is(r, "GET appointments")) return obj("data", appointments);
        if (is(r, "POST appointments")) return book(b);
        if (is(r, "GET doctors/*/info")) return doctor(a[0]).has("info") ? doctor(a[0]).get("info") : new JsonObject();
        if (is(r, "GET doctors/*/handouts")) return obj("result", doctor(a[0]).has("handouts") ? doctor(a[0]).get("handouts") : new JsonArray());
        if (is(r, "DELETE children/*/doctors/*")) {
            if (!child(a[0]).getAsJsonArray("doctor_ids").remove(new JsonPrimitive(a[1])))
                throw new Http(404, "Doctor is not assigned to this member");
            return msg("Doctor removed successfully");
        }
        if (is(r, "GET doctors/*/clinics")) {
            JsonArray all = new JsonArray();
            for (JsonElement e : doctor(a[0]).getAsJsonArray("clinics")) all.add(clinic(a[0], e.getAsJsonObject(), date));
            return all;
        }
        if (is(r, "GET doctors/*/clinics/*/slots")) return slots(a[0], a[1], date, q.getOrDefault("schedule", ""));
        if (is(r, "GET parent/*")) return parent(a[0]);
        if (is(r, "PUT parent/*/address")) {
            parent(a[0]);
            user.add("address", b);
            return parent(a[0]);
        }
        if (is(r, "POST orders/(medicine|lab-test)/razorpay"))
            return obj("data", obj("id", "order_" + UUID.randomUUID().toString().replace("-", "").substring(0, 14), "amount", b.get("amount")));
        if (is(r, "POST orders/(medicine|lab-test)")) return order(b);
        if (is(r, "GET children/*/orders")) {
            child(a[0]);
            return obj("result", orders.getOrDefault(a[0], new JsonArray()));
        }
        if (is(r, "POST orders/*/cancel")) return cancel(a[0]);
        if (is(r, "GET catalogue/medicines")) return obj("result", seed.get("medicines"));
        if (is(r, "GET catalogue/lab-tests")) return obj("result", seed.get("lab_tests"));
        if (is(r, "GET children/*/(records|invoices|vitals)")) {
            child(a[0]);
            JsonElement e = seed.getAsJsonObject(a[1]).get(a[0]);
            if (a[1].equals("records")) return e != null ? e : obj("data", new JsonArray(), "certificates", new JsonArray());
            return obj("data", e != null ? e : new JsonArray());
        }
        throw new Http(404, "Not found");
    }

    private boolean is(String r, String pattern) {
        Matcher m = Pattern.compile(pattern.replace("*", "([^/]+)")).matcher(r);
        if (!m.matches()) return false;
        a = new String[m.groupCount()];
        for (int i = 0; i < a.length; i++) a[i] = m.group(i + 1);
        return true;
    }

    private JsonElement book(JsonObject b) {
        JsonObject c = child(str(b, "child_id"));
        String doc = str(b, "doctor_id"), cid = str(b, "clinic_id"), st = str(b, "start_time");
        String doctorName = doc == null || doc.isEmpty() ? null : str(doctor(doc), "name");
        JsonObject clinic = cid == null || cid.isEmpty() ? null : seed.getAsJsonObject("clinics").getAsJsonObject(cid);
        if (cid != null && !cid.isEmpty() && clinic == null) throw new Http(404, "Clinic not found");
        if (st != null && !st.isEmpty() && booked(doc, cid, at(st)) != null)
            throw new Http(409, "This time slot is already booked. Please choose another slot.");
        int id = nextId++;
        JsonObject ap = obj("id", id);
        for (String k : List.of("start_time", "end_time", "schedule", "doctor_id", "clinic_id", "appointment_type", "booking_type", "purpose_of_visit", "fee"))
            if (b.has(k)) ap.add(k, b.get(k));
        appointments.add(obj("id", id, "title", "Appointment Created", "child_id", str(c, "id"), "child_name", str(c, "name"),
                "doctor_name", doctorName, "clinic_name", clinic == null ? null : str(clinic, "name"), "appointment", ap));
        return msg("Appointment booked successfully");
    }

    private JsonObject booked(String doc, String cid, Instant start) {
        for (JsonElement e : appointments) {
            JsonObject ap = e.getAsJsonObject().getAsJsonObject("appointment");
            String st = str(ap, "start_time");
            if (st != null && !st.isEmpty() && String.valueOf(doc).equals(str(ap, "doctor_id"))
                    && String.valueOf(cid).equals(str(ap, "clinic_id")) && at(st).equals(start)) return ap;
        }
        return null;
    }

    private JsonObject slots(String doc, String cid, String date, String schedule) {
        JsonObject entry = null;
        for (JsonElement e : doctor(doc).getAsJsonArray("clinics"))
            if (cid.equals(str(e.getAsJsonObject(), "id"))) entry = e.getAsJsonObject();
        if (entry == null) throw new Http(404, "Clinic not found");
        JsonObject c = clinic(doc, entry, date);
        if (schedule.isEmpty())
            return obj("clinic", c, "online_appointment_slots", obj("morning_slot", group(doc, cid, c, "video_consultation_time", "morning"),
                    "evening_slot", group(doc, cid, c, "video_consultation_time", "evening")));
        return obj("clinic", c, "appointment_slots", group(doc, cid, c, "consultation_time", schedule.toLowerCase(Locale.ROOT)));
    }

    private JsonObject group(String doc, String cid, JsonObject c, String timeKey, String s) {
        JsonArray slots = new JsonArray();
        JsonObject t = c.getAsJsonObject(timeKey);
        JsonElement open = c.getAsJsonObject("current_status").get("is_available_in_" + s);
        if (open != null && open.getAsBoolean() && t.get("is_active_" + s).getAsBoolean()) {
            Instant end = at(str(t, s + "_end_time"));
            for (Instant x = at(str(t, s + "_start_time")); !x.plusSeconds(900).isAfter(end); x = x.plusSeconds(900))
                if (booked(doc, cid, x) == null)
                    slots.add(obj("is_available", true, "start_time", ISO.format(x), "end_time", ISO.format(x.plusSeconds(900)),
                            "schedule", Character.toUpperCase(s.charAt(0)) + s.substring(1)));
        }
        return obj("slots", slots);
    }

    private JsonObject clinic(String doc, JsonObject entry, String date) {
        String cid = str(entry, "id");
        JsonObject c = seed.getAsJsonObject("clinics").getAsJsonObject(cid).deepCopy(), def = seed.getAsJsonObject("defaults");
        for (String k : def.keySet()) if (!c.has(k)) c.add(k, def.get(k).deepCopy());
        c.addProperty("id", cid);
        JsonObject cs = c.getAsJsonObject("current_status");
        for (Map.Entry<String, JsonElement> e : entry.getAsJsonObject("current_status").entrySet()) cs.add(e.getKey(), e.getValue());
        c.add("doctor_info", obj("tele_consultation_fee", cs.get("tele_consultation_fee"), "video_consultation_fee", cs.get("video_consultation_fee")));
        for (String tk : List.of("consultation_time", "video_consultation_time")) {
            JsonObject t = c.getAsJsonObject(tk);
            for (String k : List.copyOf(t.keySet()))
                if (k.endsWith("_time")) t.addProperty(k, date + "T" + str(t, k) + ":00.000Z");
        }
        String day = LocalDate.parse(date).getDayOfWeek().getDisplayName(TextStyle.FULL, Locale.ENGLISH);
        JsonObject wd = null;
        for (JsonElement e : c.getAsJsonArray("clinic_working_day"))
            if (day.equals(str(e.getAsJsonObject(), "day"))) wd = e.getAsJsonObject();
        for (String s : List.of("morning", "evening")) {
            boolean open = wd != null && wd.get("is_" + s).getAsBoolean();
            cs.addProperty("is_available_in_" + s, open);
            if (!open) cs.addProperty(s + "_availibility_msg", "Clinic is closed on " + day + " " + s + ". Please choose another day.");
            int n = 0;
            for (JsonElement e : appointments) {
                JsonObject ap = e.getAsJsonObject().getAsJsonObject("appointment");
                if (doc.equals(str(ap, "doctor_id")) && cid.equals(str(ap, "clinic_id")) && s.equalsIgnoreCase(str(ap, "schedule"))
                        && String.valueOf(str(ap, "start_time")).startsWith(date)) n++;
            }
            cs.addProperty(s + "_total_appointment", n);
            cs.addProperty(s + "_completed_appointment", 0);
        }
        JsonArray others = new JsonArray();
        for (String id : seed.getAsJsonObject("doctors").keySet())
            if (!id.equals(doc)) for (JsonElement e : doctor(id).getAsJsonArray("clinics"))
                if (cid.equals(str(e.getAsJsonObject(), "id")))
                    others.add(person(id, "qualifications", "is_active", !e.getAsJsonObject().has("is_active") || e.getAsJsonObject().get("is_active").getAsBoolean()));
        c.add("other_doctors", others);
        return c;
    }

    private JsonElement order(JsonObject b) {
        JsonObject ap = b.getAsJsonObject("appointment");
        String cid = ap == null ? null : str(ap, "child_id");
        child(cid);
        JsonArray items = b.has("invoice") ? b.getAsJsonArray("invoice") : new JsonArray();
        JsonObject pay = b.has("payment") ? b.getAsJsonObject("payment") : new JsonObject();
        JsonArray pc = seed.getAsJsonArray("pharmacy_contacts");
        orders.computeIfAbsent(cid, k -> new JsonArray()).add(obj("appointment_id", nextId++, "items", items, "report_status", "",
                "invoice_date", ISO.format(Instant.now()), "pharmacy_contact_1", pc.get(0), "pharmacy_contact_2", pc.get(1),
                "delivery_address", b.get("delivery_address"), "billing_status", b.get("billing_status"), "final_amount", pay.get("amount")));
        return msg("Order placed successfully");
    }

    private JsonElement cancel(String id) {
        for (JsonArray list : orders.values())
            for (JsonElement e : list) {
                JsonObject h = e.getAsJsonObject();
                if (id.equals(str(h, "appointment_id"))) {
                    h.addProperty("report_status", "cancel");
                    if ("paid".equals(str(h, "billing_status"))) h.addProperty("billing_status", "Refund");
                    return msg("Order cancelled successfully");
                }
            }
        throw new Http(404, "Order not found");
    }

    private JsonArray departments(String appId) {
        JsonArray out = new JsonArray();
        if (!seed.get("app_id").getAsString().equals(appId)) return out;
        for (JsonElement e : seed.getAsJsonArray("departments")) {
            JsonObject d = e.getAsJsonObject().deepCopy();
            d.add("doctors", people(d.remove("doctor_ids")));
            for (JsonElement sv : d.getAsJsonArray("clinic_services")) {
                JsonObject o = sv.getAsJsonObject();
                JsonArray docs = new JsonArray();
                for (JsonElement p : people(o.remove("doctor_ids"))) docs.add(obj("fee", o.get("fee"), "doctor_details", p));
                o.add("doctors", docs);
            }
            out.add(d);
        }
        return out;
    }

    private JsonArray people(JsonElement ids) {
        JsonArray out = new JsonArray();
        for (JsonElement id : ids.getAsJsonArray()) out.add(person(id.getAsString(), "education_ary", "id", id));
        return out;
    }

    private JsonObject person(String id, String eduKey, String extraKey, Object extra) {
        JsonObject d = doctor(id);
        return obj("name", d.get("name"), "gender", d.get("gender"), extraKey, extra,
                "resource", obj("id", id, "specialization", d.get("specialization"), eduKey, d.get("education_ary")));
    }

    private JsonObject renderChild(JsonObject c) {
        JsonObject o = c.deepCopy();
        JsonArray docs = new JsonArray();
        for (JsonElement id : o.remove("doctor_ids").getAsJsonArray()) {
            JsonObject d = doctor(id.getAsString());
            docs.add(obj("id", str(c, "id") + "-" + id.getAsString(), "doctor_id", id, "doctor_name", d.get("name"),
                    "specialization", d.get("specialization"), "doctor_gender", d.get("gender"), "education_ary", d.get("education_ary"),
                    "is_doctor_online_feature", false, "is_doctor_online", false,
                    "clinic_id", d.getAsJsonArray("clinics").get(0).getAsJsonObject().get("id")));
        }
        o.add("assigned_child_doctors", docs);
        return o;
    }

    private JsonObject parent(String resourceId) {
        if (!resourceId.equals(str(user.getAsJsonObject("data"), "resource_id"))) throw new Http(404, "Parent not found");
        return obj("data", obj("parent", obj("address", user.get("address"))));
    }

    private JsonObject child(String id) {
        for (JsonElement c : seed.getAsJsonArray("children"))
            if (str(c.getAsJsonObject(), "id").equals(id)) return c.getAsJsonObject();
        throw new Http(404, "Member not found");
    }

    private JsonObject doctor(String id) {
        JsonElement d = seed.getAsJsonObject("doctors").get(id);
        if (d == null) throw new Http(404, "Doctor not found");
        return d.getAsJsonObject();
    }

    private static Instant at(String s) {
        return OffsetDateTime.parse(s).toInstant();
    }

    private static String str(JsonObject o, String k) {
        JsonElement e = o.get(k);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    private static JsonObject msg(String message) {
        return obj("message", message);
    }

    private static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) {
            Object v = kv[i + 1];
            o.add((String) kv[i], v instanceof JsonElement ? (JsonElement) v : v == null ? JsonNull.INSTANCE : GSON.toJsonTree(v));
        }
        return o;
    }
}
