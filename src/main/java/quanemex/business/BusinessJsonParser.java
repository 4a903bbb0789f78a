/*
 * Turns server JSON text into SDK business objects: appointment orders with their passenger,
 * driver, start and stop locations and a nested relay order, plus service lists, scheduled bus
 * lines and scheduled bus orders. The string entry points parse the text with Gson and hand each
 * array element to a per-object method, and the order methods reuse the same helpers for their
 * nested objects. Exceptions are caught, not thrown: parseAppointOrder, parseDriver,
 * parseLocation, parsePassenger and parseService return null on failure, and the list methods
 * return whatever they collected, which is empty on failure. parseScheduledBus and
 * parseScheduledBusOrder instead return an object in every case, possibly only partly filled.
 */
package quanemex.business;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.melvabex.sdk.api.business.AppointOrder;
import com.melvabex.sdk.api.business.Driver;
import com.melvabex.sdk.api.business.Passenger;
import com.melvabex.sdk.api.business.ScheduledBus;
import com.melvabex.sdk.api.business.ScheduledBusOrder;
import com.melvabex.sdk.api.business.Service;
import com.melvabex.sdk.api.location.LocationInfo;

import java.util.ArrayList;
import java.util.List;

public class BusinessJsonParser {

    /**
     * The keys order_id and order_no are required: a missing key makes get return null and the
     * dereference throws, so the caller gets null instead of an order. A key that is present but
     * holds a value of the wrong type, including JSON null, passes has() and then throws in its
     * getter, which also discards the whole order.
     */
    public static AppointOrder parseAppointOrder(@NonNull JsonObject jsonObject) {
        try {
            AppointOrder order = new AppointOrder();
            order.setId(jsonObject.get("order_id").getAsLong());
            order.setNumber(jsonObject.get("order_no").getAsString());
            if (jsonObject.has("order_type")) {
                order.setOrderType(jsonObject.get("order_type").getAsInt());
            }
            if (jsonObject.has("type")) {
                order.setType(jsonObject.get("type").getAsInt());
            }
            if (jsonObject.has("relay")) {
                order.setRelay(jsonObject.get("relay").getAsInt());
            }
            if (jsonObject.has("status")) {
                order.setStatus(jsonObject.get("status").getAsInt());
            }
            if (jsonObject.has("accepted")) {
                order.setAcceptedTime(jsonObject.get("accepted").getAsLong());
            }
            if (jsonObject.has("departured")) {
                order.setDepartureTime(jsonObject.get("departured").getAsLong());
            }
            if (jsonObject.has("travel")) {
                order.setDistanceTravelled(jsonObject.get("travel").getAsLong());
            }
            if (jsonObject.has("created")) {
                order.setCreateTime(jsonObject.get("created").getAsLong());
            }
            if (jsonObject.has("customer")) {
                // A customer value that is not a JSON object makes getAsJsonObject throw and fails
                // the whole order, whereas a customer object that parsePassenger rejects is only
                // left unset.
                JsonObject passengerJSon = jsonObject.get("customer").getAsJsonObject();
                if (passengerJSon != null) {
                    Passenger passenger = parsePassenger(passengerJSon);
                    if (passenger != null) {
                        order.setPassenger(passenger);
                    }
                }
            }
            // The staff object is handled the same way as customer, going through parseDriver.
            if (jsonObject.has("staff")) {
                JsonObject driverJSon = jsonObject.get("staff").getAsJsonObject();
                if (driverJSon != null) {
                    Driver driver = parseDriver(driverJSon);
                    if (driver != null) {
                        order.setDriver(driver);
                    }
                }
            }
            // A start or stop object lacking latitude or longitude is rejected by parseLocation
            // and simply left unset, so the order is still returned.
            if (jsonObject.has("start")) {
                JsonObject startLocationJson = jsonObject.get("start").getAsJsonObject();
                if (startLocationJson != null) {
                    LocationInfo startLocation = parseLocation(startLocationJson);
                    if (startLocation != null) {
                        order.setStartLocation(startLocation);
                    }
                }
            }
            if (jsonObject.has("stop")) {
                JsonObject endLocationJson = jsonObject.get("stop").getAsJsonObject();
                if (endLocationJson != null) {
                    LocationInfo endLocation = parseLocation(endLocationJson);
                    if (endLocation != null) {
                        order.setEndLocation(endLocation);
                    }
                }
            }
            // The nested order is parsed recursively, one call per level of nesting in the JSON.
            // Its result is set without a null check, so an unparseable relay_order is stored as
            // null while the outer order still succeeds.
            if (jsonObject.has("relay_order")) {
                JsonObject relayOrderJson = jsonObject.get("relay_order").getAsJsonObject();
                AppointOrder relayOrder = parseAppointOrder(relayOrderJson);
                order.setRelayOrder(relayOrder);
            }
            return order;
        } catch (Exception ignore) {
        }
        // Reached only when the try block threw.
        return null;
    }

    /**
     * Expects an object with an orders array. Null or empty input returns an empty list without
     * parsing. Elements that parseAppointOrder rejects are skipped, but a non-object element
     * throws inside the loop and ends it, keeping only the orders added before it; for [good, 5,
     * good] the result holds one order.
     */
    public static List<AppointOrder> parseAppointOrders(String json) {
        List<AppointOrder> orderList = new ArrayList<>();
        if (!TextUtils.isEmpty(json)) {
            try {
                JsonParser parser = new JsonParser();
                JsonObject jsonObject = parser.parse(json).getAsJsonObject();
                if (jsonObject.has("orders")) {
                    JsonArray ordersJsonArray = jsonObject.getAsJsonArray("orders");
                    for (JsonElement element : ordersJsonArray) {
                        AppointOrder order = parseAppointOrder(element.getAsJsonObject());
                        if (order != null) {
                            orderList.add(order);
                        }
                    }
                }
            } catch (Exception ignore) {
            }
        }
        return orderList;
    }

    /**
     * The id is required, and the remaining fields are optional. The JSON key name is stored as
     * the driver's nick, while parsePassenger reads a key called nick for the same setter.
     */
    public static Driver parseDriver(@NonNull JsonObject jsonObject) {
        try {
            Driver driver = new Driver();
            driver.setId(jsonObject.get("id").getAsLong());
            if (jsonObject.has("number")) {
                driver.setNumber(jsonObject.get("number").getAsString());
            }
            if (jsonObject.has("phone")) {
                driver.setPhone(jsonObject.get("phone").getAsString());
            }
            if (jsonObject.has("name")) {
                driver.setNick(jsonObject.get("name").getAsString());
            }
            if (jsonObject.has("avatar")) {
                driver.setAvatar(jsonObject.get("avatar").getAsString());
            }
            if (jsonObject.has("plate_number")) {
                driver.setPlateNumber(jsonObject.get("plate_number").getAsString());
            }
            if (jsonObject.has("car_model")) {
                driver.setCarModel(jsonObject.get("car_model").getAsString());
            }
            return driver;
        } catch (Exception ignore) {
        }
        return null;
    }

    /**
     * Unlike parseAppointOrders, there is no empty-string check here. Any input that does not
     * parse to an object ends in the catch, giving an empty list, and a missing services key also
     * gives an empty list.
     */
    public static List<Service> parseServices(String json) {
        List<Service> services = new ArrayList<>();
        try {
            JsonParser parser = new JsonParser();
            JsonObject jsonObject = parser.parse(json).getAsJsonObject();
            if (jsonObject.has("services")) {
                JsonArray array = jsonObject.getAsJsonArray("services");
                for (JsonElement element : array) {
                    Service service = parseService(element.getAsJsonObject());
                    if (service != null) {
                        services.add(service);
                    }
                }
            }
        } catch (Exception ignore) {
        }
        return services;
    }

    /**
     * Latitude and longitude are required and go to the constructor as doubles. Gson's getAsDouble
     * also accepts numeric strings such as "31.2". The name and addr keys are optional.
     */
    public static LocationInfo parseLocation(@NonNull JsonObject jsonObject) {
        try {
            LocationInfo locationInfo = new LocationInfo(jsonObject.get("latitude").getAsDouble(), jsonObject.get("longitude").getAsDouble());
            if (jsonObject.has("name")) {
                locationInfo.setName(jsonObject.get("name").getAsString());
            }
            if (jsonObject.has("addr")) {
                locationInfo.setAddress(jsonObject.get("addr").getAsString());
            }
            return locationInfo;
        } catch (Exception ignore) {
        }
        return null;
    }


    /**
     * Builds one flat list with all accepted orders first, then all dispatched orders, each group
     * kept in array order. Elements are added without a null check because parseScheduledBusOrder
     * never returns null, so partly parsed orders are included in the list.
     */
    public static List<ScheduledBusOrder> parseScheduledBusOrders(String json) {
        List<ScheduledBusOrder> orders = new ArrayList<>();
        try {
            JsonParser parser = new JsonParser();
            JsonObject jsonObject = parser.parse(json).getAsJsonObject();
            if (jsonObject.has("accepted")) {
                JsonArray ordersJsonArray = jsonObject.getAsJsonArray("accepted");
                // Collecting into a temporary list makes each group all-or-nothing. For accepted
                // [a, b, 7], the non-object 7 throws before addAll, so a and b are dropped,
                // dispatched is never read, and the result is empty.
                List<ScheduledBusOrder> uAcceptedOrders = new ArrayList<>();
                for (JsonElement element : ordersJsonArray) {
                    JsonObject object = element.getAsJsonObject();
                    ScheduledBusOrder order = parseScheduledBusOrder(object);
                    uAcceptedOrders.add(order);
                }
                orders.addAll(uAcceptedOrders);
            }

            // A failure in this group keeps the accepted orders already added and drops every
            // dispatched one.
            if (jsonObject.has("dispatched")) {
                JsonArray ordersJsonArray = jsonObject.getAsJsonArray("dispatched");
                List<ScheduledBusOrder> uDispatchedOrders = new ArrayList<>();
                for (JsonElement element : ordersJsonArray) {
                    JsonObject object = element.getAsJsonObject();
                    ScheduledBusOrder order = parseScheduledBusOrder(object);
                    uDispatchedOrders.add(order);
                }
                orders.addAll(uDispatchedOrders);
            }
        } catch (Exception ignore) {
        }
        return orders;
    }


    /**
     * The id is required. The remaining keys number, phone, nick and avatar are optional.
     */
    public static Passenger parsePassenger(@NonNull JsonObject jsonObject) {
        try {
            Passenger passenger = new Passenger();
            passenger.setId(jsonObject.get("id").getAsLong());
            if (jsonObject.has("number")) {
                passenger.setNumber(jsonObject.get("number").getAsString());
            }
            if (jsonObject.has("phone")) {
                passenger.setPhone(jsonObject.get("phone").getAsString());
            }
            if (jsonObject.has("nick")) {
                passenger.setNick(jsonObject.get("nick").getAsString());
            }
            if (jsonObject.has("avatar")) {
                passenger.setAvatar(jsonObject.get("avatar").getAsString());
            }
            return passenger;
        } catch (Exception ignore) {
        }
        return null;
    }

    /**
     * Reads only the nested line object. The keys id, service_id, name and status are read in that
     * order, and the first missing one stops the method, leaving the earlier fields set and the
     * later ones at their defaults. Empty input returns a fresh ScheduledBus, never null. The
     * created value is stored as a string here, whereas AppointOrder and Service store it as a
     * long.
     */
    public static ScheduledBus parseScheduledBus(String json) {
        ScheduledBus scheduledBus = new ScheduledBus();
        if (!TextUtils.isEmpty(json)) {
            try {
                JsonParser parser = new JsonParser();
                JsonObject jsonObject = parser.parse(json).getAsJsonObject();
                JsonObject lineJson = jsonObject.getAsJsonObject("line");
                scheduledBus.setLineId(lineJson.get("id").getAsLong());
                scheduledBus.setServiceId(lineJson.get("service_id").getAsLong());
                scheduledBus.setName(lineJson.get("name").getAsString());
                scheduledBus.setStatus(lineJson.get("status").getAsInt());
                if (lineJson.has("intro")) {
                    scheduledBus.setIntro(lineJson.get("intro").getAsString());
                }
                if (lineJson.has("created")) {
                    scheduledBus.setCreateTime(lineJson.get("created").getAsString());
                }
            } catch (Exception ignore) {

            }
        }
        return scheduledBus;
    }

    public static ScheduledBusOrder parseScheduledBusOrder(JsonObject jsonObject) {
        ScheduledBusOrder order = new ScheduledBusOrder();
        try {
            order.setOrderId(jsonObject.get("id").getAsLong());
            order.setServiceId(jsonObject.get("service_id").getAsLong());
            order.setPassengerCount(jsonObject.get("passenger_count").getAsInt());
            order.setCreateTime(jsonObject.get("created").getAsString());
            order.setAcceptTime(jsonObject.get("accepted").getAsString());
            order.setStatus(jsonObject.get("status").getAsInt());
            JsonObject detailObject = jsonObject.getAsJsonObject("detail");
            Passenger passenger = parsePassenger(detailObject.getAsJsonObject("customer"));
            order.setPassenger(passenger);
            order.setDepartureLocation(parseLocation(detailObject.getAsJsonObject("start")));
            order.setDestinationLocation(parseLocation(detailObject.getAsJsonObject("stop")));
        } catch (Exception ignore) {

        }
        return order;
    }

    /**
     * The keys service_id, read as an int, and service_number are required; the method returns
     * null without them. The created value is read as a long.
     */
    public static Service parseService(@NonNull JsonObject jsonObject) {
        try {
            Service service = new Service();
            service.setServiceId(jsonObject.get("service_id").getAsInt());
            service.setNumber(jsonObject.get("service_number").getAsString());
            if (jsonObject.has("service_type")) {
                service.setServiceType(jsonObject.get("service_type").getAsInt());
            }
            if (jsonObject.has("service_class")) {
                service.setServiceClass(jsonObject.get("service_class").getAsInt());
            }
            if (jsonObject.has("name")) {
                service.setName(jsonObject.get("name").getAsString());
            }
            if (jsonObject.has("avatar")) {
                service.setAvatar(jsonObject.get("avatar").getAsString());
            }
            if (jsonObject.has("intro")) {
                service.setIntro(jsonObject.get("intro").getAsString());
            }
            if (jsonObject.has("url")) {
                service.setUrl(jsonObject.get("url").getAsString());
            }
            if (jsonObject.has("created")) {
                service.setCreateTime(jsonObject.get("created").getAsLong());
            }
            return service;
        } catch (Exception ignore) {

        }
        return null;
    }

}
