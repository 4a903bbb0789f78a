/*
 * Pairs a topic event kind with a TopicSnapshot payload describing the topic or topics the event
 * concerns. The snapshot may hold one TopicEntity, a list of them, or only a bare topic id, along
 * with paging values, member ids, last message, unread count, pinned flag and per-topic indexes.
 * Several getters work their answer out instead of returning a field. getCurrentTopic falls back
 * to the first list entry, getTopicId and getPriority prefer that entity's values, and mergeTopics
 * folds a new list into the current one by topic id.
 */
package com.brivazo.tt.imservice.event;

import com.brivazo.tt.DB.entity.MessageEntity;
import com.brivazo.tt.DB.entity.TopicEntity;
import com.brivazo.tt.protobuf.IMBaseDefine;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class TopicEvent {
    /**
     * The constants carry no data themselves; whatever the event is about travels in the
     * TopicSnapshot, which the constructor accepts even when null.
     */
    public enum Event {
        /** 组操作事件 */
        GET_MY_TOPIC_SUCCESS,
        GET_MY_TOPIC_FAILED,
        SEARCH_TOPIC_SUCCESS,
        SEARCH_TOPIC_FAILED,
        CREATE_TOPIC_SUCCESS,
        CREATE_TOPIC_FAILED,
        REQ_TOPIC_INFO_SUCCESS,
        REQ_TOPIC_INFO_FAILED,

        UPDATE_TOPIC_LIST_NULL,
        UPDATE_TOPIC_LIST,
        LOAD_MORE_TOPIC_LIST_NULL,
        GET_TOPIC_LIST_FAILED,
        TOPIC_INFO_UPDATE,
        UPDATE_TOPIC_LIST_STATUS,
        SET_KEEP_SILENCE_SUCCESS,
        SET_KEEP_SILENCE_FAILED,

        SET_SPEAK_FREELY_SUCCESS,
        SET_SPEAK_FREELY_FAILED,
        RIGHT_OF_SPEAK_CHANGED,

        ADD_TO_FAVORITES_SUCCESS,
        ADD_TO_FAVORITES_FAILED,
        REMOVE_FORM_FAVORITES_SUCCESS,
        REMOVE_FROM_FAVORITES_FAILED,
        FAVORITE_NUMBER_CHANGED,


        CHANGE_INFO_SUCCESS,
        CHANGE_INFO_FAILED,
        INFO_CHANGED,

        CHANGE_AVATAR_SUCCESS,
        CHANGE_AVATAR_FAILED,
        AVATAR_CHANGED,

        JOIN_SUCCESS,
        JOIN_FAILED,
        JOIN_NOTIFY,

        EXIT_SUCCESS,
        EXIT_FAILED,
        EXIT_NOTIFY,

        KICK_OUT_SUCCESS,
        KICK_OUT_FAILED,
        KICK_OUT_NOTIFY,

        DESTROY_SUCCESS,
        DESTROY_FAILED,
        DESTROY_NOTIFY,

        SEND_MSG_SUCCESS,
        SEND_MSG_FAILED,
        UPLOAD_AVATAR_FAILURE,
        UPLOAD_AVATAR_SUCCESS,
        COMPLAIN_SUCCESS,
        COMPLAIN_FAILED,

        // 自己是否加入了群
        MYSELF_JOIN_NOTIFY,
        MYSELF_EXIT_NOTIFY,
        BURST_TIMER_TICK
    };

    private Event event;
    private TopicSnapshot topic;

    public TopicEvent(Event event, TopicSnapshot topic) {
        this.event = event;
        this.topic = topic;
    }

    public Event getEvent() {
        return event;
    }

    public void setEvent(Event event) {
        this.event = event;
    }

    public TopicSnapshot getTopic() {
        return topic;
    }

    public void setTopic(TopicSnapshot topic) {
        this.topic = topic;
    }

    public static class TopicSnapshot {

        private int topicId;
        private TopicEntity topic;
        private List<TopicEntity> topics;
        private int count;
        private int offset;
        /**
         * 9999 is the starting value, and getPriority treats it as unset, so explicitly storing
         * 9999 also falls back to the entity's priority.
         */
        private int priority = 9999;
        private int userId;
        private List<Integer> memberIds;
        private MessageEntity lastMessage;
        private int unreadCount;
        private boolean pinned = false;
        private Map<Integer, IMBaseDefine.TopicIndex> topicIndexes;

        public TopicSnapshot() {

        }
        public TopicSnapshot(int topicId) {
            this.topicId = topicId;
        }

        /**
         * The entity id wins over the stored topicId whenever getCurrentTopic finds one. Example:
         * topicId 5 and a list headed by id 8 returns 8.
         */
        public int getTopicId() {
            TopicEntity topicEntity = getCurrentTopic();
            return topicEntity != null ? topicEntity.getTopicId() : topicId;
        }

        public void setTopicId(int topicId) {
            this.topicId = topicId;
        }

        public int getUserId() {
            return userId;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }

        public List<Integer> getMemberIds() {
            return memberIds;
        }

        public void setMemberIds(List<Integer> memberIds) {
            this.memberIds = memberIds;
        }

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public int getOffset() {
            return offset;
        }

        public void setOffset(int offset) {
            this.offset = offset;
        }

        public MessageEntity getLastMessage() {
            return lastMessage;
        }

        public void setLastMessage(MessageEntity lastMessage) {
            this.lastMessage = lastMessage;
        }

        /**
         * The single topic comes first, and the first list entry is used only when it is null. The
         * result is null when the topic is null and the list is null or empty.
         */
        public TopicEntity getCurrentTopic() {
            return this.topic == null && this.topics != null && this.topics.size() > 0 ? this.topics.get(0) : this.topic;
        }

        public void setTopic(TopicEntity topic) {
            this.topic = topic;
        }

        public List<TopicEntity> getTopics() {
            return topics;
        }

        public void setTopics(List<TopicEntity> topics) {
            this.topics = topics;
        }

        /**
         * A null or empty argument leaves the current list untouched. When there is no current
         * list or it is empty, the argument list itself is stored.
         */
        public void mergeTopics(List<TopicEntity> topics) {
            if (topics != null && topics.size() > 0) {
                if (this.topics != null && this.topics.size() > 0) {
                    // Entries are keyed by topic id with the existing ones put first, so among
                    // equal ids the later entity wins. Example: existing ids 1 and 2 merged with
                    // incoming ids 2 and 3 keeps 1, the incoming 2, and 3.
                    Map<Integer, TopicEntity> map = new ConcurrentHashMap<Integer, TopicEntity>();
                    for (TopicEntity topicEntity: this.topics) {
                        map.put(topicEntity.getTopicId(), topicEntity);
                    }
                    for (TopicEntity topicEntity: topics) {
                        // 后面的有效数据会覆盖前面的
                        map.put(topicEntity.getTopicId(), topicEntity);
                    }
                    // The merged list follows the map's iteration order, not the order of either
                    // input.
                    setTopics(new ArrayList<>(map.values()));
                } else {
                    setTopics(topics);
                }
            }
        }

        public int getUnreadCount() {
            return unreadCount;
        }

        public void setUnreadCount(int unreadCount) {
            this.unreadCount = unreadCount;
        }

        /**
         * While the field still holds 9999, this returns the single topic's priority, else the
         * first list entry's, else 9999 itself. Example: an untouched field, a null topic and a
         * list headed by priority 3 returns 3.
         */
        public int getPriority() {
            if (this.priority == 9999) {
                if (this.topic != null) {
                    return this.topic.getPriority();
                } else if (this.topics != null && this.topics.size() > 0) {
                    return this.topics.get(0).getPriority();
                }
            }

            return this.priority;
        }

        public void setPriority(int priority) {
            this.priority = priority;
        }

        public void setPinned(boolean pinned) {
            this.pinned = pinned;
        }

        public boolean isPinned() {
            return this.pinned;
        }

        public void setTopicIndexes(Map<Integer, IMBaseDefine.TopicIndex> topicIndexes) {
            this.topicIndexes = topicIndexes;
        }

        public Map<Integer, IMBaseDefine.TopicIndex> getTopicIndexes() {
            return this.topicIndexes;
        }
    }
}
