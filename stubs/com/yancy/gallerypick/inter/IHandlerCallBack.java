/* Stand-in for the unserved library GalleryPick (com.yancy.gallerypick): a small working replacement with only the members this app calls. */
package com.yancy.gallerypick.inter;

import java.util.List;

/** Told about one picking session: onStart, then onSuccess or onCancel (or onError), then onFinish. */
public interface IHandlerCallBack {

    void onStart();

    void onSuccess(List<String> photoList);

    void onCancel();

    void onFinish();

    void onError();
}
