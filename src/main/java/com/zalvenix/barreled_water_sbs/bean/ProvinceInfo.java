package com.zalvenix.barreled_water_sbs.bean;

/**
 * A province, city or district of GET_LOCATION's list.
 */
public class ProvinceInfo {
    /**
     * The same class serves provinces, cities and districts. The code reads 0 until set.
     */
    private int code;
    private String name;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
