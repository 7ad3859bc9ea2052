// Plain stand-in for the Baidu location SDK: the options of a LocationClient. The position comes from a setting,
// so mode, coordinate type, GPS, direction, POI, altitude and address options change nothing; only the location
// description is given or left out as asked.
package com.baidu.location;

public class LocationClientOption {
    boolean needLocationDescribe;

    public enum LocationMode {
        Battery_Saving
    }

    public void setLocationMode(LocationMode mode) {
    }

    public void setCoorType(String coorType) {
    }

    public void setOpenGps(boolean openGps) {
    }

    public void setIsNeedAddress(boolean needAddress) {
    }

    public void setIsNeedLocationDescribe(boolean needLocationDescribe) {
        this.needLocationDescribe = needLocationDescribe;
    }

    public void setNeedDeviceDirect(boolean needDeviceDirect) {
    }

    public void setIsNeedLocationPoiList(boolean needPoiList) {
    }

    public void setIsNeedAltitude(boolean needAltitude) {
    }
}
