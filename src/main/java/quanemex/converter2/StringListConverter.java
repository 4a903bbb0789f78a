package quanemex.converter2;

import androidx.room.TypeConverter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.Collections;
import java.util.List;

public class StringListConverter {
    public Gson gson = new Gson();

    @TypeConverter
    public List<String> jsonToStringList(String str) {
        // A null column reads back as an immutable empty list, never null.
        if (str == null) {
            return Collections.emptyList();
        }
        // The TypeToken keeps the String element type for Gson.
        Type type = new TypeToken<List<String>>() {
        }.getType();
        return gson.fromJson(str, type);
    }

    @TypeConverter
    public String listToJson(List<String> list) {
        return gson.toJson(list);
    }
}
