package localstream;

import java.io.BufferedReader;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

/**
 * Stand-in for a radio station's stream server: the catalogue's stations are outside addresses
 * that no run or test calls, so runs and tests play an own station whose url is this server's.
 * Plain HTTP on 127.0.0.1 at a free port; every request gets a short generated tone as WAV
 * (16-bit PCM, mono, 8 kHz, {@link #SECONDS} seconds), which Media3's WAV extractor reads without
 * a decoder. A client that sends "Icy-MetaData: 1" gets the ICY stream title every
 * {@link #METAINT} bytes, as a radio server sends the current song.
 * Run alone: {@code java -cp target/classes localstream.LocalStreamServer [title]} prints the url.
 */
public final class LocalStreamServer implements Closeable {
    public static final int SECONDS = 20;
    public static final int METAINT = 4000;
    private static final int RATE = 8000;

    private final ServerSocket serverSocket;
    private final String title;

    private LocalStreamServer(String title) throws IOException {
        this.title = title;
        this.serverSocket = new ServerSocket(0, 50, InetAddress.getByName("127.0.0.1"));
        Thread acceptor = new Thread(this::acceptLoop, "local-stream-server");
        acceptor.setDaemon(true);
        acceptor.start();
    }

    /** Starts a server whose stream carries the given ICY title. */
    public static LocalStreamServer start(String title) throws IOException {
        return new LocalStreamServer(title);
    }

    public String url() {
        return "http://127.0.0.1:" + serverSocket.getLocalPort() + "/stream.wav";
    }

    @Override
    public void close() throws IOException {
        serverSocket.close();
    }

    private void acceptLoop() {
        while (!serverSocket.isClosed()) {
            try {
                Socket socket = serverSocket.accept();
                Thread worker = new Thread(() -> serve(socket), "local-stream-client");
                worker.setDaemon(true);
                worker.start();
            } catch (IOException closed) {
                return;
            }
        }
    }

    private void serve(Socket socket) {
        try (Socket s = socket) {
            BufferedReader in = new BufferedReader(new InputStreamReader(s.getInputStream(), StandardCharsets.ISO_8859_1));
            boolean icy = false;
            for (String line = in.readLine(); line != null && !line.isEmpty(); line = in.readLine()) {
                icy |= line.toLowerCase().startsWith("icy-metadata:") && line.endsWith("1");
            }
            OutputStream out = s.getOutputStream();
            String head = "HTTP/1.0 200 OK\r\nContent-Type: audio/wav\r\nicy-name: " + title + "\r\n"
                    + (icy ? "icy-metaint: " + METAINT + "\r\n" : "") + "Connection: close\r\n\r\n";
            out.write(head.getBytes(StandardCharsets.ISO_8859_1));
            writeStream(out, title, icy);
        } catch (IOException dropped) {
            // The player closed the connection.
        }
    }

    /**
     * Writes the tone that this server sends after its headers; with icy, the ICY block carrying
     * the title follows every {@link #METAINT} bytes (the headers then say "icy-metaint").
     */
    public static void writeStream(OutputStream out, String title, boolean icy) throws IOException {
        byte[] body = wav();
        byte[] meta = icyBlock("StreamTitle='" + title + "';");
        for (int pos = 0; pos < body.length; pos += METAINT) {
            out.write(body, pos, Math.min(METAINT, body.length - pos));
            if (icy && pos + METAINT <= body.length) {
                out.write(meta);
            }
        }
        out.flush();
    }

    private static byte[] icyBlock(String text) {
        byte[] chars = text.getBytes(StandardCharsets.UTF_8);
        int units = (chars.length + 15) / 16;
        byte[] block = new byte[1 + units * 16];
        block[0] = (byte) units;
        System.arraycopy(chars, 0, block, 1, chars.length);
        return block;
    }

    private static byte[] wav() {
        int dataSize = RATE * 2 * SECONDS;
        byte[] b = new byte[44 + dataSize];
        put(b, 0, "RIFF");
        putInt(b, 4, 36 + dataSize, 4);
        put(b, 8, "WAVEfmt ");
        putInt(b, 16, 16, 4);
        putInt(b, 20, 1, 2);
        putInt(b, 22, 1, 2);
        putInt(b, 24, RATE, 4);
        putInt(b, 28, RATE * 2, 4);
        putInt(b, 32, 2, 2);
        putInt(b, 34, 16, 2);
        put(b, 36, "data");
        putInt(b, 40, dataSize, 4);
        for (int i = 0; i < RATE * SECONDS; i++) {
            putInt(b, 44 + 2 * i, (int) (8000 * Math.sin(2 * Math.PI * 440 * i / RATE)), 2);
        }
        return b;
    }

    private static void put(byte[] b, int at, String ascii) {
        System.arraycopy(ascii.getBytes(StandardCharsets.US_ASCII), 0, b, at, ascii.length());
    }

    private static void putInt(byte[] b, int at, int value, int bytes) {
        for (int i = 0; i < bytes; i++) {
            b[at + i] = (byte) (value >> (8 * i));
        }
    }

    public static void main(String[] args) throws Exception {
        LocalStreamServer server = start(args.length > 0 ? args[0] : "Local test tone");
        System.out.println(server.url());
        Thread.currentThread().join();
    }
}
