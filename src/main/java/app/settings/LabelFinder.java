package app.settings;

import java.io.DataInputStream;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Reads what a stream announces of itself in its Shoutcast/Icecast ("icy") headers and metadata:
 * the title now playing as the label, the bitrate in kb/s as the index. A network call: not on the
 * main thread.
 */
public final class LabelFinder {
    private static final int TIMEOUT_MS = 10000;
    private static final Pattern STREAM_TITLE = Pattern.compile("StreamTitle='(.*?)';");

    private LabelFinder() {
    }

    /**
     * The stream's label and bitrate. What the stream does not tell stays unset (label null, index
     * 0), and so does all of it when the stream cannot be read.
     */
    public static IndexedLabel findLabel(String url) {
        IndexedLabel result = new IndexedLabel();
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setRequestProperty("Icy-MetaData", "1");
            connection.setConnectTimeout(TIMEOUT_MS);
            connection.setReadTimeout(TIMEOUT_MS);
            try {
                // A stream may list several bitrates, e.g. "128,128": the first counts.
                String bitrate = connection.getHeaderField("icy-br");
                if (bitrate != null) {
                    result.setIndex(Integer.parseInt(bitrate.split(",")[0].trim()));
                }
                // The metadata block follows every metaint bytes of audio: one length byte (times
                // 16), then text such as StreamTitle='Artist - Song';
                String metaInt = connection.getHeaderField("icy-metaint");
                if (metaInt != null) {
                    DataInputStream in = new DataInputStream(connection.getInputStream());
                    in.readFully(new byte[Integer.parseInt(metaInt.trim())]);
                    byte[] block = new byte[in.readUnsignedByte() * 16];
                    in.readFully(block);
                    Matcher matcher = STREAM_TITLE.matcher(new String(block, StandardCharsets.UTF_8));
                    if (matcher.find()) {
                        result.setLabel(matcher.group(1));
                    }
                }
            } finally {
                connection.disconnect();
            }
        } catch (IOException | NumberFormatException e) {
            // The stream told nothing readable: the result stays as it is.
        }
        return result;
    }
}
