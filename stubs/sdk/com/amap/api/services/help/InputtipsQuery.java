// Stand-in for the Amap input tips: the keyword and city (empty: the whole country) to complete.
package com.amap.api.services.help;

public class InputtipsQuery {
    final String keyword, city;

    public InputtipsQuery(String keyword, String city) {
        this.keyword = keyword;
        this.city = city;
    }
}
