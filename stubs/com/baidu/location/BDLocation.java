// Plain stand-in for the Baidu location SDK: one position fix as LocationClient reports it. The stand-in knows no
// place names, so city and district are null; the location description is made from the coordinates.
package com.baidu.location;

public class BDLocation {
    private final int locType;
    private final double latitude;
    private final double longitude;
    private final String locationDescribe;

    BDLocation(int locType, double latitude, double longitude, String locationDescribe) {
        this.locType = locType;
        this.latitude = latitude;
        this.longitude = longitude;
        this.locationDescribe = locationDescribe;
    }

    /** 161 = a network fix; 62 = no fix (latitude and longitude 0). */
    public int getLocType() {
        return locType;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    /**
     * This is null here even when addresses are asked for. The Baidu SDK then gives the city name.
     */
    public String getCity() {
        return null;
    }

    public String getDistrict() {
        return null;
    }

    public String getLocationDescribe() {
        return locationDescribe;
    }
}
