/* Small replacement for MuPDF (its native library cannot be had here): the PDF work is done by iText; page rendering is a plain stand-in. */
package com.artifex.mupdfdemo;

public class FilePicker {
    public interface FilePickerSupport {
        void performPickFor(FilePicker picker);
    }
}
