// Stand-in for the chat SDK: the body of a message that carries a file.
package com.hyphenate.chat;

import java.io.File;

/**
 * All devices share this machine's file system, so the "remote" address is the file's own URL and
 * a download is done when the file is there.
 */
public abstract class EMFileMessageBody extends EMMessageBody {
    public enum EMDownloadStatus {
        DOWNLOADING, SUCCESSED, FAILED, PENDING
    }

    private final File file;

    EMFileMessageBody(File file) {
        this.file = file;
    }

    public String getLocalUrl() {
        return file.getAbsolutePath();
    }

    public String getRemoteUrl() {
        return "file://" + file.getAbsolutePath();
    }

    public String getFileName() {
        return file.getName();
    }

    public EMDownloadStatus downloadStatus() {
        return file.exists() ? EMDownloadStatus.SUCCESSED : EMDownloadStatus.FAILED;
    }
}
