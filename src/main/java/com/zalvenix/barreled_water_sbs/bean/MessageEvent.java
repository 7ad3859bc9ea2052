package com.zalvenix.barreled_water_sbs.bean;

/**
 * An EventBus event: a code saying what happened and an optional text (often JSON) that goes with
 * it.
 */
public class MessageEvent {
    /**
     * There are no setters, so the code and text are fixed when the event is built. message may be
     * null.
     */
    private int message_code;
    private String message;

    public MessageEvent(int message_code, String message) {
        this.message_code = message_code;
        this.message = message;
    }

    public int getMessage_code() {
        return message_code;
    }

    public String getMessage() {
        return message;
    }
}
