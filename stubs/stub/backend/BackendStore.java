/*
 * Stand-in for the data store of the app's backend server (the REST service behind
 * application.com.tra_observer.api.network.RestApi), which is not part of this project (it holds
 * the app alone). Records are kept in memory as Gson JSON objects, in the shape the app's model
 * classes read; the seed comes from one plain data file (stubs/stub/backend/seed.json).
 */
package stub.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Map.Entry;
import java.util.TimeZone;
import java.util.function.Predicate;

public class BackendStore {

    /** Seeded lists: users, hospitals, buildings, departments, floorLevels, zones, ... */
    final JsonObject seed;
    final Map<String, JsonObject> inspections = new LinkedHashMap<>();
    final Map<String, JsonObject> notes = new LinkedHashMap<>();
    final Map<String, JsonObject> timers = new LinkedHashMap<>();
    final Map<String, JsonObject> orTimeouts = new LinkedHashMap<>();
    final Map<String, JsonObject> fireDrills = new LinkedHashMap<>();
    final Map<String, JsonObject> accountabilities = new LinkedHashMap<>();
    final Map<String, JsonObject> recognitions = new LinkedHashMap<>();
    final Map<String, byte[]> media = new LinkedHashMap<>();
    final List<JsonObject> messages = new ArrayList<>();
    final Map<String, JsonObject> tokens = new LinkedHashMap<>();
    private int nextId = 1000;

    public BackendStore(String seedPath) throws IOException {
        try (Reader reader = new InputStreamReader(Files.newInputStream(Paths.get(seedPath)), StandardCharsets.UTF_8)) {
            seed = new JsonParser().parse(reader).getAsJsonObject();
        }
        for (JsonElement e : list("inspections")) inspections.put(str(e.getAsJsonObject(), "UUID"), e.getAsJsonObject());
        for (JsonElement e : list("notes")) notes.put(str(e.getAsJsonObject(), "UUID"), e.getAsJsonObject());
    }

    synchronized int newId() {
        return nextId++;
    }

    // ---- JSON helpers (keys are matched exactly first, then ignoring case) ----

    static JsonElement get(JsonObject o, String key) {
        if (o == null) return null;
        JsonElement v = o.get(key);
        if (v == null)
            for (Entry<String, JsonElement> e : o.entrySet())
                if (e.getKey().equalsIgnoreCase(key)) { v = e.getValue(); break; }
        return v == null || v.isJsonNull() ? null : v;
    }

    static JsonObject obj(JsonObject o, String key) {
        JsonElement v = get(o, key);
        return v != null && v.isJsonObject() ? v.getAsJsonObject() : null;
    }

    static String str(JsonObject o, String key) {
        JsonElement v = get(o, key);
        return v != null && v.isJsonPrimitive() ? v.getAsString() : null;
    }

    static int num(JsonObject o, String key) {
        JsonElement v = get(o, key);
        try {
            return v != null && v.isJsonPrimitive() ? (int) v.getAsDouble() : 0;
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static boolean bool(JsonObject o, String key) {
        JsonElement v = get(o, key);
        return v != null && v.isJsonPrimitive() && (v.getAsJsonPrimitive().isBoolean() ? v.getAsBoolean() : "true".equalsIgnoreCase(v.getAsString()) || "1".equals(v.getAsString()));
    }

    static JsonArray arr(JsonObject o, String key) {
        JsonElement v = get(o, key);
        return v != null && v.isJsonArray() ? v.getAsJsonArray() : new JsonArray();
    }

    JsonArray list(String name) {
        return arr(seed, name);
    }

    /** First seeded record of the list whose key equals the value (numbers and strings alike). */
    JsonObject find(String list, String key, Object value) {
        if (value == null) return null;
        for (JsonElement e : list(list)) {
            String v = str(e.getAsJsonObject(), key);
            if (v != null && same(v, value.toString())) return e.getAsJsonObject();
        }
        return null;
    }

    static boolean same(String a, String b) {
        if (a.equalsIgnoreCase(b)) return true;
        try {
            return Double.parseDouble(a) == Double.parseDouble(b);
        } catch (NumberFormatException e) {
            return false;
        }
    }

    static JsonArray filter(JsonArray in, Predicate<JsonObject> p) {
        JsonArray out = new JsonArray();
        for (JsonElement e : in) if (p.test(e.getAsJsonObject())) out.add(e.getAsJsonObject().deepCopy());
        return out;
    }

    /** A copy holding only the given keys of the record (or null). */
    static JsonObject pick(JsonObject o, String... keys) {
        if (o == null) return null;
        JsonObject out = new JsonObject();
        for (String k : keys) {
            JsonElement v = get(o, k);
            if (v != null) out.add(k, v.deepCopy());
        }
        return out;
    }

    static JsonElement orNull(JsonElement e) {
        return e == null ? JsonNull.INSTANCE : e;
    }

    static String now() {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
        f.setTimeZone(TimeZone.getTimeZone("UTC"));
        return f.format(new Date());
    }

    // ---- the server's filter syntax: Path~eq~'value'~and~Path~eq~value ----

    static boolean matches(JsonObject record, String filter) {
        if (filter == null || filter.trim().isEmpty()) return true;
        for (String term : filter.split("~and~")) {
            String[] parts = term.split("~eq~", 2);
            if (parts.length != 2) continue;
            String want = parts[1].trim();
            if (want.startsWith("'") && want.endsWith("'") && want.length() >= 2)
                want = want.substring(1, want.length() - 1).replace("''", "'");
            JsonElement v = path(record, parts[0].trim());
            String have = v == null ? "" : v.isJsonPrimitive() && v.getAsJsonPrimitive().isBoolean() ? (v.getAsBoolean() ? "1" : "0") : v.isJsonPrimitive() ? v.getAsString() : "";
            if (want.equalsIgnoreCase("true")) want = "1";
            if (want.equalsIgnoreCase("false")) want = "0";
            if (!same(have, want) && !(have.isEmpty() && want.equals("0"))) return false;
        }
        return true;
    }

    static JsonElement path(JsonObject record, String path) {
        JsonElement cur = record;
        for (String key : path.split("\\.")) {
            if (cur == null || !cur.isJsonObject()) return null;
            JsonElement next = get(cur.getAsJsonObject(), key);
            // "Value" of a drop-down entry is its id; "User" of an inspection is its inspector
            if (next == null && key.equalsIgnoreCase("Value")) next = get(cur.getAsJsonObject(), "Id");
            if (next == null && key.equalsIgnoreCase("User")) next = get(cur.getAsJsonObject(), "Inspector");
            cur = next;
        }
        return cur;
    }

    /** Sorts by "Field-desc" / "Field-asc" and returns the page (1-based) of the given size. */
    static JsonArray sortAndPage(List<JsonObject> records, String sort, int page, int pageSize) {
        List<JsonObject> list = new ArrayList<>(records);
        if (sort != null && !sort.isEmpty()) {
            String[] s = sort.split("-");
            Comparator<JsonObject> c = Comparator.comparing(o -> {
                JsonElement v = path(o, s[0]);
                return v != null && v.isJsonPrimitive() ? v.getAsString() : "";
            });
            if (s.length > 1 && s[1].equalsIgnoreCase("desc")) c = c.reversed();
            Collections.sort(list, c);
        }
        JsonArray out = new JsonArray();
        int from = pageSize > 0 ? Math.max(0, (page - 1) * pageSize) : 0;
        int to = pageSize > 0 ? Math.min(list.size(), from + pageSize) : list.size();
        for (int i = from; i < to; i++) out.add(list.get(i));
        return out;
    }

    // ---- derived data ----

    /** Notes of an inspection (any question when questionId is 0) of a type (any when null). */
    List<JsonObject> notesOf(String inspectionUuid, int questionId, String noteType) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject n : notes.values()) {
            if (inspectionUuid != null && !inspectionUuid.equalsIgnoreCase(str(n, "InspectionUuid"))) continue;
            if (questionId != 0 && num(obj(n, "Question"), "Id") != questionId) continue;
            if (noteType != null && !noteType.equalsIgnoreCase(str(n, "NoteType"))) continue;
            out.add(n);
        }
        return out;
    }

    /** The inspection as the app reads it, with the finding counts worked out from its notes. */
    JsonObject inspectionView(JsonObject inspection) {
        JsonObject o = inspection.deepCopy();
        String uuid = str(inspection, "UUID");
        o.addProperty("PositiveFindings", notesOf(uuid, 0, "Positive").size());
        o.addProperty("NegativeFindings", notesOf(uuid, 0, "Negative").size());
        o.addProperty("NaFindings", notesOf(uuid, 0, "Na").size());
        return o;
    }

    /** A note joined with its inspection, for filters such as Inspection.Hospital.UUID. */
    JsonObject noteView(JsonObject note) {
        JsonObject o = note.deepCopy();
        JsonObject inspection = inspections.get(str(note, "InspectionUuid"));
        if (inspection != null) o.add("Inspection", inspection.deepCopy());
        return o;
    }

    JsonObject answer(String inspectionUuid, JsonObject question) {
        int qid = num(question, "Id");
        JsonObject inspection = inspections.get(inspectionUuid);
        String hospital = inspection == null ? null : str(obj(inspection, "Hospital"), "UUID");
        String month = now().substring(0, 7);
        int mtdPositive = 0, mtdNegative = 0;
        for (JsonObject n : notesOf(null, qid, null)) {
            JsonObject ni = inspections.get(str(n, "InspectionUuid"));
            String created = str(n, "CreatedTime");
            if (ni == null || created == null || !created.startsWith(month)) continue;
            if (hospital != null && !hospital.equalsIgnoreCase(str(obj(ni, "Hospital"), "UUID"))) continue;
            if ("Positive".equalsIgnoreCase(str(n, "NoteType"))) mtdPositive++;
            if ("Negative".equalsIgnoreCase(str(n, "NoteType"))) mtdNegative++;
        }
        JsonObject a = new JsonObject();
        a.addProperty("QuestionId", qid);
        a.addProperty("PositiveNotesNumber", notesOf(inspectionUuid, qid, "Positive").size());
        a.addProperty("NegativeNotesNumber", notesOf(inspectionUuid, qid, "Negative").size());
        a.addProperty("NaNotesNumber", notesOf(inspectionUuid, qid, "Na").size());
        a.addProperty("MonthToDatePositiveNotesNumber", mtdPositive);
        a.addProperty("MonthToDateNegativeNotesNumber", mtdNegative);
        return a;
    }

    int unresolvedCount(String hospitalUuid) {
        int count = 0;
        for (JsonObject n : notes.values()) {
            JsonObject i = inspections.get(str(n, "InspectionUuid"));
            if (i != null && "Negative".equalsIgnoreCase(str(n, "NoteType")) && !bool(n, "IsCorrected")
                    && (hospitalUuid == null || hospitalUuid.equalsIgnoreCase(str(obj(i, "Hospital"), "UUID"))))
                count++;
        }
        return count;
    }

    /**
     * Assigned inspections of an inspector; an assignment is "InProgress" once an inspection of
     * its building and type exists for it (the first one made by that inspector links to it).
     */
    JsonArray assignedInspections(int userId) {
        JsonArray out = new JsonArray();
        for (JsonElement e : list("assignedInspections")) {
            JsonObject a = e.getAsJsonObject();
            if (num(a, "InspectorId") != userId) continue;
            String linked = str(a, "InspectionUuid");
            if (linked == null || !inspections.containsKey(linked)) {
                a.remove("InspectionUuid");
                for (JsonObject i : inspections.values())
                    if (num(obj(i, "Inspector"), "Id") == userId
                            && num(obj(i, "InspectionType"), "Id") == num(obj(a, "InspectionType"), "Id")
                            && String.valueOf(str(obj(i, "Building"), "UUID")).equalsIgnoreCase(str(obj(a, "Building"), "UUID"))
                            && !isLinked(str(i, "UUID"))) {
                        a.addProperty("InspectionUuid", str(i, "UUID"));
                        break;
                    }
            }
            a.addProperty("Status", get(a, "InspectionUuid") != null ? "InProgress" : "Open");
            out.add(a.deepCopy());
        }
        return out;
    }

    private boolean isLinked(String inspectionUuid) {
        for (JsonElement e : list("assignedInspections"))
            if (inspectionUuid.equalsIgnoreCase(str(e.getAsJsonObject(), "InspectionUuid"))) return true;
        return false;
    }

    /**
     * Share of negative findings (percent of the positive and negative notes) per category or per
     * question, over the notes that pass the chart filters.
     */
    JsonArray chart(JsonObject request, boolean perQuestion) {
        Map<Integer, int[]> counts = new LinkedHashMap<>();
        Map<Integer, String> names = new LinkedHashMap<>();
        String start = day(obj(request, "DateRange"), "StartDate");
        String end = day(obj(request, "DateRange"), "EndDate");
        for (JsonObject n : notes.values()) {
            JsonObject i = inspections.get(str(n, "InspectionUuid"));
            String type = str(n, "NoteType");
            if (i == null || !("Positive".equalsIgnoreCase(type) || "Negative".equalsIgnoreCase(type))) continue;
            if (!inIds(request, "BuildingIds", num(obj(i, "Building"), "Id"))) continue;
            if (!inIds(request, "InspectionTypeIds", num(obj(i, "InspectionType"), "Id"))) continue;
            int dep = obj(n, "Department") != null ? num(obj(n, "Department"), "Id") : num(obj(i, "Department"), "Id");
            if (!inIds(request, "DepartmentsIds", dep)) continue;
            if (!inIds(request, "CategoriesIds", num(obj(n, "Category"), "Id"))) continue;
            String created = String.valueOf(str(n, "CreatedTime"));
            if (start != null && created.compareTo(start) < 0) continue;
            if (end != null && created.substring(0, Math.min(10, created.length())).compareTo(end) > 0) continue;
            JsonObject key = perQuestion ? obj(n, "Question") : obj(n, "Category");
            if (key == null) continue;
            int id = num(key, "Id");
            names.put(id, perQuestion ? str(key, "Text") : str(key, "Name"));
            int[] c = counts.computeIfAbsent(id, k -> new int[2]);
            c[0]++;
            if ("Negative".equalsIgnoreCase(type)) c[1]++;
        }
        JsonArray out = new JsonArray();
        for (Entry<Integer, int[]> e : counts.entrySet()) {
            JsonObject o = new JsonObject();
            o.addProperty("Id", e.getKey());
            o.addProperty("Name", names.get(e.getKey()));
            o.addProperty("Value", Math.round(1000f * e.getValue()[1] / e.getValue()[0]) / 10f);
            out.add(o);
        }
        return out;
    }

    private static String day(JsonObject range, String key) {
        String v = str(range, key);
        return v == null || v.length() < 10 ? null : v.substring(0, 10);
    }

    private static boolean inIds(JsonObject request, String key, int id) {
        JsonArray ids = arr(request, key);
        if (ids.size() == 0) return true;
        for (JsonElement e : ids) if (e.getAsInt() == id) return true;
        return false;
    }

    /** A one-page PDF (text only) made from the inspection and its notes. */
    byte[] reportPdf(JsonObject inspection) {
        List<String> lines = new ArrayList<>();
        JsonObject v = inspectionView(inspection);
        lines.add("Inspection report");
        lines.add("Inspection: " + str(v, "UUID"));
        lines.add("Type: " + str(obj(v, "InspectionType"), "Name"));
        lines.add("Hospital: " + str(obj(v, "Hospital"), "Name"));
        lines.add("Building: " + str(obj(v, "Building"), "Name"));
        if (obj(v, "Department") != null) lines.add("Department: " + str(obj(v, "Department"), "Name"));
        lines.add("Inspector: " + str(obj(v, "Inspector"), "Name"));
        lines.add("Date: " + str(v, "Date"));
        lines.add("Positive findings: " + num(v, "PositiveFindings") + "   Negative findings: " + num(v, "NegativeFindings")
                + "   N/A: " + num(v, "NaFindings"));
        for (JsonObject n : notesOf(str(v, "UUID"), 0, null))
            lines.add("- " + str(n, "NoteType") + ": " + (obj(n, "Question") != null ? str(obj(n, "Question"), "Text") : "")
                    + (str(n, "Description") != null ? " / " + str(n, "Description") : "")
                    + (bool(n, "IsCorrected") ? " (corrected)" : ""));
        StringBuilder text = new StringBuilder("BT /F1 11 Tf 50 800 Td 14 TL\n");
        for (String line : lines.subList(0, Math.min(lines.size(), 54))) {
            StringBuilder esc = new StringBuilder();
            for (char c : line.toCharArray()) {
                if (c == '(' || c == ')' || c == '\\') esc.append('\\');
                esc.append(c < 32 || c > 126 ? '?' : c);
            }
            text.append('(').append(esc).append(") Tj T*\n");
        }
        text.append("ET");
        String[] objects = {
                "<< /Type /Catalog /Pages 2 0 R >>",
                "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
                "<< /Length " + text.length() + " >>\nstream\n" + text + "\nendstream",
                "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>"};
        StringBuilder pdf = new StringBuilder("%PDF-1.4\n");
        int[] offsets = new int[objects.length];
        for (int i = 0; i < objects.length; i++) {
            offsets[i] = pdf.length();
            pdf.append(i + 1).append(" 0 obj\n").append(objects[i]).append("\nendobj\n");
        }
        int xref = pdf.length();
        pdf.append("xref\n0 ").append(objects.length + 1).append("\n0000000000 65535 f \n");
        for (int offset : offsets) pdf.append(String.format(Locale.US, "%010d 00000 n \n", offset));
        pdf.append("trailer\n<< /Size ").append(objects.length + 1).append(" /Root 1 0 R >>\nstartxref\n").append(xref).append("\n%%EOF\n");
        return pdf.toString().getBytes(StandardCharsets.ISO_8859_1);
    }
}
