/*
 * The new page comes together with the page count, so no separate lookup is needed.
 */
package unnamed;

/**
 * Told by the PDF view when the shown page changes.
 */
public interface PdfPageChangeListener {
    void onPageChanged(int page, int pageCount);
}
