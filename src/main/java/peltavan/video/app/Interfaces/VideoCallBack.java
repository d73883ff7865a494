/*
 * Declares one callback with no arguments, onVideoDownloadEnd, for implementers to receive.
 */
package peltavan.video.app.Interfaces;

public interface VideoCallBack {
    void onVideoDownloadEnd();
}
