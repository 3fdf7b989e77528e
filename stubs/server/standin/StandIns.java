// Starts every stand-in server of stubs/server on loopback, on free ports: the MQTT broker, the whiteboard server,
// the HTTP backend, the room server and the register service. Tests and the start command use it.
package standin;

public final class StandIns {
    public final MqttBroker broker = new MqttBroker();
    public final WhiteboardServer whiteboard = new WhiteboardServer();
    public Backend backend;
    public Rooms rooms;
    public RegisterService register;

    private StandIns() {
    }

    public static StandIns start() {
        StandIns s = new StandIns();
        try {
            s.broker.start(0);
            s.whiteboard.start(0);
            s.backend = new Backend("127.0.0.1", s.broker.getPort(), s.whiteboard.getPort());
            s.backend.start(0);
            s.rooms = new Rooms(s.backend.liveRooms());
            s.rooms.start(s.broker.getPort());
            s.register = new RegisterService(s.rooms);
            s.register.start(s.broker.getPort());
            s.backend.register = s.register;
            return s;
        } catch (Exception e) {
            throw new IllegalStateException("stand-in servers did not start", e);
        }
    }

    /** The address the app's host setting and version host point at. */
    public String backendUrl() {
        return backend.getBaseUrl();
    }
}
