/*
 * Uploads one file as a multipart part named file for a FileView. The call is handed to
 * addDisposable with a BaseObserver that passes success to upload. On failure it logs the message
 * and calls setToast with it.
 */
package lorlebex.com.randao.www.lorlebex.service.presenter.file;

import android.util.Log;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import lorlebex.com.randao.www.lorlebex.base.BaseObserver;
import lorlebex.com.randao.www.lorlebex.base.BasePresenter;
import lorlebex.com.randao.www.lorlebex.base.BaseResponse;

public class FilePresenter extends BasePresenter<FileView> {
    public FilePresenter(FileView baseView) {
        super(baseView);
    }

    public void uploadVideo(String token, Integer type, File file) {
        // file must be non-null since its name is read for the part; type is passed to the upload
        // call unchanged, outside the multipart body.
        RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        MultipartBody.Part body = MultipartBody.Part.createFormData("file", file.getName(), requestBody);
        addDisposable(apiServer.upload(token, body, type), new BaseObserver<BaseResponse>(baseView) {
            @Override
            public void onSuccess(BaseResponse response) {
                baseView.upload(response);
            }

            @Override
            public void onError(String msg) {
                Log.i("uploadImg", msg);
                setToast(msg);
            }
        });
    }
}
