/*
 * The replacement of the app's servers, written for this project: the account jobs (register,
 * SMS codes, the message server's address, log in, heartbeat, token, the user info that the login
 * sync asks for, reset password, log out).
 */
package server;

import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.util.UUID;

import quanemex.proto.CacheProto2;
import quanemex.proto.CsProto;
import quanemex.proto.MessageProto;

/**
 * Accounts over HTTP (codes, register, reset password, the socket's address) and the socket's
 * login service. The login sync's friend, session and group steps get their empty replies from the
 * server until their jobs hold data.
 */
public class AccountJobs {

    /** The login's result for a wrong account or password. */
    static final int WRONG_PASSWORD = 105;
    private static final SecureRandom RANDOM = new SecureRandom();

    private AccountJobs() {
    }

    static void register(Server server) {
        State state = server.state;
        server.on("/v1/users/client/regist-vercode", request -> sendCode(state, request, false));
        server.on("/v1/users/client/reset-password-vercode", request -> sendCode(state, request, true));
        server.on("/v1/users/client/regist", request -> {
            checkCode(state, request);
            if (state.findUser(text(request, "phone"), text(request, "country_code")) != null) {
                throw new Server.Refused(1, "phone already registered");
            }
            State.User user = state.addUser(text(request, "phone"), text(request, "country_code"),
                    text(request, "nick"), text(request, "password"));
            System.out.println("server: registered " + user.info.getPhone() + " as user " + user.info.getUserId());
            return null;
        });
        server.on("/v1/users/client/reset-password", request -> {
            checkCode(state, request);
            user(state, request).password = text(request, "password");
            return null;
        });
        server.on("/v2/msg-server", request -> {
            JsonObject data = new JsonObject();
            data.addProperty("ip1", "127.0.0.1");
            data.addProperty("ip2", "");
            data.addProperty("port", server.socketPort());
            return data;
        });

        server.on(1, 16, (conn, request) -> {
            CsProto.ChannelInfo login = request.getLoginMessage().getLoginRequest();
            State.User user = state.findUser(login.getAccount(), login.getCountryCode());
            if (user == null || !user.password.equals(login.getPassword())) {
                return Server.empty(request, WRONG_PASSWORD, "");
            }
            server.bind(conn, user.info.getUserId());
            user.token = UUID.randomUUID().toString();
            return Server.reply(request).setLoginMessage(CsProto.LoginMessage.newBuilder().setLoginReply(
                    CsProto.CacheEntry.newBuilder().setServerTime(now()).setUser(user.info)
                            .setLoginUserConfig(ContactJobs.loginConfig(state, user.info.getUserId())).setToken(user.token)));
        });
        // log out: the socket is unbound from the user
        server.on(1, 8, (conn, request) -> {
            server.unbind(conn);
            return null;
        });
        server.on(1, 10, (conn, request) -> Server.reply(request).setLoginMessage(CsProto.LoginMessage.newBuilder()
                .setQueryUserGroupsReply(CsProto.SampleMessage.newBuilder().setLongValue(now()))));
        server.on(1, 11, (conn, request) -> Server.reply(request).setLoginMessage(CsProto.LoginMessage.newBuilder()
                .setQueryUserInfoReply(CsProto.Token.newBuilder().setSerialNumber(state.users.get(conn.userId).token))));
        // user info of the given ids
        server.on(3, 1, (conn, request) -> {
            CacheProto2.Extension.Builder users = CacheProto2.Extension.newBuilder();
            for (int id : request.getFriendMessage().getReqGetFriendUserInfo().values) {
                if (state.users.containsKey(id)) {
                    users.addUserInfos(state.users.get(id).info);
                }
            }
            return Server.reply(request).setFriendMessage(CacheProto2.Request2.newBuilder().setRspGetFriendUserInfo(users));
        });
    }

    /** Makes a code for the phone and prints it where a real server would send an SMS. */
    static JsonObject sendCode(State state, JsonObject request, boolean registered) throws Server.Refused {
        if (registered) {
            user(state, request);
        }
        String code = String.format("%06d", RANDOM.nextInt(1000000));
        state.vercodes.put(text(request, "country_code") + " " + text(request, "phone"), code);
        System.out.println("server: SMS code for +" + text(request, "country_code") + " " + text(request, "phone") + ": " + code);
        return null;
    }

    static void checkCode(State state, JsonObject request) throws Server.Refused {
        String code = state.vercodes.get(text(request, "country_code") + " " + text(request, "phone"));
        if (code == null || !code.equals(text(request, "vercode"))) {
            throw new Server.Refused(2, "wrong verification code");
        }
    }

    static State.User user(State state, JsonObject request) throws Server.Refused {
        State.User user = state.findUser(text(request, "phone"), text(request, "country_code"));
        if (user == null) {
            throw new Server.Refused(3, "phone not registered");
        }
        return user;
    }

    static String text(JsonObject request, String key) {
        return request.has(key) ? request.get(key).getAsString() : "";
    }

    static long now() {
        return System.currentTimeMillis() / 1000;
    }
}
