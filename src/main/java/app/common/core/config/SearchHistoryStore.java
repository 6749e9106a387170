package app.common.core.config;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

/**
 * The words searched for, kept in the app's preferences in their order.
 */
public class SearchHistoryStore {

    private static final String KEY = "history";

    private final SharedPreferences prefs;
    private final Gson gson = new Gson();

    public SearchHistoryStore(Context context) {
        prefs = context.getSharedPreferences("search_history", Context.MODE_PRIVATE);
    }

    /** The words in their order (an ArrayList, which callers may keep and change). */
    public List<String> getHistory() {
        List<String> list = gson.fromJson(prefs.getString(KEY, "[]"), new TypeToken<ArrayList<String>>() {
        }.getType());
        return list == null ? new ArrayList<>() : list;
    }

    /** Puts text at index (at the end when index is past it). */
    public void insertAt(int index, String text) {
        List<String> list = getHistory();
        list.add(Math.max(0, Math.min(index, list.size())), text);
        prefs.edit().putString(KEY, gson.toJson(list)).apply();
    }

    public void clear() {
        prefs.edit().remove(KEY).apply();
    }
}
