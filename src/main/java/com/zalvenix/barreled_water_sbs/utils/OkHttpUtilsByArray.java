/*
 * Extends OkHttpUtils with a static factory for PostArrayStringBuilder, which carries the
 * parameters, URL, tag and header map. Callers chain build().execute(callback) on the result.
 */
package com.zalvenix.barreled_water_sbs.utils;

import com.zhy.http.okhttp.OkHttpUtils;

import java.util.Map;

import okhttp3.OkHttpClient;

public class OkHttpUtilsByArray extends OkHttpUtils {

    /**
     * Passes the client straight to OkHttpUtils.
     */
    public OkHttpUtilsByArray(OkHttpClient okHttpClient) {
        super(okHttpClient);
    }

    /**
     * The tag argument receives the caller's fully qualified activity class name in NetPostUtils.
     */
    public static PostArrayStringBuilder postArrayString(Map<String, String> map, String url, String tag, Map<String, String> header) {
        return new PostArrayStringBuilder(map,url, tag,header);
    }

}
