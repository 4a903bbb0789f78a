package com.melvabex.sdk.api.session.message;

/**
 * A change of a session's members: type 1 joined, 2 left, 3 the staff list; name holds the names
 * shown.
 */
public class MemberChangeMessage {

    private final int type;
    private String name;

    public MemberChangeMessage(int type) {
        this.type = type;
        this.name = "";
    }

    public int getType() {
        return type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
