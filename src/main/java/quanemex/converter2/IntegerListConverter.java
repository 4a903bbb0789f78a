package quanemex.converter2;

import androidx.room.TypeConverter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.Collections;
import java.util.List;

public class IntegerListConverter {
    public Gson gson = new Gson();

    @TypeConverter
    public List<Integer> jsonToIntegerList(String str) {
        // A null column reads back as an immutable empty list, never null.
        if (str == null) {
            return Collections.emptyList();
        }
        // The TypeToken keeps the Integer element type, so Gson does not build Doubles.
        Type type = new TypeToken<List<Integer>>() {
        }.getType();
        return gson.fromJson(str, type);
    }

    @TypeConverter
    public String listToJson(List<Integer> list) {
        return gson.toJson(list);
    }
}
