// Stand-in for the PDF view (com.joanzapata.pdfview, short names a/b/c as OfficeActivity calls them): it opens the document, counts its pages and reports the count; it draws nothing.
package com.joanzapata.pdfview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import unnamed.PdfDrawListener;
import unnamed.PdfLoadListener;
import unnamed.PdfPageChangeListener;

public class PDFView extends View {
    /** A page object; "/Type /Pages" (the page tree) does not match. */
    private static final Pattern PAGE = Pattern.compile("/Type\\s*/Page(?![A-Za-z])");

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The named asset. */
    public Configurator a(String assetName) {
        return new Configurator(assetName, null);
    }

    public Configurator a(File file) {
        return new Configurator(null, file);
    }

    /** Load settings; only the load listener is used, the other settings keep the chain. */
    public class Configurator {
        public final String assetName;
        public final File file;
        public PdfLoadListener loadListener;

        Configurator(String assetName, File file) {
            this.assetName = assetName;
            this.file = file;
        }

        public Configurator a(int defaultPage) { return this; }
        public Configurator a(PdfPageChangeListener listener) { return this; }
        public Configurator a(PdfDrawListener listener) { return this; }
        public Configurator b(boolean enabled) { return this; }
        public Configurator c(boolean enabled) { return this; }
        public Configurator a(boolean enabled) { return this; }

        public Configurator a(PdfLoadListener listener) {
            loadListener = listener;
            return this;
        }

        /** Reads the document and reports its page count; a missing document reports nothing. */
        public void a() {
            // Reads and scans the document on the calling thread and draws nothing; the library
            // decodes it in the background and then renders the pages.
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            try (InputStream in = file != null ? new FileInputStream(file) : getContext().getAssets().open(assetName)) {
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) > 0; ) {
                    bytes.write(buffer, 0, n);
                }
            } catch (IOException e) {
                return;
            }
            // Counts pages by matching raw bytes, not by parsing the document as the library does.
            Matcher page = PAGE.matcher(new String(bytes.toByteArray(), java.nio.charset.StandardCharsets.ISO_8859_1));
            int count = 0;
            while (page.find()) {
                count++;
            }
            if (loadListener != null) {
                loadListener.onLoadComplete(count);
            }
        }
    }
}
