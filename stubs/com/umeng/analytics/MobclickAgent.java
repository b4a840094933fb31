/* Stand-in for the unserved Umeng analytics SDK (com.umeng.analytics): no analytics service; events are kept in memory and can be read back. */
package com.umeng.analytics;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class MobclickAgent {

    /** One recorded event. */
    public static final class Event {
        public final String eventId;
        public final String label;
        public final long time;

        Event(String eventId, String label, long time) {
            this.eventId = eventId;
            this.label = label;
            this.time = time;
        }

        @Override
        public String toString() {
            return eventId + "(" + label + ")";
        }
    }

    private static final List<Event> EVENTS = new ArrayList<>();

    private MobclickAgent() {
    }

    public static void onEvent(Context context, String eventId, String label) {
        synchronized (EVENTS) {
            EVENTS.add(new Event(eventId, label, System.currentTimeMillis()));
        }
    }

    /** A copy of the events recorded so far, oldest first. */
    public static List<Event> getEvents() {
        synchronized (EVENTS) {
            return new ArrayList<>(EVENTS);
        }
    }

    public static void clearEvents() {
        synchronized (EVENTS) {
            EVENTS.clear();
        }
    }
}
