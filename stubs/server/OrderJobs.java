/*
 * The replacement of the app's servers, written for this project: appointment orders as a driver
 * account works them (dispatch, accept, relay, close, the three lists) and the driver's carpool
 * line. Customers publish orders outside the app, so an order is made by the console command.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.ZoneId;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;
import java.util.function.Predicate;

/**
 * The /v1/taxi/client/... paths. Status as the app reads it: 255 waits for dispatch, 0 waits for
 * a driver, 1 accepted, 2 closed (listed nowhere). Each change of the orders sends every account
 * (the drivers: the replacement has no other role) the taxi order change notice with the counts of
 * the lists. Console: {@code order LAT,LNG[,PLACE] LAT,LNG[,PLACE] [HH:MM] [relay]} makes an order
 * from the start to the stop (PLACE: the address shown, one word), departing today at HH:MM (else
 * now), that waits for dispatch ("relay" lets its driver relay it), {@code line NUMBER NAME} gives
 * that account a carpool line, {@code org KEY URL NAME} an organization whose QR code (printed) opens URL.
 */
public class OrderJobs {

    private static final int WAIT_DISPATCH = 255;
    private static final int WAIT_ACCEPT = 0;
    private static final int ACCEPTED = 1;
    private static final int CLOSED = 2;

    private OrderJobs() {
    }

    static void register(Server server) {
        State state = server.state;
        // the organizations by their QR codes' key
        Map<String, JsonObject> orgs = new HashMap<>();
        server.command("order", words -> {
            JsonObject order = newOrder(state, WAIT_DISPATCH);
            order.add("start", place(words[1]));
            order.add("stop", place(words[2]));
            order.addProperty("relay", Arrays.asList(words).contains("relay") ? 1 : 0);
            order.addProperty("departured", AccountJobs.now());
            if (words.length > 3 && words[3].contains(":")) {
                order.addProperty("departured", LocalDate.now().atTime(LocalTime.parse(words[3])).atZone(ZoneId.systemDefault()).toEpochSecond());
            }
            System.out.println("server: order " + order.get("order_id") + " (" + order.get("order_no").getAsString()
                    + ") from " + words[1] + " to " + words[2] + " waits for dispatch");
            changed(server);
        });
        server.command("line", words -> {
            State.User driver = state.findUser(words[1], "");
            JsonObject line = new JsonObject();
            line.addProperty("id", state.carpoolLines.size() + 1);
            line.addProperty("service_id", 1);
            line.addProperty("name", words[2]);
            line.addProperty("status", 1);
            line.addProperty("created", String.valueOf(AccountJobs.now()));
            state.carpoolLines.put(driver.info.getUserId(), line);
            System.out.println("server: carpool line " + words[2] + " for user " + driver.info.getUserId());
        });
        server.command("org", words -> {
            JsonObject org = new JsonObject();
            org.addProperty("name", String.join(" ", Arrays.copyOfRange(words, 3, words.length)));
            org.addProperty("avatar", "");
            org.addProperty("intro", "");
            org.addProperty("url", words[2]);
            orgs.put(words[1], org);
            System.out.println("server: org " + org.get("name").getAsString() + ", QR code "
                    + Base64.getEncoder().encodeToString(("{\"key\":\"" + words[1] + "\"}").getBytes(StandardCharsets.UTF_8)));
        });

        server.on("/v1/taxi/client/get-wait-dispatch-appoint-orders", request -> list(state, order -> status(order) == WAIT_DISPATCH));
        server.on("/v1/taxi/client/get-wait-accept-appoint-orders", request -> list(state, order -> status(order) == WAIT_ACCEPT));
        server.on("/v1/taxi/client/get-accept-appoint-orders", request -> {
            int driver = HardwareJobs.caller(state, request).info.getUserId();
            return list(state, order -> status(order) == ACCEPTED && driver(order) == driver);
        });
        server.on("/v1/taxi/client/publish-appoint-order", request -> {
            order(state, request, WAIT_DISPATCH).addProperty("status", WAIT_ACCEPT);
            changed(server);
            return null;
        });
        server.on("/v1/taxi/client/accept-appoint-order", request -> {
            State.User driver = HardwareJobs.caller(state, request);
            JsonObject order = order(state, request, -1);
            if (status(order) != WAIT_DISPATCH && status(order) != WAIT_ACCEPT) {
                throw new Server.Refused(29, "order already taken");
            }
            JsonObject staff = new JsonObject();
            staff.addProperty("id", driver.info.getUserId());
            staff.addProperty("number", driver.info.getNumber());
            staff.addProperty("phone", driver.info.getPhone());
            staff.addProperty("name", driver.info.getNick());
            order.add("staff", staff);
            order.addProperty("status", ACCEPTED);
            order.addProperty("accepted", AccountJobs.now());
            System.out.println("server: order " + order.get("order_id") + " accepted by user " + driver.info.getUserId());
            changed(server);
            return null;
        });
        // relay: the driver's order is offered to the other drivers as a new order linked to it
        server.on("/v1/taxi/client/relay-appoint-order", request -> {
            JsonObject order = driven(state, request);
            if (order.get("relay").getAsInt() != 1 || order.has("relay_order_id")) {
                throw new Server.Refused(27, "order can't be relayed");
            }
            JsonObject relay = newOrder(state, WAIT_ACCEPT);
            relay.add("start", order.get("start"));
            relay.add("stop", order.get("stop"));
            relay.add("departured", order.get("departured"));
            relay.addProperty("relay_from", order.get("order_id").getAsLong());
            order.addProperty("relay_order_id", relay.get("order_id").getAsLong());
            changed(server);
            return null;
        });
        // close: the driver's accepted order, or the relay order that the driver's order put up
        server.on("/v1/taxi/client/close-appoint-order", request -> {
            JsonObject order = state.orders.get(request.get("order_id").getAsLong());
            if (order != null && order.has("relay_from") && status(order) == WAIT_ACCEPT) {
                JsonObject from = state.orders.get(order.get("relay_from").getAsLong());
                if (driver(from) == HardwareJobs.caller(state, request).info.getUserId()) {
                    from.remove("relay_order_id");
                    order.addProperty("status", CLOSED);
                    changed(server);
                    return null;
                }
            }
            driven(state, request).addProperty("status", CLOSED);
            System.out.println("server: order " + request.get("order_id") + " closed");
            changed(server);
            return null;
        });
        server.on("/v1/taxi/client/driver/get-my-carpool-line", request -> {
            JsonObject line = state.carpoolLines.get(HardwareJobs.caller(state, request).info.getUserId());
            if (line == null) {
                throw new Server.Refused(28, "no carpool line");
            }
            JsonObject data = new JsonObject();
            data.add("line", line);
            return data;
        });
        // a company QR code: its organization and the page that it opens (URL-encoded, as the app decodes it)
        server.on("/v1/taxi/client/get-org-qrcode-info", request -> {
            JsonObject org = orgs.get(AccountJobs.text(request, "code_key"));
            if (org == null) {
                throw new Server.Refused(28, "no such qrcode");
            }
            JsonObject data = new JsonObject();
            data.addProperty("url", URLEncoder.encode(org.get("url").getAsString(), StandardCharsets.UTF_8));
            data.add("org", org);
            return data;
        });
    }

    private static JsonObject newOrder(State state, int status) {
        long id = state.orders.size() + 1;
        JsonObject order = new JsonObject();
        order.addProperty("order_id", id);
        order.addProperty("order_no", String.format("A%05d", id));
        order.addProperty("status", status);
        order.addProperty("relay", 0);
        order.addProperty("created", AccountJobs.now());
        state.orders.put(id, order);
        return order;
    }

    /** LAT,LNG[,PLACE]: the place as its address, or with no address the coordinates as its name. */
    private static JsonObject place(String latLng) {
        String[] parts = latLng.split(",", 3);
        JsonObject place = new JsonObject();
        place.addProperty("latitude", Double.parseDouble(parts[0]));
        place.addProperty("longitude", Double.parseDouble(parts[1]));
        place.addProperty("addr", parts.length > 2 ? parts[2] : "");
        place.addProperty("name", parts.length > 2 ? "" : latLng);
        return place;
    }

    /** The taxi order change notice to each account but the devices': the counts of its three lists. */
    private static void changed(Server server) {
        State state = server.state;
        for (int userId : state.users.keySet()) {
            if (!state.devices.containsKey(userId)) {
                JsonObject counts = new JsonObject();
                counts.addProperty("wait-accept-appoint", state.orders.values().stream().filter(order -> status(order) == WAIT_ACCEPT).count());
                counts.addProperty("wait-dispatch-appoint", state.orders.values().stream().filter(order -> status(order) == WAIT_DISPATCH).count());
                counts.addProperty("accept-appoint", state.orders.values().stream().filter(order -> status(order) == ACCEPTED && driver(order) == userId).count());
                ContactJobs.notice(server, userId, "taxi-order-change", counts);
            }
        }
    }

    private static int status(JsonObject order) {
        return order.get("status").getAsInt();
    }

    private static int driver(JsonObject order) {
        return order.has("staff") ? order.getAsJsonObject("staff").get("id").getAsInt() : 0;
    }

    /** {orders:[...]}, each with its relay order when it has one open. */
    private static JsonObject list(State state, Predicate<JsonObject> filter) {
        JsonArray orders = new JsonArray();
        for (JsonObject order : state.orders.values()) {
            if (filter.test(order)) {
                JsonObject shown = order.deepCopy();
                if (order.has("relay_order_id")) {
                    shown.add("relay_order", state.orders.get(order.get("relay_order_id").getAsLong()));
                }
                orders.add(shown);
            }
        }
        JsonObject data = new JsonObject();
        data.add("orders", orders);
        return data;
    }

    /** The order of the request, in the given status (-1: any). */
    private static JsonObject order(State state, JsonObject request, int status) throws Server.Refused {
        JsonObject order = state.orders.get(request.get("order_id").getAsLong());
        if (order == null || status >= 0 && status(order) != status) {
            throw new Server.Refused(28, "no such order");
        }
        return order;
    }

    /** The request's order, accepted by the caller. */
    private static JsonObject driven(State state, JsonObject request) throws Server.Refused {
        JsonObject order = order(state, request, ACCEPTED);
        if (driver(order) != HardwareJobs.caller(state, request).info.getUserId()) {
            throw new Server.Refused(27, "not your order");
        }
        return order;
    }
}
