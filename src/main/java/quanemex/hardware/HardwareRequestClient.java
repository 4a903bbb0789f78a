package quanemex.hardware;

import java.util.Arrays;

import quanemex.callback.NotifyApi;
import quanemex.callback.RequestApi;
import quanemex.message2.MessageWrapper;
import quanemex.message3.EventKeys;
import quanemex.message3.MessageRouter;
import quanemex.proto.CsProto;
import quanemex.result.ResultCallback;

/**
 * A hardware device's session over the login service (service id 1): each request method puts
 * one body into the LoginMessage field of its command id and sends it through the message
 * router; registerListener hands the session's notifications to the listener.
 */
public class HardwareRequestClient implements RequestApi {
    public NotifyApi listener;

    public static MessageWrapper buildRequest(final int cid, final CsProto.LoginMessage loginMessage) {
        return MessageWrapper.MessageBuilder.create().withLogin(cid, loginMessage).build();
    }

    public static CsProto.AccountRequest.Builder accountRequest(String... texts) {
        return CsProto.AccountRequest.newBuilder().addAllTexts(Arrays.asList(texts));
    }

    public static CsProto.UserRequest userRequest(int hardwareUserId) {
        return CsProto.UserRequest.newBuilder().setHardwareUserId(hardwareUserId).build();
    }

    public static CsProto.EmptyRequest emptyRequest() {
        return CsProto.EmptyRequest.newBuilder().build();
    }

    @Override
    public void createAccount(String first, String second, String third, String fourth, String fifth, String sixth, int value, ResultCallback<CsProto.CacheEntry> resultCallback) {
        buildRequest(0, CsProto.LoginMessage.newBuilder()
                .setCreateAccountRequest(accountRequest(first, second, third, fourth, fifth, sixth).setValue(value).build()).build())
                .sendAsync(resultCallback);
    }

    /**
     * Tells the server that the device session ends; no reply is awaited.
     */
    @Override
    public void release() {
        buildRequest(1, CsProto.LoginMessage.newBuilder().setReleaseRequest(emptyRequest()).build())
                .sendAsync(result -> {
                });
    }

    @Override
    public void queryFriends(ResultCallback<CsProto.PageRequest2> resultCallback) {
        buildRequest(2, CsProto.LoginMessage.newBuilder().setQueryFriendsRequest(emptyRequest()).build())
                .sendAsync(resultCallback);
    }

    @Override
    public void requestBind(String text, ResultCallback<CsProto.PageLimit> resultCallback) {
        buildRequest(3, CsProto.LoginMessage.newBuilder()
                .setRequestBindRequest(CsProto.BindRequest.newBuilder().setCode(text).build()).build())
                .sendAsync(resultCallback);
    }

    @Override
    public void queryGroupDetail(int id, String first, String second, ResultCallback<CsProto.TextReply> resultCallback) {
        buildRequest(4, CsProto.LoginMessage.newBuilder()
                .setQueryGroupDetailRequest(CsProto.ConfigRequest.newBuilder()
                        .setHardwareUserId(id).setName(first).setContent(second).build()).build())
                .sendAsync(resultCallback);
    }

    @Override
    public void queryMessages(int first, String text, int second, ResultCallback<CsProto.Note> resultCallback) {
        buildRequest(5, CsProto.LoginMessage.newBuilder()
                .setQueryMessagesRequest(CsProto.BindAnswerRequest.newBuilder()
                        .setBinderId(first).setVerificationCode(text).setStatus(second).build()).build())
                .sendAsync(resultCallback);
    }

    @Override
    public void queryNotices(ResultCallback<CsProto.Count> resultCallback) {
        buildRequest(6, CsProto.LoginMessage.newBuilder().setQueryNoticesRequest(emptyRequest()).build())
                .sendAsync(resultCallback);
    }

    @Override
    public void queryOnlineState(int id, ResultCallback resultCallback) {
        buildRequest(7, CsProto.LoginMessage.newBuilder().setQueryOnlineStateRequest(userRequest(id)).build())
                .sendAsync(resultCallback);
    }

    @Override
    public void queryServices(ResultCallback<CsProto.Ping> resultCallback) {
        buildRequest(8, CsProto.LoginMessage.newBuilder().setQueryServicesRequest(emptyRequest()).build())
                .sendAsync(resultCallback);
    }

    @Override
    public void queryStaffs(ResultCallback<CsProto.Count2> resultCallback) {
        buildRequest(9, CsProto.LoginMessage.newBuilder().setQueryStaffsRequest(emptyRequest()).build())
                .sendAsync(resultCallback);
    }

    @Override
    public void queryUserGroups(int id, ResultCallback<CsProto.SampleMessage> resultCallback) {
        buildRequest(10, CsProto.LoginMessage.newBuilder()
                .setQueryUserGroupsRequest(CsProto.HeartbeatRequest.newBuilder().setInterval(id).build()).build())
                .sendAsync(resultCallback);
    }

    @Override
    public void queryUserInfo(ResultCallback<CsProto.Token> resultCallback) {
        buildRequest(11, CsProto.LoginMessage.newBuilder().setQueryUserInfoRequest(emptyRequest()).build())
                .sendAsync(resultCallback);
    }

    @Override
    public void queryUserStatus(int id, ResultCallback<CsProto.Count> resultCallback) {
        buildRequest(12, CsProto.LoginMessage.newBuilder().setQueryUserStatusRequest(userRequest(id)).build())
                .sendAsync(resultCallback);
    }

    @Override
    public void queryVersion(ResultCallback<CsProto.ItemList> resultCallback) {
        buildRequest(13, CsProto.LoginMessage.newBuilder().setQueryVersionRequest(emptyRequest()).build())
                .sendAsync(resultCallback);
    }

    @Override
    public void registerAccount(String first, String second, String third, String fourth, String fifth, String sixth, String seventh, ResultCallback<CsProto.CacheEntry> resultCallback) {
        buildRequest(14, CsProto.LoginMessage.newBuilder()
                .setRegisterAccountRequest(accountRequest(first, second, third, fourth, fifth, sixth, seventh).build()).build())
                .sendAsync(resultCallback);
    }

    @Override
    public void queryGroupSetting(int id, ResultCallback<CsProto.Label> resultCallback) {
        buildRequest(15, CsProto.LoginMessage.newBuilder().setQueryGroupSettingRequest(userRequest(id)).build())
                .sendAsync(resultCallback);
    }

    @Override
    public void login(CsProto.ChannelInfo.RecordBuilder recordBuilder, ResultCallback<CsProto.CacheEntry> resultCallback) {
        buildRequest(16, CsProto.LoginMessage.newBuilder().setLoginRequest(recordBuilder.build()).build())
                .sendAsync(resultCallback);
    }

    /**
     * Registers the session's notifications with the router, each under the command id that
     * LoginMessageReader reads it from; a notification that comes while no listener is set is
     * dropped.
     */
    @Override
    public void registerListener(NotifyApi notifyApi) {
        listener = notifyApi;
        MessageRouter router = MessageRouter.getInstance();
        router.registerEventCallback(EventKeys.notifyKey1(0), event -> {
            NotifyApi current = listener;
            if (current != null) {
                current.onFriendChanged((CsProto.PageRequest) event.getData());
            }
        });
        router.registerEventCallback(EventKeys.notifyKey1(1), event -> {
            NotifyApi current = listener;
            if (current != null) {
                current.onGroupChanged((CsProto.PageRequest3) event.getData());
            }
        });
        router.registerEventCallback(EventKeys.notifyKey1(2), event -> {
            NotifyApi current = listener;
            if (current != null) {
                current.onInviteReceived((CsProto.Level) event.getData());
            }
        });
        router.registerEventCallback(EventKeys.notifyKey1(3), event -> {
            NotifyApi current = listener;
            if (current != null) {
                current.onJoinAnswered((CsProto.Response2) event.getData());
            }
        });
        router.registerEventCallback(EventKeys.notifyKey1(4), event -> {
            NotifyApi current = listener;
            if (current != null) {
                current.onMemberUpdated((CsProto.Flag) event.getData());
            }
        });
        router.registerEventCallback(EventKeys.notifyKey1(5), event -> {
            NotifyApi current = listener;
            if (current != null) {
                current.onMessageReceived((CsProto.TimedValue) event.getData());
            }
        });
        router.registerEventCallback(EventKeys.notifyKey1(6), event -> {
            NotifyApi current = listener;
            if (current != null) {
                current.onNoticeReceived((CsProto.ValueMessage) event.getData());
            }
        });
        router.registerEventCallback(EventKeys.notifyKey1(7), event -> {
            NotifyApi current = listener;
            if (current != null) {
                current.onStatusChanged((CsProto.Envelope) event.getData());
            }
        });
    }
}
