/*
 * Builds outgoing location messages. Each public builder assembles one protobuf sub-request and
 * hands it, with a command id, to packRequest. packRequest places the sub-request in the matching
 * ConfigProto.Options field and wraps the options in a MessageWrapper tagged with that id. The ids
 * used are 0 for location updates, 1 for session queries, 2 for session control, 3 for location
 * requests and 4 for trace requests.
 */
package quanemex.location.request;

import java.util.List;
import java.util.Set;

import quanemex.message2.MessageWrapper;
import quanemex.proto.ConfigProto;

public class LocationRequests {

    public static MessageWrapper buildTraceRequest(int serviceId, int interval, ConfigProto.Bounds locationInfo) {
        return packRequest(4, ConfigProto.Extent.newBuilder()
                .setIntervalSeconds(interval).setLocation(locationInfo).build());
    }

    // Puts the sub-request into the options field that matches its command id
    public static MessageWrapper packRequest(int cid, Object object) {
        // The cid must match the object's type: cid 4 with a Flags object, for example, throws
        // ClassCastException at the cast. An id outside 0 to 4 sets no field but is still wrapped
        // with that id.
        ConfigProto.Options.Builder options = ConfigProto.Options.newBuilder();
        switch (cid) {
            case 0:
                options.setSource((ConfigProto.Flags) object);
                break;
            case 1:
                options.setRule((ConfigProto.PageList) object);
                break;
            case 2:
                options.setExtension((ConfigProto.IdListMessage) object);
                break;
            case 3:
                options.setValueValue((ConfigProto.Range2) object);
                break;
            case 4:
                options.setListValue((ConfigProto.Extent) object);
                break;
        }
        return MessageWrapper.MessageBuilder.create().withLocation(cid, options.build()).build();
    }

    public static MessageWrapper buildLocationRequest(ConfigProto.Bounds locationInfo) {
        return packRequest(3,
                ConfigProto.Range2.newBuilder().setValue(locationInfo).build());
    }

    public static MessageWrapper buildLocationUpdate(ConfigProto.Bounds locationInfo, List<ConfigProto.Header> sessionInfoList) {
        return packRequest(0, ConfigProto.Flags.newBuilder()
                .setConfig(locationInfo).setItems(sessionInfoList).build());
    }

    public static MessageWrapper buildSessionQuery(ConfigProto.Header sessionInfo, Set<Integer> ids) {
        ConfigProto.PageList.Builder request = ConfigProto.PageList.newBuilder().setHeader(sessionInfo);
        // A null or empty id set adds no pages, so the query then carries only the session header.
        if (ids != null && ids.size() > 0) {
            request.addAllPages(ids);
        }
        return packRequest(1, request.build());
    }

    public static MessageWrapper buildSessionControl(ConfigProto.Header sessionInfo, ConfigProto.Body locationControl) {
        return packRequest(2, ConfigProto.IdListMessage.newBuilder()
                .setPrimary(sessionInfo).setSecondary(locationControl).build());
    }

}
