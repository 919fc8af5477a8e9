// Stand-in for the Amap search server: the place data file its searches and the location stand-in read.
package com.amap.api.services.core;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.List;

/**
 * Places read once from -Damap.places or stubs/amap-places.json, with the distance and matching
 * rules the searches share.
 */
public class PlaceData {
    /** One place of the file. */
    public static class Place {
        public String name, address, type, province, city, district, adcode;
        public double lat, lng;

        /** The city code is the district's adcode with the last two digits zeroed, as in the server's city list. */
        public String cityCode() {
            return adcode.substring(0, 4) + "00";
        }

        /** An empty city means the whole country; otherwise the place's city name, city code or adcode. */
        public boolean inCity(String c) {
            return c == null || c.isEmpty() || c.equals(city) || c.equals(cityCode()) || c.equals(adcode);
        }

        /** The keyword is found in the name or the address; an empty keyword matches all. */
        public boolean matches(String keyword) {
            return keyword == null || keyword.isEmpty() || name.contains(keyword) || address.contains(keyword);
        }

        /** Type codes like "010000|120000": a code stands for all types it prefixes once its trailing "00"s are dropped. */
        public boolean ofTypes(String codes) {
            return codes == null || codes.isEmpty() || Arrays.stream(codes.split("\\|"))
                    .anyMatch(code -> type.startsWith(code.replaceAll("(00)+$", "")));
        }

        public PoiItem toPoiItem() {
            PoiItem item = new PoiItem(adcode + ":" + name, new LatLonPoint(lat, lng), name, address);
            item.setProvinceName(province);
            item.setCityName(city);
            item.setCityCode(cityCode());
            item.setAdName(district);
            item.setAdCode(adcode);
            return item;
        }
    }

    private static List<Place> places;

    public static synchronized List<Place> places() {
        if (places == null) {
            try (Reader in = Files.newBufferedReader(Paths.get(System.getProperty("amap.places", "stubs/amap-places.json")))) {
                places = Arrays.asList(new Gson().fromJson(new Gson().fromJson(in, JsonObject.class).get("places"), Place[].class));
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
        return places;
    }

    /** Metres between two points on a sphere of the earth's mean radius. */
    public static double distance(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1), dLng = Math.toRadians(lng2 - lng1);
        double a = Math.pow(Math.sin(dLat / 2), 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLng / 2), 2);
        return 2 * 6371000 * Math.asin(Math.sqrt(a));
    }

    /** The place nearest to the point within maxMetres, or null. */
    public static Place nearest(double lat, double lng, double maxMetres) {
        Place best = null;
        double bestDistance = maxMetres;
        for (Place p : places()) {
            double d = distance(lat, lng, p.lat, p.lng);
            if (d <= bestDistance) {
                best = p;
                bestDistance = d;
            }
        }
        return best;
    }
}
