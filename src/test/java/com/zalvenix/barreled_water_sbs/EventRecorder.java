package com.zalvenix.barreled_water_sbs;

import com.zalvenix.barreled_water_sbs.bean.MessageEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.List;

/** Hears the app's EventBus events from its making until stop(), which gives their codes in order. */
public class EventRecorder {
    private final List<Integer> codes = new ArrayList<>();

    /**
     * It registers on creation, so make it just before the action being watched. It stays
     * registered until stop() is called.
     */
    public EventRecorder() {
        EventBus.getDefault().register(this);
    }

    @Subscribe
    public void onEvent(MessageEvent event) {
        codes.add(event.getMessage_code());
    }

    public List<Integer> stop() {
        EventBus.getDefault().unregister(this);
        return codes;
    }
}
