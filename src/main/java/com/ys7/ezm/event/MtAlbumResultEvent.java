/*
 * Carries a single Uri, which the constructor stores in mUri.
 */
package com.ys7.ezm.event;

import android.net.Uri;

public class MtAlbumResultEvent {
    public Uri mUri;

    public MtAlbumResultEvent(Uri uri) {
        mUri = uri;
    }
}
