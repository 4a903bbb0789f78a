/*
 * Declares the Room queries over BroadcastKeyConfig rows, each tying a broadcast intent action to
 * an event, where -1 marks no event. updateEvent moves an event onto one action in a single
 * statement. With rows A at event 5 and B at -1, updateEvent(B, 5) matches both rows: A becomes -1
 * and B becomes 5, which leaves event 5 only on rows with action B.
 */
package quanemex.dao2;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.melvabex.sdk.api.system.BroadcastKeyConfig;

import java.util.List;

/**
 * observeConfigs leaves out rows whose event is -1, so clearEventForAction or losing an event in
 * updateEvent makes an action drop out of the observed list.
 */
@Dao
public interface BroadcastKeyConfigDao {
        /**
         * 插入多个广播hook键值配置
         *
         * @param configs 最新的配置
         */
        @Insert(onConflict = OnConflictStrategy.REPLACE)
        void insertConfigs(BroadcastKeyConfig... configs);

        /**
         * 观察配置的变化
         *
         * @return 事件不为 -1 的广播hook键值配置列表
         */
        @Query("SELECT * FROM BroadcastKeyConfig WHERE event != -1")
        LiveData<List<BroadcastKeyConfig>> observeConfigs();

        /**
         * 通过广播action 获取hook键值配置
         *
         * @param intentAction 广播action
         * @return hook键值配置
         */
        @Query("SELECT * FROM BroadcastKeyConfig WHERE intentAction == :intentAction ")
        BroadcastKeyConfig findByIntentAction(String intentAction);

        /**
         * 将事件设置到指定广播action，其他使用该事件的配置清除为 -1
         *
         * @param intentAction 广播action
         * @param event        设置的事件
         */
        @Query("UPDATE BroadcastKeyConfig SET event = CASE intentAction WHEN :intentAction THEN :event ELSE -1 END WHERE event == :event OR intentAction == :intentAction")
        void updateEvent(String intentAction, int event);

        /**
         * 清除广播acton 对应的事件
         *
         * @param intentAction 广播action
         */
        @Query("UPDATE BroadcastKeyConfig SET event = -1 WHERE intentAction == :intentAction ")
        void clearEventForAction(String intentAction);

        /**
         * 获取所有不重复的intentAction
         *
         * @return intentAction 列表
         */
        @Query("SELECT DISTINCT intentAction FROM BroadcastKeyConfig")
        List<String> getDistinctIntentActions();
}
