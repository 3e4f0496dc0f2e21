package com.zalrobex.pass.langjiu.event;

/**
 * EventBus message with the bill number typed into a list screen's search field.
 */
public class PurchaseInEvent {

    private String content;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
