// Stand-in for Tencent IM (com.tencent.imsdk.v2), which is served only as native code:
// an image of a message: the sender's local file, and the image that a receiver downloads (a copy of it).
package com.tencent.imsdk.v2;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

/**
 * Keeps one image, whose UUID is a name-based UUID of its source path; downloadImage copies that
 * local file on the calling thread and reports progress once, at the end, unlike the IM SDK, which
 * downloads from its server.
 */
public class V2TIMImageElem {

    private final String path;
    private final List<V2TIMImage> imageList;

    V2TIMImageElem(String path) {
        this.path = path;
        this.imageList = Collections.singletonList(new V2TIMImage(path));
    }

    public String getPath() {
        return path;
    }

    public List<V2TIMImage> getImageList() {
        return imageList;
    }

    public static class V2TIMImage {

        private final String source;
        private final String uuid;

        V2TIMImage(String source) {
            this.source = source;
            this.uuid = UUID.nameUUIDFromBytes(source.getBytes()).toString();
        }

        public String getUUID() {
            return uuid;
        }

        public void downloadImage(String path, final V2TIMDownloadCallback callback) {
            File from = new File(source);
            try (InputStream in = new FileInputStream(from); OutputStream out = new FileOutputStream(path)) {
                byte[] buf = new byte[8192];
                for (int n; (n = in.read(buf)) > 0; ) {
                    out.write(buf, 0, n);
                }
            } catch (IOException e) {
                V2TIMManager.post(new Runnable() {
                    @Override
                    public void run() {
                        callback.onError(6004, "download failed");
                    }
                });
                return;
            }
            final long size = from.length();
            V2TIMManager.post(new Runnable() {
                @Override
                public void run() {
                    callback.onProgress(new V2TIMElem.V2ProgressInfo(size, size));
                    callback.onSuccess();
                }
            });
        }
    }
}
