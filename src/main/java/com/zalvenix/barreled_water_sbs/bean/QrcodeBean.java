/*
 * Pairs a QR code link with the staff member it belongs to, whose name and role sit in a nested
 * StaffBean. Both classes are plain holders with getters and setters.
 */
package com.zalvenix.barreled_water_sbs.bean;

/**
 * A staff member's promotion QR code (STAFF_DIST_QRCODE's data).
 */
public class QrcodeBean {
    private String qrcode_url;
    /**
     * Null until setStaff is called, so read name and role through a null check.
     */
    private StaffBean staff;

    public String getQrcode_url() {
        return qrcode_url;
    }

    public void setQrcode_url(String qrcode_url) {
        this.qrcode_url = qrcode_url;
    }

    public StaffBean getStaff() {
        return staff;
    }

    public void setStaff(StaffBean staff) {
        this.staff = staff;
    }

    /**
     * Name and role name, held as display strings.
     */
    public static class StaffBean {
        private String name;
        private String role_name;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getRole_name() {
            return role_name;
        }

        public void setRole_name(String role_name) {
            this.role_name = role_name;
        }
    }
}
