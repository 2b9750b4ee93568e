// Stand-in for the update-check library's downloader (called under its obfuscated name): downloads nothing.
package com.qiangxi.checkupdatelibrary.b;

public class e {
    private boolean downloadRequested;

    /** Records the download; the stand-in fetches nothing. */
    public void download() {
        downloadRequested = true;
    }
}
