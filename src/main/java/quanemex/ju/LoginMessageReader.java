package quanemex.ju;

import quanemex.proto.LoginProto;

/**
 * Reads the body of a login service message (service id 1). No command of the login service
 * carries a body that the program reads, so there is nothing to hand on.
 */
public class LoginMessageReader {

    /**
     * Always null: no command of the login service has a body that the program reads.
     */
    public static Object read(int type, int cid, LoginProto.LoginMessage loginMessage) {
        return null;
    }
}
