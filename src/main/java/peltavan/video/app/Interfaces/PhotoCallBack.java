/*
 * Declares one callback with no arguments, onPhotoDownloadEnd, for implementers to receive.
 */
package peltavan.video.app.Interfaces;

public interface PhotoCallBack {
    void onPhotoDownloadEnd();
}
