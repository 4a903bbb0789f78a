/*
 * Single-method callback that receives a ConfigProto.PageInfo record through onNotify.
 */
package quanemex.callback2;

import quanemex.proto.ConfigProto;

public interface NotifyListener {
    void onNotify(ConfigProto.PageInfo userIPRecord);
}
