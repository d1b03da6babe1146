/*
 * Lets a subclass filter an HTTP entity's body. Every content read, and writeTo, goes through
 * wrapStream over the wrapped entity's stream.
 */
package unnamed;

import org.apache.http.HttpEntity;
import org.apache.http.entity.HttpEntityWrapper;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * An entity whose content is the wrapped entity's stream passed through wrapStream; its length is
 * unknown.
 */
public abstract class StreamWrappingEntity extends HttpEntityWrapper {
    public StreamWrappingEntity(HttpEntity wrapped) {
        super(wrapped);
    }

    public abstract InputStream wrapStream(InputStream in) throws IOException;

    @Override
    public InputStream getContent() throws IOException {
        return wrapStream(wrappedEntity.getContent());
    }

    @Override
    public long getContentLength() {
        // -1 means the length is unknown, because wrapping may change the byte count.
        return -1;
    }

    @Override
    public void writeTo(OutputStream out) throws IOException {
        // Each call opens a new wrapped stream and closes it at the end. It copies in 4096-byte
        // chunks until read returns -1.
        try (InputStream in = getContent()) {
            byte[] buffer = new byte[4096];
            for (int n; (n = in.read(buffer)) != -1; ) {
                out.write(buffer, 0, n);
            }
        }
    }
}
