// Replacement for baseAdapter (com.zhy.adapter.recyclerview): the header/footer wrapper type. The app only
// declares a field of this type and never makes or calls one, so nothing more is needed.
package com.zhy.adapter.recyclerview.wrapper;

/**
 * Empty in this stub, unlike the library class, which is a RecyclerView adapter that wraps another
 * adapter.
 */
public class HeaderAndFooterWrapper {
}
