/*
 * Converts between Gson JSON and Reminder entities. parseReminder reads one object,
 * parseReminderFromString and parseReminderList parse text and delegate to it, and toJson writes a
 * Reminder back under the same keys. Parse errors are logged through logError rather than thrown:
 * they become null for a single reminder or a skipped entry in a list.
 */
package quanemex.login;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.melvabex.common.JsonHelper;
import com.melvabex.sdk.api.login.Reminder;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import quanemex.util2.Logger2;

public class ReminderParser {
    public static Reminder parseReminder(JsonObject jsonObject) {
        try {
            Reminder reminder = new Reminder();
            List<Integer> repeatedDays = new ArrayList<>();
            // The id, user_id and reminder keys are required: Gson's get returns null for a
            // missing key, the chained call throws, and the method returns null.
            reminder.setId(jsonObject.get("id").getAsLong());
            reminder.setUserId(jsonObject.get("user_id").getAsLong());
            if (jsonObject.has("repeated")) {
                // Reading repeated as a Set drops duplicates, so [1, 1, 3] leaves the days 1 and
                // 3; when the key is absent, setRepeatedDays is never called.
                TypeToken<Set<Integer>> typeToken = new TypeToken<Set<Integer>>() {
                };
                repeatedDays.addAll(new Gson().fromJson(jsonObject.get("repeated"), typeToken.getType()));
                reminder.setRepeatedDays(repeatedDays);
            }
            // 0 is passed as the fallback value for repeated_type.
            reminder.setType(JsonHelper.getSafeInt(jsonObject, "repeated_type", 0));
            if (jsonObject.has("name")) {
                reminder.setName(jsonObject.get("name").getAsString());
            }
            reminder.setTime(jsonObject.get("reminder").getAsString());
            // The three optional ints are set only when present; otherwise the Reminder keeps its
            // own values.
            if (jsonObject.has("duration")) {
                reminder.setAlarmDuration(jsonObject.get("duration").getAsInt());
            }
            if (jsonObject.has("again_interval")) {
                reminder.setRetriggerInterval(jsonObject.get("again_interval").getAsInt());
            }
            if (jsonObject.has("again_times")) {
                reminder.setRepeatCount(jsonObject.get("again_times").getAsInt());
            }
            return reminder;
        } catch (Exception ex) {
            logError("parseReminder#ex: %s", ex);
            return null;
        }
    }

    public static Reminder parseReminderFromString(String jsonStr) {
        try {
            // Malformed text or a top-level array throws and is logged like a field error,
            // returning null.
            return parseReminder(JsonParser.parseString(jsonStr).getAsJsonObject());
        } catch (Exception ex) {
            logError("parseReminder#ex: %s", ex);
            return null;
        }
    }

    public static String toJson(@NonNull Reminder reminder, boolean addIdProperty) {
        JsonObject jsonObject = new JsonObject();
        // parseReminder requires id, so output written with addIdProperty false cannot be parsed
        // back by it.
        if (addIdProperty) {
            jsonObject.addProperty("id", reminder.getId());
        }
        jsonObject.addProperty("user_id", reminder.getUserId());
        jsonObject.addProperty("name", reminder.getName());
        jsonObject.addProperty("repeated_type", reminder.getType());
        JsonArray jsonArray = new JsonArray();
        for (Integer id : reminder.getRepeatedDays()) {
            jsonArray.add(id);
        }
        jsonObject.add("repeated", jsonArray);
        jsonObject.addProperty("reminder", reminder.getTime());
        jsonObject.addProperty("duration", reminder.getAlarmDuration());
        jsonObject.addProperty("again_interval", reminder.getRetriggerInterval());
        jsonObject.addProperty("again_times", reminder.getRepeatCount());
        return new Gson().toJson(jsonObject);
    }

    /**
     * The %s placeholder in each caller's message is filled with the caught exception.
     */
    public static void logError(String message, Object... args) {
        Logger2.getInstance().error(message, args);
    }

    /**
     * A missing reminders key gives an empty list, and entries that parseReminder rejects are
     * skipped. A non-object entry throws out of the loop, so reminders already added are returned
     * and the rest are dropped.
     */
    public static List<Reminder> parseReminderList(String jsonStr) {
        List<Reminder> result = new ArrayList<>();
        try {
            JsonObject jsonObject = JsonParser.parseString(jsonStr).getAsJsonObject();
            if (jsonObject.has("reminders")) {
                JsonArray arr = jsonObject.getAsJsonArray("reminders");
                for (int i = 0; i < arr.size(); i++) {
                    Reminder reminder = parseReminder(arr.get(i).getAsJsonObject());
                    if (reminder != null) {
                        result.add(reminder);
                    }
                }
            }
        } catch (Exception ex) {
            logError("parseReminderList#ex: %s", ex);
        }
        return result;
    }
}
