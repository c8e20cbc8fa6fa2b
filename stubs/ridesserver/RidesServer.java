// Stand-in for the app's rides web service (http://rides.example/API/general.php?action=..., every @POST of
// com.seldaro.webservices.WebApi), which is not reachable here. A small HTTP server on 127.0.0.1 that the app
// reaches as its HTTP proxy (http.proxyHost=127.0.0.1, http.proxyPort=<port>). Its state lives in memory,
// loaded from the data file (rides.json) at each start.
//
// Every answer is JSON {status, message, data}: "1" success, "2" unknown or missing Authorization token,
// "0" refused (the message says why). Field names are those of UserDetail, RideDetail and DriverOngoingStatus.
// driver_booking_list: ten bookings a page, page_index from 1; a page past the end (or a status letter with
// no bookings) answers status "1" with an empty list.
// Any other request (another path or action, a GET such as an image) gets 404.
package ridesserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Each POST to /API/general.php is parsed into its query action, Authorization header and
 * urlencoded or multipart form fields, then answered by a synchronized dispatcher that reads and
 * changes the driver and booking records in place; nothing is written back to the data file.
 * driver_login stores a new usertoken on the driver, which every token action then looks up.
 * Bookings move through status letters P, A, S and C, or from any of P, A, S to B on cancel, and
 * starting an accepted booking needs its otp. driver and booking hand out deep copies for checking
 * state.
 */
public class RidesServer {

    private static final String[] USER_DETAIL_FIELDS = {"id", "usertoken", "image", "firstname", "email",
            "online", "mobilenumber", "address", "otp", "lastname"};
    private static final String[] RIDE_DETAIL_FIELDS = {"km", "cancelreason", "custmobilenumber", "rating",
            "bookingdate", "custpic", "bookingid", "droplocation", "pickuplocation", "price", "shopname",
            "estimationtime", "customername"};
    private static final String[] ONGOING_FIELDS = {"km", "price", "shopname", "droplocation", "bookingstatus",
            "bookingdate", "pickuplatitude", "droplatitude", "customerpic", "bookingid", "pickuplocation",
            "customermobilenumber", "customername", "pickuplognitude", "droplognitude", "estimationtime"};
    private static final int PAGE_SIZE = 10;
    /** The actions that need the driver's usertoken in Authorization (all but login and forgot password). */
    private static final Set<String> TOKEN_ACTIONS = Set.of("driver_change_password", "driver_update_profile",
            "driver_booking_list", "driver_booking_cancel", "driver_location_update", "driver_online_offline",
            "driver_booking_start", "driver_booking_end", "driver_booking_accept", "driver_ongoing_trip");

    private final HttpServer server;
    private final Gson gson = new GsonBuilder().serializeNulls().create();
    private final List<JsonObject> drivers = new ArrayList<>();
    private final List<JsonObject> bookings = new ArrayList<>();

    /**
     * Loads the data file and binds 127.0.0.1:port (0 picks a free port; see getPort).
     */
    public RidesServer(int port, String dataFile) {
        try (Reader reader = new InputStreamReader(Files.newInputStream(Paths.get(dataFile)), StandardCharsets.UTF_8)) {
            JsonObject data = new JsonParser().parse(reader).getAsJsonObject();
            for (JsonElement driver : data.getAsJsonArray("drivers")) {
                drivers.add(driver.getAsJsonObject());
            }
            for (JsonElement booking : data.getAsJsonArray("bookings")) {
                bookings.add(booking.getAsJsonObject());
            }
            server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        server.createContext("/", this::handle);
    }

    public void start() {
        server.start();
    }

    public void stop() {
        server.stop(0);
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    /**
     * A copy of the stored values of the driver with this id, or null.
     */
    public synchronized JsonObject driver(String id) {
        JsonObject driver = find(drivers, "id", id);
        return driver == null ? null : driver.deepCopy();
    }

    /**
     * A copy of the stored values of the booking with this bookingid, or null.
     */
    public synchronized JsonObject booking(String id) {
        JsonObject booking = find(bookings, "bookingid", id);
        return booking == null ? null : booking.deepCopy();
    }

    /**
     * java ridesserver.RidesServer port [data file, default stubs/ridesserver/rides.json]
     */
    public static void main(String[] args) {
        RidesServer server = new RidesServer(Integer.parseInt(args[0]),
                args.length > 1 ? args[1] : "stubs/ridesserver/rides.json");
        server.start();
        System.out.println("Rides server on 127.0.0.1:" + server.getPort());
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            byte[] body = exchange.getRequestBody().readAllBytes();
            JsonObject answer = null;
            if ("POST".equals(exchange.getRequestMethod())
                    && "/API/general.php".equals(exchange.getRequestURI().getPath())) {
                Map<String, String> query = parseForm(exchange.getRequestURI().getRawQuery());
                Map<String, String> params = parseBody(exchange.getRequestHeaders().getFirst("Content-Type"), body);
                answer = answer(query.get("action"), exchange.getRequestHeaders().getFirst("Authorization"), params);
            }
            if (answer == null) {
                exchange.sendResponseHeaders(404, -1);
                return;
            }
            byte[] json = gson.toJson(answer).getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            exchange.sendResponseHeaders(200, json.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(json);
            }
        } finally {
            exchange.close();
        }
    }

    /**
     * The answer to one action, or null when the action is unknown.
     */
    private synchronized JsonObject answer(String action, String token, Map<String, String> params) {
        if ("driver_login".equals(action)) {
            return login(params);
        }
        if ("driver_forgot_password".equals(action)) {
            return find(drivers, "mobile", params.get("mobilenumber")) != null
                    ? reply("1", "Password reset details were sent to your mobile number", null)
                    : reply("0", "This mobile number is not registered", null);
        }
        if (action == null || !TOKEN_ACTIONS.contains(action)) {
            return null;
        }
        JsonObject driver = token == null || token.isEmpty() ? null : find(drivers, "usertoken", token);
        if (driver == null) {
            return reply("2", "Your session has expired, please log in again", null);
        }
        switch (action) {
            case "driver_change_password":
                if (!value(driver, "password").equals(params.get("password"))) {
                    return reply("0", "Old password is wrong", null);
                }
                driver.addProperty("password", params.get("new_password"));
                return reply("1", "Password changed", null);
            case "driver_update_profile":
                putIfGiven(driver, "firstname", params.get("first_name"));
                putIfGiven(driver, "lastname", params.get("last_name"));
                putIfGiven(driver, "email", params.get("email_address"));
                putIfGiven(driver, "address", params.get("address"));
                putIfGiven(driver, "image", params.get("profile_pic"));
                return reply("1", "Profile updated", userDetail(driver));
            case "driver_online_offline":
                driver.addProperty("online", params.get("status"));
                return reply("1", "true".equals(params.get("status")) ? "You are online" : "You are offline", null);
            case "driver_location_update":
                driver.addProperty("latitude", params.get("latitude"));
                driver.addProperty("lognitude", params.get("lognitude"));
                return reply("1", "Location updated", null);
            case "driver_booking_list":
                return bookingList(driver, params.get("status"), params.get("page_index"));
            case "driver_ongoing_trip":
                for (JsonObject booking : bookings) {
                    if (value(booking, "driverid").equals(value(driver, "id"))
                            && "PAS".contains(value(booking, "status")) && !value(booking, "status").isEmpty()) {
                        JsonObject ongoing = copy(booking, ONGOING_FIELDS);
                        ongoing.addProperty("bookingstatus", value(booking, "status"));
                        return reply("1", "Ongoing trip", ongoing);
                    }
                }
                return reply("0", "No ongoing trip", null);
            case "driver_booking_accept":
                return move(driver, params.get("bookingid"), "P", "A", "accepted");
            case "driver_booking_start": {
                JsonObject booking = find(bookings, "bookingid", params.get("bookingid"));
                if (booking != null && value(booking, "driverid").equals(value(driver, "id"))
                        && "A".equals(value(booking, "status")) && !value(booking, "otp").equals(params.get("otp"))) {
                    return reply("0", "Wrong OTP", null);
                }
                return move(driver, params.get("bookingid"), "A", "S", "started");
            }
            case "driver_booking_end":
                return move(driver, params.get("bookingid"), "S", "C", "completed");
            default: { // driver_booking_cancel
                JsonObject answer = move(driver, params.get("bookingid"), "PAS", "B", "cancelled");
                if ("1".equals(answer.get("status").getAsString())) {
                    find(bookings, "bookingid", params.get("bookingid")).addProperty("cancelreason", params.get("reason"));
                }
                return answer;
            }
        }
    }

    private JsonObject login(Map<String, String> params) {
        JsonObject driver = find(drivers, "mobile", params.get("mobilenumber"));
        if (driver == null) {
            return reply("0", "This mobile number is not registered", null);
        }
        if (!value(driver, "password").equals(params.get("password"))) {
            return reply("0", "Wrong password", null);
        }
        driver.addProperty("usertoken", UUID.randomUUID().toString().replace("-", ""));
        return reply("1", "Login successful", userDetail(driver));
    }

    private JsonObject bookingList(JsonObject driver, String status, String pageIndex) {
        int page;
        try {
            page = Math.max(1, Integer.parseInt(pageIndex));
        } catch (NumberFormatException e) {
            page = 1;
        }
        List<JsonObject> matching = new ArrayList<>();
        for (JsonObject booking : bookings) {
            if (value(booking, "driverid").equals(value(driver, "id")) && value(booking, "status").equals(status)) {
                matching.add(booking);
            }
        }
        JsonArray list = new JsonArray();
        for (int i = (page - 1) * PAGE_SIZE; i < Math.min(matching.size(), page * PAGE_SIZE); i++) {
            list.add(copy(matching.get(i), RIDE_DETAIL_FIELDS));
        }
        return reply("1", list.size() == 0 ? "No data found" : "Bookings found", list);
    }

    /**
     * Moves the driver's booking from one of the letters in "from" to "to" ("Booking accepted" etc.); refuses
     * another driver's booking, an unknown one, or one in another state.
     */
    private JsonObject move(JsonObject driver, String bookingId, String from, String to, String verb) {
        JsonObject booking = find(bookings, "bookingid", bookingId);
        if (booking == null) {
            return reply("0", "Booking not found", null);
        }
        if (!value(booking, "driverid").equals(value(driver, "id"))) {
            return reply("0", "This booking belongs to another driver", null);
        }
        String status = value(booking, "status");
        if (status.isEmpty() || !from.contains(status)) {
            return reply("0", "This booking cannot be " + verb + " in its current state (" + status + ")", null);
        }
        booking.addProperty("status", to);
        booking.addProperty("bookingstatus", to);
        return reply("1", "Booking " + verb, null);
    }

    private static JsonObject userDetail(JsonObject driver) {
        JsonObject user = copy(driver, USER_DETAIL_FIELDS);
        user.addProperty("mobilenumber", value(driver, "mobile"));
        return user;
    }

    /**
     * The named fields of the source as strings ("" when the source lacks one).
     */
    private static JsonObject copy(JsonObject source, String[] fields) {
        JsonObject target = new JsonObject();
        for (String field : fields) {
            target.addProperty(field, value(source, field));
        }
        return target;
    }

    private static JsonObject reply(String status, String message, JsonElement data) {
        JsonObject reply = new JsonObject();
        reply.addProperty("status", status);
        reply.addProperty("message", message);
        reply.add("data", data);
        return reply;
    }

    private static JsonObject find(List<JsonObject> items, String field, String value) {
        for (JsonObject item : items) {
            if (value != null && value.equals(value(item, field))) {
                return item;
            }
        }
        return null;
    }

    private static String value(JsonObject item, String field) {
        JsonElement value = item.get(field);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }

    private static void putIfGiven(JsonObject item, String field, String value) {
        if (value != null) {
            item.addProperty(field, value);
        }
    }

    /**
     * Form fields of a urlencoded body, or of a multipart/form-data body (a file part gives its file name).
     */
    private static Map<String, String> parseBody(String contentType, byte[] body) {
        if (contentType != null && contentType.startsWith("multipart/form-data")) {
            Matcher boundary = Pattern.compile("boundary=\"?([^\";]+)\"?").matcher(contentType);
            return boundary.find() ? parseMultipart(boundary.group(1), body) : new HashMap<>();
        }
        return parseForm(new String(body, StandardCharsets.UTF_8));
    }

    private static Map<String, String> parseForm(String form) {
        Map<String, String> fields = new LinkedHashMap<>();
        if (form == null || form.isEmpty()) {
            return fields;
        }
        for (String pair : form.split("&")) {
            int equals = pair.indexOf('=');
            String name = equals < 0 ? pair : pair.substring(0, equals);
            String value = equals < 0 ? "" : pair.substring(equals + 1);
            fields.put(URLDecoder.decode(name, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return fields;
    }

    /**
     * Splits the body at "--boundary" lines; each part is headers, an empty line, then its content. The body is
     * read as ISO-8859-1 (one char per byte) so binary file content survives; text values are decoded as UTF-8.
     */
    private static Map<String, String> parseMultipart(String boundary, byte[] body) {
        Map<String, String> fields = new LinkedHashMap<>();
        Pattern nameParam = Pattern.compile(";\\s*name=\"([^\"]*)\"");
        Pattern fileNameParam = Pattern.compile(";\\s*filename=\"([^\"]*)\"");
        String text = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : text.split(Pattern.quote("--" + boundary))) {
            if (part.startsWith("--")) {
                break; // the closing delimiter
            }
            int headersEnd = part.indexOf("\r\n\r\n");
            if (headersEnd < 0) {
                continue; // the preamble before the first delimiter
            }
            String headers = part.substring(0, headersEnd);
            String content = part.substring(headersEnd + 4);
            if (content.endsWith("\r\n")) {
                content = content.substring(0, content.length() - 2);
            }
            Matcher name = nameParam.matcher(headers);
            if (!name.find()) {
                continue;
            }
            Matcher fileName = fileNameParam.matcher(headers);
            String value = fileName.find() ? fileName.group(1) : content;
            fields.put(utf8(name.group(1)), utf8(value));
        }
        return fields;
    }

    private static String utf8(String isoText) {
        return new String(isoText.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8);
    }
}
