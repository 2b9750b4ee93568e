// Stand-in for the chat SDK: the body of an image message; the thumbnail is the image itself.
package com.hyphenate.chat;

import java.io.File;

public class EMImageMessageBody extends EMFileMessageBody {
    public EMImageMessageBody(File imageFile) {
        super(imageFile);
    }

    public String thumbnailLocalPath() {
        return getLocalUrl();
    }

    public EMDownloadStatus thumbnailDownloadStatus() {
        return downloadStatus();
    }
}
