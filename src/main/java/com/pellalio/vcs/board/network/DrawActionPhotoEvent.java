/*
 * Callback interface with one no-argument method, fired to signal a photo action.
 */
package com.pellalio.vcs.board.network;

public interface DrawActionPhotoEvent {

	void onPhoto();

}
