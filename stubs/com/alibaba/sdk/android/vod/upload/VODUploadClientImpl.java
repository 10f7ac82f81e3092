// Stand-in for the Alibaba Cloud VOD upload SDK (not served by any registry here): only the members this app calls.
// Upload format (the app's backend gives uploadAuth/uploadAddress with the video id):
//   uploadAddress = absolute http(s) URL; the file is POSTed to it as multipart/form-data, part "file"
//   (with the file name); uploadAuth is sent unchanged in the header "x-upload-auth".
//   2xx = succeeded, 401/403 = token expired, anything else or an I/O error = failed.
// start() runs on a worker thread: onUploadStarted(info) per added file, in which the app calls
// setUploadAuthAndAddress; then the upload, with onUploadProgress as the file's bytes are written.
package com.alibaba.sdk.android.vod.upload;

import android.content.Context;

import com.alibaba.sdk.android.vod.upload.model.UploadFileInfo;
import com.alibaba.sdk.android.vod.upload.model.VodInfo;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okio.Buffer;
import okio.BufferedSink;
import okio.Okio;
import okio.Source;

public class VODUploadClientImpl implements VODUploadClient {
    private final List<UploadFileInfo> files = new ArrayList<>();
    private VODUploadCallback callback;
    private String uploadAuth;
    private String uploadAddress;

    public VODUploadClientImpl(Context context) {
    }

    @Override
    public void init(VODUploadCallback callback) {
        this.callback = callback;
    }

    @Override
    public void addFile(String filePath, VodInfo vodInfo) {
        UploadFileInfo info = new UploadFileInfo();
        info.setFilePath(filePath);
        files.add(info);
    }

    @Override
    public void start() {
        List<UploadFileInfo> pending = new ArrayList<>(files);
        files.clear();
        new Thread(() -> {
            for (UploadFileInfo info : pending) {
                uploadAuth = null;
                uploadAddress = null;
                callback.onUploadStarted(info);
                upload(info);
            }
        }).start();
    }

    @Override
    public void setUploadAuthAndAddress(UploadFileInfo info, String uploadAuth, String uploadAddress) {
        this.uploadAuth = uploadAuth;
        this.uploadAddress = uploadAddress;
    }

    private void upload(UploadFileInfo info) {
        if (uploadAddress == null) {
            callback.onUploadFailed(info, "NoUploadAddress", "setUploadAuthAndAddress was not called");
            return;
        }
        File file = new File(info.getFilePath());
        RequestBody body = new RequestBody() {
            @Override
            public MediaType contentType() {
                return MediaType.parse("application/octet-stream");
            }

            @Override
            public long contentLength() {
                return file.length();
            }

            @Override
            public void writeTo(BufferedSink sink) throws IOException {
                long written = 0;
                try (Source source = Okio.source(file)) {
                    Buffer buffer = new Buffer();
                    for (long n; (n = source.read(buffer, 8192)) != -1; ) {
                        sink.write(buffer, n);
                        written += n;
                        callback.onUploadProgress(info, written, file.length());
                    }
                }
            }
        };
        try (Response response = new OkHttpClient().newCall(new Request.Builder().url(uploadAddress)
                .header("x-upload-auth", uploadAuth == null ? "" : uploadAuth)
                .post(new MultipartBody.Builder().setType(MultipartBody.FORM)
                        .addFormDataPart("file", file.getName(), body).build())
                .build()).execute()) {
            if (response.isSuccessful()) {
                callback.onUploadSucceed(info);
            } else if (response.code() == 401 || response.code() == 403) {
                callback.onUploadTokenExpired();
            } else {
                callback.onUploadFailed(info, String.valueOf(response.code()), response.message());
            }
        } catch (IOException | IllegalArgumentException e) {
            callback.onUploadFailed(info, e.getClass().getSimpleName(), e.getMessage());
        }
    }
}
