/*
 * Declares an asynchronous request contract. Each request method takes ConfigProto arguments and
 * delivers a typed ConfigProto response through a ResultCallback instead of returning it.
 * setListener installs the NotifyListener that receives onNotify calls.
 */
package quanemex.callback2;

import java.util.List;
import java.util.Set;

import quanemex.proto.ConfigProto;
import quanemex.result.ResultCallback;

public interface FriendCallback {
    void setListener(NotifyListener notifyListener);

    void requestFriends(ConfigProto.Header header, ConfigProto.Body userIdList, ResultCallback<ConfigProto.Mapping> cb);

    void requestStatus(ConfigProto.Header header, Set<Integer> flagSet, ResultCallback<ConfigProto.ItemList> cb);

    void requestPage(int limit, int offset, ConfigProto.Bounds filterCondition, ResultCallback<ConfigProto.Anchor> cb);

    void requestMembers(ConfigProto.Bounds filterCondition, List<ConfigProto.Header> items, ResultCallback<ConfigProto.EmptyMessage> cb);

    void requestDetail(ConfigProto.Bounds filterCondition, ResultCallback<ConfigProto.Meta> cb);
}
