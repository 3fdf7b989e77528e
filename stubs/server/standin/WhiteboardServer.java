// Stand-in for the app's whiteboard server (protobuf over plain TCP; the real one can't be had),
// written from EwbClient, DrawFrameLayout and DrawingWidget. Frames are the app's own
// board.network.Packet. Keeps per board (room id) the background picture, its ratio and the shapes
// drawn; answers Enter with them, passes each Draw on to the other boards of the room as a
// DrawEvent, and Clean/Reset to all; echoes heartbeats so an idle client does not time out.
package standin;

import com.pellalio.vcs.board.network.Ewb;
import com.pellalio.vcs.board.network.Packet;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class WhiteboardServer {

    private static final class Board {
        String picUrl = "";
        float whRatio;
        final Map<String, Ewb.Shape> shapes = new LinkedHashMap<>();
        final List<Client> clients = new ArrayList<>();
    }

    private static final class Client {
        final Socket socket;
        final OutputStream out;
        String roomId, userId;
        boolean mayDraw;

        Client(Socket socket) throws IOException {
            this.socket = socket;
            out = socket.getOutputStream();
        }

        void send(Ewb.Command command, byte[] data) {
            try {
                synchronized (out) { out.write(new Packet(command, data).toByteArray()); }
            } catch (IOException e) {
                close();
            }
        }

        void close() {
            try { socket.close(); } catch (IOException ignored) { }
        }
    }

    private final Map<String, Board> boards = new HashMap<>();
    private ServerSocket server;

    /** Listens on 127.0.0.1:port; port 0 takes a free port (see getPort). */
    public synchronized void start(int port) throws IOException {
        server = new ServerSocket(port, 50, InetAddress.getLoopbackAddress());
        Thread t = new Thread(this::accept, "whiteboard-accept");
        t.setDaemon(true);
        t.start();
    }

    public synchronized int getPort() { return server.getLocalPort(); }

    public synchronized void stop() throws IOException {
        server.close();
        for (Board b : boards.values()) for (Client c : b.clients) c.close();
        boards.clear();
    }

    private void accept() {
        ServerSocket s = server;
        while (!s.isClosed()) {
            try {
                Client c = new Client(s.accept());
                Thread t = new Thread(() -> serve(c), "whiteboard-client");
                t.setDaemon(true);
                t.start();
            } catch (IOException e) {
                return;
            }
        }
    }

    private void serve(Client c) {
        byte[] pending = new byte[0];
        byte[] chunk = new byte[10 * 1024];
        try {
            InputStream in = c.socket.getInputStream();
            for (int n; (n = in.read(chunk)) > 0; ) {
                pending = Arrays.copyOf(pending, pending.length + n);
                System.arraycopy(chunk, 0, pending, pending.length - n, n);
                int used;
                while (pending.length > 0) {
                    Packet p = new Packet();
                    used = p.parse(pending, 0, pending.length);
                    if (used == 0) break;
                    if (used < 0) return;
                    pending = Arrays.copyOfRange(pending, used, pending.length);
                    handle(c, p);
                }
            }
        } catch (IOException e) {
            // the board went away
        } finally {
            c.close();
            synchronized (this) {
                Board b = c.roomId == null ? null : boards.get(c.roomId);
                if (b != null) b.clients.remove(c);
            }
        }
    }

    private synchronized void handle(Client c, Packet p) throws IOException {
        switch (p.getCommand()) {
            case CMD_Enter_Request: {
                Ewb.EnterRequest r = Ewb.EnterRequest.parseFrom(p.getData());
                Board old = c.roomId == null ? null : boards.get(c.roomId);
                if (old != null) old.clients.remove(c);
                Board b = boards.get(r.getRoomId());
                if (b == null) {
                    boards.put(r.getRoomId(), b = new Board());
                    b.picUrl = r.getPicUrl();
                    b.whRatio = r.getWhRatio();
                }
                c.roomId = r.getRoomId();
                c.userId = r.getUserId();
                c.mayDraw = r.getPrivileges() == 1;
                b.clients.add(c);
                c.send(Ewb.Command.CMD_Enter_Response, state(b).addAllShapes(b.shapes.values()).build().toByteArray());
                break;
            }
            case CMD_Heartbeat_Request:
                c.send(Ewb.Command.CMD_Heartbeat_Request, p.getData());
                break;
            case CMD_Exit_Request: {
                Board b = c.roomId == null ? null : boards.get(c.roomId);
                if (b != null) b.clients.remove(c);
                c.roomId = null;
                break;
            }
            case CMD_Draw: {
                Board b = drawingBoard(c);
                if (b == null) break;
                Ewb.Draw d = Ewb.Draw.parseFrom(p.getData());
                Ewb.Shape s = d.getShape();
                Ewb.Shape old = b.shapes.get(s.getId());
                boolean incremental = s.getType() == Ewb.ShapeType.ShapePen || s.getType() == Ewb.ShapeType.ShapeRubber;
                b.shapes.put(s.getId(), incremental && old != null ? old.toBuilder().addAllPath(s.getPathList()).build() : s);
                byte[] event = Ewb.DrawEvent.newBuilder().setType(d.getType()).setShape(s).build().toByteArray();
                for (Client o : b.clients) if (o != c) o.send(Ewb.Command.CMD_DrawEvent, event);
                break;
            }
            case CMD_Clean: {
                Board b = drawingBoard(c);
                if (b == null) break;
                b.shapes.clear();
                for (Client o : b.clients) o.send(Ewb.Command.CMD_CleanEvent, new byte[0]);
                break;
            }
            case CMD_Reset: {
                Board b = drawingBoard(c);
                if (b == null) break;
                Ewb.Reset r = Ewb.Reset.parseFrom(p.getData());
                b.picUrl = r.getPicUrl();
                b.whRatio = r.getWhRatio();
                byte[] event = state(b).build().toByteArray();
                for (Client o : b.clients) if (o != c) o.send(Ewb.Command.CMD_ResetEvent, event);
                break;
            }
            default:
                break;
        }
    }

    /** The board the client entered, if it may draw on it. */
    private Board drawingBoard(Client c) {
        return c.roomId == null || !c.mayDraw ? null : boards.get(c.roomId);
    }

    private static Ewb.EnterResponse.Builder state(Board b) {
        return Ewb.EnterResponse.newBuilder().setResult(true).setPicUrl(b.picUrl).setWhRatio(b.whRatio);
    }
}
