package com.zalrobex.pass.langjiu.event;

/**
 * EventBus message that a document changed: type 1 closes screens, 4 refreshes lists, 5 carries the
 * number of a deleted or changed document in id.
 */
public class BaseEvent {

    public String id;
    public String msg;
    public String content;
    public int type;

    public BaseEvent(int type) {
        this.type = type;
    }

    public BaseEvent(String id, String msg, int type) {
        this.id = id;
        this.msg = msg;
        this.type = type;
    }
}
