// Stand-in for the MQTT broker the app's register service and room server talk through: the served
// Moquette broker, embedded, anonymous, in memory, on a loopback port (no TLS, no websocket, no
// telemetry).
package standin;

import io.moquette.broker.Server;
import io.moquette.broker.config.MemoryConfig;

import java.io.IOException;
import java.util.Properties;

public final class MqttBroker {

    private Server server;

    /** Starts on 127.0.0.1:port; port 0 takes a free port (see getPort). */
    public synchronized void start(int port) throws IOException {
        Properties p = new Properties();
        p.setProperty("host", "127.0.0.1");
        p.setProperty("port", String.valueOf(port));
        p.setProperty("websocket_port", "disabled");
        p.setProperty("allow_anonymous", "true");
        p.setProperty("persistence_enabled", "false");
        p.setProperty("telemetry_enabled", "false");
        p.setProperty("netty.epoll", "false");
        server = new Server();
        server.startServer(new MemoryConfig(p));
    }

    public synchronized int getPort() { return server.getPort(); }

    public synchronized void stop() {
        if (server != null) server.stopServer();
        server = null;
    }
}
