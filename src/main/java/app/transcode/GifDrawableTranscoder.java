package app.transcode;

import java.nio.ByteBuffer;

public class GifDrawableTranscoder implements ResourceTranscoder {

    @Override
    public y8.c_2 transcode(y8.c_2 toTranscode, w8.g_2 options) {
        i9.c_2 gifData = (i9.c_2) toTranscode.get();
        ByteBuffer byteBuffer = gifData.c();
        // The returned resource holds the bytes taken from the drawable's buffer.
        byte[] data = r9.a_2.e(byteBuffer);
        return new f9.b_2(data);
    }
}
