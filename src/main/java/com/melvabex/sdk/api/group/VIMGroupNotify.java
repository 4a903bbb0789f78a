/*
 * Room result type that extends GroupNotify with rows loaded through @Relation. It adds the group
 * matching its groupId and the users whose userId matches its answerId and initiatorId. Room fills
 * these fields after the main query.
 */
package com.melvabex.sdk.api.group;

import androidx.room.Relation;

import com.melvabex.sdk.api.user.User;
import com.melvabex.sdk.api.user.VIMUser;

public class VIMGroupNotify extends GroupNotify {

    /**
     * Each relation takes its parentColumn from GroupNotify's columns and matches it to
     * entityColumn in the related table. When no row matches, the field stays null.
     */
    @Relation(entityColumn = "groupId", parentColumn = "groupId", entity = Group.class)
    private VIMGroup group;

    @Relation(entityColumn = "userId", parentColumn = "answerId", entity = User.class)
    private VIMUser answerUser;

    /**
     * The sender is looked up through initiatorId, so sendUser and the initiator column name the
     * same person.
     */
    @Relation(entityColumn = "userId", parentColumn = "initiatorId", entity = User.class)
    private VIMUser sendUser;

    public VIMUser getAnswerUser() {
        return answerUser;
    }

    public VIMGroup getGroup() {
        return group;
    }

    public VIMUser getSendUser() {
        return sendUser;
    }

    public void setAnswerUser(VIMUser answerUser) {
        this.answerUser = answerUser;
    }

    public void setGroup(VIMGroup group) {
        this.group = group;
    }

    public void setSendUser(VIMUser sendUser) {
        this.sendUser = sendUser;
    }
}
