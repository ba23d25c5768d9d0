package com.sysato.lingmao.domain;

/**
 * Sticky EventBus event telling whether every message has been read.
 */
public class MessageReadBean {

    private boolean read;

    public MessageReadBean(boolean read) {
        this.read = read;
    }

    public boolean isRead() {
        return read;
    }
}
