/*
 * Holds one found place: its name, address text, province, city and area names, and a LocationBean
 * with coordinates. LocationBean implements Serializable too, since serializing the outer object
 * also writes location and would throw NotSerializableException if it did not.
 */
package com.zalvenix.barreled_water_sbs.bean;

import java.io.Serializable;

/**
 * A place found by SEARCH_ADDRESS_LIST (or a city of GET_LOCATION's list), returned to the screen
 * that asked for an address.
 */
public class CustomerAddressSearchBean implements Serializable {
    private String name;
    /**
     * address, province, city and area are plain Strings, with none of the int region codes that
     * CustomerAddressInfo keeps.
     */
    private String address;
    private String province;
    private String city;
    private String area;
    /**
     * location is null until set, so lat and lng can only be read after checking it.
     */
    private LocationBean location;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public LocationBean getLocation() {
        return location;
    }

    public void setLocation(LocationBean location) {
        this.location = location;
    }

    public static class LocationBean implements Serializable {
        /**
         * lat and lng are doubles that default to 0.0, so an unset location reads as 0.0, 0.0
         * rather than failing.
         */
        private double lat;
        private double lng;

        public double getLat() {
            return lat;
        }

        public void setLat(double lat) {
            this.lat = lat;
        }

        public double getLng() {
            return lng;
        }

        public void setLng(double lng) {
            this.lng = lng;
        }
    }
}
