/*
 * HTTP entity that decompresses the wrapped content through a GZIPInputStream and reports no
 * content encoding, because the data it yields is already decoded.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.util.zip.GZIPInputStream;

import org.apache.http.Header;
import org.apache.http.HttpEntity;

public class GzipHttpEntity extends StreamWrappingEntity {
    public GzipHttpEntity(HttpEntity httpEntity) {
        super(httpEntity);
    }

    @Override
    public InputStream wrapStream(InputStream in) throws IOException {
        // The GZIPInputStream constructor reads the gzip header at once, so a non-gzip body fails
        // here with an IOException.
        return new GZIPInputStream(in);
    }

    @Override
    public Header getContentEncoding() {
        return null;
    }
}
