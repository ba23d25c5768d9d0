package com.sysato.lingmao.domain;

/**
 * An EventBus event: what happened (eventType) and, for some types, a value that goes with it.
 */
public class EventBean<T> {

    private EventType eventType;
    private T message;

    public EventBean(EventType eventType) {
        this.eventType = eventType;
    }

    public EventBean(EventType eventType, T message) {
        this.eventType = eventType;
        this.message = message;
    }

    public EventType getEventType() {
        return eventType;
    }

    public T getMessage() {
        return message;
    }
}
