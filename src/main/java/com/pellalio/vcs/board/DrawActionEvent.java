package com.pellalio.vcs.board;

/**
 * Takes over the clean button of the drawing toolbar.
 */
public interface DrawActionEvent {
    void onClean();
}
