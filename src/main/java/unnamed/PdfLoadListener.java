/*
 * Called after loading, with the total number of pages in the new document.
 */
package unnamed;

/**
 * Told by the PDF view once a document has loaded, with its page count.
 */
public interface PdfLoadListener {
    void onLoadComplete(int pageCount);
}
