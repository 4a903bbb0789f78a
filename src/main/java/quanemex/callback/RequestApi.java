/*
 * Declares the request side of the client. Every query and account call returns void and reports
 * through a ResultCallback typed with the CsProto message it delivers, so results never come back
 * as return values. Unsolicited events flow the other way, to the NotifyApi passed to
 * registerListener. release is the only call with neither arguments nor a callback. createAccount,
 * registerAccount and login share the CacheEntry result type, and queryNotices and queryUserStatus
 * share Count.
 */
package quanemex.callback;

import quanemex.proto.CsProto;
import quanemex.result.ResultCallback;

public interface RequestApi {
    void createAccount(String first, String second, String third, String fourth, String fifth, String sixth, int value, ResultCallback<CsProto.CacheEntry> resultCallback);

    void release();

    void queryFriends(ResultCallback<CsProto.PageRequest2> resultCallback);

    void requestBind(String text, ResultCallback<CsProto.PageLimit> resultCallback);

    void queryGroupDetail(int id, String first, String second, ResultCallback<CsProto.TextReply> resultCallback);

    void queryMessages(int first, String text, int second, ResultCallback<CsProto.Note> resultCallback);

    void queryNotices(ResultCallback<CsProto.Count> resultCallback);

    /**
     * The callback is a raw ResultCallback, so this signature fixes no result type and the
     * receiver must cast whatever it is given.
     */
    void queryOnlineState(int id, ResultCallback resultCallback);

    void queryServices(ResultCallback<CsProto.Ping> resultCallback);

    void queryStaffs(ResultCallback<CsProto.Count2> resultCallback);

    void queryUserGroups(int id, ResultCallback<CsProto.SampleMessage> resultCallback);

    void queryUserInfo(ResultCallback<CsProto.Token> resultCallback);

    void queryUserStatus(int id, ResultCallback<CsProto.Count> resultCallback);

    void queryVersion(ResultCallback<CsProto.ItemList> resultCallback);

    void registerAccount(String first, String second, String third, String fourth, String fifth, String sixth, String seventh, ResultCallback<CsProto.CacheEntry> resultCallback);

    void registerListener(NotifyApi notifyApi);

    void queryGroupSetting(int id, ResultCallback<CsProto.Label> resultCallback);

    /**
     * Unlike the other calls, login takes its input as a ChannelInfo.RecordBuilder instead of
     * separate values.
     */
    void login(CsProto.ChannelInfo.RecordBuilder recordBuilder, ResultCallback<CsProto.CacheEntry> resultCallback);
}
