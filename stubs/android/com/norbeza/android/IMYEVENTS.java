// Stand-in for the media engine SDK's native event listener (com.norbeza.android).
package com.norbeza.android;

public interface IMYEVENTS {
    void my_event(int recvObj, int evt, int w, String info);
}
