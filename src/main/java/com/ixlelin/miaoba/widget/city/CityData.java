/*
 * Parses the country text into list entries, one per string in the cities array; on malformed text
 * or a missing cities array the error is printed and an empty list comes back.
 */
package com.ixlelin.miaoba.widget.city;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Turns the country text {'cities':['Name +code', ...]} into list entries, skipping empty ones.
 */
public class CityData {

    public static List<ContactItemInterface> getSampleContactList(String json) {
        List<ContactItemInterface> list = new ArrayList<>();
        try {
            JSONArray cities = new JSONObject(json).getJSONArray("cities");
            for (int i = 0; i < cities.length(); i++) {
                final String city = cities.optString(i, "");
                // Entries that are empty, missing or the text null are dropped, so the list never
                // gets blank rows.
                if (city.length() == 0 || "null".equals(city)) continue;
                list.add(new ContactItemInterface() {
                    @Override
                    public String getDisplayInfo() {
                        return city;
                    }
                });
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return list;
    }
}
