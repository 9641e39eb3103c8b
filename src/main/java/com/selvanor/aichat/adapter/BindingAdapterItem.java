/*
 * Lets each adapter item report an integer view type through one method.
 */
package com.selvanor.aichat.adapter;

public interface BindingAdapterItem {
    int getViewType();
}
