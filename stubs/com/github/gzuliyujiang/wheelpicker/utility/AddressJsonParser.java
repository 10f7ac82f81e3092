// Stand-in for AndroidPicker (not served by any registry here): only the members this app calls.
package com.github.gzuliyujiang.wheelpicker.utility;

import com.github.gzuliyujiang.wheelpicker.contract.AddressParser;
import com.github.gzuliyujiang.wheelpicker.entity.CityEntity;
import com.github.gzuliyujiang.wheelpicker.entity.CountyEntity;
import com.github.gzuliyujiang.wheelpicker.entity.ProvinceEntity;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/** Reads a JSON array of provinces, each holding its cities, each holding its counties. */
public class AddressJsonParser implements AddressParser {
    private final Builder b;

    private AddressJsonParser(Builder builder) {
        b = builder;
    }

    @Override
    public List<ProvinceEntity> parseData(String text) {
        List<ProvinceEntity> provinces = new ArrayList<>();
        try {
            JSONArray array = new JSONArray(text);
            for (int i = 0; i < array.length(); i++) {
                JSONObject p = array.getJSONObject(i);
                ProvinceEntity province = new ProvinceEntity();
                province.setName(p.optString(b.provinceName));
                JSONArray cities = p.optJSONArray(b.provinceChild);
                for (int j = 0; cities != null && j < cities.length(); j++) {
                    JSONObject c = cities.getJSONObject(j);
                    CityEntity city = new CityEntity();
                    city.setName(c.optString(b.cityName));
                    JSONArray counties = c.optJSONArray(b.cityChild);
                    for (int k = 0; counties != null && k < counties.length(); k++) {
                        JSONObject a = counties.getJSONObject(k);
                        CountyEntity county = new CountyEntity();
                        county.setName(a.optString(b.countyName));
                        city.getCountyList().add(county);
                    }
                    province.getCityList().add(city);
                }
                provinces.add(province);
            }
        } catch (JSONException e) {
            // Text that is not a valid JSON array, or holds an element that is not an object,
            // fails with IllegalArgumentException in this stub, while AndroidPicker's parser logs
            // the JSONException and returns an empty list.
            throw new IllegalArgumentException(e);
        }
        return provinces;
    }

    public static class Builder {
        private String provinceName = "name", provinceChild = "city";
        private String cityName = "name", cityChild = "area";
        private String countyName = "name";

        public Builder provinceNameField(String field) {
            provinceName = field;
            return this;
        }

        public Builder provinceChildField(String field) {
            provinceChild = field;
            return this;
        }

        public Builder cityNameField(String field) {
            cityName = field;
            return this;
        }

        public Builder cityChildField(String field) {
            cityChild = field;
            return this;
        }

        public Builder countyNameField(String field) {
            countyName = field;
            return this;
        }

        // Nothing reads an entity's code, so the code fields are not parsed.
        public Builder provinceCodeField(String field) {
            return this;
        }

        public Builder cityCodeField(String field) {
            return this;
        }

        public Builder countyCodeField(String field) {
            return this;
        }

        public AddressJsonParser build() {
            return new AddressJsonParser(this);
        }
    }
}
