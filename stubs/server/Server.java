/*
 * The replacement of the app's servers, written for this project from what the app's code sends
 * and reads (not the maker's server): the message server over TCP (a 16-byte header, then a
 * protobuf UnifiedMessage read and written with the app's own classes) and the HTTP communication
 * and business servers (JSON envelope), on 127.0.0.1, with their state in memory.
 */
package server;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;

import quanemex.proto.MessageProto;

/**
 * Starts both servers and hands each request to the job registered for it: a socket request by its
 * service and command id, an HTTP request by its path. A socket request that no job answers gets
 * its reply message empty with a non-zero result, an HTTP path that no job serves errcode 404, as a
 * server answers an unknown request (each printed on the console).
 * Run it by itself with {@link #main}; ports come from the system properties server.http and
 * server.socket (0 picks free ones), and each line typed on its console runs a command.
 */
public class Server {

    /** Answers one socket request; null means the empty reply. */
    public interface Job {
        MessageProto.UnifiedMessage.Builder handle(Conn from, MessageProto.UnifiedMessage request) throws Exception;
    }

    /** Answers one HTTP request (its JSON body with the query's parameters) with the reply's data. */
    public interface HttpJob {
        JsonObject handle(JsonObject request) throws Refused;
    }

    /** A console command of the replacement's own (making a device, an order ...). */
    public interface Command {
        void run(String[] words) throws Exception;
    }

    /** An HTTP refusal: the envelope's errcode and errmsg. */
    public static class Refused extends Exception {
        final int code;

        public Refused(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    /** The UnifiedMessage field of each service's message. */
    private static final Map<Integer, Integer> SERVICE_FIELDS = Map.of(1, 3, 2, 4, 3, 5, 4, 6, 5, 7, 6, 8, 7, 9, 10, 12);
    /** Reply fields of the services that number them by table: service*100+command -> field. */
    private static final Map<Integer, Integer> REPLY_FIELDS = new HashMap<>();

    static {
        int[] table = {200, 2, 201, 4, 232, 61, 233, 63,
                300, 2, 301, 4, 302, 6, 303, 8, 304, 11, 306, 15, 307, 18, 308, 21, 309, 23, 310, 26,
                601, 5, 700, 2, 701, 4, 702, 6, 703, 9, 704, 11,
                1002, 22, 1003, 23, 1004, 25, 1005, 27, 1006, 28, 1007, 29, 1008, 30, 1009, 32, 1010, 34,
                1011, 36, 1012, 38, 1013, 40, 1014, 42, 1015, 43};
        for (int i = 0; i < table.length; i += 2) {
            REPLY_FIELDS.put(table[i], table[i + 1]);
        }
    }

    public final State state = new State();
    private final Map<Integer, Job> jobs = new HashMap<>();
    private final Map<String, HttpJob> paths = new HashMap<>();
    private final Map<String, Command> commands = new HashMap<>();
    private HttpServer http;
    private ServerSocket socket;

    public static void main(String[] args) throws Exception {
        System.setProperty("server.store", System.getProperty("server.store", "18082"));
        System.setProperty("server.trustStore", System.getProperty("server.trustStore", "target/object-store.p12"));
        Server server = new Server();
        server.start(Integer.getInteger("server.http", 18080), Integer.getInteger("server.socket", 18081));
        System.out.println("server: http 127.0.0.1:" + server.httpPort() + ", socket 127.0.0.1:" + server.socketPort()
                + ", object store (proxy) 127.0.0.1:" + server.state.storePort + " (stop with Ctrl+C)");
        BufferedReader console = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line; (line = console.readLine()) != null; ) {
            server.command(line);
        }
        Thread.currentThread().join();
    }

    /** Registers a console command: the line's words, the command's name first. */
    public void command(String name, Command command) {
        commands.put(name, command);
    }

    /** Runs a console line (e.g. "device 860000000000001 123456"), as the jobs do, under the lock. */
    public synchronized void command(String line) {
        String[] words = line.trim().split("\\s+");
        Command command = commands.get(words[0]);
        try {
            if (command == null) {
                System.out.println("server: commands: " + commands.keySet());
            } else {
                command.run(words);
            }
        } catch (Exception e) {
            System.out.println("server: " + line + ": " + e);
        }
    }

    public void start(int httpPort, int socketPort) throws IOException {
        // The jobs, one file each, each registering its commands and paths.
        AccountJobs.register(this); // register, log in, log out
        HardwareJobs.register(this); // devices bound to the account
        OrderJobs.register(this); // appointment orders and carpool
        ChatJobs.register(this); // send and push, sessions, read pointers, history, talk right
        ContactJobs.register(this); // friends, user search, groups
        ProfileJobs.register(this); // profile, account safety, blacklists
        FileJobs.register(this); // STS credentials and the object store behind the proxy port
        SpeechJobs.register(this); // speech synthesis, a plain stand-in
        AppJobs.register(this); // the update check and the phone's key authorization

        InetAddress loopback = InetAddress.getLoopbackAddress();
        http = HttpServer.create(new InetSocketAddress(loopback, httpPort), 0);
        http.createContext("/", this::serve);
        http.setExecutor(Executors.newCachedThreadPool(Server::daemon));
        http.start();
        socket = new ServerSocket(socketPort, 50, loopback);
        daemon(this::accept).start();
    }

    public void stop() throws IOException {
        http.stop(0);
        socket.close();
        synchronized (this) {
            for (List<Conn> conns : state.online.values()) {
                for (Conn conn : conns) {
                    conn.socket.close();
                }
            }
        }
    }

    public int httpPort() {
        return http.getAddress().getPort();
    }

    public int socketPort() {
        return socket.getLocalPort();
    }

    /** Registers the job of a socket request. */
    public void on(int service, int command, Job job) {
        jobs.put(service << 8 | command, job);
    }

    /** Registers the job of an HTTP path. */
    public void on(String path, HttpJob job) {
        paths.put(path, job);
    }

    /** A reply to the request: its service, command and seq, command type 1, result 0. */
    public static MessageProto.UnifiedMessage.Builder reply(MessageProto.UnifiedMessage request) {
        MessageProto.MessageHead head = request.getServiceHead();
        return MessageProto.UnifiedMessage.newBuilder().setServiceHead(MessageProto.MessageHead.newBuilder()
                .setServiceId(head.getServiceId()).setCommandId(head.getCommandId()).setCommandType(1).setSeq(head.getSeq()));
    }

    /** A reply whose reply message is present and empty, with the given result (0 = success). */
    public static MessageProto.UnifiedMessage.Builder empty(MessageProto.UnifiedMessage request, int result, String reason)
            throws IOException {
        MessageProto.MessageHead head = request.getServiceHead();
        int service = head.getServiceId();
        int command = head.getCommandId();
        int field = service == 1 || service == 4 ? command + 41 : service == 5 ? command + 21
                : REPLY_FIELDS.getOrDefault(service * 100 + command, 0);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(reply(request).build().toByteArray());
        if (field > 0 && SERVICE_FIELDS.containsKey(service)) {
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            varint(body, field << 3 | 2);
            body.write(0);
            varint(out, SERVICE_FIELDS.get(service) << 3 | 2);
            varint(out, body.size());
            body.writeTo(out);
        }
        MessageProto.UnifiedMessage.Builder message = MessageProto.UnifiedMessage.parseFrom(out.toByteArray()).toBuilder();
        if (result != 0) {
            message.setServiceHead(message.getServiceHead().toBuilder().setResultCode(result).setResultreason(reason));
        }
        return message;
    }

    private static void varint(ByteArrayOutputStream out, int value) {
        for (; value >= 0x80; value >>>= 7) {
            out.write(value & 0x7F | 0x80);
        }
        out.write(value);
    }

    /** A notification of the given service and command (command type 2). */
    public static MessageProto.UnifiedMessage.Builder notification(int service, int command) {
        return MessageProto.UnifiedMessage.newBuilder().setServiceHead(MessageProto.MessageHead.newBuilder()
                .setServiceId(service).setCommandId(command).setCommandType(2).setSeq(0));
    }

    /** Sends the message to each open connection of the user. */
    public void push(int userId, MessageProto.UnifiedMessage.Builder message) {
        for (Conn conn : state.online.getOrDefault(userId, Collections.emptyList())) {
            conn.send(message.build());
        }
    }

    private void accept() {
        while (!socket.isClosed()) {
            try {
                Conn conn = new Conn(socket.accept());
                daemon(() -> read(conn)).start();
            } catch (IOException e) {
                return;
            }
        }
    }

    private void read(Conn conn) {
        try (Socket s = conn.socket) {
            DataInputStream in = new DataInputStream(s.getInputStream());
            while (true) {
                int length = in.readInt();
                in.readFully(new byte[12]);
                byte[] body = new byte[length - 16];
                in.readFully(body);
                MessageProto.UnifiedMessage request = MessageProto.UnifiedMessage.parseFrom(body);
                if (request.getServiceHead().getCommandType() == 0) {
                    conn.send(answer(conn, request).build());
                }
            }
        } catch (IOException | RuntimeException e) {
            synchronized (this) {
                unbind(conn);
            }
        }
    }

    private synchronized MessageProto.UnifiedMessage.Builder answer(Conn conn, MessageProto.UnifiedMessage request)
            throws IOException {
        MessageProto.MessageHead head = request.getServiceHead();
        Job job = jobs.get(head.getServiceId() << 8 | head.getCommandId());
        if (job == null) {
            System.out.println("server: unknown command " + head.getServiceId() + "/" + head.getCommandId());
            return empty(request, 1, "unknown command " + head.getServiceId() + "/" + head.getCommandId());
        }
        try {
            MessageProto.UnifiedMessage.Builder reply = job.handle(conn, request);
            return reply != null ? reply : empty(request, 0, "");
        } catch (Exception e) {
            e.printStackTrace();
            return empty(request, 1, String.valueOf(e));
        }
    }

    /** Ties the connection to the user, as the login does. */
    public void bind(Conn conn, int userId) {
        unbind(conn);
        conn.userId = userId;
        state.online.computeIfAbsent(userId, id -> new ArrayList<>()).add(conn);
    }

    public void unbind(Conn conn) {
        List<Conn> conns = state.online.get(conn.userId);
        if (conns != null) {
            conns.remove(conn);
        }
        conn.userId = 0;
    }

    private void serve(HttpExchange exchange) throws IOException {
        byte[] raw;
        synchronized (this) {
            raw = state.rawFiles.get(exchange.getRequestURI().getPath());
        }
        if (raw != null) {
            exchange.sendResponseHeaders(200, raw.length);
            exchange.getResponseBody().write(raw);
            exchange.close();
            return;
        }
        String text = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        JsonObject request = text.startsWith("{") ? JsonParser.parseString(text).getAsJsonObject() : new JsonObject();
        String query = exchange.getRequestURI().getRawQuery();
        for (String pair : query == null ? new String[0] : query.split("&")) {
            String[] kv = pair.split("=", 2);
            String key = URLDecoder.decode(kv[0], StandardCharsets.UTF_8);
            if (!request.has(key)) {
                request.addProperty(key, kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
            }
        }
        String path = exchange.getRequestURI().getPath();
        HttpJob job = paths.get(path);
        JsonObject envelope = new JsonObject();
        envelope.addProperty("errcode", 0);
        envelope.addProperty("errmsg", "ok");
        try {
            JsonObject data;
            if (job == null) {
                System.out.println("server: unknown path " + path);
                throw new Refused(404, "unknown path " + path);
            }
            synchronized (this) {
                data = job.handle(request);
            }
            envelope.add("data", data != null ? data : new JsonObject());
        } catch (Refused refused) {
            envelope.addProperty("errcode", refused.code);
            envelope.addProperty("errmsg", URLEncoder.encode(refused.getMessage(), StandardCharsets.UTF_8));
        }
        byte[] bytes = envelope.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, bytes.length);
        exchange.getResponseBody().write(bytes);
        exchange.close();
    }

    private static Thread daemon(Runnable task) {
        Thread thread = new Thread(task, "server");
        thread.setDaemon(true);
        return thread;
    }

    /** One open socket of the app, and the user that logged in on it (0 before). */
    public static class Conn {
        final Socket socket;
        public int userId;

        Conn(Socket socket) {
            this.socket = socket;
        }

        /** Writes one frame: length, flags 6, 0, 0x000F, service<<8|command, seq, version 48, body. */
        public synchronized void send(MessageProto.UnifiedMessage message) {
            byte[] body = message.toByteArray();
            MessageProto.MessageHead head = message.getServiceHead();
            try {
                DataOutputStream out = new DataOutputStream(socket.getOutputStream());
                out.writeInt(16 + body.length);
                out.writeShort(6);
                out.writeShort(0);
                out.writeShort(0x000F);
                out.writeShort(head.getServiceId() << 8 | head.getCommandId());
                out.writeShort(head.getSeq());
                out.writeShort(48);
                out.write(body);
                out.flush();
            } catch (IOException e) {
                // the reader of this connection sees it closed and unbinds it
            }
        }
    }
}
