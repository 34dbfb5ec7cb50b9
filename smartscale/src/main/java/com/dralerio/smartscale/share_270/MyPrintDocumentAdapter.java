/*
 * Feeds an already-rendered file to the Android print framework by copying its bytes unchanged
 * into the print destination. The layout step reports a document with an unknown page count and
 * does not produce any content. The write step streams the whole file, ignoring the requested page
 * ranges, and reports all pages as written. No conversion happens here, so the file's bytes are
 * exactly what the print service receives.
 */
package com.dralerio.smartscale.share_270;

import android.content.Context;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.os.ParcelFileDescriptor;
import android.print.PageRange;
import android.print.PrintAttributes;
import android.print.PrintDocumentAdapter;
import android.print.PrintDocumentInfo;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class MyPrintDocumentAdapter extends PrintDocumentAdapter {
    Context context = null;
    File file;
    String pathName = "";

    public MyPrintDocumentAdapter(Context context, File file) {
        this.context = context;
        this.file = file;
    }

    @Override
    public void onLayout(PrintAttributes oldAttributes, PrintAttributes newAttributes, CancellationSignal cancellationSignal, LayoutResultCallback callback, Bundle extras) {
        // A cancelled layout is reported at once, and no document info is built.
        if (cancellationSignal.isCanceled()) {
            callback.onLayoutCancelled();
            return;
        }
        // The page count is reported as unknown because the file is never parsed here.
        PrintDocumentInfo mInfo = new PrintDocumentInfo.Builder(" file name").setContentType(
                PrintDocumentInfo.CONTENT_TYPE_DOCUMENT)
                .setPageCount(PrintDocumentInfo.PAGE_COUNT_UNKNOWN)
                .build();
        // The second argument tells the framework whether the layout changed. It is true whenever
        // the new attributes differ from the old ones.
        callback.onLayoutFinished(mInfo, !newAttributes.equals(oldAttributes));
    }

    @Override
    public void onWrite(PageRange[] pageRanges, ParcelFileDescriptor destination, CancellationSignal cancellationSignal, WriteResultCallback callback) {
        InputStream input = null;
        OutputStream output = null;

        try {
            input = new FileInputStream(file);
            output = new FileOutputStream(destination.getFileDescriptor());

            // Copies in 16 KB chunks until read returns -1 at end of file.
            byte[] buf = new byte[16384];
            int bytesRead;

            // Cancellation is checked after each read, so a cancelled job stops without writing
            // the chunk it has just read.
            while ((bytesRead = input.read(buf)) >= 0 && !cancellationSignal.isCanceled())
                output.write(buf, 0, bytesRead);

            // A copy cut short by cancellation is reported as cancelled. Otherwise all pages are
            // reported as written, which matches the whole-file copy.
            if (cancellationSignal.isCanceled())
                callback.onWriteCancelled();
            else
                callback.onWriteFinished(new PageRange[]{PageRange.ALL_PAGES});
        } catch (Exception e) {
            // Any exception, including a missing source file, is reported to the framework as a
            // failed write with its message.
            callback.onWriteFailed(e.getMessage());
            e.printStackTrace();
        } finally {
            // Both streams are closed whether or not the copy succeeded. A close failure is only
            // logged, since the callback has already been called.
            try {
                if (input != null)
                    input.close();
                if (output != null)
                    output.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
}
