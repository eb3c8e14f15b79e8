// STAND-IN repository server: a plain local substitute for the real server, which cannot be had.
// It speaks the client's wire protocol (framing, INIT, PING, band-1 notifications) and answers a small
// set of commands from an in-memory model loaded from a properties file; every other command gets a
// failing return code. It is for running and testing this client API only.
package stubs.server;

import com.sap.mdm.internal.io.ArchiveReader;
import com.sap.mdm.internal.io.ArchiveWriter;
import com.sap.mdm.internal.io.MemoryArchiveReader;
import com.sap.mdm.internal.io.MemoryArchiveWriter;
import com.sap.mdm.internal.io.MemoryFile;
import com.sap.mdm.internal.net.MessageBandHandler;
import com.sap.mdm.internal.net.MessageBandProvider;
import com.sap.mdm.internal.protocol.manual.AbstractProtocolCommand;
import com.sap.mdm.internal.protocol.manual.AbstractRepositorySessionProtocolCommand;
import com.sap.mdm.internal.protocol.manual.AbstractRunningRepositorySessionProtocolCommand;
import com.sap.mdm.internal.protocol.manual.AbstractServerSessionProtocolCommand;
import com.sap.mdm.net.Connection;
import com.sap.mdm.util.RC;

import java.io.DataInputStream;
import java.io.EOFException;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Method;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * The stand-in server. Start: {@code java stubs.server.StubServer [port] [data.properties]}
 * (default port 59950, default data: the stand-in.properties resource).
 */
public final class StubServer {

    static final int SIGNATURE = 0xA2941269, BAND_WORD = 0x41326900;
    static final int BAND_MAIN = 0, BAND_OOB = 1, BAND_INIT = 3, BAND_PING = 4;
    static final int DEFAULT_PORT = 59950;

    /** One answer to one command: reads the request rest from {@code in}, writes outputs to {@code out}, returns the rc. */
    interface Handler {
        int handle(Call c) throws Exception;
    }

    static final class Call {
        ArchiveReader in;
        ArchiveWriter out;
        Model.Session session; // the checked session of a session-based command, else null
        Conn conn;
        StubServer server; // the server answering (to push events from static handlers)
    }

    private static final class Entry {
        String name;
        Handler handler;
        int crc, sessionKind; // sessionKind 0 = sessionless
        boolean bidirectional;
    }

    final Model model;
    private final Map<Integer, Entry> entries = new HashMap<Integer, Entry>();
    private final Map<String, Set<Conn>> oobBySource = new ConcurrentHashMap<String, Set<Conn>>();
    private final Map<String, Set<String>> topicsBySource = new ConcurrentHashMap<String, Set<String>>();
    private final Set<Conn> conns = new CopyOnWriteArraySet<Conn>();
    private final AtomicInteger sources = new AtomicInteger();
    private ServerSocket serverSocket;
    private volatile boolean closed;

    public StubServer(Properties data) {
        model = Model.load(data);
        Handlers.register(this);
        AdminHandlers.register(this);
        ExchangeHandlers.register(this);
        SchemaHandlers.register(this);
        RecordHandlers.register(this);
        BlobWorkflowHandlers.register(this);
        EventHandlers.register(this);
        KeyRelationAttributeHandlers.register(this);
    }

    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT;
        StubServer server = new StubServer(loadData(args.length > 1 ? args[1] : null));
        server.start(port);
        System.out.println("Stand-in repository server listening on localhost:" + server.getPort());
        server.serve();
    }

    public static Properties loadData(String path) throws IOException {
        Properties p = new Properties();
        InputStream in = path != null ? new FileInputStream(path) : StubServer.class.getResourceAsStream("/stand-in.properties");
        if (in == null) throw new IOException("stand-in.properties not found on the class path");
        try {
            p.load(in);
        } finally {
            in.close();
        }
        return p;
    }

    /** Binds to localhost (port 0 = any free port). */
    public void start(int port) throws IOException {
        serverSocket = new ServerSocket(port, 50, InetAddress.getByName("localhost"));
        startSessionSweeper();
    }

    /** Binds and accepts connections on a background thread. */
    public StubServer startInBackground(int port) throws IOException {
        start(port);
        Thread t = new Thread(new Runnable() {
            public void run() {
                serve();
            }
        }, "stand-in-accept");
        t.setDaemon(true);
        t.start();
        return this;
    }

    public int getPort() {
        return serverSocket.getLocalPort();
    }

    void serve() {
        while (!closed) {
            try {
                final Conn c = new Conn(serverSocket.accept());
                conns.add(c);
                Thread t = new Thread(c, "stand-in-conn");
                t.setDaemon(true);
                t.start();
            } catch (IOException e) {
                if (!closed) System.err.println("stand-in: accept failed: " + e);
            }
        }
    }

    public void close() throws IOException {
        closed = true;
        model.running = false;
        serverSocket.close();
        for (Conn c : conns) c.close();
    }

    // ---------------------------------------------------------------- dispatch table

    /** Handles the client's protocol command class {@code cls}; its ids, CRC and session kind are taken from the class. */
    void on(Class<? extends AbstractProtocolCommand> cls, Handler h) {
        try {
            AbstractProtocolCommand cmd = cls.getConstructor(Connection.class).newInstance(new Probe());
            Entry e = new Entry();
            e.name = cls.getSimpleName();
            e.handler = h;
            e.crc = ((Integer) invoke(cmd, "getCommandCRC")).intValue();
            e.sessionKind = cls.getPackage().getName().endsWith(".mdlspublishing") ? Model.FAMILY_SESSION // publishing: a family session
                : AbstractServerSessionProtocolCommand.class.isAssignableFrom(cls) ? Model.SERVER_SESSION
                : AbstractRepositorySessionProtocolCommand.class.isAssignableFrom(cls) ? Model.REPOSITORY_SESSION
                : AbstractRunningRepositorySessionProtocolCommand.class.isAssignableFrom(cls) ? Model.USER_SESSION : 0;
            for (Class<?> k = cls; k != AbstractProtocolCommand.class; k = k.getSuperclass())
                for (Method m : k.getDeclaredMethods())
                    if (m.getName().equals("serializeBidirectionalFlag")) e.bidirectional = true;
            int key = key(((Short) invoke(cmd, "getProtocolId")).shortValue(), ((Short) invoke(cmd, "getCommandId")).shortValue());
            if (entries.put(key, e) != null) throw new IllegalStateException("two handlers for " + e.name);
        } catch (RuntimeException x) {
            throw x;
        } catch (Exception x) {
            throw new IllegalStateException("cannot read the ids of " + cls.getName(), x);
        }
    }

    private static Object invoke(AbstractProtocolCommand cmd, String getter) throws Exception {
        Method m = AbstractProtocolCommand.class.getDeclaredMethod(getter);
        m.setAccessible(true);
        return m.invoke(cmd);
    }

    private static int key(short pid, short cid) {
        return (pid << 16) | (cid & 0xFFFF);
    }

    /** A connection that only lets a client command object be built, so that its ids can be read. */
    private static final class Probe implements Connection, MessageBandProvider {
        public String getHost() { return "localhost"; }
        public int getId() { return 0; }
        /**
         * Unlike a working client connection, send throws here instead of transmitting, pollEvent
         * always reports no event, and band-handler registration is ignored. A command object
         * built on Probe in on() can therefore only be asked for its ids and CRC; executing it
         * would fail at the first send.
         */
        public void send(int bandID, byte[] data, int length) { throw new UnsupportedOperationException(); }
        public boolean pollEvent() { return false; }
        public void ping() { }
        public void registerMessageBandHandler(MessageBandHandler listener, int bandId) { }
        public void unregisterMessageBandHandler(MessageBandHandler listener, int bandId) { }
    }

    // ---------------------------------------------------------------- notifications (band 1)

    void register(String source, String topic, boolean add) {
        Set<String> topics = topicsBySource.get(source);
        if (topics == null) topicsBySource.put(source, topics = new CopyOnWriteArraySet<String>());
        if (add) topics.add(topic); else topics.remove(topic);
    }

    /** Sends a notification to the out-of-band connections of every source registered for {@code topic}. */
    void push(String topic, short protocolId, short notificationId, MemoryArchiveWriter body) {
        byte[] b = body.getBuffer();
        int n = body.size();
        MemoryArchiveWriter w = writer();
        w.StoreShort(protocolId);
        w.StoreShort(notificationId);
        w.StoreLong(0L);
        w.StoreString("");
        w.Write(b, n);
        for (Map.Entry<String, Set<String>> e : topicsBySource.entrySet()) {
            Set<Conn> targets = e.getValue().contains(topic) ? oobBySource.get(e.getKey()) : null;
            if (targets != null) for (Conn c : targets) c.trySend(BAND_OOB, w);
        }
    }

    private void startSessionSweeper() {
        if (model.sessionTimeoutMillis <= 0) return;
        Thread t = new Thread(new Runnable() {
            public void run() {
                while (!closed) {
                    try {
                        Thread.sleep(Math.min(10000L, model.sessionTimeoutMillis / 4 + 1));
                    } catch (InterruptedException e) {
                        return;
                    }
                    long now = System.currentTimeMillis();
                    for (Iterator<Model.Session> it = model.sessions.values().iterator(); it.hasNext();) {
                        Model.Session s = it.next();
                        if (now - s.lastUsed < model.sessionTimeoutMillis) continue;
                        it.remove();
                        MemoryArchiveWriter body = writer();
                        body.StoreLong(s.id);
                        push("2:Session", (short) 2, (short) 94, body); // mdsadmin SessionExpired
                    }
                }
            }
        }, "stand-in-session-expiry");
        t.setDaemon(true);
        t.start();
    }

    static MemoryArchiveWriter writer() {
        MemoryArchiveWriter w = new MemoryArchiveWriter(new MemoryFile());
        w.empty();
        return w;
    }

    // ---------------------------------------------------------------- one client socket

    final class Conn implements Runnable {
        private final Socket socket;
        private final DataInputStream in;
        private final OutputStream out;
        String source = "";
        private boolean outOfBand;

        Conn(Socket socket) throws IOException {
            this.socket = socket;
            socket.setTcpNoDelay(true);
            in = new DataInputStream(socket.getInputStream());
            out = socket.getOutputStream();
        }

        public void run() {
            byte[] header = new byte[12];
            try {
                while (true) {
                    in.readFully(header);
                    ByteBuffer h = ByteBuffer.wrap(header).order(ByteOrder.LITTLE_ENDIAN);
                    int signature = h.getInt(), bandWord = h.getInt(), length = h.getInt();
                    if (signature != SIGNATURE || (bandWord & 0xFFFFFF00) != BAND_WORD || length < 0) {
                        System.err.println("stand-in: bad packet header, closing connection");
                        break;
                    }
                    byte[] payload = new byte[length];
                    in.readFully(payload);
                    int band = bandWord & 0xFF;
                    if (band == BAND_PING) {
                        MemoryArchiveWriter w = writer();
                        w.StoreByte((byte) 0);
                        send(BAND_PING, w);
                    } else if (band == BAND_INIT) {
                        init(new MemoryArchiveReader(new MemoryFile(payload)));
                    } else if (band == BAND_MAIN) {
                        send(BAND_MAIN, request(new MemoryArchiveReader(new MemoryFile(payload))));
                    }
                }
            } catch (EOFException e) {
                // client closed the socket
            } catch (IOException e) {
                if (!closed) System.err.println("stand-in: connection ended: " + e);
            } finally {
                close();
            }
        }

        private void init(ArchiveReader r) throws IOException {
            byte flags = r.LoadByte();
            String tag = r.LoadString();
            int at = tag.indexOf("@@@");
            source = at >= 0 ? tag.substring(0, at) : tag;
            if (source.length() == 0) source = "stand-in-source-" + sources.incrementAndGet();
            outOfBand = (flags & 4) != 0;
            if (outOfBand) {
                Set<Conn> set = oobBySource.get(source);
                if (set == null) oobBySource.put(source, set = new CopyOnWriteArraySet<Conn>());
                set.add(this);
            }
            MemoryArchiveWriter w = writer();
            w.StoreByte((byte) 2);
            w.StoreString(source);
            send(BAND_INIT, w);
        }

        private MemoryArchiveWriter request(ArchiveReader r) {
            int rc;
            Call c = new Call();
            c.in = r;
            c.out = writer();
            c.conn = this;
            c.server = StubServer.this;
            short pid = r.LoadShort(), cid = r.LoadShort();
            int crc = r.LoadInt();
            byte trace = r.LoadByte();
            if ((trace & 0x40) != 0) r.LoadString(); // passport id
            Entry e = entries.get(key(pid, cid));
            if (e == null) {
                rc = RC.RC_NOPREREQS;
                System.err.println("stand-in: command " + pid + "/" + cid + " is not handled");
            } else if (e.crc != crc) {
                rc = RC.RC_BADCRC;
            } else {
                if (e.bidirectional) r.LoadByte();
                rc = RC.RC_OK;
                if (e.sessionKind != 0) {
                    Model.Session s = (r.LoadByte() & 0x80) != 0 ? model.session(r.LoadLong()) : null;
                    if (s == null) rc = RC.RC_CM_BAD_SESSION_ID;
                    // a user session is also a session on its repository (the client sends it to port-file commands)
                    else if (s.kind != e.sessionKind && !(s.kind == Model.USER_SESSION && e.sessionKind == Model.REPOSITORY_SESSION))
                        rc = RC.RC_CM_NOT_SUPPORTED_BY_SESSION;
                    else if (!s.authenticated) rc = RC.RC_NOPREREQS;
                    c.session = s;
                }
                if (rc == RC.RC_OK) {
                    try {
                        rc = e.handler.handle(c);
                    } catch (Exception x) {
                        System.err.println("stand-in: " + e.name + " failed: " + x);
                        rc = RC.RC_BADPARAM;
                    }
                }
            }
            MemoryArchiveWriter w = writer();
            if (RC.failed(rc) && rc != 0xFFAC3080) { // a validation failure (ValidationException) carries its outputs
                w.StoreByte((byte) 5); // return code follows, outputs skipped
                w.StoreInt(rc);
            } else {
                w.StoreByte((byte) 1);
                w.StoreInt(rc);
                MemoryArchiveWriter o = (MemoryArchiveWriter) c.out;
                byte[] b = o.getBuffer();
                w.Write(b, o.size());
            }
            return w;
        }

        void send(int band, MemoryArchiveWriter w) throws IOException {
            byte[] b = w.getBuffer();
            int n = w.size();
            ByteBuffer frame = ByteBuffer.allocate(12 + n).order(ByteOrder.LITTLE_ENDIAN);
            frame.putInt(SIGNATURE).putInt(BAND_WORD | band).putInt(n).put(b, 0, n);
            synchronized (this) {
                out.write(frame.array());
                out.flush();
            }
        }

        void trySend(int band, MemoryArchiveWriter w) {
            try {
                send(band, w);
            } catch (IOException e) {
                close();
            }
        }

        void close() {
            conns.remove(this);
            Set<Conn> set = oobBySource.get(source);
            if (set != null) set.remove(this);
            try {
                socket.close();
            } catch (IOException e) {
                // already closed
            }
        }
    }
}
