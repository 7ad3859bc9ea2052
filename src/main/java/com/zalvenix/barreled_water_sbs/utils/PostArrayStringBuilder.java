package com.zalvenix.barreled_water_sbs.utils;

import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.PostFormBuilder;
import com.zhy.http.okhttp.request.RequestCall;

import java.util.Map;

/**
 * Request builder behind NetPostUtils.arrayPost/arrayPost2: posts the map as a form with its keys as
 * they are (callers already write array keys such as products[0][product_id][0]), with the given
 * headers and tag.
 */
public class PostArrayStringBuilder {
    private Map<String, String> map;
    private String url;
    private String tag;
    private Map<String, String> header;

    public PostArrayStringBuilder(Map<String, String> map, String url, String tag, Map<String, String> header) {
        this.map = map;
        this.url = url;
        this.tag = tag;
        this.header = header;
    }

    public RequestCall build() {
        // Each map entry becomes one form field, keyed exactly as given, with no indexes added.
        // The tag lets the call be cancelled by tag.
        PostFormBuilder builder = OkHttpUtils.post().url(url).params(map).tag(tag);
        // header must not be null. An empty map adds no headers.
        for (Map.Entry<String, String> entry : header.entrySet()) {
            builder.addHeader(entry.getKey(), entry.getValue());
        }
        return builder.build();
    }
}
