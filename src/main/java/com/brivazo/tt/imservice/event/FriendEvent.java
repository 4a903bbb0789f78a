/*
 * Reports a friend-related action with a status and either one user or a list of users, covering
 * search, invites, and adding, changing or removing friends.
 */
package com.brivazo.tt.imservice.event;

import com.brivazo.tt.DB.entity.UserEntity;

import java.util.List;

public class FriendEvent
{
    public enum Event{
        SEARCH_USER,
        GET_USERS_GENERAL,
        GET_PHONES_GENERAL,
        SEND_INVITE,
        GET_FRIEND_INVITE,
        GET_CHANGED_FRIEND,
        ADD_FRIEND,
        REFUSE_FRIEND_INVITE,
        FRIEND_INVITE_REFUSED_NOTIFY,
        CHANGE_FRIEND,
        DELETE_FRIEND,
        FRIEND_REMOVED,
    }

    private Event event;
    private int status;
    /**
     * Stays null unless a user is passed, or the list constructor supplies one.
     */
    private UserEntity user = null;
    private List<UserEntity> users = null;

    public FriendEvent(Event event, int status) {
        this.event = event;
        this.status = status;
    }

    public FriendEvent(Event event, int status, UserEntity user) {
        this.event = event;
        this.status = status;
        this.user = user;
    }

    public FriendEvent(Event event, int status, List<UserEntity> users) {
        this.event = event;
        this.status = status;
        this.users = users;
        // Also exposes the first list element through getUser, so single-result handlers work with
        // list events; a null or empty list leaves user null.
        if(users != null && users.size() > 0){
            user = users.get(0);
        }
    }

    public Event getEvent() {
        return event;
    }
    public int getStatus() {
        return status;
    }
    public UserEntity getUser() {
        return user;
    }
    public List<UserEntity> getUsers() {
        return users;
    }

}
