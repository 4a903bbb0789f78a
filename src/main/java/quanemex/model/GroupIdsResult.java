package quanemex.model;

import java.util.Set;

/**
 * The groups a sync touched, with the version to sync from next time.
 */
public class GroupIdsResult {

    private final long version;
    private final Set<Long> groupIds;

    public GroupIdsResult(long version, Set<Long> groupIds) {
        this.version = version;
        this.groupIds = groupIds;
    }

    public long getVersion() {
        return version;
    }

    public Set<Long> getGroupIds() {
        return groupIds;
    }
}
