/* Stand-in for AndroidPdfViewer's ScrollHandle (a page marker shown on a PDFView); written for this app. */
package com.github.barteksc.pdfviewer.scroll;

import com.github.barteksc.pdfviewer.PDFView;

public interface ScrollHandle {

    /** Adds the marker to the view. */
    void setupLayout(PDFView pdfView);

    /** Removes the marker again. */
    void destroyLayout();

    /** pageNum counts from 1. */
    void setPageNum(int pageNum);
}
