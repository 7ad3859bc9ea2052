/*
 * Holds today's attendance in three parts: who the user is, where the branch is with its rules,
 * and the clock-in and clock-out records. The parts only hold data; any distance or time check
 * against the branch rules happens in the caller, using BranchBean's strings and SignBean's ints.
 * Every part is null until its setter runs.
 */
package com.zalvenix.barreled_water_sbs.bean;

/**
 * Today's attendance (USER_SIGN_IN_TODAY's data): the user, the branch's rules and the clock-in /
 * clock-out records.
 */
public class UserSignInBean {
    private UserBean user;
    private BranchBean branch;
    /**
     * sign_in and sign_out share the SignBean type, so both records have the same shape, and
     * either is null until set.
     */
    private SignBean sign_in;
    private SignBean sign_out;

    public UserBean getUser() {
        return user;
    }

    public void setUser(UserBean user) {
        this.user = user;
    }

    public BranchBean getBranch() {
        return branch;
    }

    public void setBranch(BranchBean branch) {
        this.branch = branch;
    }

    public SignBean getSign_in() {
        return sign_in;
    }

    public void setSign_in(SignBean sign_in) {
        this.sign_in = sign_in;
    }

    public SignBean getSign_out() {
        return sign_out;
    }

    public void setSign_out(SignBean sign_out) {
        this.sign_out = sign_out;
    }

    /**
     * The user's name and role name, both plain strings.
     */
    public static class UserBean {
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

    /**
     * The branch's place and rules: lat / lng as numeric strings, sign_distance in metres (0 =
     * anywhere), sign_in / sign_out as "HH:mm".
     */
    public static class BranchBean {
        private String branch_name;
        private String address;
        /**
         * lat and lng are strings. A distance check parses them ("30.25" gives 30.25) and compares
         * the metres it gets with sign_distance, or skips the check when sign_distance is 0.
         */
        private String lat;
        private String lng;
        private String sign_distance;
        /**
         * "HH:mm" values compare correctly as plain strings only while both parts are zero-padded:
         * "08:30" sorts before "09:00", but "8:30" would sort after it.
         */
        private String sign_in;
        private String sign_out;

        public String getBranch_name() {
            return branch_name;
        }

        public void setBranch_name(String branch_name) {
            this.branch_name = branch_name;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getLat() {
            return lat;
        }

        public void setLat(String lat) {
            this.lat = lat;
        }

        public String getLng() {
            return lng;
        }

        public void setLng(String lng) {
            this.lng = lng;
        }

        public String getSign_distance() {
            return sign_distance;
        }

        public void setSign_distance(String sign_distance) {
            this.sign_distance = sign_distance;
        }

        public String getSign_in() {
            return sign_in;
        }

        public void setSign_in(String sign_in) {
            this.sign_in = sign_in;
        }

        public String getSign_out() {
            return sign_out;
        }

        public void setSign_out(String sign_out) {
            this.sign_out = sign_out;
        }
    }

    /**
     * A clock-in or clock-out: sign_time in epoch seconds (0 = not yet), sign_state 0 on time, 1
     * late or early.
     */
    public static class SignBean {
        /**
         * As an int, sign_time holds epoch seconds up to 2,147,483,647. To get milliseconds,
         * multiply by 1000L rather than 1000, because 1,700,000,000 * 1000 overflows int
         * arithmetic.
         */
        private int sign_time;
        private int sign_state;

        public int getSign_time() {
            return sign_time;
        }

        public void setSign_time(int sign_time) {
            this.sign_time = sign_time;
        }

        public int getSign_state() {
            return sign_state;
        }

        public void setSign_state(int sign_state) {
            this.sign_state = sign_state;
        }
    }
}
