package server;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import quanemex.proto.CsProto;
import quanemex.proto.MessageProto;

/**
 * The other account of a test: a second socket login on the replacement, sending requests in the
 * app's framing and keeping the notifications that the server pushes to it.
 */
public final class Peer {

    private final Socket socket;
    private final BlockingQueue<MessageProto.UnifiedMessage> replies = new LinkedBlockingQueue<>();
    private final BlockingQueue<MessageProto.UnifiedMessage> notifications = new LinkedBlockingQueue<>();
    private int seq;

    /** Logs in with the account and its password as the app sends it (MD5U). */
    public Peer(Server server, String account, String password) throws Exception {
        socket = new Socket(InetAddress.getLoopbackAddress(), server.socketPort());
        Thread reader = new Thread(this::read, "peer");
        reader.setDaemon(true);
        reader.start();
        MessageProto.UnifiedMessage reply = call(request(1, 16).setLoginMessage(CsProto.LoginMessage.newBuilder()
                .setLoginRequest(CsProto.ChannelInfo.newBuilder().setAccount(account).setPassword(password).setClientType(18))));
        if (reply.getServiceHead().getResultCode() != 0) {
            throw new IOException("login refused: " + reply.getServiceHead().getResultCode());
        }
    }

    public static MessageProto.UnifiedMessage.Builder request(int service, int command) {
        return MessageProto.UnifiedMessage.newBuilder().setServiceHead(MessageProto.MessageHead.newBuilder()
                .setServiceId(service).setCommandId(command).setCommandType(0));
    }

    /** Sends the request and waits for its reply. */
    public synchronized MessageProto.UnifiedMessage call(MessageProto.UnifiedMessage.Builder request) throws Exception {
        MessageProto.MessageHead head = request.getServiceHead().toBuilder().setSeq(++seq).build();
        byte[] body = request.setServiceHead(head).build().toByteArray();
        DataOutputStream out = new DataOutputStream(socket.getOutputStream());
        out.writeInt(16 + body.length);
        out.write(new byte[12]);
        out.write(body);
        out.flush();
        return poll(replies, head.getServiceId(), head.getCommandId());
    }

    /** The next notification of the service and command that the server pushed. */
    public MessageProto.UnifiedMessage pushed(int service, int command) throws Exception {
        return poll(notifications, service, command);
    }

    private static MessageProto.UnifiedMessage poll(BlockingQueue<MessageProto.UnifiedMessage> queue, int service, int command)
            throws Exception {
        while (true) {
            MessageProto.UnifiedMessage message = queue.poll(20, TimeUnit.SECONDS);
            if (message == null) {
                throw new AssertionError("nothing came for " + service + "/" + command);
            }
            if (message.getServiceHead().getServiceId() == service && message.getServiceHead().getCommandId() == command) {
                return message;
            }
        }
    }

    private void read() {
        try {
            DataInputStream in = new DataInputStream(socket.getInputStream());
            while (true) {
                int length = in.readInt();
                in.readFully(new byte[12]);
                byte[] body = new byte[length - 16];
                in.readFully(body);
                MessageProto.UnifiedMessage message = MessageProto.UnifiedMessage.parseFrom(body);
                (message.getServiceHead().getCommandType() == 2 ? notifications : replies).add(message);
            }
        } catch (IOException e) {
            // closed with the server
        }
    }
}
