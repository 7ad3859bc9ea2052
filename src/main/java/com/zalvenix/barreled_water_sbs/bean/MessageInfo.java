package com.zalvenix.barreled_water_sbs.bean;

/**
 * A saved push message shown in the message centre.
 */
public class MessageInfo {
    private String message;
    /**
     * Kept as text, so comparing two values orders them by characters, not by moment.
     */
    private String time;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
