/*
 * Mutable holder for one reminder: a flag for whether to remind, an int date and a text content.
 */
package com.melvabex.quanemex.support;

public class EventRemindInfo {
    /**
     * Defaults to false, so a new instance asks for no reminder until setNeedRemind(true) is
     * called.
     */
    private boolean isNeedRemind;
    private int remindDate;
    private String remindContent;

    public EventRemindInfo() {
    }

    public String getRemindContent() {
        return remindContent;
    }

    public int getRemindDate(){
        return remindDate;
    }

    public boolean isNeedRemind() {
        return isNeedRemind;
    }

    public void setNeedRemind(boolean needRemind) {
        isNeedRemind = needRemind;
    }

    public void setRemindContent(String remindContent) {
        this.remindContent = remindContent;
    }

    public void setRemindDate(int remindDate){
        this.remindDate = remindDate;
    }
}
