/*
 * Stand-in for the app's backend server: the REST service that
 * application.com.tra_observer.api.network.RestApi calls, which is not part of this project (it
 * holds the app alone), so the app runs against this one. A small HTTP server on 127.0.0.1 (JDK
 * HttpServer + Gson) that answers every RestApi endpoint from the in-memory BackendStore, seeded
 * from stubs/stub/backend/seed.json.
 * Run on its own: java -cp <classpath> stub.backend.BackendServer [port] [seed.json]
 */
package stub.backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.UUID;

import static stub.backend.BackendStore.arr;
import static stub.backend.BackendStore.filter;
import static stub.backend.BackendStore.get;
import static stub.backend.BackendStore.num;
import static stub.backend.BackendStore.obj;
import static stub.backend.BackendStore.pick;
import static stub.backend.BackendStore.str;

public class BackendServer {

    public static final String DEFAULT_SEED = "stubs/stub/backend/seed.json";

    private final HttpServer server;
    private final BackendStore store;
    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private final Map<String, Route> routes = new HashMap<>();

    interface Route {
        Object handle(Req r) throws Exception;
    }

    static class HttpError extends RuntimeException {
        final int code;
        final JsonObject body = new JsonObject();

        HttpError(int code, String message) {
            super(message);
            this.code = code;
            body.addProperty("Message", message);
        }
    }

    /** One request: method, path, query (names matched ignoring case), headers, body, user. */
    static class Req {
        HttpExchange ex;
        Map<String, String> query = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
        byte[] body;
        JsonObject user;

        String q(String name) {
            String v = query.get(name);
            return v == null || v.isEmpty() ? null : v;
        }

        int qi(String name) {
            try {
                return q(name) == null ? 0 : Integer.parseInt(q(name));
            } catch (NumberFormatException e) {
                throw new HttpError(400, "Bad number: " + name);
            }
        }

        JsonElement json() {
            try {
                return new JsonParser().parse(new String(body, StandardCharsets.UTF_8));
            } catch (RuntimeException e) {
                throw new HttpError(400, "Bad JSON body");
            }
        }

        JsonObject jsonObj() {
            JsonElement e = json();
            if (!e.isJsonObject()) throw new HttpError(400, "JSON object expected");
            return e.getAsJsonObject();
        }

        String baseUrl() {
            return "http://" + ex.getRequestHeaders().getFirst("Host") + "/";
        }
    }

    public BackendServer(int port) throws IOException {
        this(port, DEFAULT_SEED);
    }

    public BackendServer(int port, String seedPath) throws IOException {
        store = new BackendStore(seedPath);
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::serve);
        routes();
    }

    public void start() {
        server.start();
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    /** Base URL for the app's api.url, e.g. http://127.0.0.1:8080/ */
    public String getUrl() {
        return "http://127.0.0.1:" + getPort() + "/";
    }

    /** Every e-mail and SMS the app asked to send, oldest first. */
    public synchronized List<JsonObject> getMessages() {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject m : store.messages) out.add(m.deepCopy());
        return out;
    }

    /** Messages of one channel: "Email" or "SMS". */
    public synchronized List<JsonObject> getMessages(String channel) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject m : getMessages()) if (channel.equalsIgnoreCase(str(m, "Channel"))) out.add(m);
        return out;
    }

    public static void main(String[] args) throws IOException {
        BackendServer s = new BackendServer(args.length > 0 ? Integer.parseInt(args[0]) : 8080,
                args.length > 1 ? args[1] : DEFAULT_SEED);
        s.start();
        System.out.println("Backend stand-in listening on " + s.getUrl());
    }

    // ---- HTTP plumbing ----

    private void serve(HttpExchange ex) throws IOException {
        int code = 200;
        byte[] out = new byte[0];
        String type = "application/json; charset=utf-8";
        try {
            Req r = new Req();
            r.ex = ex;
            parseParams(ex.getRequestURI().getRawQuery(), r.query);
            r.body = readAll(ex.getRequestBody());
            String path = ex.getRequestURI().getPath().replaceAll("^/+|/+$", "").toLowerCase();
            Route route = routes.get(ex.getRequestMethod().toUpperCase() + " " + path);
            if (route == null) throw new HttpError(404, "No such endpoint: " + ex.getRequestMethod() + " /" + path);
            synchronized (this) {
                if (!path.equals("token") && !path.equals("api/mediafiles/download")) r.user = authorize(ex);
                Object result = route.handle(r);
                if (result instanceof byte[]) {
                    out = (byte[]) result;
                    type = "application/pdf";
                } else if (result instanceof Object[]) {
                    type = (String) ((Object[]) result)[0];
                    out = (byte[]) ((Object[]) result)[1];
                } else if (result != null) {
                    out = gson.toJson((JsonElement) result).getBytes(StandardCharsets.UTF_8);
                }
            }
        } catch (HttpError e) {
            code = e.code;
            out = gson.toJson(e.body).getBytes(StandardCharsets.UTF_8);
        } catch (Exception e) {
            code = 500;
            JsonObject m = new JsonObject();
            m.addProperty("Message", String.valueOf(e));
            out = gson.toJson(m).getBytes(StandardCharsets.UTF_8);
        }
        ex.getResponseHeaders().set("Content-Type", type);
        // Answers are live data: the app's HTTP cache must not hand an earlier answer back.
        ex.getResponseHeaders().set("Cache-Control", "no-cache");
        ex.sendResponseHeaders(code, out.length == 0 ? -1 : out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) bytes.write(buf, 0, n);
        return bytes.toByteArray();
    }

    private static void parseParams(String raw, Map<String, String> into) throws IOException {
        if (raw == null || raw.isEmpty()) return;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
            into.put(k, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
        }
    }

    /** The Authorization header is "<token_type> <access_token>" as handed out by POST Token. */
    private JsonObject authorize(HttpExchange ex) {
        String header = ex.getRequestHeaders().getFirst("Authorization");
        String[] parts = header == null ? new String[0] : header.trim().split("\\s+");
        JsonObject user = parts.length == 2 && parts[0].equalsIgnoreCase("bearer") ? store.tokens.get(parts[1]) : null;
        if (user == null) throw new HttpError(401, "Authorization has been denied for this request.");
        return user;
    }

    private void on(String method, String path, Route route) {
        routes.put(method + " " + path.toLowerCase(), route);
    }

    private static HttpError notFound(String what) {
        return new HttpError(404, what + " not found");
    }

    // ---- the endpoints of RestApi ----

    private void routes() {
        on("POST", "Token", this::token);
        on("GET", "api/Account/Info", r -> accountInfo(r.user));
        on("GET", "api/Config/ClientConfig", r -> obj(client(r), "ClientConfig").deepCopy());
        on("GET", "api/Config/NegativeNoteFieldsConfig", r -> arr(client(r), "NegativeNoteFieldsConfig").deepCopy());
        on("GET", "api/DropDowns/DropDownsForNegativeNote", r -> store.seed.get("dropDownsForNegativeNote").deepCopy());
        on("GET", "api/InspectionType/InspectionTypes", r -> pickAll(store.list("inspectionTypes"), "Id", "Name"));
        on("GET", "api/DropDowns/Hospitals", r -> pickAll(store.list("hospitals"), "Id", "UUID", "Name"));
        on("POST", "api/DropDowns/Buildings", this::buildingsDropDown);
        on("POST", "api/DropDowns/Departments", this::departmentsDropDown);
        on("POST", "api/Building/Buildings", r -> {
            JsonArray data = new JsonArray();
            String hospital = r.q("hospitalUUID") != null ? r.q("hospitalUUID") : str(r.user, "HospitalUUID");
            for (JsonElement b : filter(store.list("buildings"), b -> hospital.equalsIgnoreCase(str(b, "HospitalUUID"))))
                data.add(building(b.getAsJsonObject()));
            JsonObject o = new JsonObject();
            o.add("Data", data);
            o.addProperty("Total", data.size());
            return o;
        });
        on("GET", "api/Building/Building", r -> building(require(store.find("buildings", "UUID", r.q("buildingUUID")), "Building")));
        on("GET", "api/Department/Departments", r -> departmentsOf(r.q("buildingUUID")));
        on("GET", "api/Department/InspectionDepartments", r -> departmentsOf(str(obj(inspection(r.q("inspectionUUID")), "Building"), "UUID")));
        on("GET", "api/FloorLevel/FloorsLevels", r -> pickAll(filter(store.list("floorLevels"), f -> eq(str(f, "BuildingUUID"), r.q("buildingUUID"))), "Id", "Name"));
        on("GET", "api/Zone/Zones", r -> pickAll(filter(store.list("zones"), z -> eq(str(z, "BuildingUUID"), r.q("buildingUUID"))
                && (r.q("departmentUUID") == null || arr(z, "Departments").size() == 0 || hasUuid(arr(z, "Departments"), r.q("departmentUUID")))), "Id", "Name", "Departments"));
        on("GET", "api/Zone/Zone", r -> pick(require(store.find("zones", "Id", r.qi("zoneId")), "Zone"), "Id", "Name", "Departments"));
        on("GET", "api/Inspector/Inspectors", r -> pickAll(filter(store.list("inspectors"), i -> r.q("clientUUID") == null || eq(str(i, "HospitalUUID"), r.q("clientUUID"))), "Id", "Name"));
        on("GET", "api/Inspector/AssignedInspections", r -> store.assignedInspections(num(r.user, "UserId")));
        on("GET", "api/Inspector/NumberOfAssignedInspections", r -> new JsonPrimitive(store.assignedInspections(num(r.user, "UserId")).size()));
        on("GET", "api/Category/Categories", r -> pickAll(filter(store.list("categories"), c -> num(c, "InspectionTypeId") == r.qi("inspectionTypeId")), "Id", "Name", "Color", "OrderNumber"));
        on("GET", "api/Question/Question", r -> question(require(store.find("questions", "Id", r.qi("questionId")), "Question")));
        on("GET", "api/Question/QuestionsWithAnswers", r -> {
            int type = num(obj(inspection(r.q("inspectionUUID")), "InspectionType"), "Id");
            JsonArray out = new JsonArray();
            // category 0: every question of the inspection's type
            for (JsonElement q : filter(store.list("questions"), q -> r.qi("categoryId") == 0
                    ? num(store.find("categories", "Id", num(q, "CategoryId")), "InspectionTypeId") == type : num(q, "CategoryId") == r.qi("categoryId"))) {
                JsonObject o = question(q.getAsJsonObject());
                o.add("Answer", store.answer(r.q("inspectionUUID"), o));
                out.add(o);
            }
            return out;
        });
        on("GET", "api/Question/StaffKnowledgeQuestions", r -> pickAll(filter(store.list("subQuestions"), q -> num(q, "QuestionId") == r.qi("questionId")), "Id", "Text", "Responses"));
        on("GET", "api/inspection/Inspections", this::inspections);
        on("GET", "api/Inspection/Inspection", r -> store.inspectionView(inspection(r.q("inspectionUUID"))));
        on("POST", "api/Inspection/Inspection", this::saveInspection);
        on("DELETE", "api/Inspection/Inspection", r -> {
            inspection(r.q("uuid"));
            store.inspections.remove(r.q("uuid"));
            for (JsonObject n : store.notesOf(r.q("uuid"), 0, null)) deleteNote(n);
            store.timers.remove(r.q("uuid"));
            store.orTimeouts.remove(r.q("uuid"));
            store.fireDrills.remove(r.q("uuid"));
            return null;
        });
        on("GET", "api/Inspection/InspectionTimeOut", r -> timer(r.q("inspectionUUID")));
        on("POST", "api/Inspection/InspectionTimeOut", r -> {
            JsonObject t = timer(r.q("inspectionUUID"));
            JsonObject body = r.jsonObj();
            for (String k : new String[]{"StartDate", "EndDate"})
                if (str(body, k) != null) t.addProperty(k, str(body, k));
            store.timers.put(r.q("inspectionUUID"), t);
            return t;
        });
        on("GET", "api/Inspection/ORTimeoutInspectionInfo", r -> orTimeout(r.q("inspectionUUID")));
        on("POST", "api/Inspection/ORTimeoutInspectionInfo", r -> {
            String hospital = str(obj(inspection(r.q("inspectionUUID")), "Hospital"), "UUID");
            JsonObject body = r.jsonObj();
            body.remove("InspectionTimeOut");
            addOrTeamContacts(body, hospital);
            store.orTimeouts.put(r.q("inspectionUUID"), body);
            return orTimeout(r.q("inspectionUUID"));
        });
        on("GET", "api/Inspection/FireDrillPostEventInspectionInfo", r -> {
            inspection(r.q("inspectionUUID"));
            JsonObject f = store.fireDrills.get(r.q("inspectionUUID"));
            return f == null ? new JsonObject() : f.deepCopy();
        });
        on("POST", "api/Inspection/FireDrillPostEventInspectionInfo", r -> {
            inspection(r.q("inspectionUUID"));
            store.fireDrills.put(r.q("inspectionUUID"), r.jsonObj());
            return null;
        });
        on("GET", "api/InspectionReport/GetInspectionReportPDF", r -> store.reportPdf(inspection(r.q("inspectionUUID"))));
        on("GET", "api/Note/Notes", this::notes);
        on("GET", "api/Note/Note", r -> store.noteView(note(r.q("noteUUID"))));
        on("POST", "api/Note/Note", this::addNote);
        on("PUT", "api/Note/Note", r -> {
            JsonObject body = r.jsonObj();
            applyNote(note(str(body, "UUID")), body);
            return null;
        });
        on("DELETE", "api/Note/Note", r -> {
            if (r.q("uuid") != null) {
                deleteNote(note(r.q("uuid")));
            } else {
                List<JsonObject> found = store.notesOf(r.q("inspectionUUID"), r.qi("questionId"), r.q("noteType"));
                if (r.q("inspectionUUID") == null || found.isEmpty()) throw notFound("Note");
                deleteNote(found.get(found.size() - 1));
            }
            return null;
        });
        on("POST", "api/Note/WorkOrder", r -> {
            JsonObject n = note(r.q("noteUUID"));
            JsonObject wo = new JsonObject();
            int id = store.newId();
            wo.addProperty("Id", id);
            wo.addProperty("Number", "WO-" + id);
            wo.addProperty("ReportDate", BackendStore.now());
            JsonObject status = new JsonObject();
            status.addProperty("Id", 1);
            status.addProperty("Name", "Open");
            wo.add("Status", status);
            n.add("WorkOrder", wo);
            return null;
        });
        on("POST", "api/MediaFiles/AddMediaFileToNote", r -> {
            JsonObject n = note(r.q("noteUUID"));
            String uuid = r.q("attachmentUUID") != null ? r.q("attachmentUUID") : UUID.randomUUID().toString();
            JsonObject a = new JsonObject();
            a.addProperty("UUID", uuid);
            a.addProperty("Name", fileName(r));
            a.addProperty("Type", r.qi("noteType"));
            a.addProperty("Link", r.baseUrl() + "api/MediaFiles/Download?attachmentUUID=" + uuid);
            a.addProperty("ModifiedTime", r.q("modifiedTime"));
            attachments(n).add(a);
            store.media.put(uuid, r.body);
            return null;
        });
        on("POST", "api/MediaFiles/EditMediaFile", r -> {
            JsonObject a = attachment(r.q("attachmentUUID"));
            a.addProperty("Name", fileName(r));
            a.addProperty("ModifiedTime", r.q("modifiedTime"));
            store.media.put(r.q("attachmentUUID"), r.body);
            return null;
        });
        on("DELETE", "api/MediaFiles/DeleteAttachment", r -> {
            attachment(r.q("attachmentUUID"));
            removeAttachment(r.q("attachmentUUID"));
            store.accountabilities.values().removeIf(x -> eq(str(x, "AttachmentUUID"), r.q("attachmentUUID")));
            store.recognitions.values().removeIf(x -> eq(str(x, "AttachmentUUID"), r.q("attachmentUUID")));
            return null;
        });
        on("GET", "api/MediaFiles/Download", r -> {
            byte[] bytes = store.media.get(String.valueOf(r.q("attachmentUUID")));
            if (bytes == null) throw notFound("Attachment");
            return new Object[]{"application/octet-stream", bytes};
        });
        on("POST", "api/Accountability/Accountability", r -> saveReport(r.jsonObj(), store.accountabilities, "NegativeNoteUUID", "Accountability"));
        on("GET", "api/Accountability/Accountability", r -> findReport(store.accountabilities, "NegativeNoteUUID", r.q("negativeNoteUUID")));
        on("DELETE", "api/Accountability/Accountability", r -> deleteReport(store.accountabilities, r.q("accountabilityUUID")));
        on("POST", "api/Recognition/Recognition", r -> saveReport(r.jsonObj(), store.recognitions, "PositiveNoteUUID", "Recognition"));
        on("GET", "api/Recognition/Recognition", r -> findReport(store.recognitions, "PositiveNoteUUID", r.q("positiveNoteUUID")));
        on("DELETE", "api/Recognition/Recognition", r -> deleteReport(store.recognitions, r.q("recognitionUUID")));
        on("GET", "api/Contact/Contacts", this::contacts);
        on("POST", "api/Contact/Contact", this::saveContact);
        on("POST", "api/Email/SendEmailMessage", r -> message(r, "Email"));
        on("POST", "api/TextMessage/SendSMSMessage", r -> message(r, "SMS"));
        on("POST", "api/Dashboard/NegativeFindingsPerCategory", r -> store.chart(r.jsonObj(), false));
        on("POST", "api/Dashboard/NegativeFindingsPerQuestion", r -> store.chart(r.jsonObj(), true));
    }

    private Object token(Req r) throws IOException {
        Map<String, String> form = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
        parseParams(new String(r.body, StandardCharsets.UTF_8), form);
        JsonObject user = null;
        for (JsonElement u : store.list("users"))
            if (eq(str(u.getAsJsonObject(), "UserName"), form.get("username")) && String.valueOf(form.get("password")).equals(str(u.getAsJsonObject(), "Password")))
                user = u.getAsJsonObject();
        if (user == null || !"password".equals(form.get("grant_type"))) {
            HttpError e = new HttpError(400, "The user name or password is incorrect.");
            e.body.addProperty("error", "invalid_grant");
            e.body.addProperty("error_description", e.getMessage());
            throw e;
        }
        String token = UUID.randomUUID().toString().replace("-", "");
        store.tokens.put(token, user);
        JsonObject t = new JsonObject();
        t.addProperty("access_token", token);
        t.addProperty("token_type", "bearer");
        t.addProperty("expires_in", 1209599);
        t.addProperty(".issued", BackendStore.now());
        t.addProperty(".expires", BackendStore.now());
        return t;
    }

    private JsonObject accountInfo(JsonObject user) {
        JsonObject o = pick(user, "UserId", "Roles", "UserFullName", "HospitalId", "HospitalUUID", "IsRelatedClient", "AdditionalSettings");
        o.addProperty("UnresolvedFindings", store.unresolvedCount(str(user, "HospitalUUID")));
        return o;
    }

    private JsonObject building(JsonObject b) {
        JsonObject o = b.deepCopy();
        o.add("Contacts", filter(store.list("contacts"), c -> "BuildingContact".equalsIgnoreCase(str(c, "ContactType")) && hasId(arr(c, "Buildings"), num(b, "Id"))));
        return o;
    }

    private JsonArray buildingsDropDown(Req r) {
        JsonElement body = r.json();
        List<String> hospitals = new ArrayList<>();
        if (body.isJsonArray()) for (JsonElement e : body.getAsJsonArray()) if (!e.isJsonNull()) hospitals.add(e.getAsString());
        return pickAll(filter(store.list("buildings"), b -> hospitals.isEmpty() || hospitals.stream().anyMatch(h -> h.equalsIgnoreCase(str(b, "HospitalUUID")))), "Id", "UUID", "Name");
    }

    private JsonArray departmentsDropDown(Req r) {
        JsonElement body = r.json();
        List<Integer> buildings = new ArrayList<>();
        if (body.isJsonArray()) for (JsonElement e : body.getAsJsonArray()) if (!e.isJsonNull()) buildings.add(e.getAsInt());
        return pickAll(filter(store.list("departments"), d -> {
            JsonObject b = store.find("buildings", "UUID", str(d, "BuildingUUID"));
            return b != null && (buildings.isEmpty() ? r.q("hospitalUUID") == null || eq(str(b, "HospitalUUID"), r.q("hospitalUUID")) : buildings.contains(num(b, "Id")));
        }), "Id", "UUID", "Name");
    }

    private JsonArray departmentsOf(String buildingUuid) {
        return pickAll(filter(store.list("departments"), d -> eq(str(d, "BuildingUUID"), buildingUuid)), "Id", "UUID", "Name");
    }

    private JsonObject question(JsonObject q) {
        JsonObject o = q.deepCopy();
        o.remove("CategoryId");
        return o;
    }

    private JsonObject inspection(String uuid) {
        return require(uuid == null ? null : store.inspections.get(uuid), "Inspection");
    }

    private JsonObject inspections(Req r) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject i : store.inspections.values()) {
            if (r.q("clientUUID") != null && !eq(str(obj(i, "Hospital"), "UUID"), r.q("clientUUID"))) continue;
            JsonObject v = store.inspectionView(i);
            if (BackendStore.matches(v, r.q("filter"))) found.add(v);
        }
        JsonObject o = new JsonObject();
        o.add("Data", BackendStore.sortAndPage(found, r.q("sort"), Math.max(1, r.qi("page")), r.qi("pageSize")));
        o.addProperty("Total", found.size());
        return o;
    }

    /** Creates the inspection, or changes it when its UUID is already stored. */
    private Object saveInspection(Req r) {
        JsonObject body = r.jsonObj();
        String uuid = str(body, "UUID");
        if (uuid == null || uuid.isEmpty()) throw new HttpError(400, "UUID is required");
        JsonObject i = store.inspections.get(uuid);
        boolean isNew = i == null;
        if (isNew) {
            i = new JsonObject();
            i.addProperty("UUID", uuid);
        }
        if (get(body, "InspectionType") != null || isNew) {
            JsonObject type = store.find("inspectionTypes", "Id", num(obj(body, "InspectionType"), "Id"));
            if (type == null) throw new HttpError(400, "Unknown inspection type");
            i.add("InspectionType", type.deepCopy());
        }
        if (get(body, "Building") != null || isNew) {
            JsonObject b = store.find("buildings", "UUID", str(obj(body, "Building"), "UUID"));
            if (b == null) throw new HttpError(400, "Unknown building");
            i.add("Building", pick(b, "Id", "UUID", "Name"));
            i.add("Hospital", pick(store.find("hospitals", "UUID", str(b, "HospitalUUID")), "Id", "UUID", "Name"));
        }
        if (get(body, "Inspector") != null || isNew) {
            JsonObject inspector = store.find("inspectors", "Id", num(obj(body, "Inspector"), "Id"));
            if (inspector == null) {
                inspector = new JsonObject();
                inspector.addProperty("Id", num(r.user, "UserId"));
                inspector.addProperty("Name", str(r.user, "UserFullName"));
            }
            i.add("Inspector", pick(inspector, "Id", "Name"));
        }
        if (get(body, "Department") != null || isNew)
            i.add("Department", BackendStore.orNull(pick(store.find("departments", "UUID", str(obj(body, "Department"), "UUID")), "Id", "UUID", "Name")));
        if (get(body, "Zone") != null || isNew)
            i.add("Zone", BackendStore.orNull(pick(num(obj(body, "Zone"), "Id") == 0 ? null : store.find("zones", "Id", num(obj(body, "Zone"), "Id")), "Id", "Name", "Departments")));
        if (get(body, "FloorLevel") != null || isNew)
            i.add("FloorLevel", BackendStore.orNull(pick(num(obj(body, "FloorLevel"), "Id") == 0 ? null : store.find("floorLevels", "Id", num(obj(body, "FloorLevel"), "Id")), "Id", "Name")));
        for (String k : new String[]{"Date", "CreatedTime", "ModifiedTime", "ReviewedWith"})
            if (get(body, k) != null) i.add(k, get(body, k).deepCopy());
        if (str(i, "CreatedTime") == null) i.addProperty("CreatedTime", BackendStore.now());
        if (str(i, "Date") == null) i.addProperty("Date", str(i, "CreatedTime"));
        store.inspections.put(uuid, i);
        return null;
    }

    private JsonObject timer(String inspectionUuid) {
        inspection(inspectionUuid);
        JsonObject t = store.timers.get(inspectionUuid);
        return t == null ? new JsonObject() : t;
    }

    private JsonObject orTimeout(String inspectionUuid) {
        JsonObject t = timer(inspectionUuid);
        JsonObject stored = store.orTimeouts.get(inspectionUuid);
        JsonObject o = (stored != null ? stored : obj(store.seed, "orTimeoutInfoTemplate")).deepCopy();
        if (t.size() > 0) o.add("InspectionTimeOut", t.deepCopy());
        return o;
    }

    /** People typed in by name come with a new UUID: they join the client's OR team contacts. */
    private void addOrTeamContacts(JsonObject info, String hospitalUuid) {
        for (Map.Entry<String, JsonElement> e : info.entrySet()) {
            JsonObject c = e.getValue().isJsonObject() ? obj(e.getValue().getAsJsonObject(), "Contact") : null;
            if (c == null || str(c, "UUID") == null || str(c, "Name") == null || str(c, "Name").isEmpty()
                    || store.find("contacts", "UUID", str(c, "UUID")) != null) continue;
            JsonObject contact = pick(c, "UUID", "Name", "Email", "Phone", "Title", "Specialty");
            contact.addProperty("Id", store.newId());
            contact.addProperty("ContactType", "OrTeamMemberContact");
            contact.addProperty("HospitalUUID", hospitalUuid);
            for (String k : new String[]{"Title", "Specialty"})
                if (obj(contact, k) == null) contact.add(k, emptyEntry());
            contact.add("Buildings", new JsonArray());
            contact.add("Departments", new JsonArray());
            store.list("contacts").add(contact);
        }
    }

    private JsonObject notes(Req r) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject n : store.notesOf(null, r.qi("questionId"), r.q("noteType"))) {
            JsonObject v = store.noteView(n);
            if (BackendStore.matches(v, r.q("filter"))) {
                v.remove("Inspection");
                found.add(v);
            }
        }
        JsonObject o = new JsonObject();
        o.add("Data", BackendStore.sortAndPage(found, r.q("sort"), Math.max(1, r.qi("page")), r.qi("pageSize")));
        o.addProperty("Total", found.size());
        return o;
    }

    private JsonObject note(String uuid) {
        return require(uuid == null ? null : store.notes.get(uuid), "Note");
    }

    private Object addNote(Req r) {
        JsonObject body = r.jsonObj();
        String uuid = str(body, "UUID") != null ? str(body, "UUID") : UUID.randomUUID().toString();
        JsonObject n = store.notes.get(uuid);
        if (n == null) {
            String inspectionUuid = r.q("inspectionUUID") != null ? r.q("inspectionUUID") : str(body, "InspectionUuid");
            JsonObject i = inspection(inspectionUuid);
            n = new JsonObject();
            n.addProperty("UUID", uuid);
            n.addProperty("InspectionUuid", inspectionUuid);
            n.addProperty("NoteType", r.q("noteType") != null ? r.q("noteType") : "Negative");
            n.addProperty("IsQuickNote", "true".equalsIgnoreCase(r.q("isQuickNote")));
            if (r.qi("questionId") != 0) {
                JsonObject q = require(store.find("questions", "Id", r.qi("questionId")), "Question");
                n.add("Question", question(q));
                n.add("Category", pick(store.find("categories", "Id", num(q, "CategoryId")), "Id", "Name"));
            }
            n.add("Building", obj(i, "Building").deepCopy());
            n.add("Attachments", new JsonArray());
            n.addProperty("CreatedTime", str(body, "CreatedTime") != null ? str(body, "CreatedTime") : BackendStore.now());
            store.notes.put(uuid, n);
        }
        applyNote(n, body);
        return null;
    }

    /** Sets the note's editable fields from the request; drop-down picks get their names. */
    private void applyNote(JsonObject n, JsonObject body) {
        JsonObject drops = obj(store.seed, "dropDownsForNegativeNote");
        for (String k : new String[]{"Description", "NumberOfFindings", "Location", "IsCorrected", "DueDate", "CorrectedDate",
                "EmployeeName", "Room", "StaffKnowledgeResponses", "IsUnsafeCondition"}) {
            n.remove(k);
            if (get(body, k) != null) n.add(k, get(body, k).deepCopy());
        }
        String[][] dropDowns = {{"ActionRequired", "ActionsRequired"}, {"ActionTaken", "ActionsTaken"}, {"RiskLevel", "RiskLevels"},
                {"BehaviorBasedFactor", "BehaviorBasedFactors"}, {"AssignedTo", "ResponsibleTitles"}, {"CorrectedBy", "ResponsibleTitles"}};
        // an unset drop-down is answered as an entry with an empty name
        for (String[] d : dropDowns) {
            JsonElement picked = pickFrom(arr(drops, d[1]), obj(body, d[0]));
            n.add(d[0], picked.isJsonNull() ? emptyEntry() : picked);
        }
        n.add("AssignedToContact", pickFrom(store.list("contacts"), obj(body, "AssignedToContact")));
        n.add("CorrectedByContact", pickFrom(store.list("contacts"), obj(body, "CorrectedByContact")));
        n.add("Department", pickFrom(store.list("departments"), obj(body, "Department")));
        n.add("Zone", pickFrom(store.list("zones"), obj(body, "Zone")));
        n.add("FloorLevel", pickFrom(store.list("floorLevels"), obj(body, "FloorLevel")));
        if (!(get(n, "StaffKnowledgeResponses") instanceof JsonArray)) n.add("StaffKnowledgeResponses", new JsonArray());
        if (str(n, "NumberOfFindings") == null) n.addProperty("NumberOfFindings", 1);
        n.addProperty("ModifiedTime", BackendStore.now());
    }

    /** The stored entry that the sent pick names by Id or UUID; a typed-in one kept by its name (null when it names none). */
    private static JsonElement pickFrom(JsonArray list, JsonObject sent) {
        if (sent == null) return JsonNull.INSTANCE;
        int id = num(sent, "Id");
        String uuid = str(sent, "UUID");
        for (JsonElement e : list) {
            JsonObject o = e.getAsJsonObject();
            if ((id != 0 && num(o, "Id") == id) || (uuid != null && !uuid.isEmpty() && eq(str(o, "UUID"), uuid))) {
                JsonObject copy = o.deepCopy();
                for (String internal : new String[]{"BuildingUUID", "HospitalUUID", "CategoryId"}) copy.remove(internal);
                return copy;
            }
        }
        return id != 0 || (uuid != null && !uuid.isEmpty()) || (str(sent, "Name") != null && !str(sent, "Name").isEmpty())
                ? sent.deepCopy() : JsonNull.INSTANCE;
    }

    private void deleteNote(JsonObject n) {
        for (JsonElement a : attachments(n)) store.media.remove(str(a.getAsJsonObject(), "UUID"));
        store.accountabilities.values().removeIf(x -> eq(str(x, "NegativeNoteUUID"), str(n, "UUID")));
        store.recognitions.values().removeIf(x -> eq(str(x, "PositiveNoteUUID"), str(n, "UUID")));
        store.notes.remove(str(n, "UUID"));
    }

    private static JsonArray attachments(JsonObject n) {
        if (!(get(n, "Attachments") instanceof JsonArray)) n.add("Attachments", new JsonArray());
        return n.getAsJsonArray("Attachments");
    }

    private JsonObject attachment(String uuid) {
        for (JsonObject n : store.notes.values())
            for (JsonElement a : attachments(n))
                if (eq(str(a.getAsJsonObject(), "UUID"), uuid)) return a.getAsJsonObject();
        throw notFound("Attachment");
    }

    private void removeAttachment(String uuid) {
        for (JsonObject n : store.notes.values())
            for (Iterator<JsonElement> it = attachments(n).iterator(); it.hasNext(); )
                if (eq(str(it.next().getAsJsonObject(), "UUID"), uuid)) it.remove();
        store.media.remove(uuid);
    }

    private static String fileName(Req r) {
        String cd = r.ex.getRequestHeaders().getFirst("Content-Disposition");
        int at = cd == null ? -1 : cd.indexOf("filename=");
        return at < 0 ? "file" : cd.substring(at + 9).replace("\"", "").trim();
    }

    /** Accountability (negative note) or recognition (positive note): one per note, shown as a type 5 attachment. */
    private Object saveReport(JsonObject body, Map<String, JsonObject> reports, String noteKey, String name) {
        JsonObject n = note(str(body, noteKey));
        for (JsonObject old : new ArrayList<>(reports.values()))
            if (eq(str(old, noteKey), str(n, "UUID"))) {
                reports.remove(str(old, "UUID"));
                if (str(old, "AttachmentUUID") != null) removeAttachment(str(old, "AttachmentUUID"));
            }
        if (str(body, "UUID") == null) body.addProperty("UUID", UUID.randomUUID().toString());
        if (str(body, "AttachmentUUID") == null) body.addProperty("AttachmentUUID", UUID.randomUUID().toString());
        reports.put(str(body, "UUID"), body);
        JsonObject a = new JsonObject();
        a.addProperty("UUID", str(body, "AttachmentUUID"));
        a.addProperty("Name", name);
        a.addProperty("Type", 5);
        a.addProperty("ModifiedTime", str(body, "ModifiedTime"));
        attachments(n).add(a);
        return null;
    }

    private static JsonObject findReport(Map<String, JsonObject> reports, String noteKey, String uuid) {
        for (JsonObject o : reports.values())
            if (eq(str(o, noteKey), uuid) || eq(str(o, "UUID"), uuid) || eq(str(o, "AttachmentUUID"), uuid)) return o.deepCopy();
        throw notFound("Report");
    }

    private Object deleteReport(Map<String, JsonObject> reports, String uuid) {
        for (JsonObject o : new ArrayList<>(reports.values()))
            if (eq(str(o, "UUID"), uuid) || eq(str(o, "AttachmentUUID"), uuid)) {
                reports.remove(str(o, "UUID"));
                removeAttachment(str(o, "AttachmentUUID"));
                return null;
            }
        throw notFound("Report");
    }

    private JsonArray contacts(Req r) {
        String type = r.q("contactType");
        return filter(store.list("contacts"), c -> (type == null || type.equalsIgnoreCase(str(c, "ContactType")))
                && (r.q("clientUUID") == null || eq(str(c, "HospitalUUID"), r.q("clientUUID")))
                && (r.q("departmentUUID") == null || hasUuid(arr(c, "Departments"), r.q("departmentUUID")))
                && (r.q("clientId") == null || num(store.find("hospitals", "UUID", str(c, "HospitalUUID")), "Id") == r.qi("clientId")));
    }

    /** Adds the contact, or changes the stored one with the same Id or UUID. */
    private Object saveContact(Req r) {
        JsonObject body = r.jsonObj();
        if (str(body, "Name") == null || str(body, "Name").trim().isEmpty()) throw new HttpError(400, "Name is required");
        JsonObject c = null;
        for (JsonElement e : store.list("contacts"))
            if ((num(body, "Id") != 0 && num(e.getAsJsonObject(), "Id") == num(body, "Id")) || (str(body, "UUID") != null && eq(str(e.getAsJsonObject(), "UUID"), str(body, "UUID"))))
                c = e.getAsJsonObject();
        if (c == null) {
            c = new JsonObject();
            c.addProperty("Id", store.newId());
            c.addProperty("UUID", str(body, "UUID") != null ? str(body, "UUID") : UUID.randomUUID().toString());
            store.list("contacts").add(c);
        }
        for (Map.Entry<String, JsonElement> e : body.entrySet())
            if (!e.getKey().equalsIgnoreCase("Id") && !e.getKey().equalsIgnoreCase("UUID")) c.add(e.getKey(), e.getValue().deepCopy());
        // the app sends the contact type as the ordinal of its Constants.ContactType
        String[] types = {"ClientContact", "BuildingContact", "DepartmentContact", "OrTeamMemberContact", "CustomType"};
        String type = str(c, "ContactType");
        if (type != null && type.matches("\\d+") && Integer.parseInt(type) < types.length) c.addProperty("ContactType", types[Integer.parseInt(type)]);
        JsonArray departments = new JsonArray();
        for (JsonElement d : arr(body, "Departments")) departments.add(pickFrom(store.list("departments"), d.getAsJsonObject()));
        c.add("Departments", departments);
        if (str(c, "HospitalUUID") == null) c.addProperty("HospitalUUID", str(r.user, "HospitalUUID"));
        for (String k : new String[]{"Title", "Specialty"})
            if (obj(c, k) == null) c.add(k, emptyEntry());
        if (get(c, "Buildings") == null) c.add("Buildings", new JsonArray());
        return null;
    }

    /** Stores the message with its recipients: the given addresses plus those of the chosen contacts. */
    private Object message(Req r, String channel) {
        JsonObject body = r.jsonObj();
        boolean email = channel.equals("Email");
        JsonArray recipients = new JsonArray();
        for (JsonElement e : arr(body, email ? "ContactEmails" : "ContactPhones")) recipients.add(e.getAsString());
        for (JsonElement id : arr(body, "ContactIds")) {
            JsonObject c = store.find("contacts", "Id", id.getAsInt());
            if (c != null && str(c, email ? "Email" : "Phone") != null) recipients.add(str(c, email ? "Email" : "Phone"));
        }
        JsonObject about = r.q("uuid") == null ? null : store.inspections.containsKey(r.q("uuid"))
                ? store.inspectionView(store.inspections.get(r.q("uuid"))) : store.notes.get(r.q("uuid"));
        if (about == null) throw notFound("Inspection or note");
        JsonObject m = new JsonObject();
        m.addProperty("Channel", channel);
        m.addProperty("MessageType", r.q("messageType"));
        m.addProperty("UUID", r.q("uuid"));
        m.add("Recipients", recipients);
        m.addProperty("Text", r.q("messageType") + ": " + (get(about, "Description") != null ? str(about, "Description")
                : str(obj(about, "InspectionType"), "Name") + " inspection, " + str(obj(about, "Building"), "Name")
                + ", negative findings " + num(about, "NegativeFindings") + ", positive findings " + num(about, "PositiveFindings")));
        m.add("Request", body);
        m.addProperty("SentTime", BackendStore.now());
        store.messages.add(m);
        return null;
    }

    // ---- small helpers ----

    /** The client (hospital) whose UUID was asked for, the user's own when none; 404 for an unknown one. */
    private JsonObject client(Req r) {
        return require(store.find("hospitals", "UUID", r.q("clientUUID") != null ? r.q("clientUUID") : str(r.user, "HospitalUUID")), "Client");
    }

    /** A drop-down entry that is not set: Id 0 and an empty name. */
    private static JsonObject emptyEntry() {
        JsonObject o = new JsonObject();
        o.addProperty("Id", 0);
        o.addProperty("Name", "");
        return o;
    }

    private static JsonObject require(JsonObject o, String what) {
        if (o == null) throw notFound(what);
        return o;
    }

    private static JsonArray pickAll(JsonArray list, String... keys) {
        JsonArray out = new JsonArray();
        for (JsonElement e : list) out.add(pick(e.getAsJsonObject(), keys));
        return out;
    }

    private static boolean eq(String a, String b) {
        return a != null && a.equalsIgnoreCase(b);
    }

    private static boolean hasUuid(JsonArray list, String uuid) {
        for (JsonElement e : list) if (eq(str(e.getAsJsonObject(), "UUID"), uuid)) return true;
        return false;
    }

    private static boolean hasId(JsonArray list, int id) {
        for (JsonElement e : list) if (num(e.getAsJsonObject(), "Id") == id) return true;
        return false;
    }
}
